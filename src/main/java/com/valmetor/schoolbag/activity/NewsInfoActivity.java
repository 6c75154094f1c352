/*
 * Shows one Active from the "active" extra: its title, start and stop dates, content and an
 * optional image loaded with BitmapUtils.
 */
package com.valmetor.schoolbag.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Active;

import log.DateUtil;

import java.util.Date;

public class NewsInfoActivity extends BaseActivity {

	@ViewInject(R.id.news_info_title)
	TextView titleView;
	@ViewInject(R.id.news_info_starttime)
	TextView startTimeView;
	@ViewInject(R.id.news_info_stoptime)
	TextView stopTimeView;
	@ViewInject(R.id.news_info_content)
	TextView contentView;
	@ViewInject(R.id.news_info_image)
	ImageView imageView;
	private BitmapUtils bitmapUtils ;
	private Active active;
	
	private void showActiveInfo(){
		bitmapUtils = new BitmapUtils(this);
    	// RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the memory of
    	// loaded images.
    	bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		active = (Active) getIntent().getSerializableExtra("active");
		if(active != null){
			titleView.setText(active.getTitle());
			if(!TextUtils.isEmpty(active.getStartTime())){
				// Start and stop times are epoch-millisecond strings; when one is empty, its view
				// keeps its layout text. Non-numeric text makes parseLong throw.
				startTimeView.setText(DateUtil.formatDate(new Date(Long.parseLong(active.getStartTime()))));
			}
			if(!TextUtils.isEmpty(active.getStopTime())){
				stopTimeView.setText(DateUtil.formatDate(new Date(Long.parseLong(active.getStopTime()))));
			}
			contentView.setText(active.getContent());
			// The image is requested only when a URL is present.
			if(!TextUtils.isEmpty(active.getImg()))
			bitmapUtils.display(imageView, active.getImg());
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_newsinfo);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setHeaderTextRes(R.string.headers_text_news_info);
		showActiveInfo();
		
	}

}
