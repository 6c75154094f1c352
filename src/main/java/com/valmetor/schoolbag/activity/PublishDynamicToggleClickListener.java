/*
 * Toggles the dynamic's visibility using the submit view's tag. A tag of true means show type 1
 * with a red button; false or no tag means show type 2 with a blue button.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

import com.valmetor.schoolbag.R;

class PublishDynamicToggleClickListener implements View.OnClickListener {
    final PublishDynamicActivity activity;

    PublishDynamicToggleClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null tag counts as false, so the first tap sets the tag to true, turns the button red
        // and chooses type 1.
        if (activity.submitView.getTag() != null && (Boolean) activity.submitView.getTag()) {
            activity.submitView.setTag(false);
            activity.submitText.setBackgroundResource(R.drawable.button_selector_blue);
            activity.dynamic.setShowType(2);
        } else {
            activity.submitView.setTag(true);
            activity.submitText.setBackgroundResource(R.drawable.button_selector_red);
            activity.dynamic.setShowType(1);
        }
    }
}
