/*
 * Shows one push message passed in the "message" extra: its title, its formatted creation time and
 * its content.
 */
package com.valmetor.schoolbag.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.PushMessage;

import log.DateUtil;

public class MessageContentActivity extends BaseActivity {
	@ViewInject(R.id.message_title)
	TextView titleView;
	@ViewInject(R.id.message_time)
	TextView timeView;
	@ViewInject(R.id.message_content)
	TextView contentView;
	private PushMessage message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.message_content);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.message_content);
		ViewUtils.inject(this);
		
		// The extra set by MessageActivity must be present; the lines below read the message
		// without a null check.
		message = (PushMessage) getIntent().getSerializableExtra("message");
		titleView.setText(message.getTitle());
		timeView.setText(DateUtil.formatDateTime(message.getCreateTime()));
		contentView.setText(message.getContent());
	}
}
