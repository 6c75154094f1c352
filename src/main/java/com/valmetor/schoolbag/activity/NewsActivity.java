/*
 * Pages through Active items from PageService in a list that refreshes both ways. pageIndex is
 * shared: pulling down resets it to 1, pulling up increments it, and onResult reads it. On page 1,
 * onResult clears the accumulated activeList before appending, then gives the adapter the whole
 * list. Tapping a row opens NewsInfoActivity with that item.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.MoguData;

import adapter.ArticleAdapter;
import network.PageListener;
import network.PageRequester;
import network.PageService;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements OnItemClickListener,OnRefreshListener2<ListView>,PageListener{

	@ViewInject(R.id.news_activity_listview)
	PullToRefreshListView listView;
	private PageRequester newsPresenter ; 
	private ArticleAdapter<Active> newsAdapter;
	private List<Active> activeList;
	/**
	 * The 1-based page of the latest request; onResult uses it to choose between replacing and
	 * appending.
	 */
	private int pageIndex = 1;
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
		newsPresenter.loadPage(0, pageIndex, this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Incremented before the request, so after the first page a pull up asks for page 2 and
		// its items are appended.
		pageIndex ++;
		newsPresenter.loadPage(0, pageIndex, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		ViewUtils.inject(this);
		View emptyView = LayoutInflater.from(this).inflate(R.layout.list_empty, null);
		listView.getRefreshableView().setSelector(R.drawable.listview_selector);
		listView.setEmptyView(emptyView);
		listView.setOnRefreshListener(this);
		listView.setMode(Mode.BOTH);
		listView.setOnItemClickListener(this);
		activeList = new ArrayList<Active>();
		newsAdapter = new ArticleAdapter<Active>(this);
		listView.setAdapter(newsAdapter);
		newsPresenter = new PageService();
		newsPresenter.loadPage(0, pageIndex, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Subtracts 1 to skip the pull-to-refresh header at row 0.
		Active active = newsAdapter.getItems().get(position - 1);
		Intent newsInfo = new Intent(this, NewsInfoActivity.class);
		newsInfo.putExtra("active",active);
		startActivity(newsInfo);
	}

	@Override
	public <T> void onResult(MoguData<T> result) {
		listView.onRefreshComplete();
		// The clear happens before the null check; the adapter only receives the list when data is
		// present.
		if(pageIndex == 1){
			activeList.clear();
		}
		if(result.getData() != null){
			// Unchecked cast: the data is taken to be a list of Active.
			List<Active> activeLists = (List<Active>) result.getData();
			activeList.addAll(activeLists);
			newsAdapter.setItems(activeList);
			newsAdapter.refresh();
		}
		
	}

}
