/*
 * Fills the rows of a feed list whose items are Dynamic posts: avatar, up to three image
 * thumbnails, a relative time, nickname, text, one line of praiser names and one single-line
 * TextView per comment. The constructor configures one BitmapUtils loader, derives imageSize from
 * the screen width and builds a single popup, and every row shares these. createView then builds
 * each row from scratch and passes image processing and taps to helper objects that receive this
 * adapter. These are the thumbnail load callbacks, WidthLayoutListener, ReplyCommentClickListener
 * and PraisePopupClickListener, and they can read the adapter's package-visible fields.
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
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.DynamicComment;
import com.valmetor.schoolbag.bean.DynamicPraise;

import java.util.List;

import app.fragment.DynamicFragment;
import app.ui.listener.PictureClickListener;
import app.ui.listener.UserInfoClickListener;
import log.DateUtil;

/**
 * Items are always cast to Dynamic, so T must be Dynamic or a subtype.
 */
public class DynamicFeedAdapter<T> extends BaseListAdapter<T>
{

	/**
	 * One loader serves every row. Because it is configured once in the constructor, the
	 * placeholders, bitmap config and size cap apply to every display call in createView.
	 */
	private BitmapUtils bitmapUtils;
	PopupWindow popupWindow = null;
	ImageView popupFirstIcon;
	ImageView popupSecondIcon;
	String replyNickname = null;
	/**
	 * Side length in pixels of a square thumbnail, computed once per adapter.
	 * SecondThumbLoadCallback crops to imageSize by imageSize.
	 */
	int imageSize;
	private LayoutInflater popupInflater;
	int width;
	DynamicFragment actionListener;
	/**
	 * Replaced on every createView call with that row's praise list, so between calls it holds the
	 * list of the row built most recently.
	 */
	List<DynamicPraise> praises;

	/**
	 * The deprecated calls are Display.getWidth and the no-argument BitmapDrawable constructor.
	 * The context must be an Activity, because it is cast to one to reach the window manager, and
	 * any other Context throws ClassCastException.
	 */
	@SuppressWarnings("deprecation")
	public DynamicFeedAdapter(Context context, DynamicFragment fragment)
	{
		// The inflater and context fields used in createView and read by the load callbacks are
		// not declared in this class, so they come from BaseListAdapter.
		super(context);
		this.actionListener = fragment;
		bitmapUtils = new BitmapUtils(context);
		// The same placeholder is used for loading and failure. RGB_565 halves per-pixel memory.
		bitmapUtils.configDefaultLoadFailedImage(com.valmetor.schoolbag.R.drawable.bg_bbs_default);
		bitmapUtils.configDefaultLoadingImage(com.valmetor.schoolbag.R.drawable.bg_bbs_default);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		// Thumbnail side is the screen width minus 30dp (density-scaled, rounded), split three
		// ways. For example, 1080px at density 3 gives 1080 − 90 = 990, and 990 / 3 = 330px.
		imageSize = (((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth())
				- (int) (30 * MoGuBagApplication.getInstance().density + 0.5f);
		imageSize = imageSize / 3;
		// Decoded bitmaps are capped at a third of the screen size.
		bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils.getScreenSize(context).scaleDown(3));
		popupInflater = LayoutInflater.from(context);
		View popupView = popupInflater.inflate(com.valmetor.schoolbag.R.layout.popupwindow, null);

		// One popup is shared by all rows, and its two icons are looked up once. A background
		// drawable is set so outside touches can dismiss it.
		popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		// A focusable popup receives key events, so together with the background drawable the back
		// key can dismiss it.
		popupWindow.setFocusable(true);

		popupFirstIcon = (ImageView) popupView
				.findViewById(com.valmetor.schoolbag.R.id.icon_popupwindow_first);
		popupSecondIcon = (ImageView) popupView
				.findViewById(com.valmetor.schoolbag.R.id.icon_popupwindow_second);
	}

	/**
	 * Builds the whole row for position and returns it. The order is item lookup, view lookups, an
	 * early return for a null item, then images, time, nickname, content, praises and comments.
	 * The item is read from getItems() three times, not cached.
	 */
	@Override
	public View createView(final int position, View view, ViewGroup viewGroup)
	{
		// A position outside getItems() throws IndexOutOfBoundsException here, before anything is
		// inflated.
		final Dynamic dynamic = (Dynamic) getItems().get(position);
		// Inflates a new row on every call and ignores the passed view. The praise and comment
		// views added below therefore always start from an empty layout.
		view = inflater
				.inflate(com.valmetor.schoolbag.R.layout.item_dynamic_list, null);

		final ImageView header = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.header_item_dynamic);
		final ImageView popupWindow_other_icon = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.popupwindow_other_icon);
		final LinearLayout imageLayout = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.imageLayout_dynamic_list_item);
		final ImageView imageThumb1 = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.thumbnail1_item_dynamic);

		final ImageView imageThumb2 = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.thumbnail2_item_dynamic);

		final ImageView imageThumb3 = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.thumbnail3_item_dynamic);
		final TextView text_item_dynamic = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.text_item_dynamic);
		final TextView time_item_dynamic = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.time_item_dynamic);
		final TextView content_item_dynamic = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.content_item_dynamic);
		final LinearLayout praise_item_dynamic = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.praise_item_dynamic);

		// These are declared outside the praise loop so that the objects from its last pass are
		// still in scope for setText and addView after the loop.
		TextView praiseTextView = null;
		String contentText = "";
		String praiseSuffix = "";
		SpannableStringBuilder style = null;
		LinearLayout.LayoutParams praiseParams = null;

		final LinearLayout comment_item_dynamic = ViewHolder
				.findCachedView(
						view,
						com.valmetor.schoolbag.R.id.comment_item_dynamic);

		// Checked after the lookups. A null item returns the freshly inflated, unfilled row.
		if (null == dynamic)
		{
			return view;
		}

		// With an empty or null URL nothing is loaded, and the header keeps whatever image the
		// layout gives it.
		if (!TextUtils.isEmpty(dynamic.getUserImg()))
		{
			bitmapUtils.display(header, dynamic.getUserImg());
		}

		// All three thumbnails are hidden first, and only indexes that have a URL are shown again.
		// Clicks receive the full URL array, even when it holds more than three.
		if (!TextUtils.isEmpty(dynamic.getImgs()))
		{

			imageLayout.setVisibility(View.VISIBLE);
			imageThumb1.setVisibility(View.INVISIBLE);
			imageThumb2.setVisibility(View.INVISIBLE);
			imageThumb3.setVisibility(View.INVISIBLE);

			// Java's split drops trailing empty strings. "a.jpg,b.jpg," gives two URLs, so the
			// first two thumbnails are shown and the third stays INVISIBLE, keeping its space in
			// the strip.
			final String[] images = dynamic.getImgs().split(",");
			// A string of only commas splits to an empty array, so each index is checked.
			if (images.length > 0)
			{

				bitmapUtils.display(imageThumb1, images[0],
						new BlurredImageCallback(this));
				imageThumb1.setVisibility(View.VISIBLE);
				imageThumb1.setOnClickListener(new PictureClickListener(
						context,
						images, 0));
			}
			if (images.length > 1)
			{
				// Each index uses a different load callback. SecondThumbLoadCallback, for index 1,
				// blurs the bitmap and crops it to imageSize.
				bitmapUtils.display(imageThumb2, images[1],
						new SecondThumbLoadCallback(this));
				imageThumb2.setVisibility(View.VISIBLE);
				imageThumb2.setOnClickListener(new PictureClickListener(
						context,
						images, 1));
			}
			if (images.length > 2)
			{
				bitmapUtils.display(imageThumb3, images[2],
						new ThumbLoadCallback(this));
				imageThumb3.setVisibility(View.VISIBLE);
				imageThumb3.setOnClickListener(new PictureClickListener(
						context,
						images, 2));
			}

		} else
		{
			// GONE takes the whole thumbnail strip out of the layout, so a post without images
			// leaves no empty gap.
			imageLayout.setVisibility(View.GONE);
		}

		// 发表朋友圈的时间
		if (null != dynamic.getCreateTime())
		{
			// createTime must parse as a long, or parseLong throws.
			time_item_dynamic.setText(DateUtil.formatRelativeTime(Long
					.parseLong(dynamic.getCreateTime())));
		}

		// 发表朋友圈的用户昵称
		if (null != dynamic.getNickname())
		{
			text_item_dynamic.setText(dynamic.getNickname());
		}

		//点击用户头像查看用户信息的事件
		if (null != dynamic.getUserId())
		{
			// The avatar is wired for taps only when userId is non-null. Otherwise tapping it does
			// nothing.
			header.setOnClickListener(new UserInfoClickListener(
					context,
					dynamic.getUserId()));
		}
		// WidthLayoutListener receives this adapter and the icon, and runs after a layout pass,
		// when the icon's measured size is known.
		popupWindow_other_icon.getViewTreeObserver().addOnGlobalLayoutListener(
				new WidthLayoutListener(this, popupWindow_other_icon));

		// 发表朋友圈的内容
		if (null != dynamic.getContent())
		{
			content_item_dynamic.setText(dynamic.getContent());
		} else
		{
			// No else branch restores visibility, because the row is freshly inflated.
			content_item_dynamic.setVisibility(View.GONE);
		}

		// 赞过
		praises = ((Dynamic) getItems().get(position)).getPraises();
		// Only the last TextView, span and params built by the loop are added. For praisers A and
		// B the line reads "A,B,赞过".
		if (null != praises && praises.size() != 0)
		{
			for (int i = 0; i < praises.size(); i++)
			{
				praise_item_dynamic.setVisibility(View.VISIBLE);
				praiseParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				praiseTextView = new TextView(context);
				// Margins are raw pixels. setTextSize defaults to sp.
				praiseParams.topMargin = 20;
				praiseParams.leftMargin = 20;
				praiseTextView.setTextSize(15);
				// contentText grows by one name and a comma on each pass. For praisers A, B and C
				// it goes "A," then "A,B," then "A,B,C,", so the last pass holds all names.
				contentText = contentText + praises.get(i).getNickname() + ",";
				style = new SpannableStringBuilder(contentText);
				style.setSpan(new ForegroundColorSpan(Color
						.parseColor("#5E7199")), 0, contentText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			praiseSuffix = "赞过";
			// Concatenation turns style into a plain String and drops its span, so setTextColor
			// colours the whole line.
			praiseTextView.setText(style + praiseSuffix);
			praiseTextView.setTextColor(Color.parseColor("#5E7199"));
			// addView with the explicit params makes the 20px top and left margins apply inside
			// praise_item_dynamic.
			praise_item_dynamic.addView(praiseTextView, praiseParams);
		} else
		{
			// A null or empty praise list hides the praise area entirely.
			praise_item_dynamic.setVisibility(View.GONE);
		}

		// 评论
		final List<DynamicComment> comments = ((Dynamic) getItems().get(position))
				.getComments();

		// The comment container takes the item position as its id. Both click listeners receive
		// this container.
		comment_item_dynamic.setId(position);
		if (null != comments && comments.size() != 0)
		{
			comment_item_dynamic.setVisibility(View.VISIBLE);
			for (int i = 0; i < comments.size(); i++)
			{

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				final TextView textView = new TextView(context);
				// Ids are indexes within this row, so only the first comment gets a top margin.
				// Every comment gets a 20px bottom margin.
				textView.setId(i);

				if (textView.getId() == 0)
				{
					params.topMargin = 20;
					params.bottomMargin = 20;
				} else
				{
					params.bottomMargin = 20;
				}
				params.leftMargin = 20;
				textView.setTextSize(15);
				// Single-line mode with END ellipsizing cuts a long comment to one line that ends
				// in an ellipsis.
				textView.setSingleLine(true);
				textView.setEllipsize(TextUtils.TruncateAt.END);

				// nickname and commentId go to the click listener, and content is used only for
				// the displayed text. A null nickname or content is concatenated as the text
				// "null".
				final String nickname = comments.get(i).getNickname();
				final Integer commentId = comments.get(i).getId();
				final String content = comments.get(i).getContent();

				// A non-null replyUserId marks a reply. replyNickname is a field, so the last
				// reply bound overwrites it.
				if (null != comments.get(i).getReplyUserId())
				{
					replyNickname = comments.get(i).getReplyUserNickname();
					String str = nickname + ":" + "回复" + replyNickname + ":"
							+ content;
					// The coloured range ends at the first ':'. "Ann:回复Bob:hi" colours only "Ann",
					// and a nickname containing ':' is cut there.
					String[] strs = str.split(":");
					SpannableStringBuilder commentStyle = new SpannableStringBuilder(
							str);
					commentStyle.setSpan(new ForegroundColorSpan(Color
							.parseColor("#5E7199")), 0, strs[0].length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textView.setText(commentStyle);

				} else
				{
					String str = nickname + ":" + content;
					String[] strs = str.split(":");
					SpannableStringBuilder commentStyle = new SpannableStringBuilder(
							str);
					commentStyle.setSpan(new ForegroundColorSpan(Color
							.parseColor("#5E7199")), 0, strs[0].length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textView.setText(commentStyle);
				}
				textView.setOnClickListener(new ReplyCommentClickListener(
						this, dynamic, nickname, commentId, comment_item_dynamic));
				// Comments are added in list order, so the i-th child and the TextView with id i
				// both match comments.get(i).
				comment_item_dynamic.addView(textView, params);
			}
		}
		// The praise icon's listener gets this item and its comment container.
		popupWindow_other_icon
				.setOnClickListener(new PraisePopupClickListener(this, dynamic,
						comment_item_dynamic));

		// The row is returned even when there are no images, praises or comments. Those areas are
		// then hidden or simply left empty.
		return view;
	}
}
