/*
 * Supplies the two forum tabs, a post list and a post search, with titles taken from the array
 * given to the constructor. FragmentStatePagerAdapter saves and discards off-screen fragments, so
 * getItem can run again for the same position. getCount follows the titles array, but any position
 * past 1 gets a null fragment.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import app.fragment.PostListFragment;
import app.fragment.PostSearchFragment;
import com.valmetor.schoolbag.view.widget.TitleProvider;

public class TabFragmentAdapter extends FragmentStatePagerAdapter implements TitleProvider {

  private String[] titles;

  public TabFragmentAdapter(FragmentManager fm, String[] titles) {
    super(fm);
    this.titles = titles;
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment = null;
    switch (position) {
      case 0:
        fragment = PostListFragment.newInstance();
        break;
      case 1:
        fragment = PostSearchFragment.newInstance();
        break;
    }
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Delegates unchanged to FragmentStatePagerAdapter, which saves the fragment's state and
    // removes it.
    super.destroyItem(container, position, object);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public int getCount() {
    return titles.length;
  }

}
