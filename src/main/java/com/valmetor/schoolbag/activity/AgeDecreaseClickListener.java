/*
 * Steps the age shown on the user-edit screen down by one, stopping at 0. Only ageView changes;
 * the save listener reads the age back from this text.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;

class AgeDecreaseClickListener implements View.OnClickListener {
    final ModifyUserInfoActivity activity;

    AgeDecreaseClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int age = Integer.parseInt(activity.ageView.getText().toString());
        // The text must parse as an int, or Integer.parseInt throws. Any value of 0 or below is
        // rewritten as "0", so "3" becomes "2" and "0" stays "0".
        if (age > 0) {
            age = age - 1;
            activity.ageView.setText(age + "");
        } else {
            activity.ageView.setText("0");
        }
    }
}
