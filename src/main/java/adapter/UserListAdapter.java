/*
 * Fills family list rows with a user's avatar and nickname. Avatars load through a BitmapUtils
 * that shows user_icon while loading or on failure and decodes in RGB_565.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.User;

public class UserListAdapter<T> extends BaseListAdapter<T> {

	private BitmapUtils bitmapUtils; // Bitmap 图片组件

	public UserListAdapter(Context context) {
		super(context);

		// 初始化 Bitmap 组件
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.user_icon);
		bitmapUtils.configDefaultLoadingImage(R.drawable.user_icon);
		// RGB_565 uses two bytes per pixel, half of ARGB_8888, and has no alpha channel.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);

	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.family_item, null);
		}

		// 初始化用户列表项组件
		ImageView img = ViewHolder.findCachedView(convertView, R.id.icon);
		TextView nickname = ViewHolder.findCachedView(convertView,
				R.id.nickname);

		// 获取当前位置的用户
		User user = (User) getItems().get(position);

		if (user != null) {

			// 显示用户头像
			if (!TextUtils.isEmpty(user.getImg())) {
				// Passes the image path or URL to BitmapUtils, which loads it into img using the
				// defaults set in the constructor.
				bitmapUtils.display(img, user.getImg());
			} else {
				// Set explicitly so a recycled row doesn't keep the previous user's avatar.
				img.setImageResource(R.drawable.user_icon);
			}

			// 显示用户昵称
			if (!TextUtils.isEmpty(user.getNickname())) {
				nickname.setText(user.getNickname());
			}

		}

		return convertView;
	}

}
