/*
 * Handles the cancel-praise icon in the feed's shared popup. It passes this item's id and the
 * comment layout's id to the adapter's action listener, asks that listener to cancel the praise,
 * and then closes the popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

class CancelPraiseClickListener implements android.view.View.OnClickListener {
    final PraisePopupClickListener popupListener;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    CancelPraiseClickListener(PraisePopupClickListener popupListener, Dynamic dynamic, LinearLayout layout) {
        this.popupListener = popupListener;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    public void onClick(View view) {
        // Comment id 0, an empty reply nickname and a last argument of true mark this as a call
        // from the popup rather than from a comment line.
        popupListener.adapter.actionListener.sendComment(Integer.valueOf(0), dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), "", true);
        popupListener.adapter.actionListener.cancelPraise();
        popupListener.adapter.popupWindow.dismiss();
    }
}
