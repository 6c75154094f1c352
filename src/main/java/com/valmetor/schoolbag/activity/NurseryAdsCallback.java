/*
 * Fills the nursery banner with ads when the ad request returns a non-empty list. A null result or
 * an empty list leaves the banner unchanged.
 */
package com.valmetor.schoolbag.activity;

import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

import nursery.AdListCallback;

class NurseryAdsCallback implements AdListCallback {
    final NurseryInfoActivity activity;

    NurseryAdsCallback(NurseryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAds(MoguData<List<Ad>> ads) {
        if (ads != null) {
            // getData() must be non-null whenever ads is non-null.
            if (ads.getData().size() > 0) {
                activity.bannerAdapter.setAds(ads.getData());
                activity.bannerAdapter.notifyDataSetChanged();
            }
        }
    }
}
