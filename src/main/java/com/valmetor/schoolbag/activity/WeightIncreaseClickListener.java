/*
 * Raises the shown weight by one kilogram and stores the new value on editedUser.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class WeightIncreaseClickListener implements View.OnClickListener {
    final ModifyUserInfoActivity activity;

    WeightIncreaseClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The "kg" suffix is stripped and spaces are trimmed before parsing, so "25kg" becomes 25,
        // then 26 is shown as "26kg".
        int weight = Integer.parseInt(activity.weightView.getText().toString().replace("kg", "").trim());
        weight = weight + 1;
        activity.weightView.setText(weight + "kg");
        activity.editedUser.setWeight(weight);
    }
}
