/*
 * Binds activity_points_item rows from a list that may mix Forum and Dynamic items. Forum rows get
 * only title and content; Dynamic rows also load the user's image. Rows are reused from
 * convertView.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.Forum;

public class DynamicAdapter<T> extends BaseListAdapter<T> {

  private BitmapUtils imageLoader;

  public DynamicAdapter(Context context) {
    super(context);
    imageLoader = new BitmapUtils(context);
    imageLoader.configDefaultLoadFailedImage(R.drawable.icon);
    imageLoader.configDefaultLoadingImage(R.drawable.icon);
    imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
  }

  @Override
  public View createView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.activity_points_item, null);
    }
    // Forum rows never touch this view, so they keep whatever image the recycled row last showed.
    ImageView imageView = ViewHolder.findCachedView(convertView, R.id.nursery_img);
    TextView titleView = ViewHolder.findCachedView(convertView, R.id.nursery_title);
    TextView contentView = ViewHolder.findCachedView(convertView, R.id.nursery_content);

    // The forum tabs (PostListFragment, PostSearchFragment) give Forum items: title and content.
    if (getItems().get(position) instanceof Forum) {
      titleView.setText(((Forum) getItems().get(position)).getTitle());
      contentView.setText(((Forum) getItems().get(position)).getContent());
      return convertView;
    }
    // Other items must be Dynamic. A null entry leaves the recycled row unchanged.
    Dynamic dynamic = (Dynamic) getItems().get(position);
    if (dynamic != null) {
      if (!TextUtils.isEmpty(dynamic.getUserImg())) {
        // A fresh BitmapUtils with default settings is created on every bind that has an image.
        // ImageViewLoadCallback receives the target view.
        BitmapUtils bitmapUtils = new BitmapUtils(context);
        ImageViewLoadCallback callback = new ImageViewLoadCallback(this, imageView);
        bitmapUtils.display(imageView, dynamic.getUserImg(), callback);
      }
      // Title and content are set even when null. When the user image is empty, the recycled image
      // is left in place.
      titleView.setText(dynamic.getTitle());
      contentView.setText(dynamic.getContent());
    }
    return convertView;
  }

}
