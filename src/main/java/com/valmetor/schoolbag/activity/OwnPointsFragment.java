/*
 * Hosts a two-tab pager whose tab titles come from the daily_task and score strings, with a tab
 * strip bound to the pager and a header title taken from the score string.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.view.widget.PagerSlidingTabStrip;
import com.valmetor.schoolbag.view.widget.ViewPagerEx;

import adapter.TabFragmentAdapter;
import app.fragment.FragmentToActivity;

public class OwnPointsFragment extends FragmentActivity implements FragmentToActivity {
    @ViewInject(R.id.tabstrip)
    PagerSlidingTabStrip tabStrip;
    @ViewInject(R.id.viewpager)
    ViewPagerEx viewPager;
    @ViewInject(R.id.center_title_text)
    TextView titleView;

    private void initPlaceholder() {

    }


    /**
     * Its public (View) signature matches what an android:onClick attribute requires; it only
     * finishes the screen.
     */
    public void mg_back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolbag_points);

        ViewUtils.inject(this);

        titleView.setText(getResources().getString(R.string.score));

        // The adapter receives exactly two titles, one per tab, looked up through the application
        // instance.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(
                getSupportFragmentManager(),
                new String[]{MoGuBagApplication.getInstance().getString(R.string.daily_task),
                        MoGuBagApplication.getInstance().getString(R.string.score)}
        );
        viewPager.setAdapter(tabFragmentAdapter);
        // The pager's adapter is set first because the strip builds its tabs from it.
        tabStrip.setViewPager(viewPager);

        tabStrip.setBackgroundColor(getResources().getColor(R.color.background_gray));
        tabStrip.setIndicatorColor(getResources().getColor(R.color.tab_selected_color));

        initPlaceholder();
    }

}
