/*
 * Handles the reply button of the feed adapter's popup. It asks the adapter's action listener to
 * show the reply input with a fixed prompt. It then calls sendComment with comment id 0, an empty
 * reply nickname and a last argument of true, and dismisses the popup.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

class ReplyInputClickListener implements android.view.View.OnClickListener {
    final PraisePopupClickListener popupListener;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    ReplyInputClickListener(PraisePopupClickListener popupListener, Dynamic dynamic, LinearLayout layout) {
        this.popupListener = popupListener;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    public void onClick(View view) {
        popupListener.adapter.actionListener.showReplyInput(dynamic, "\u8bf7\u8f93\u5165\u56de\u590d\u6d88\u606f");
        popupListener.adapter.actionListener.sendComment(Integer.valueOf(0), dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), "", true);
        popupListener.adapter.popupWindow.dismiss();
    }
}
