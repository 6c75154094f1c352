/*
 * Handles the reply to a nursery comment submission. The server message is always toasted, and
 * only status 200 also closes the comment dialog, so on any other code the dialog stays open with
 * the user's input.
 */
package com.valmetor.schoolbag.view.widget;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

import nursery.NurseryCommentCallback;
import util.ToastUtil;

class CommentResultCallback implements NurseryCommentCallback {
	final CommentSubmitListener listener;
	
	CommentResultCallback(CommentSubmitListener listener) {
		this.listener = listener;
	}

	@Override
	public void onComment(MoguData<NurseryComment> result) {
		switch (result.getStatuscode()) {
		case 200:
			ToastUtil.show(listener.dialog.context, result.getMessage());
			listener.dialog.dismiss();
			break;
		default:
			ToastUtil.show(listener.dialog.context, result.getMessage());
			break;
		}
	}
}
