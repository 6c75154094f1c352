/*
 * Gathers the comment dialog's text, star rating and nursery id into a NurseryComment. It sends
 * the comment through NurseryPresenter with a CommentResultCallback, which reaches back to the
 * dialog through this listener.
 */
package com.valmetor.schoolbag.view.widget;

import android.view.View;

import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.bean.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import nursery.NurseryPresenter;

class CommentSubmitListener implements View.OnClickListener {
	final NurseryCommentDialog dialog;
	
	CommentSubmitListener(NurseryCommentDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		NurseryComment comment = new NurseryComment();
		try {
			// The text is URL-encoded as UTF-8, so spaces become + and non-ASCII characters become
			// percent escapes.
			comment.setComment(URLEncoder.encode(dialog.commentInput.getText().toString(), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		comment.setUserId(new UserInfo().getId());
		comment.setNurseryId(dialog.nursery.getId());
		// The cast truncates, so a rating of 3.5 is sent as 3.
		comment.setStar((int)dialog.ratingBar.getRating());
		
		new NurseryPresenter().addComment(comment, 
				new CommentResultCallback(this));
	}
}
