/*
 * Lists the user's push messages in a pull-to-refresh list. onCreate shows a progress indicator
 * and asks UserPresenterImpl for the messages, passing this activity as listener. onPushList hides
 * the indicator, ends any refresh and replaces the adapter's items. Pulling down repeats the
 * fetch. Tapping a row silences the alarm and opens MessageContentActivity with that message.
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.PushMessage;

import adapter.MessageAdapter;
import app.user.PushListener;
import user.UserPresenter;
import user.UserPresenterImpl;
import log.AlarmUtil;

import java.util.List;

public class MessageActivity extends BaseActivity implements PushListener,OnItemClickListener,OnRefreshListener2<ListView> {
	@ViewInject(R.id.message_list)
	PullToRefreshListView listView;
	private UserPresenter userPresenter;
	private MessageAdapter<PushMessage> messageAdapter;
	
	@Override
	public void onPushList(List<PushMessage> result) {
		hideProgress();
		listView.onRefreshComplete();
		// The whole list is replaced on each result rather than appended to; an empty result
		// leaves the empty view showing.
		messageAdapter.setItems(result);
		messageAdapter.refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.message_list);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.message_title);
		ViewUtils.inject(this);
		messageAdapter = new MessageAdapter<PushMessage>(this);
		listView.setAdapter(messageAdapter);
		// Only pull-from-start is enabled, so onPullUpToRefresh is not reached.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.getRefreshableView().setSelector(R.drawable.listview_selector);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		View emptyView = LayoutInflater.from(this).inflate(R.layout.list_empty, null);
		listView.getRefreshableView().setSelector(R.drawable.listview_selector);
		listView.setEmptyView(emptyView);
		
		showProgress();
		userPresenter = new UserPresenterImpl();
		userPresenter.fetchPushMessages(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// Alarm errors are caught and printed, so a tap still opens the message.
			AlarmUtil.cancelVibrate(this);
			AlarmUtil.playAlarm(this, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(this, MessageContentActivity.class);
		// The pull-to-refresh list puts its own header at row 0 of the inner ListView, so tapping
		// the first message gives position 1, which maps to item 0.
		intent.putExtra("message", messageAdapter.getItems().get(position - 1));
		startActivity(intent);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		userPresenter.fetchPushMessages(this);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		
	}
}
