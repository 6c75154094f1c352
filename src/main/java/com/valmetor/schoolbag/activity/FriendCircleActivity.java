/*
 * Pages through location-based dynamics from circleService into the list dynamics, which the
 * adapter shows and the pull-to-refresh list reloads or extends. Row actions share one target:
 * sendComment stores the comment id, dynamic id, row position and nicknames, and the later answers
 * (receiveStatus, onFinish, complete) read those fields to change the local row without a reload.
 * The reply box opens through showReplyInput and closes through collapseInput or complete. Because
 * the answers read the stored target, sendComment has to run before each action.
 */
package com.valmetor.schoolbag.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.DynamicComment;
import com.valmetor.schoolbag.bean.DynamicPraise;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.UserInfo;

import adapter.FriendCircleAdapter;
import app.network.api.ApiManager;
import app.network.api.CompleteCallback;
import app.network.api.DynamicPageListener;
import app.network.api.FinishListener;
import app.network.api.RequestContract;
import app.network.api.StatusCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Friend circle: the dynamics of the people the user follows, with the same praise, cancel and
 * reply actions as the community tab. The row buttons call sendComment first to set the target,
 * then praise, cancelPraise or showReplyInput; the answers come back here.
 */
public class FriendCircleActivity extends BaseActivity implements CompleteCallback, StatusCallback,
		DynamicPageListener, FinishListener, PullToRefreshBase.OnRefreshListener2<ListView> {
	@ViewInject(R.id.friend_circle_list)
	PullToRefreshListView listView;
	@ViewInject(R.id.friend_circle_input_layout)
	View inputLayout;
	@ViewInject(R.id.friend_circle_content)
	EditText contentEdit;
	@ViewInject(R.id.friend_circle_send)
	Button sendButton;
	Context context;
	RequestContract circleService;
	/** The dynamic the reply box answers; null until showReplyInput. */
	Dynamic currentDynamic;
	/**
	 * Stored by sendComment; praise sends replyDynamicId, and onFinish matches rows against it.
	 */
	Integer replyCommentId;
	Integer replyDynamicId;
	/**
	 * Row index into dynamics that receiveStatus and complete change, so it must still point at
	 * the same row when the answer comes.
	 */
	private int replyPosition;
	private String replyNickname;
	private String replyToNickname;
	/**
	 * Number of the last requested page; 1 means the list is replaced rather than extended.
	 */
	private int page = 1;
	private List<Dynamic> dynamics = new ArrayList<Dynamic>();
	private FriendCircleAdapter<Dynamic> adapter;

	/** Sets the target that the next praise, cancel or reply and its answer use. */
	public void sendComment(Integer replyCommentId, Integer replyDynamicId, int position,
			String replyNickname, String replyToNickname, boolean isPraise) {
		this.replyCommentId = replyCommentId;
		this.replyDynamicId = replyDynamicId;
		this.replyPosition = position;
		this.replyNickname = replyNickname;
		this.replyToNickname = replyToNickname;
	}

	/** Praises the target dynamic; the answer arrives in receiveStatus. */
	public void praise() {
		circleService.requestPraise(replyDynamicId, this);
	}

	public void cancelPraise(Integer dynamicId) {
		circleService.requestCancelPraise(dynamicId, this);
	}

	/** Opens the reply box with the hint; the keyboard follows 500 ms later. */
	public void showReplyInput(Dynamic dynamic, String hint) {
		inputLayout.setVisibility(View.VISIBLE);
		contentEdit.setHint(hint);
		currentDynamic = dynamic;
		// Timer runs FriendCircleShowKeyboardTask once, 500 ms later, on the Timer's own thread
		// rather than the UI thread; every call makes a new Timer.
		new Timer().schedule(new FriendCircleShowKeyboardTask(this), 500);
	}

	public void collapseInput() {
		inputLayout.setVisibility(View.GONE);
	}

	private void loadPage() {
		GPSSetting setting = new GPSSetting();
		circleService.requestDynamicsByLocation(page, setting.getCurGPSLat(), setting.getCurGPSLng(), 2, this);
	}

	@Override
	public void receiveDynamicPage(MoguPageData<List<Dynamic>> data) {
		// The refresh indicator is stopped first, on success and failure alike, so a null answer
		// does not leave the list spinning.
		listView.onRefreshComplete();
		// Page 1 replaces the rows, so a pull-down shows only fresh data; later pages append.
		if (page == 1)
			dynamics.clear();
		if (data != null && data.getData() != null)
			dynamics.addAll(data.getData());
		adapter.refresh();
		// A next page that failed or came back empty is asked for again on the next pull-up.
		if (page > 1 && (data == null || data.getData() == null || data.getData().isEmpty()))
			page--;
	}

	/** Any status but 2010 (already praised) adds the user's praise to the row. */
	@Override
	public void receiveStatus(Integer statusCode) {
		Toast.makeText(this, R.string.text_finish, Toast.LENGTH_SHORT).show();
		// The null check comes first because unboxing a null Integer would throw; a null status
		// still adds the praise.
		if (statusCode != null && statusCode == 2010)
			return;
		// replyPosition comes from the last sendComment; the local row is changed at once instead
		// of being reloaded.
		Dynamic dynamic = dynamics.get(replyPosition);
		dynamic.setIsNoPraise(1);
		DynamicPraise praise = new DynamicPraise();
		// The new praise carries only the user's nickname, which is what onFinish later matches to
		// remove it.
		praise.setNickname(new UserInfo().getNickname());
		dynamic.getPraises().add(praise);
		adapter.refresh();
	}

	/** The praise is cancelled: the user's praise leaves the target dynamic. */
	@Override
	public void onFinish() {
		String nickname = new UserInfo().getNickname();
		// Every row with the target id is cleared, not only the one at replyPosition; rows without
		// praises or an id are passed over.
		for (Dynamic dynamic : dynamics) {
			if (dynamic.getPraises() != null && dynamic.getId() != null && dynamic.getId().equals(replyDynamicId)) {
				// Walking from the end keeps the indexes still to visit valid while entries are
				// removed; e.g. with praises [me, x, me], index 2 and then index 0 are removed.
				for (int i = dynamic.getPraises().size() - 1; i >= 0; i--)
					if (nickname != null && nickname.equals(dynamic.getPraises().get(i).getNickname()))
						dynamic.getPraises().remove(i);
				dynamic.setIsNoPraise(0);
			}
		}
		adapter.refresh();
	}

	/** The reply was sent: it is added to its row and the box closes. */
	@Override
	public void complete(CompleteCallback callback) {
		collapseInput();
		Toast.makeText(this, R.string.text_comment_sent, Toast.LENGTH_SHORT).show();
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
		DynamicComment comment = new DynamicComment();
		comment.setNickname(replyNickname);
		// The text is read before setText("") below clears it; swapping these steps would add an
		// empty comment.
		comment.setContent(contentEdit.getText().toString());
		comment.setReplyUserNickname(replyToNickname);
		// The comment goes to the row at replyPosition, with the nicknames that sendComment
		// stored.
		dynamics.get(replyPosition).getComments().add(comment);
		adapter.refresh();
		contentEdit.setText("");
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		loadPage();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// page moves ahead before the request; receiveDynamicPage steps it back if that page fails
		// or is empty, e.g. an empty page 3 returns page to 2, so the next pull-up asks for 3
		// again.
		page++;
		loadPage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_friend_circle);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setHeaderTextRes(R.string.friend_circle_title);
		context = this;
		circleService = new ApiManager();
		adapter = new FriendCircleAdapter<Dynamic>(this);
		// The adapter is handed dynamics, the list every answer handler edits before calling
		// adapter.refresh.
		adapter.setItems(dynamics);
		listView.setAdapter(adapter);
		// BOTH turns on pull-down, which reloads page 1, and pull-up, which asks for the next
		// page.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.getRefreshableView().setOnTouchListener(new FriendCircleTouchListener(this));
		sendButton.setOnClickListener(new FriendCircleSendClickListener(this));
		// The first load uses page 1, the field's starting value.
		loadPage();
	}
}
