/*
 * Lists nurseries in the user's city under an ad banner, and the same adapter also shows
 * activities. Location starts once the activity is created. The first AMap fix that names a city
 * fills currentNursery and asks for a page of nurseries, and a Handler check after 12 seconds
 * stops location if no fix has come. Nursery pages return to onNurseries, ads to AdLoadListener
 * and activities to onResult. Pull-down and pull-up reuse currentNursery and the page counter, and
 * onActivityResult resets both when another screen returns a city.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.NewsActivity;
import com.valmetor.schoolbag.activity.NurseryInfoActivity;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.view.widget.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import adapter.AdBannerAdapter;
import adapter.ActivityAdapter;
import adapter.EmptyAdapter;
import network.PageListener;
import network.PageRequester;
import network.PageService;
import nursery.NurseryListCallback;
import nursery.NurseryPresenter;
import nursery.NurseryRequests;
import util.ToastUtil;

public class NurseryFragment extends BaseFragment implements NurseryListCallback, AdapterView.OnItemClickListener, AMapLocationListener, PullToRefreshBase.OnRefreshListener2<ListView>, Runnable, PageListener {
    @ViewInject(R.id.nursery_listview)
    PullToRefreshListView listView;

    /**
     * Shows both nurseries and activities; its first row is the blank Nursery that onNurseries
     * inserts on page 1.
     */
    private ActivityAdapter<Nursery> nurseryAdapter;
    private EmptyAdapter<Active> activeAdapter;

    /**
     * Created in initView and shared by reference with nurseryAdapter, so changes to it show up
     * after notifyDataSetChanged.
     */
    private List<Nursery> nurseries;
    private NurseryRequests nurseryPresenter;

    /**
     * Query object for fetchNurseries. It holds the city, user id and coordinates from a fix, or
     * the city returned to onActivityResult.
     */
    private Nursery currentNursery;

    private LocationManagerProxy locationManager = null;

    /**
     * Stays null until a fix arrives; run() stops location if it is still null.
     */
    private AMapLocation location;
    private Handler handler = new Handler();

    /**
     * True until a fix that names a city has started the first nursery query.
     */
    private boolean firstLocate = true;
    /**
     * Page of the last nursery request; onNurseries steps it back when a later page is empty.
     */
    private int page = 1;

    private PageRequester adPresenter;
    private List<Ad> ads;

    private CirclePageIndicator indicator;
    private AutoScrollViewPager adPager;
    /**
     * Package-private so AdLoadListener can set its ads.
     */
    AdBannerAdapter adPagerAdapter;

    private View headerView;

    public static Fragment newInstance() {
        return new NurseryFragment();
    }


    private void startLocation() {
        locationManager = LocationManagerProxy.getInstance(getActivity());
        // Registers this fragment for updates. Posting this Runnable makes run() check after 12000
        // ms whether any fix has come.
        locationManager.requestLocationData("lbs", 2000, 10, this);
        handler.postDelayed(this, 12000);
    }

    private void initView() {

        nurseryAdapter = new ActivityAdapter<>(this, getActivity());
        nurseries = new ArrayList<>();
        activeAdapter = new EmptyAdapter<>(getActivity());
        currentNursery = new Nursery();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        nurseryPresenter = new NurseryPresenter();
        adPresenter = new PageService();
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);

        nurseryAdapter.setItems(nurseries);
        listView.setAdapter(nurseryAdapter);
        ads = new ArrayList<>();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.ad, null);
        adPager = (AutoScrollViewPager) headerView.findViewById(R.id.ad_banner);

        indicator = (CirclePageIndicator) headerView.findViewById(R.id.ad_indicator);
        // Starts with an empty list; AdLoadListener later replaces its ads.
        adPagerAdapter = new AdBannerAdapter(getActivity(), ads);

        adPager.setAdapter(adPagerAdapter);
        indicator.setViewPager(adPager);
        adPager.setInterval(3000);
        adPager.startAutoScroll();
        // The banner scrolls with the list as a header row, which shifts the item positions that
        // onItemClick receives.
        listView.getRefreshableView().addHeaderView(headerView);
        // Ads arrive in AdLoadListener.onAds; activities arrive in onResult.
        nurseryPresenter.fetchAds(1, new AdLoadListener(this));
        adPresenter.loadPage(0, 1, this);

    }

    /**
     * After the first call the manager is null, so a later call from onPause or run only sets it
     * to null again.
     */
    private void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    @Override
    public <T> void onResult(MoguData<T> moguData) {
        // The data is taken to be a list of Active and handed to the adapter as its activities;
        // null data changes nothing.
        if (moguData.getData() != null) {
            List<Active> activities = (List<Active>) moguData.getData();
            nurseryAdapter.setActivities(activities);
            nurseryAdapter.refresh();
        }
    }

    @Override
    public void onNurseries(MoguData<List<Nursery>> moguData) {
        // Ends the refresh spinner in both directions. The data list must not be null, because its
        // size is read next.
        listView.onRefreshComplete();
        if (moguData.getData().size() != 0) {
            if (page == 1) {
                nurseries.clear();
                // The blank Nursery at index 0 becomes the news row that onItemClick opens. With 3
                // nurseries returned, the list holds 4 items.
                moguData.getData().add(0, new Nursery());
                nurseries.addAll(moguData.getData());
                nurseryAdapter.setItems(nurseries);
                nurseryAdapter.notifyDataSetChanged();
            } else {
                nurseries.addAll(moguData.getData());
                nurseryAdapter.setItems(nurseries);
                nurseryAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page 1 still clears the old rows and leaves the blank news row.
            if (page == 1) {
                nurseries.clear();
                moguData.getData().add(0, new Nursery());
                nurseries.addAll(moguData.getData());
                nurseryAdapter.setItems(nurseries);
                nurseryAdapter.notifyDataSetChanged();
            }
            // Shown for every empty page, including the end of a pull-up; an empty next page is
            // asked for again on the next pull-up.
            if (page > 1)
                page--;
            ToastUtil.show(getActivity(), "暂无数据");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts location first, then builds the list and banner and sends the first ad and
        // activity requests.
        startLocation();
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 2 carries the chosen city in the cityname extra. It resets the
        // page to 1, reloads nurseries for that city and retitles the list.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            page = 1;
            currentNursery.setCityName(data.getStringExtra("cityname"));
            nurseryPresenter.fetchNurseries(page, currentNursery, this);
            nurseryAdapter.setTitle(data.getStringExtra("cityname"));
            nurseryAdapter.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View nurseryLayout = inflater.inflate(R.layout.nursery_layout, null);
        ViewUtils.inject(this, nurseryLayout);
        return nurseryLayout;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Position 2 is the blank first element of nurseries and opens NewsActivity. Any later
        // position p maps to nurseries.get(p - 2); for example, position 5 maps to index 3. The
        // header rows above and the footer row below open nothing.
        if (position < 2 || position - 2 >= nurseries.size())
            return;
        if (position==2){
            intent.setClass(getActivity(),NewsActivity.class);
        }else {
            intent.putExtra("nursery", nurseries.get(position - 2));
            intent.setClass(getActivity(), NurseryInfoActivity.class);

        }
            startActivity(intent);
    }

    /**
     * Left empty; only AMap fixes are used.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Once the first query has gone out, firstLocate is false and later fixes are ignored,
        // though updates go on until stopLocation.
        if (firstLocate) {
            if (aMapLocation != null) {

                location = aMapLocation;
                Double geoLat = aMapLocation.getLatitude();

                Double geoLng = aMapLocation.getLongitude();
                String cityCode = "";
                String desc = "";
                Bundle locBundle = aMapLocation.getExtras();
                if (locBundle != null) {
                    cityCode = locBundle.getString("citycode");
                    desc = locBundle.getString("desc");
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String str = "定位成功:(" + geoLng + "," + geoLat + ")"
                        + "\n精    度    :" + aMapLocation.getAccuracy() + "米"
                        + "\n定位方式:" + aMapLocation.getProvider() + "\n定位时间:"
                        + format.format(aMapLocation.getTime()) + "\n城市编码:"
                        + cityCode + "\n位置描述:" + desc + "\n省:"
                        + aMapLocation.getProvince() + "\n市:"
                        + aMapLocation.getCity() + "\n区(县):"
                        + aMapLocation.getDistrict() + "\n区域编码:"
                        + aMapLocation.getAdCode();

                // Fixes without a city still overwrite these fields, so the query uses the latest
                // fix.
                currentNursery.setCityName(aMapLocation.getCity());
                UserInfo info =new UserInfo();
                currentNursery.setUserId(info.getId());
                currentNursery.setLatitude(aMapLocation.getLatitude());
                currentNursery.setLongitude(aMapLocation.getLongitude());
                // only the first fix that carries a city triggers the query
                if (!TextUtils.isEmpty(aMapLocation.getCity())){
                    nurseryPresenter.fetchNurseries(page, currentNursery, this);
                    nurseryAdapter.setTitle(aMapLocation.getCity());
                    currentNursery.setCityName(aMapLocation.getCity());
                    firstLocate = false;
                }
            }
        }
    }

    /**
     * Stops updates and releases the location proxy when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        // No request is made until a city is known; the pull then ends at once.
        if (!TextUtils.isEmpty(currentNursery.getCityName())){
            nurseryPresenter.fetchNurseries(page, currentNursery, this);
            nurseryAdapter.setTitle(currentNursery.getCityName());
            // Pull-down also reloads the activities.
            adPresenter.loadPage(0, 1, NurseryFragment.this);
        } else
            listView.onRefreshComplete();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        if (!TextUtils.isEmpty(currentNursery.getCityName())){
            nurseryPresenter.fetchNurseries(page, currentNursery, this);
            nurseryAdapter.setTitle(currentNursery.getCityName());
        } else {
            // Nothing is asked without a city, so the page stays where it was.
            page--;
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Runs 12000 ms after startLocation; if no fix has arrived by then, location is stopped.
     */
    @Override
    public void run() {
        if (location == null) {
            stopLocation();
        }

    }
}
