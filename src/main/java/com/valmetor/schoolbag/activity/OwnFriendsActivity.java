/*
 * Shows a paged, pull-to-refresh list of users obtained through UserApi.fetchUserList and opens a
 * user's profile on a row tap. initViews sets up the list and requests page 1, the pull handlers
 * reset or advance the page field and repeat the request, and onUserList merges each response into
 * the users list that backs the adapter. onFollowerList stays empty because only fetchUserList is
 * called here.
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

public class OwnFriendsActivity extends BaseActivity
        implements UserListListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.friends_listview)
    PullToRefreshListView listView;

    /**
     * Accumulated rows of every loaded page; the adapter is handed this same list after each
     * response.
     */
    private List<User> users;
    private UserListAdapter<User> userAdapter;

    private UserApi userApi;

    /**
     * 1-based page last requested; onUserList reads it to decide between replacing and appending.
     */
    private int page = 1;

    private void initViews() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_placeholder, null);
        listView.setEmptyView(emptyView);

        users = new ArrayList<User>();
        userAdapter = new UserListAdapter<User>(this);
        listView.setAdapter(userAdapter);

        showProgress();
        userApi = new UserService();
        // fetchUserList receives the id's intValue(), whereas the followers screen passes the id
        // object unchanged.
        userApi.fetchUserList(new UserInfo().getId().intValue(), page, this);
    }

    @Override
    public void onUserList(MoguData<ArrayList<User>> moguData) {
        listView.onRefreshComplete();
        hideProgress();
        // Only a page-1 response with data replaces the rows; for example, page 1 returning null
        // keeps what was already shown.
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
    }

    @Override
    public void onFollowerList(MoguData<ArrayList<User>> moguData) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_my_friends);
        super.onCreate(savedInstanceState);

        setHeaderTextRes(R.string.friends);

        // Must run after setContentView, since it resolves the @ViewInject ids against the
        // inflated layout, and before initViews, which uses those fields.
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
        userApi.fetchUserList(new UserInfo().getId().intValue(), page, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        userApi.fetchUserList(new UserInfo().getId().intValue(), page, this);
    }
}
