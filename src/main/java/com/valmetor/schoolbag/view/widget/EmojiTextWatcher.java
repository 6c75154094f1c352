/*
 * Watcher for ContainsEmojiEditText: beforeTextChanged snapshots the text and cursor, and
 * onTextChanged restores that snapshot when the inserted run holds a rejected character.
 */
package com.valmetor.schoolbag.view.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;

class EmojiTextWatcher implements TextWatcher {
	final ContainsEmojiEditText editText;
	
	EmojiTextWatcher(ContainsEmojiEditText editText) {
		this.editText = editText;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if (!editText.ignoreChange) {
			editText.cursorPosition = editText.getSelectionEnd();
			editText.lastText = s.toString();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if (!editText.ignoreChange) {
			// Single-character inserts are not checked; an emoji typed as a surrogate pair inserts
			// count 2 and is caught.
			if (count >= 2) {
				String newText = s.subSequence(start, start + count).toString();
				if (ContainsEmojiEditText.containsEmoji(newText)) {
					editText.ignoreChange = true;
					// setText re-enters this watcher. With ignoreChange set, the nested calls skip
					// the snapshot, and the nested onTextChanged only clears the flag, so the
					// restore is not itself checked.
					editText.setText(editText.lastText);
					Editable t = editText.getText();
					if (t instanceof Spannable) {
						Selection.setSelection((Spannable) t, t.length());
					}
				}
			}
		} else {
			editText.ignoreChange = false;
		}
	}
}
