/*
 * Shows a paged, pull-to-refresh feed of dynamics fetched by location, and lets the user praise,
 * cancel a praise or reply on a row. The adapter is given this fragment, and the public methods
 * showReplyInput, sendComment, praise and cancelPraise start those row actions. sendComment must
 * run first, because both the requests and their responses read the reply fields it stores. Every
 * response comes back to the fragment itself: receiveDynamicPage for pages, complete for replies,
 * receiveStatus for praises and onFinish for cancels. Each of these edits the shared dynamics list
 * in place and then redraws the adapter, so the row changes without a reload.
 */
package app.fragment;

import app.network.api.ApiManager;
import app.network.api.CompleteCallback;
import app.network.api.DynamicPageListener;
import app.network.api.FinishListener;
import app.network.api.RequestContract;
import app.network.api.StatusCallback;

import adapter.DynamicFeedAdapter;

import util.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.PublishDynamicActivity;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.DynamicComment;
import com.valmetor.schoolbag.bean.DynamicPraise;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Feed of dynamics with praise and comment actions. The fragment is its own callback for every
 * request, so each response handler reads the reply fields set last by sendComment.
 */
public class DynamicFragment extends BaseFragment implements CompleteCallback, StatusCallback,
        DynamicPageListener, FinishListener, View.OnClickListener, AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.listview)
    public PullToRefreshListView listView;
    @ViewInject(R.id.commentInput)
    EditText commentInput;
    @ViewInject(R.id.commentLayout)
    RelativeLayout commentLayout;
    @ViewInject(R.id.sendButton)
    Button sendButton;
    /**
     * Set to the host activity in onActivityCreated; SendCommentListener uses it for its toast.
     */
    Context context;
    public Activity activity;
    /**
     * Page of the last request. Pull-down resets it to 1 and pull-up adds one before asking, so
     * the response handler sees the page that was requested.
     */
    private int page = 1;
    /**
     * These reply fields are filled by sendComment before a praise, cancel or comment request,
     * and are read again when the response arrives.
     */
    Integer replyCommentId = null;
    Integer replyDynamicId = null;
    private Integer replyPosition = null;
    private String replyNickname = null;
    private String replyToNickname = null;
    private boolean isPraise;

    /**
     * The dynamic whose reply box is open; SendCommentListener refuses to send while it is null.
     */
    Dynamic currentDynamic;
    /**
     * Created in initView; SendCommentListener also sends replies through it.
     */
    public RequestContract presenter;

    private DynamicFeedAdapter<Dynamic> adapter;
    /**
     * The same list instance is handed to the adapter; responses change it in place and then call
     * refresh.
     */
    private List<Dynamic> dynamics = new ArrayList<>();

    public static Fragment newInstance() {
        return new DynamicFragment();
    }

    private void initView() {

        activity = getActivity();
        adapter = new DynamicFeedAdapter<>(getActivity(), this);
        adapter.setItems(this.dynamics);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which asks for the next
        // page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //显示empty view
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_dynamic, null);
        listView.setEmptyView(emptyView);

        presenter = new ApiManager();
        GPSSetting setting = new GPSSetting();
        // The first page uses the stored GPS position; later pulls pass 0, 0 instead.
        presenter.requestDynamicsByLocation(page, setting.getCurGPSLat(), setting.getCurGPSLng(),
                2, this);

        sendButton.setOnClickListener(new SendCommentListener(this));
        // Touching the list closes the reply box and the keyboard.
        listView.getRefreshableView().setOnTouchListener(new HideKeyboardTouchListener(DynamicFragment.this));
    }

    /**
     * Called when a reply request succeeds; it closes the box and the keyboard, then shows the new
     * comment locally.
     */
    @Override
    public void complete(CompleteCallback callback) {
        hideCommentBox();
        Toast.makeText(getActivity(), R.string.text_comment_sent, Toast.LENGTH_SHORT).show();
        InputMethodManager imm = (InputMethodManager) commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
        // replyPosition is the row index given to sendComment; a null value fails here when it is
        // unboxed.
        List<DynamicComment> comments = dynamics.get(replyPosition).getComments();
        DynamicComment comment = new DynamicComment();
        comment.setNickname(replyNickname);
        comment.setId(replyPosition);
        comment.setContent(commentInput.getText().toString());
        comment.setReplyUserNickname(replyToNickname);
        comments.add(comment);
        adapter.setItems(dynamics);
        adapter.refresh();
        // Cleared last, because the new comment takes its content from this field a few steps
        // above.
        commentInput.setText("");
    }

    /**
     * Opens the reply box with the target nickname as its hint and remembers the dynamic. The
     * keyboard opens 500 ms later on a Timer thread, and nothing happens before onCreateView has
     * bound the views.
     */
    public void showReplyInput(Dynamic currentDynamic, String nickname) {
        if (commentLayout != null) {
            commentLayout.setVisibility(View.VISIBLE);
            commentInput.setHint(nickname);
            this.currentDynamic = currentDynamic;
            new Timer().schedule(new ShowKeyboardTask(DynamicFragment.this), 500);
        }
    }

    @Override
    public void receiveDynamicPage(MoguPageData<List<Dynamic>> dynamicPage) {
        // Ends the refresh spinner for both pull directions, even when no data came back.
        listView.onRefreshComplete();
        // Page 1 replaces the feed; later pages are appended to it.
        if (page == 1)
            dynamics.clear();
        if (dynamicPage.getData() != null) {
            dynamics.addAll(dynamicPage.getData());
            adapter.setItems(dynamics);
            adapter.refresh();
        } else {
            // The rows cleared above must not stay on screen.
            adapter.refresh();
        }
        // A next page that failed or came back empty is asked for again on the next pull-up.
        if (page > 1 && (dynamicPage.getData() == null || dynamicPage.getData().isEmpty()))
            page--;
    }


    /**
     * 执行点赞操作
     *
     * @param dynamicId
     */
    public void praise(Integer dynamicId) {
        // The reply goes to receiveStatus, which updates the row at replyPosition.
        presenter.requestPraise(dynamicId, this);
    }

    /**
     * 设置响应点赞或者评论动作时的回复目标参数
     * @param replyCommentId
     * @param replyDynamicId
     * @param position
     * @param replyNickname
     * @param replyToNickname
     * @param isPraise
     */
    public void sendComment(Integer replyCommentId, Integer replyDynamicId, int position,
                               String replyNickname, String replyToNickname, boolean isPraise) {
        // Only stores the target; nothing is sent here. The praise, cancel and reply paths read
        // these values again when their responses arrive, so a second call before a response comes
        // back changes which row that response updates.
        this.replyCommentId = replyCommentId;
        this.replyDynamicId = replyDynamicId;
        this.replyPosition = position;
        this.replyNickname = replyNickname;
        this.replyToNickname = replyToNickname;
        this.isPraise = isPraise;
    }

    /**
     * 隐藏评论输入面板
     */

    public void hideCommentBox() {
        // INVISIBLE rather than GONE keeps the box's space in the layout.
        if (commentLayout != null) {
            commentLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void receiveStatus(Integer status) {
        // Status 2010 only shows the toast. Any other status marks the row at replyPosition as
        // praised and appends a praise that carries the current user's nickname.
        if (status == 2010) {
            ToastUtil.show(getActivity(), R.string.text_finish);
        } else {
            ToastUtil.show(getActivity(), R.string.text_finish);
            Dynamic dynamic = this.dynamics.get(replyPosition);
            dynamic.setIsNoPraise(1);
            // 本地临时更新
            DynamicPraise praise = new DynamicPraise();
            UserInfo info = new UserInfo();
            praise.setNickname(info.getNickname());
            dynamic.getPraises().add(praise);
            adapter.setItems(dynamics);
            adapter.refresh();
        }
    }

    public void cancelPraise() {
        // Sends the dynamic id stored by sendComment; onFinish removes the local praise once the
        // server answers.
        presenter.requestCancelPraise(replyDynamicId, this);
    }

    @Override
    public void onFinish() {
        // Finds the dynamic whose id equals replyDynamicId, drops its praises whose nickname
        // matches the current user's, and sets its praised flag back to 0.
        for (int i = 0; i < dynamics.size(); i++) {
            if (dynamics.get(i).getPraises() != null && dynamics.get(i).getId() == replyDynamicId)
                for (int j = 0; j < dynamics.get(i).getPraises().size(); j++) {
                    UserInfo info = new UserInfo();
                    if (dynamics.get(i).getPraises().get(j).getNickname().equals(info.getNickname())) {
                        dynamics.get(i).getPraises().remove(j);
                        dynamics.get(i).setIsNoPraise(0);
                    }
                }
        }
        adapter.setItems(dynamics);
        adapter.refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        super.onCreate(savedInstanceState);
        // initView needs the injected views and the activity, so it runs after both are set.
        ViewUtils.inject(this,getActivity());
        context = getActivity();
        initView();
    }

    @Override
    public void onClick(View v) {
        // Only the post button is wired to this listener, in onCreateView.
        switch (v.getId()) {
            case R.id.post_dynamic:
                startActivity(new Intent(getActivity(), PublishDynamicActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View topicsLayout = inflater.inflate(R.layout.topics_layout,null);
        // Binds the @ViewInject fields to views in this layout; initView relies on them.
        ViewUtils.inject(this,topicsLayout);
        topicsLayout.findViewById(R.id.post_dynamic).setOnClickListener(this);
        return topicsLayout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row clicks are only logged.
        Log.i("position", "" + position);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to 1 makes receiveDynamicPage clear the list before it adds the new rows.
        page = 1;
        presenter.requestDynamicsByLocation(
                page,
                0, 0,
                2,
                this
        );
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Raised before the request, so receiveDynamicPage can step it back if the page comes back
        // empty.
        page++;
        presenter.requestDynamicsByLocation(
                page,
                0, 0,
                2,
                this
        );
    }
}
