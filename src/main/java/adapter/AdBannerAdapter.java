/*
 * Pages through a list of Ad banners, showing each ad's img URL in a single ImageView. Page views
 * are recycled by storing an ImageHolder as the view's tag, so inflation and findViewById happen
 * only when no old view is passed in. The page count is 0 while the ad list is null.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Ad;

import java.util.List;

public class AdBannerAdapter extends RecyclingPagerAdapter {

  private BitmapUtils imageLoader;
  private List<Ad> ads;
  private Context context;

  public AdBannerAdapter(Context context, List<Ad> ads) {
    this.context = context;
    this.setAds(ads);
    imageLoader = new BitmapUtils(context);
    // The same drawable serves as both the loading and the failure image, so a broken URL looks
    // like a page that is still loading.
    imageLoader.configDefaultLoadFailedImage(R.drawable.bg_dr_de_l);
    imageLoader.configDefaultLoadingImage(R.drawable.bg_dr_de_l);
    imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
  }

  public void setAds(List<Ad> ads) {
    this.ads = ads;
  }

  public List<Ad> getAds() {
    return ads;
  }

  @Override
  public int getCount() {
    return getAds() == null ? 0 : getAds().size();
  }

  @Override
  public View getView(int position, View view, ViewGroup container) {
    ImageHolder holder;
    if (view == null) {
      holder = new ImageHolder();
      view = LayoutInflater.from(context).inflate(R.layout.ad, null);
      holder.image = (ImageView) view.findViewById(R.id.adImage);
      view.setTag(holder);
    } else {
      // A reused view must have come from this method, since only here does the tag get set to an
      // ImageHolder.
      holder = (ImageHolder) view.getTag();
    }

    // The list cannot be null here, because a null list makes getCount return 0 and no page is
    // requested.
    Ad ad = getAds().get(position);
    imageLoader.display(holder.image, ad.getImg(), new ImageCallback(this));
    return view;
  }
}
