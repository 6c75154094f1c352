/*
 * Handles the cancel-praise button of the friend-circle popup. It calls the hosting
 * FriendCircleActivity's sendComment with the item id and row position, then cancelPraise with the
 * item id, and finally dismisses the shared popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

class FriendCircleCancelPraiseClickListener implements android.view.View.OnClickListener {
    final FriendCirclePraisePopupClickListener popupListener;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    FriendCircleCancelPraiseClickListener(FriendCirclePraisePopupClickListener popupListener, Dynamic dynamic, LinearLayout layout) {
        this.popupListener = popupListener;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    /**
     * The context must be a FriendCircleActivity. The call uses comment id 0, an empty reply
     * nickname and a last argument of true.
     */
    public void onClick(View view) {
        ((FriendCircleActivity)popupListener.adapter.context).sendComment(Integer.valueOf(0), dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), "", true);
        ((FriendCircleActivity)popupListener.adapter.context).cancelPraise(dynamic.getId());
        popupListener.adapter.popupWindow.dismiss();
    }
}
