package adapter;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;

/**
 * Opens or closes the adapter's single popup. Each time it opens, the popup's two icons are bound
 * to this item and layout.
 */
class PraisePopupClickListener implements android.view.View.OnClickListener {
    final DynamicFeedAdapter adapter;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    PraisePopupClickListener(DynamicFeedAdapter adapter, Dynamic dynamic, LinearLayout layout) {
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.layout = layout;
    }

    public void onClick(View view) {
        // While the popup is showing, a tap from any row only dismisses it.
        if(adapter.popupWindow.isShowing())
            adapter.popupWindow.dismiss();
        else
        {
            int location[] = new int[2];
            view.getLocationOnScreen(location);
            // Gravity 0 with screen coordinates. For example, a button at x=600 with width 40
            // gives x=480, and y is 30px above the button's top.
            adapter.popupWindow.showAtLocation(view, 0, location[0] - adapter.width * 3, location[1] - 30);
            adapter.popupWindow.showAsDropDown(view);
            Log.i("dynamic.getIsNoPraise()", (new StringBuilder()).append(dynamic.getIsNoPraise()).toString());
            // The popup icons are shared by all rows, so their listeners are replaced on every
            // open. A value of exactly 1 (praised) offers cancel; any other value offers praise.
            if(dynamic.getIsNoPraise() == 1)
            {
                adapter.popupFirstIcon.setImageResource(R.drawable.cancle_praise);
                adapter.popupFirstIcon.setOnClickListener(new CancelPraiseClickListener(this, dynamic, layout));
            } else
            {
                adapter.popupFirstIcon.setImageResource(R.drawable.praise);
                adapter.popupFirstIcon.setOnClickListener(new PraiseClickListener(this, dynamic, layout));
            }
            adapter.popupSecondIcon.setOnClickListener(new ReplyInputClickListener(this, dynamic, layout));
        }
    }
}
