/*
 * Shows a nursery's page: an auto-scrolling ad banner in the list header above a paged comment
 * list. initViews reads the Nursery from the "nursery" extra and builds the comment adapter over a
 * list seeded with one blank entry. It attaches the banner header, then requests the first comment
 * page and the ads. Comments arrive in onComments, where pageIndex decides between replacing and
 * appending. The comment button opens NurseryCommentDialog with the keyboard up.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.view.widget.AutoScrollViewPager;
import com.valmetor.schoolbag.view.widget.NurseryCommentDialog;
import com.viewpagerindicator.CirclePageIndicator;

import adapter.AdBannerAdapter;
import adapter.NurseryAdapter;
import nursery.NurseryCommentListCallback;
import nursery.NurseryPresenter;
import nursery.NurseryRequests;

import java.util.ArrayList;
import java.util.List;

public class NurseryInfoActivity<T> extends BaseActivity implements NurseryCommentListCallback, View.OnClickListener,OnRefreshListener2<ListView>{

	@ViewInject(R.id.nursery_container)
	PullToRefreshListView listView;
	@ViewInject(R.id.nursery_btnComment)
	ImageButton commentButton;
	private NurseryRequests nurseryPresenter;
	/**
	 * Serves as the query for every comment fetch; it carries only the nursery id set in
	 * initViews.
	 */
	private NurseryComment newComment;
	private Nursery nursery;
	private List<NurseryComment> comments;
	private NurseryAdapter<NurseryComment> commentAdapter;
	private List<Ad> adList;
	private CirclePageIndicator pageIndicator;
	private AutoScrollViewPager bannerPager;
	AdBannerAdapter bannerAdapter;
    private View headerView;
	private NurseryCommentDialog commentDialog;
	/**
	 * The page of the last comment request: reset to 1 on pull down, incremented on pull up.
	 */
	private int pageIndex = 1;
	@Override
	public void onComments(MoguData<List<NurseryComment>> result) {
		listView.onRefreshComplete();
		// An empty page changes nothing, even on page 1, so a refresh that returns no comments
		// keeps the ones already shown.
		if(result.getData().size() >0 ){
			if(pageIndex == 1){
				comments.clear();
				// Page 1 starts again with the blank entry that row 0 (the nursery) stands on;
				// later pages only append.
				comments.add(new NurseryComment());
			}
			comments.addAll(result.getData());
			// The adapter was given this list in initViews, so only a change notice is sent here.
			commentAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nursery_btnComment:{
			commentDialog = new NurseryCommentDialog(this,nursery);
			commentDialog.show();
			// Clearing these flags lets the dialog's window take focus and the input method; the
			// soft-input mode then asks for the keyboard to open.
			commentDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
			break;
		}
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nursery);
		ViewUtils.inject(this);
		initViews();
	}
   
	private void initViews() {
		nurseryPresenter = new NurseryPresenter();
		// This empty Nursery is replaced by the extra on the next line.
		nursery= new Nursery();
		nursery = (Nursery) getIntent().getSerializableExtra("nursery");
		commentAdapter = new NurseryAdapter<NurseryComment>(this,nursery);
		newComment = new NurseryComment();
		comments = new ArrayList<NurseryComment>();
		// Seeds the blank entry at index 0, matching the reset that onComments performs on page 1.
		comments.add(new NurseryComment());
		commentAdapter.setItems(comments);
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setAdapter(commentAdapter);
		commentButton.setOnClickListener(this);
		adList = new ArrayList<Ad>();
		this.headerView = LayoutInflater.from(this).inflate(R.layout.nursery_list_header,null);
		this.bannerPager = (AutoScrollViewPager) headerView.findViewById(R.id.nursery_pager);
		this.pageIndicator = (CirclePageIndicator) headerView.findViewById(R.id.nursery_pager_indicator);
		// The banner adapter starts on an empty ad list; ads are requested at the end of this
		// method through NurseryAdsCallback.
		this.bannerAdapter = new AdBannerAdapter(this,adList);
		this.bannerPager.setAdapter(bannerAdapter);
		this.pageIndicator.setViewPager(bannerPager);
        // The banner advances every 3000 ms, that is every 3 s.
        this.bannerPager.setInterval(3000L);
        this.bannerPager.startAutoScroll();
       // The header goes on the inner ListView, so the banner sits above the comment rows.
       listView.getRefreshableView().addHeaderView(headerView);
       // Copies the nursery id into the query, so the "nursery" extra must not be null.
       newComment.setNurseryId(nursery.getId());
		nurseryPresenter.fetchComments(pageIndex,newComment,this);
		// Ads are always requested as page 1; there is no paging for them here.
		nurseryPresenter.fetchAds(1,new NurseryAdsCallback(this));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
		nurseryPresenter.fetchComments(pageIndex,newComment,this);	
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex ++;
		nurseryPresenter.fetchComments(pageIndex,newComment,this);
	}
}
