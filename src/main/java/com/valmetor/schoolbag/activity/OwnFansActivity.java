/*
 * Shows a paged, pull-to-refresh list of users fetched with UserApi.fetchFollowerList and opens a
 * user's profile when a row is tapped. initViews wires up the list and requests page 1. Pulling
 * down resets page to 1, pulling up increments it, and both send the same request. Every response
 * arrives in onFollowerList, which replaces or extends the users list, pushes it into the adapter
 * and steps page back when a later page brings nothing, so page must still hold the last requested
 * number when a response lands.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.UserListAdapter;
import app.user.UserApi;
import app.user.UserListListener;
import app.user.UserService;

public class OwnFansActivity extends BaseActivity
        implements UserListListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.listview)
    PullToRefreshListView listView;

    /**
     * Every user loaded so far, in page order; cleared only when a page-1 response carries data.
     */
    private List<User> users;
    private UserListAdapter<User> userAdapter;

    private UserApi userApi;

    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;

    private void initViews() {
        // BOTH enables pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh respectively.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        // Shown by the list in place of rows while the adapter has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_placeholder, null);
        listView.setEmptyView(emptyView);

        users = new ArrayList<User>();
        userAdapter = new UserListAdapter<User>(this);
        listView.setAdapter(userAdapter);

        showProgress();
        userApi = new UserService();
        // Loads the first page. The progress indicator shown above is hidden again in
        // onFollowerList.
        userApi.fetchFollowerList(new UserInfo().getId(), page, this);
    }

    /**
     * This screen requests with fetchFollowerList, so its results are handled in onFollowerList
     * instead.
     */
    @Override
    public void onUserList(MoguData<ArrayList<User>> moguData) {

    }

    @Override
    public void onFollowerList(MoguData<ArrayList<User>> moguData) {
        // Ends the pull animation whatever the outcome, so the list accepts the next pull.
        listView.onRefreshComplete();
        hideProgress();
        // A page-1 refresh that returns null data leaves the old rows in place rather than
        // emptying the list.
        if (page == 1 && moguData.getData() != null) {
            users.clear();
        }
        if (moguData.getData() != null) {
            users.addAll(moguData.getData());
            userAdapter.setItems(users);
            userAdapter.refresh();
        }
        // A next page that failed or came back empty is asked for again on the next pull-up.
        if (page > 1 && (moguData.getData() == null || moguData.getData().isEmpty()))
            page--;
        // Sent after every response, whether or not data came back.
        sendBroadcast(new Intent("com.valmetor.partner.tobyfans.success"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_own_fans);
        super.onCreate(savedInstanceState);

        setHeaderTextRes(R.string.fans);

        ViewUtils.inject(this);

        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position 0 is the pull-to-refresh header
        User user = userAdapter.getItems().get(position - 1);
        Intent intent = new Intent(this, BbsUserInfoActivity.class);
        intent.putExtra("userId", user.getId());

        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        userApi.fetchFollowerList(new UserInfo().getId(), page, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        userApi.fetchFollowerList(new UserInfo().getId(), page, this);
    }

}
