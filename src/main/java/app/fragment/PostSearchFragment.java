/*
 * Pages through the forums the current user has joined in a pull-to-refresh list. initView, run
 * from onActivityCreated after the views are injected, sets up the list, adapter and query, and
 * immediately requests page 1 through requestJoinedForums. Pull-down resets to page 1 and pull-up
 * moves to the next page. Replies arrive at receiveJoinedForums, which clears the list on page 1
 * and appends otherwise. It shows a no-more-data toast when the payload is missing and steps the
 * page back when a later page is empty.
 */
package app.fragment;

import app.network.api.ApiManager;
import app.network.api.ForumPostsListener;
import app.network.api.RequestContract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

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
 * 搜索帖子页面
 */
public class PostSearchFragment extends BaseFragment implements ForumPostsListener, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.post_list)
    PullToRefreshListView postList;

    /**
     * Page last requested; starts at 1, which is the page initView's first request uses.
     */
    private int page = 1;
    private DynamicAdapter<Forum> adapter;
    private RequestContract requester;
    private List<Forum> forums;
    /**
     * Built in initView with the current user's id and reused for every page request.
     */
    private Forum queryForum = null;

    public static PostSearchFragment newInstance() {
        return new PostSearchFragment();
    }

    /**
     * Left empty: this fragment sends requestJoinedForums, so replies come to
     * receiveJoinedForums.
     */
    @Override
    public void receiveForumPosts(PostsData<List<Forum>> forumList) {

    }

    /**
     * The request at the end comes after forums, adapter and requester are set, because the reply
     * reads forums and adapter.
     */
    public void initView() {
        postList.setMode(PullToRefreshBase.Mode.BOTH);
        forums = new ArrayList<>();
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        postList.setEmptyView(emptyView);
        postList.setOnRefreshListener(this);
        postList.setOnItemClickListener(this);
        adapter = new DynamicAdapter<>(getActivity());
        postList.setAdapter(adapter);
        queryForum = new Forum();
        queryForum.setUserId(new UserInfo().getId());
        requester = new ApiManager();
        // This is the only request sent without a pull; it loads page 1.
        requester.requestJoinedForums(queryForum, page, this);
    }

    @Override
    public void receiveJoinedForums(PostsData<List<Forum>> forumList) {
        postList.onRefreshComplete();
        if (page == 1) {
            forums.clear();
        }
        if (forumList != null && forumList.getData() != null) {
            forums.addAll(forumList.getData());
            adapter.setItems(forums);
            adapter.refresh();
        } else {
            postList.onRefreshComplete();
            // The rows cleared above must not stay on screen.
            adapter.refresh();
            if (forumList != null && forumList.getData() != null) {
                adapter.setItems(forumList.getData());
                adapter.refresh();
            }
            // Reached whenever the reply or its data is null, on any page, including the first
            // load.
            Toast.makeText(getActivity(),getResources().getString(R.string.no_more_data),Toast.LENGTH_SHORT).show();
        }
        // A next page that failed or came back empty is asked for again on the next pull-up.
        if (page > 1 && (forumList == null || forumList.getData() == null || forumList.getData().isEmpty()))
            page--;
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
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Page 1 makes the reply clear the old rows before it adds the new ones.
        page = 1;
        requester.requestJoinedForums(queryForum, page, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before the request; receiveJoinedForums undoes this when the page comes back
        // empty or fails.
        page++;
        requester.requestJoinedForums(queryForum, page, this);
    }
}
