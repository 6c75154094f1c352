/*
 * Toggles the adapter's single popup from a row's more button. A tap while the popup is showing
 * closes it. Otherwise the popup opens beside the button, and its praise and reply buttons are
 * rebound to this row's item and comment layout.
 */
package adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;

class FriendCirclePraisePopupClickListener implements android.view.View.OnClickListener {
    final FriendCircleAdapter adapter;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    FriendCirclePraisePopupClickListener(FriendCircleAdapter adapter, Dynamic dynamic, LinearLayout layout) {
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    public void onClick(View view) {
        if(adapter.popupWindow.isShowing())
            adapter.popupWindow.dismiss();
        else
        {
            int location[] = new int[2];
            view.getLocationOnScreen(location);
            // Gravity 0 with screen coordinates: x is the button's left edge minus three button
            // widths, and y is 30px above its top. For example, x=600 with width 40 gives x=480.
            // Before ImageWidthLayoutListener has run, width is 0, so x stays 600.
            adapter.popupWindow.showAtLocation(view, 0, location[0] - adapter.width * 3, location[1] - 30);
            adapter.popupWindow.showAsDropDown(view);
            // The praise flag is logged each time the popup opens, before it decides which icon to
            // show.
            Log.i("dynamic.getIsNoPraise()", (new StringBuilder()).append(dynamic.getIsNoPraise()).toString());
            // Buttons are shared, so they are rebound on every open. Exactly 1 (praised) offers
            // cancel; any other value offers praise.
            if(dynamic.getIsNoPraise() == 1)
            {
                adapter.praiseButton.setImageResource(R.drawable.cancle_praise);
                adapter.praiseButton.setOnClickListener(new FriendCircleCancelPraiseClickListener(this, dynamic, layout));
            } else
            {
                adapter.praiseButton.setImageResource(R.drawable.praise);
                adapter.praiseButton.setOnClickListener(new FriendCirclePraiseClickListener(this, dynamic, layout));
            }
            adapter.replyButton.setOnClickListener(new FriendCircleReplyInputClickListener(this, dynamic, layout));
        }
    }
}
