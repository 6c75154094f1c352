/*
 * Receives the ad list for the nursery banner, hands it to the fragment's banner adapter and
 * redraws the pager.
 */
package app.fragment;

import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

import nursery.AdListCallback;

class AdLoadListener implements AdListCallback {
    final NurseryFragment fragment;

    AdLoadListener(NurseryFragment nurseryFragment) {
        super();
        this.fragment = nurseryFragment;
    }

    @Override
    public void onAds(MoguData<List<Ad>> adMoguData) {
        // An empty list leaves the current banners in place.
        if (adMoguData != null && adMoguData.getData().size() > 0) {
            fragment.adPagerAdapter.setAds(adMoguData.getData());
            fragment.adPagerAdapter.notifyDataSetChanged();
        }
    }
}
