/*
 * Turns bottom-bar radio selections into pages 0 to 4 of the main pager and checks GPS binding
 * when the GPS tab is picked. After each change it shows the settings icon only on page 3. An id
 * outside the five buttons leaves the page as it is but still updates the icon.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.view.widget.ScanChoiceDialog;

class MainRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainViewPagerActivity activity;

    MainRadioCheckedListener(MainViewPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the settings icon only when viewPager.getCurrentItem() returns 3; otherwise the icon is hidden.
     */
    private void updateRowVisibility() {
        if (activity.viewPager.getCurrentItem() == 3) {
            activity.settingsIcon.setVisibility(View.VISIBLE);
        } else {
            activity.settingsIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The mapping is track to page 1, nursery to 2, mall to 3 and settings to 4; the GPS tab
        // also lands on page 0.
        switch (checkedId) {
            // When no device is bound, the GPS tab offers a bind dialog. It still sends the
            // refresh broadcast and calls viewPager.setCurrentItem(0) either way.
            case R.id.gpsButton:
                GPSSetting gpsSetting = new GPSSetting();
                gpsSetting.getGPSDeviceId();
                if (!gpsSetting.isBinding()) {
                    // The dialog's confirm callback opens the QR scanner. Showing the dialog does
                    // not block, so the broadcast and page change below run at once.
                    ScanChoiceDialog choiceDialog = new ScanChoiceDialog(activity,
                            activity.getResources().getString(R.string.bind_gps),
                            activity.getResources().getString(R.string.scan_gps), activity.getResources().getString(R.string.input_gps_id),
                            activity.getResources().getString(R.string.act_main_view_ger_d),
                            new MainQrScanDialogListener(MainRadioCheckedListener.this));
                    choiceDialog.show();
                }
                // This action string is broadcast whether or not the dialog appeared.
                activity.sendBroadcast(new Intent("com.valmetor.partner.refresh.device"));
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.trackButton:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.nurseryButton:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.mallButton:
                activity.viewPager.setCurrentItem(3);
                break;
            case R.id.settingsButton:
                activity.viewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
        // Runs after every branch, default included. For example, mallButton moves to page 3 and
        // shows the icon, while trackButton moves to page 1 and hides it.
        updateRowVisibility();
    }
}
