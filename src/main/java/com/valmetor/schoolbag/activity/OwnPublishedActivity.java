/*
 * Lists the dynamics belonging to the id read from a new UserInfo, page by page, with pull-down to
 * reload and pull-up to load more. initViews builds one query Dynamic holding that user id and
 * sends it with page 1. Both pull handlers reuse that same query and change only page.
 * receiveDynamicList then clears or extends the dynamics list behind the adapter, guarding against
 * a null response as well as null data.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.sharesdk.framework.network.OnReadListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.DynamicAdapter;
import app.network.api.ApiManager;
import app.network.api.DynamicListListener;
import app.network.api.RequestContract;

public class OwnPublishedActivity extends BaseActivity implements DynamicListListener,
        AdapterView.OnItemClickListener, OnReadListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.published_listview)
    PullToRefreshListView listView;

    private List<Dynamic> dynamics;
    private DynamicAdapter<Dynamic> dynamicAdapter;

    /**
     * Request side of the API; its replies arrive in receiveDynamicList.
     */
    private RequestContract dynamicApi;

    private int page = 1;

    /**
     * Built once in initViews with only the user id set, and sent unchanged with every page
     * request.
     */
    private Dynamic queryDynamic;

    @Override
    public void receiveDynamicList(MoguData<List<Dynamic>> moguData) {
        listView.onRefreshComplete();
        // A null response or null data never clears the list, so a failed reload keeps the rows
        // already shown.
        if (page == 1 && moguData != null && moguData.getData() != null) {
            dynamics.clear();
        }
        if (moguData != null && moguData.getData() != null) {
            dynamics.addAll(moguData.getData());
            dynamicAdapter.setItems(dynamics);
            dynamicAdapter.refresh();
        }
        // A next page that failed or came back empty is asked for again on the next pull-up.
        if (page > 1 && (moguData == null || moguData.getData() == null || moguData.getData().isEmpty()))
            page--;
    }

    public void initViews() {
        // The list must exist before the first request is sent, because receiveDynamicList writes
        // into it.
        dynamics = new ArrayList<Dynamic>();
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_placeholder, null);
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        dynamicAdapter = new DynamicAdapter<Dynamic>(this);
        listView.setAdapter(dynamicAdapter);

        queryDynamic = new Dynamic();
        UserInfo userInfo = new UserInfo();
        queryDynamic.setUserId(userInfo.getId());

        dynamicApi = new ApiManager();
        dynamicApi.requestDynamicList(queryDynamic, page, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_published);

        // Needs the content view set above; initViews then relies on the injected list view.
        ViewUtils.inject(this);

        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        dynamicApi.requestDynamicList(queryDynamic, page, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        dynamicApi.requestDynamicList(queryDynamic, page, this);
    }

    @Override
    public void onRead(long topicId) {

    }
}
