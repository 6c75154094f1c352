/*
 * Builds each row of a friend-circle feed from a Dynamic item: avatar, up to three picture
 * thumbnails, nickname, relative time, text, a line of praiser names and one line per comment.
 * Each row's views are wired to small listener classes that hold this adapter. Those listeners
 * reach back into its shared fields: one popup window with its praise and reply buttons, the
 * measured width of the more button, and the last reply nickname. Thumbnails load through one
 * shared BitmapUtils whose callbacks read imageSize. The constructor needs an Activity as context,
 * and the listeners further cast it to FriendCircleActivity.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.DynamicComment;
import com.valmetor.schoolbag.bean.DynamicPraise;

import app.ui.listener.PictureClickListener;
import app.ui.listener.UserInfoClickListener;
import log.DateUtil;

import java.util.List;

public class FriendCircleAdapter<T> extends BaseListAdapter<T>
{
    /**
     * Shared loader for avatars and thumbnails, so the defaults set in the constructor apply to
     * every display call.
     */
    private BitmapUtils bitmapUtils;
    private LayoutInflater popupInflater;
    /**
     * Width in pixels of a row's more button. ImageWidthLayoutListener writes it after layout, and
     * it stays 0 until then. The popup listener shifts the popup left by three times this value.
     */
    int width;
    /**
     * Side of each square thumbnail: the screen width minus 30dp, split in three. For example, a
     * 1080px screen at density 3 gives 30*3+0.5 = 90.5, cast to 90, so (1080-90)/3 = 330.
     */
    int imageSize;
    /**
     * One popup serves the whole list, and each open rebinds its buttons to the tapped row.
     */
    PopupWindow popupWindow = null;
    /**
     * Popup button whose image and listener switch between praise and cancel each time the popup
     * opens.
     */
    ImageView praiseButton;
    ImageView replyButton;
    /**
     * Overwritten during row building with the reply nickname of each comment that has a reply
     * user. FriendCircleReplyCommentClickListener reads it at click time, so it holds whatever
     * value was set last.
     */
    String replyUserNickname;
    /**
     * Praise list of the most recently built row.
     */
    List<DynamicPraise> praises;

    public FriendCircleAdapter(Context context)
    {
        super(context);
        replyUserNickname = null;
        bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.bg_bbs_default);
        bitmapUtils.configDefaultLoadingImage(R.drawable.bg_bbs_default);
        // 位图配置 RGB_565（每个像素16位）
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        // 图片边长：屏幕宽度减去30dp后三等分
        imageSize = (((Activity)context).getWindowManager().getDefaultDisplay().getWidth() - (int)((float)30 * MoGuBagApplication.getInstance().density + 0.5F)) / 3;
        // 配置最大的图片尺寸
        bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils.getScreenSize(context).scaleDown(3));

        popupInflater = LayoutInflater.from(context);
        View popupView = popupInflater.inflate(R.layout.popupwindow_friends_circle, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable and focusable, so a touch
        // outside the popup or a back press closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Both buttons are looked up once here, and FriendCirclePraisePopupClickListener replaces
        // their listeners for each row.
        praiseButton = (ImageView)popupView.findViewById(R.id.praise);
        replyButton = (ImageView)popupView.findViewById(R.id.conmment);
    }
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        Dynamic dynamic = (Dynamic)getItems().get(position);
        View view = inflater.inflate(R.layout.acitivity_talk_head, null);
        ImageView head = ViewHolder.findCachedView(view, R.id.iv_head);
        ImageView moreButton = ViewHolder.findCachedView(view, R.id.selecter_img);
        LinearLayout picsLayout = ViewHolder.findCachedView(view, R.id.imageLayout);
        ImageView pic1Thumb = ViewHolder.findCachedView(view, R.id.image1);
        ImageView pic2 = ViewHolder.findCachedView(view, R.id.image2);
        ImageView pic3 = ViewHolder.findCachedView(view, R.id.image3);
        TextView nickname = ViewHolder.findCachedView(view, R.id.tv_nickname);
        TextView createTime = ViewHolder.findCachedView(view, R.id.tv_date);
        TextView content = ViewHolder.findCachedView(view, R.id.content);
        LinearLayout praiseLayout = ViewHolder.findCachedView(view, R.id.comment_layout_praise);
        LinearLayout.LayoutParams commentParams;
        if(dynamic != null) {
            // 加载用户头像
            if(!TextUtils.isEmpty(dynamic.getUserImg()))
                bitmapUtils.display(head, dynamic.getUserImg());
            if(!TextUtils.isEmpty(dynamic.getImgs())) {
                // 如果图片存在就显示
                picsLayout.setVisibility(View.VISIBLE);
                // All three slots start invisible, so with one or two pictures the unused slots
                // keep their space but show nothing.
                pic1Thumb.setVisibility(View.INVISIBLE);
                pic2.setVisibility(View.INVISIBLE);
                pic3.setVisibility(View.INVISIBLE);
                // 用，来分割为字符串数组
                String pic[] = dynamic.getImgs().split(",");
                if(pic.length > 0) {
                    // Each slot has its own callback that blurs the loaded bitmap and crops it to
                    // imageSize. A click opens the whole array at this slot's index.
                    bitmapUtils.display(pic1Thumb, pic[0], new PhotoLoadCallbackOne(this));
                    pic1Thumb.setVisibility(View.VISIBLE);
                    pic1Thumb.setOnClickListener(new PictureClickListener(context, pic, 0));
                }
                if(pic.length > 1) {
                    bitmapUtils.display(pic2, pic[1], new PhotoLoadCallbackTwo(this));
                    pic2.setVisibility(View.VISIBLE);
                    pic2.setOnClickListener(new PictureClickListener(context, pic, 1));
                }
                if(pic.length > 2) {
                    bitmapUtils.display(pic3, pic[2], new PhotoLoadCallbackThree(this));
                    pic3.setVisibility(View.VISIBLE);
                    pic3.setOnClickListener(new PictureClickListener(context, pic, 2));
                }
            } else {
                // 没有图片就隐藏
                picsLayout.setVisibility(View.GONE);
            }
            // 显示时间
            if(dynamic.getCreateTime() != null)
                createTime.setText(DateUtil.formatRelativeTime(Long.parseLong(dynamic.getCreateTime())));
            if(dynamic.getNickname() != null)
                nickname.setText(dynamic.getNickname());
            // 点击头像查看用户信息
            if(dynamic.getUserId() != null)
                head.setOnClickListener(new UserInfoClickListener(context, dynamic.getUserId()));
            // 记录按钮宽度，用于定位弹出窗口
            moreButton.getViewTreeObserver().addOnGlobalLayoutListener(new ImageWidthLayoutListener(this, moreButton));
            if(dynamic.getContent() != null)
                content.setText(dynamic.getContent());
            else
                content.setVisibility(View.GONE);
            // Stored in the shared praises field, and read again from the item list rather than
            // from dynamic.
            praises = ((Dynamic)getItems().get(position)).getPraises();
            TextView praiseText = null;
            SpannableStringBuilder praiseStyle = null;
            LinearLayout.LayoutParams praiseParams = null;
            // Null and empty praise lists both hide the praise line.
            if(praises == null || praises.size() == 0) {
                // 不存在就消失
                praiseLayout.setVisibility(View.GONE);
            } else {
                // Each name is followed by a comma. For praisers A and B the text becomes "A,B,"
                // before the fixed suffix is appended.
                String praiseNames = "";
                for(int i  = 0; i < praises.size(); i++) {
                    // Each pass creates new params and a new TextView, and only those from the
                    // last pass are added after the loop.
                    praiseLayout.setVisibility(View.VISIBLE);
                    praiseParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    praiseText = new TextView(context);
                    praiseParams.topMargin = 20;
                    praiseParams.leftMargin = 20;
                    praiseText.setTextSize(15F);
                    praiseNames = (new StringBuilder(String.valueOf(praiseNames))).append(praises.get(i).getNickname()).append(",").toString();
                    praiseStyle = new SpannableStringBuilder(praiseNames);
                    praiseStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#5E7199")), 0, praiseNames.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // String.valueOf turns the styled builder into plain text, so the colour comes
                // from setTextColor on the next line.
                praiseText.setText((new StringBuilder(String.valueOf(praiseStyle))).append("\u8D5E\u8FC7").toString());
                praiseText.setTextColor(Color.parseColor("#5E7199"));
                praiseLayout.addView(praiseText, praiseParams);
            }
            List<DynamicComment> comments = ((Dynamic)getItems().get(position)).getComments();
            LinearLayout commentLayout = ViewHolder.findCachedView(view, R.id.comment_layout_comment);
            // The row position is stored as the comment layout's id. Every listener passes
            // layout.getId() to sendComment as that position.
            commentLayout.setId(position);
            if(comments != null && comments.size() != 0) {
                commentLayout.setVisibility(View.VISIBLE);
                for(int i = 0; i < comments.size(); i++) {
                    commentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(context);
                    // The comment index becomes the view id. Index 0 gets an extra 20px top
                    // margin, and every line gets a 20px bottom margin.
                    textView.setId(i);
                    if(textView.getId() == 0) {
                        commentParams.topMargin = 20;
                        commentParams.bottomMargin = 20;
                    } else {
                        commentParams.bottomMargin = 20;
                    }
                    commentParams.leftMargin = 20;
                    textView.setTextSize(15F);
                    // Each comment is shown on one line and cut with an ellipsis at the end.
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    String nick = comments.get(i).getNickname();
                    Integer commentId = comments.get(i).getId();
                    String commentContent = comments.get(i).getContent();
                    // A comment with a reply user id is shown as nick, colon, fixed reply prefix,
                    // reply nickname, colon, content. Only the part before the first colon is
                    // coloured.
                    if(comments.get(i).getReplyUserId() != null) {
                        replyUserNickname = comments.get(i).getReplyUserNickname();
                        String line = (new StringBuilder(String.valueOf(nick))).append(":\u56DE\u590D").append(replyUserNickname).append(":").append(commentContent).toString();
                        // Example: nick "Ann" gives parts[0] = "Ann", so the span covers
                        // characters 0 to 3. A nick that contains a colon is coloured only up to
                        // that colon.
                        String parts[] = line.split(":");
                        SpannableStringBuilder commentStyle = new SpannableStringBuilder(line);
                        commentStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#5E7199")), 0, parts[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(commentStyle);
                    } else {
                        // A plain comment is shown as "nick:content" and coloured the same way.
                        String line = (new StringBuilder(String.valueOf(nick))).append(":").append(commentContent).toString();
                        String parts[] = line.split(":");
                        SpannableStringBuilder commentStyle = new SpannableStringBuilder(line);
                        commentStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#5E7199")), 0, parts[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(commentStyle);
                    }
                    // 点击区域进行回复
                    textView.setOnClickListener(new FriendCircleReplyCommentClickListener(this, dynamic, nick, commentId, commentLayout));
                    // The listener set above keeps this comment's nick and id. Lines are appended
                    // in list order.
                    commentLayout.addView(textView, commentParams);
                }
            }
            // The more button opens the shared popup for this row, bound to this item and to the
            // comment layout whose id is the position.
            moreButton.setOnClickListener(new FriendCirclePraisePopupClickListener(this, dynamic, commentLayout));
        }
        return view;
    }

}
