/*
 * Confirm callback of the publish screen. When there is text or at least one image, it locks the
 * submit button and shows a loading dialog. It then fills the dynamic with encoded content, show
 * type, GPS position, images and user id. Publishing happens in the address callback, so the
 * address lookup for the current GPS point runs first. Cancel closes the screen.
 */
package com.valmetor.schoolbag.activity;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.view.widget.MessageDialog;

import java.net.URLEncoder;

import track.TrackPresenter;
import util.ToastUtil;

class PublishDynamicSubmitListener implements ConfirmCallback {
    final PublishDynamicActivity activity;

    PublishDynamicSubmitListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Only empty text together with no images is refused; text alone or images alone can be
        // published.
        if (TextUtils.isEmpty(activity.contentEdit.getText().toString()) && activity.encodedImages.size() == 0)
            ToastUtil.show(activity, activity.getResources().getString(R.string.dynamic_input_empty));


        else {
            // The button is disabled before the slow steps, so further taps cannot start a second
            // publish.
            activity.rightButton.setClickable(false);
            activity.loadingDialog = new MessageDialog(activity, activity.getResources().getString(R.string.publish_loading));
            activity.loadingDialog.show();
            try {
                activity.dynamic.setContent(URLEncoder.encode(activity.contentEdit.getText().toString(), "utf-8"));
                // Show type 2 unless the visibility toggle chose one.
                if (activity.dynamic.getShowType() == 0)
                    activity.dynamic.setShowType(2);
                GPSSetting gpsSetting = new GPSSetting();
                // Coordinates are cast to float, and a missing position of 0 is stored as 0f.
                if (gpsSetting.getCurGPSLat() != 0)
                    activity.dynamic.setLatitude((float) gpsSetting.getCurGPSLat());
                else
                    activity.dynamic.setLatitude(0f);
                if (gpsSetting.getCurGPSLng() != 0)
                    activity.dynamic.setLongitude((float) gpsSetting.getCurGPSLng());
                else
                    activity.dynamic.setLongitude(0f);

                StringBuffer buffer = new StringBuffer();
                // Each image is URL-encoded, then joined with commas and no trailing comma: a,b,c.
                for (int i = 0; i < activity.encodedImages.size(); i++) {
                    buffer.append(URLEncoder.encode(activity.encodedImages.get(i), "utf-8"));
                    if (i != activity.encodedImages.size() - 1)
                        buffer.append(",");
                }
                activity.dynamic.setImgs(buffer.toString());
                activity.dynamic.setUserId(new UserInfo().getId());
                TrackPresenter presenter = new TrackPresenter();
                // The lookup uses the same GPS point, which is 0,0 when unknown. Its callback sets
                // the address and sends the publish request.
                presenter.fetchAddress(new LatLonPoint(gpsSetting.getCurGPSLat(), gpsSetting.getCurGPSLng()), new PublishDynamicLocationCallback(PublishDynamicSubmitListener.this));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
