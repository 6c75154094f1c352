/*
 * Binds PushMessage items to item_msg rows, showing content and a relative time. Rows are reused
 * from convertView.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.PushMessage;
import log.DateUtil;

/**
 * 消息适配器
 * <br/>
 *
 */
public class MessageAdapter<T> extends BaseListAdapter<T> {

  public MessageAdapter(Context context) {
    super(context);
  }

  @Override
  public View createView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_msg, null);
    }
    TextView content = ViewHolder.findCachedView(convertView, R.id.message_content_v);
    TextView createTime = ViewHolder.findCachedView(convertView, R.id.message_create_time_v);

    // A null message leaves the recycled row showing its previous content and time.
    PushMessage message = (PushMessage) getItems().get(position);
    if (message != null) {
      content.setText(message.getContent());
      // The time is passed to formatRelativeTime as returned, without the string parsing
      // ArticleAdapter does.
      createTime.setText(DateUtil.formatRelativeTime(message.getCreateTime()));
    }

    return convertView;
  }

}
