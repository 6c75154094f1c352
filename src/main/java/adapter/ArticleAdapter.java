/*
 * Binds Active items to rows of the acitivity_consulting_head layout, showing title, content, a
 * relative creation time and an optional image. Rows are reused from convertView, and each child
 * view is looked up through ViewHolder.findCachedView.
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
import com.valmetor.schoolbag.bean.Active;
import log.DateUtil;

/**
 * 活动适配器
 * <br/>
 *
 *
 */
public class ArticleAdapter<T> extends BaseListAdapter<T> {

  private BitmapUtils imageLoader;

  public ArticleAdapter(Context context) {
    super(context);
    imageLoader = new BitmapUtils(context);
    imageLoader.configDefaultLoadFailedImage(R.drawable.bg_bbs_default);
    imageLoader.configDefaultLoadingImage(R.drawable.bg_bbs_default);
    imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
  }

  @Override
  public View createView(int position, View convertView, ViewGroup parent) {
    // Rows are recycled, and the time and image are written only when present. A recycled row
    // whose new item lacks them therefore keeps the previous item's time or image.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.acitivity_consulting_head, null);
    }
    TextView title = ViewHolder.findCachedView(convertView, R.id.article_title_v);
    TextView content = ViewHolder.findCachedView(convertView, R.id.article_content_v);
    ImageView imageView = ViewHolder.findCachedView(convertView, R.id.article_img_v);
    TextView createTime = ViewHolder.findCachedView(convertView, R.id.article_create_time_v);

    // Cast without a check, so items must be Active.
    Active active = (Active) getItems().get(position);
    if (active != null) {
      title.setText(active.getTitle());
      content.setText(active.getContent());
      if (!TextUtils.isEmpty(active.getCreateTime())) {
        // The stored time is a string parsed as a long; a non-numeric value throws
        // NumberFormatException during binding.
        createTime.setText(DateUtil.formatRelativeTime(Long.parseLong(active.getCreateTime())));
      }
      if (active.getImg() != null && !TextUtils.isEmpty(active.getImg())) {
        imageLoader.display(imageView, active.getImg());
      }
    }

    return convertView;
  }

}
