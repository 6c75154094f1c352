/*
 * Lists forum posts for the current user with pull-to-refresh paging. initView, run from
 * onActivityCreated after the views are injected, sets up the list, adapter, query and ApiManager;
 * no request goes out until the user pulls. Pull-down resets the page to 1 and pull-up advances
 * it, and both call requestForumPosts with this fragment as listener. receiveForumPosts then
 * replaces or appends rows, and steps the page back when a later page comes back empty.
 */
package app.fragment;

import app.network.api.ApiManager;
import app.network.api.ForumPostsListener;
import app.network.api.RequestContract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.sharesdk.framework.network.OnReadListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.PostsData;
import com.valmetor.schoolbag.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import adapter.DynamicAdapter;

/**
 * 帖子列表
 */
public class PostListFragment extends BaseFragment implements ForumPostsListener, AdapterView.OnItemClickListener, OnReadListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.post_list)
    PullToRefreshListView postList;

    /**
     * Page last requested, starting at 1; each pull changes it before its request is sent.
     */
    private int page = 1;
    private DynamicAdapter<Forum> adapter;
    private RequestContract requester;
    /**
     * Backing list handed to the adapter through setItems; it is created in initView, so it exists
     * before any pull can trigger a reply.
     */
    private List<Forum> forums;
    /**
     * Carries the current user's id and is reused for every page request.
     */
    private Forum queryForum;

    public static Fragment newInstance() {
        return new PostListFragment();
    }

    @Override
    public void receiveForumPosts(PostsData<List<Forum>> forumList) {
        postList.onRefreshComplete();
        if (page == 1) {
            forums.clear();
        }
        if (forumList != null && forumList.getData() != null) {
            forums.addAll(forumList.getData());
            adapter.setItems(forums);
            adapter.refresh();
        } else {
            // The rows cleared above must not stay on screen.
            adapter.refresh();
        }
        // A next page that failed or came back empty is asked for again on the next pull-up.
        if (page > 1 && (forumList == null || forumList.getData() == null || forumList.getData().isEmpty()))
            page--;
    }

    public void initView() {
        forums = new ArrayList<>();
        // BOTH enables pull-down and pull-up, which lead to onPullDownToRefresh and
        // onPullUpToRefresh below.
        postList.setMode(PullToRefreshBase.Mode.BOTH);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        postList.setEmptyView(emptyView);
        postList.setOnRefreshListener(this);
        postList.setOnItemClickListener(this);
        adapter = new DynamicAdapter<>(getActivity());
        postList.setAdapter(adapter);
        queryForum = new Forum();
        queryForum.setUserId(new UserInfo().getId());
        requester = new ApiManager();
    }

    /**
     * Nothing arrives here, because this fragment only calls requestForumPosts.
     */
    @Override
    public void receiveJoinedForums(PostsData<List<Forum>> forumList) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_list, null);
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRead(long readcount) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to 1 makes the reply clear the list instead of appending to it.
        page = 1;
        requester.requestForumPosts(queryForum, page, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before the request; receiveForumPosts undoes this when the page comes back
        // empty or fails.
        page++;
        requester.requestForumPosts(queryForum, page, this);
    }
}
