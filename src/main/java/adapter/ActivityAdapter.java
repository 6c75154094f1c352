/*
 * Builds rows for a list whose position 0 is a header and whose other positions each show one
 * Nursery from the base items. The header has a "more" link, with text from setTitle, and up to
 * three activity thumbnails, taken from the list given to setActivities. Both kinds of row are
 * inflated fresh on every call, so a recycled view of one layout is never bound as the other. The
 * item at index 0 is never read, so the items list needs an entry there for index 1 to become the
 * first nursery shown. Title and activities are read at bind time, so set them before refresh.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.ProvinceClickListener;
import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.Nursery;

import java.util.List;

public class ActivityAdapter<T> extends BaseListAdapter<T> {

  /**
   * Reassigned on every non-header bind, so it only ever holds the most recently bound Nursery.
   */
  private Nursery nursery;
  private List<Active> activities;
  private String title;
  private Fragment fragment;

  /**
   * Shows R.drawable.follow while loading and on failure, and decodes as RGB_565, which uses 2
   * bytes per pixel instead of ARGB_8888's 4.
   */
  private BitmapUtils bitmapUtils;

  public ActivityAdapter(Fragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
    bitmapUtils = new BitmapUtils(context);
    bitmapUtils.configDefaultLoadFailedImage(R.drawable.follow);
    bitmapUtils.configDefaultLoadingImage(R.drawable.follow);
    bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
  }

  @Override
  public View createView(final int position, View convertView, ViewGroup parent) {
    if (position == 0) {
      // Inflated with no parent and without reusing convertView, so each call pays a full
      // inflation.
      convertView = inflater.inflate(R.layout.parenting_info, null);

      RelativeLayout activityM = ViewHolder.findCachedView(convertView, R.id.activity_m);
      TextView activityMore = ViewHolder.findCachedView(convertView, R.id.activity_more);

      /*活动*/
      activityMore.setOnClickListener(new ProvinceClickListener(fragment, context));
      if (position == 0) {
        if (getTitle() != null) {
          activityMore.setText("" + getTitle());
        }
      } else {
        activityM.setVisibility(View.GONE);
      }
      ImageView activity1 = ViewHolder.findCachedView(convertView, R.id.activity_img1);
      ImageView activity2 = ViewHolder.findCachedView(convertView, R.id.activity_img2);
      ImageView activity3 = ViewHolder.findCachedView(convertView, R.id.activity_img3);

      TextView activity1_tv = ViewHolder.findCachedView(convertView, R.id.activity_mess1);
      TextView activity2_tv = ViewHolder.findCachedView(convertView, R.id.activity_mess2);
      TextView activity3_tv = ViewHolder.findCachedView(convertView, R.id.activity_mess3);
      // The three slots show activities 0, 1 and 2; a slot with no activity keeps the layout's
      // defaults.
      if (getActivities() != null) {
        // The size check keeps get(i) in range. The title is set only together with a usable
        // image, so an activity whose img is empty leaves both its image and its text at the
        // layout defaults. Example: with two activities where the second has no img, only slot 1
        // is filled.
        if (getActivities().size() > 0 && getActivities().get(0).getImg() != null && !TextUtils.isEmpty(getActivities().get(0).getImg())) {
          bitmapUtils.display(activity1, getActivities().get(0).getImg());
          activity1_tv.setText(getActivities().get(0).getTitle());
        }
        if (getActivities().size() > 1 && getActivities().get(1).getImg() != null && !TextUtils.isEmpty(getActivities().get(1).getImg())) {
          bitmapUtils.display(activity2, getActivities().get(1).getImg());
          activity2_tv.setText(getActivities().get(1).getTitle());
        }
        if (getActivities().size() > 2 && getActivities().get(2).getImg() != null && !TextUtils.isEmpty(getActivities().get(2).getImg())) {
          bitmapUtils.display(activity3, getActivities().get(2).getImg());
          activity3_tv.setText(getActivities().get(2).getTitle());
        }
      }

    } else {
      convertView = inflater.inflate(R.layout.item_found, null);
      // Cast without a check, so every item past index 0 must be a Nursery or this throws
      // ClassCastException.
      nursery = (Nursery) getItems().get(position);
      ImageView imgs = ViewHolder.findCachedView(convertView, R.id.nursery_img_v);
      TextView name = ViewHolder.findCachedView(convertView, R.id.nursery_name_v);
      TextView price = ViewHolder.findCachedView(convertView, R.id.nursery_price_v);
      TextView address = ViewHolder.findCachedView(convertView, R.id.nursery_address_v);
      RatingBar avgStar = ViewHolder.findCachedView(convertView, R.id.nursery_rate_v);

      if (nursery != null) {
        // Each field is written only when it has data; because the row was just inflated, a
        // skipped field shows the layout's default rather than stale data.
        if (!TextUtils.isEmpty(nursery.getImgs())) {
          bitmapUtils.display(imgs, nursery.getImgs());
        }
        if (!TextUtils.isEmpty(nursery.getName())) {
          name.setText(nursery.getName());
        }
        if (!TextUtils.isEmpty(nursery.getAddress())) {
          address.setText(nursery.getAddress());
        }
        // Concatenating with "" always produces a non-empty string, so the price text is always
        // written.
        if (!TextUtils.isEmpty("" + nursery.getPrice())) {
          price.setText(nursery.getPrice() + "");
        }
        if (!TextUtils.isEmpty(nursery.getAvgStar() + "")) {
          avgStar.setRating(nursery.getAvgStar());
        }

      }
    }
    return convertView;
  }

  public List<Active> getActivities() {
    return activities;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Keeps the caller's list reference; call refresh afterwards so the header row is rebuilt with
   * the new thumbnails.
   */
  public void setActivities(List<Active> activities) {
    this.activities = activities;
  }

  public String getTitle() {
    return title;
  }

}
