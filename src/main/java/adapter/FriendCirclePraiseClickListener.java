/*
 * Handles the praise button of the friend-circle popup, which is bound when the item's praise flag
 * is not 1. It calls the hosting FriendCircleActivity's sendComment with comment id 0 and the row
 * position, then praise() with no arguments, and then dismisses the popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

class FriendCirclePraiseClickListener implements android.view.View.OnClickListener {
    final FriendCirclePraisePopupClickListener popupListener;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    FriendCirclePraiseClickListener(FriendCirclePraisePopupClickListener popupListener, Dynamic dynamic, LinearLayout layout) {
        this.popupListener = popupListener;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    public void onClick(View view) {
        ((FriendCircleActivity)popupListener.adapter.context).sendComment(Integer.valueOf(0), dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), "", true);
        ((FriendCircleActivity)popupListener.adapter.context).praise();
        // The popup is dismissed only after both activity calls have returned.
        popupListener.adapter.popupWindow.dismiss();
    }
}
