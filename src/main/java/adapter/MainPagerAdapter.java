/*
 * Supplies the five pages of the main tab pager. getItem builds a new fragment for each position,
 * and titles and icons come from two parallel arrays indexed the same way. FragmentPagerAdapter
 * keeps created fragments in the FragmentManager, so getItem normally runs once per position.
 */
package adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valmetor.schoolbag.R;
import com.viewpagerindicator.IconPagerAdapter;

import app.fragment.DeviceStatusFragment;
import app.fragment.DynamicFragment;
import app.fragment.GpsTrackFragment;
import app.fragment.MineFragment;
import app.fragment.NurseryFragment;

public class MainPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

  private Context context;

  /**
   * Its length, 5, sets getCount. The order must match getItem's switch and the icons array.
   */
  private static final String[] titles = new String[]{"GPS防盗", "活动", "新的骑行", "社区", "我"};
  private static final int[] icons = new int[]{
      R.drawable.tab_selector_shouye,
      R.drawable.tab_selector_shouye,
      R.drawable.tab_selector_shouye,
      R.drawable.tab_selector_libao,
      R.drawable.tab_selector_libao
  };

  public MainPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.context = context;
  }

  @Override
  public Fragment getItem(int position) {
    // A position outside 0 to 4 returns null.
    Fragment fragment = null;
    switch (position) {
      case 0:
        fragment = DeviceStatusFragment.newInstance();
        break;
      case 1:
        fragment = NurseryFragment.newInstance();
        break;
      case 2:
        fragment = GpsTrackFragment.newInstance();
        break;
      case 3:
        fragment = DynamicFragment.newInstance();
        break;
      case 4:
        fragment = MineFragment.newInstance();
        break;
    }
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // The modulo keeps any index in range; for example, 7 gives titles[2].
    return titles[position % titles.length];
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public int getIconResId(int index) {
    // No modulo here, so the index must be 0 to 4 or this throws ArrayIndexOutOfBoundsException.
    return icons[index];
  }

}
