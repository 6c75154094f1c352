/*
 * Handles the reply button of the friend-circle popup. It opens the activity's reply input with a
 * fixed prompt for this item, calls sendComment with comment id 0 and the row position, and
 * dismisses the popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

class FriendCircleReplyInputClickListener implements android.view.View.OnClickListener {
    final FriendCirclePraisePopupClickListener popupListener;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    FriendCircleReplyInputClickListener(FriendCirclePraisePopupClickListener popupListener, Dynamic dynamic, LinearLayout layout) {
        this.popupListener = popupListener;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    /**
     * Unlike the comment-line listener, this call passes an empty reply nickname and a last
     * argument of true.
     */
    public void onClick(View view) {
        ((FriendCircleActivity)popupListener.adapter.context).showReplyInput(dynamic, "\u8bf7\u8f93\u5165\u56de\u590d\u6d88\u606f");
        ((FriendCircleActivity)popupListener.adapter.context).sendComment(Integer.valueOf(0), dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), "", true);
        popupListener.adapter.popupWindow.dismiss();
    }
}
