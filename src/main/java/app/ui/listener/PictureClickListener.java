/*
 * Opens ShowPictureActivity when the bound view is clicked. It passes the image array under
 * "heads" and the chosen position under "item".
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmetor.schoolbag.activity.ShowPictureActivity;

/**
 * 图片点击事件监听器
 */

public class PictureClickListener implements View.OnClickListener {
    private Context context;
    private String[] heads;
    private int position;

    public PictureClickListener(Context context, String[] heads, int position) {
        this.context = context;
        this.heads = heads;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(context, ShowPictureActivity.class);
        intent.putExtra("heads", heads);
        // The position is passed as is, with no check here that it is a valid index into heads.
        intent.putExtra("item", position);
        context.startActivity(intent);
    }
}
