/*
 * An EditText that rejects inserted runs holding characters outside a set of allowed ranges.
 * containsEmoji does the check, and the EmojiTextWatcher attached in every constructor reverts the
 * text when the check fails. The two share the lastText, ignoreChange and cursorPosition fields.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
	String lastText;
	boolean ignoreChange;
	int cursorPosition;
	private Context context;
	
	public ContainsEmojiEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		installTextWatcher();
	}
	
	public ContainsEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		installTextWatcher();
	}

	public ContainsEmojiEditText(Context context) {
		super(context);
		this.context = context;
		installTextWatcher();
	}
	
	private void installTextWatcher() {
		this.addTextChangedListener(new EmojiTextWatcher(this));
	}
	
	/**
	 * Accepts NUL, tab, LF, CR and the ranges 0x20–0xD7FF and 0xE000–0xFFFD. A char holds one
	 * UTF-16 unit, so characters above 0xFFFF arrive as surrogate halves in 0xD800–0xDFFF, which
	 * fail; other control codes and 0xFFFE/0xFFFF also fail.
	 */
	private static boolean isValidChar(char c) {
		if (c == 0x0) {
			return true;
		}

		if (c == 0x9 || c == 0xA || c == 0xD) {
			return true;
		}

		if (c >= 0x20 && c <= 0xD7FF) {
			return true;
		}

		if (c >= 0xE000 && c <= 0xFFFD) {
			return true;
		}

		if (c >= 0x10000 && c <= 0x10FFFF) {
			return true;
		}
		
		return false;
	}
	
	public static boolean containsEmoji(String str) {
		boolean hasEmoji = false;
		
		// Stops at the first rejected char; an empty string yields false.
		int len = str.length();
		for (int i = 0; i < len; i++) {
			char curCh = str.charAt(i);
			if (!isValidChar(curCh)) {
				hasEmoji = true;
				break;
			}
		}
		
		return hasEmoji;
	}
}
