/*
 * Receives push messages. The list is null when the request failed.
 */
package app.user;

import com.valmetor.schoolbag.bean.PushMessage;

import java.util.List;

public interface PushListener {
	void onPushList(List<PushMessage> data);
}
