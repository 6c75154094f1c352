/*
 * Steps the age shown on the user-edit screen up by one on each tap, with no upper limit. The save
 * listener reads the age from this text.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class AgeIncreaseClickListener implements View.OnClickListener {
    final ModifyUserInfoActivity activity;

    AgeIncreaseClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Text that is not a number makes Integer.parseInt throw.
        int age = Integer.parseInt(activity.ageView.getText().toString());
        age = age + 1;
        activity.ageView.setText(age + "");
    }
}
