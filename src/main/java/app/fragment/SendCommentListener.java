package app.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmetor.schoolbag.R;

import util.ToastUtil;

/**
 * Click handler for the send button. It posts the typed reply through the fragment's presenter,
 * using the reply target last stored by sendComment.
 */
class SendCommentListener implements View.OnClickListener {
    final DynamicFragment fragment;

    SendCommentListener(DynamicFragment dynamicFragment) {
        this.fragment = dynamicFragment;
    }

    @Override
    public void onClick(View v) {
        // Blank input shows an invalid-comment toast, and nothing is sent while no dynamic has
        // been chosen.
        if (!TextUtils.isEmpty(fragment.commentInput.getText().toString())) {
            if (fragment.currentDynamic == null) {
                Toast.makeText(fragment.context, R.string.status_null, Toast.LENGTH_LONG).show();
            } else {
                // The fragment is the callback, so a successful reply ends in its complete method.
                fragment.presenter.requestReply(
                        fragment.commentInput.getText().toString(), fragment.replyCommentId,
                        fragment.replyDynamicId, fragment);
            }
        } else {
            ToastUtil.show(fragment.getActivity(), R.string.text_invalid_comment);
        }
    }
}
