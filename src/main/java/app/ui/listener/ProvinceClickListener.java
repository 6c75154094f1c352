/*
 * Opens the provinceList activity when clicked. It is started from the fragment, so the result
 * comes back to that fragment's onActivityResult.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.readystatesoftware.sqliteasset.provinceList;

/**
 * 省份点击事件
 */

public class ProvinceClickListener implements View.OnClickListener {
    private android.support.v4.app.Fragment fragment;
    private Context context;

    public ProvinceClickListener(android.support.v4.app.Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(context, provinceList.class);
        // The fragment must match request code 2 in onActivityResult to pick up this result.
        fragment.startActivityForResult(intent, 2);
    }
}
