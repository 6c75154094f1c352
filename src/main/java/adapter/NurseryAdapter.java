/*
 * Builds a nursery detail list. Position 0 is a header filled from the Nursery given to the
 * constructor: image, text fields, per-star counts, average rating and comment count. Every other
 * position is a NurseryComment from the base items. Both row types are inflated fresh on every
 * call, so recycled views never mix the two layouts. The item at index 0 is never read, so the
 * items list needs an entry there for index 1 to be the first comment. The adapter is also the
 * header's click listener and opens a NurseryCommentDialog for the same Nursery.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.view.widget.NurseryCommentDialog;
import log.DateUtil;

/**
 * 详情及评论适配器
 * <br/>
 *
 *
 */
public class NurseryAdapter<T> extends BaseListAdapter<T> implements View.OnClickListener {

  /**
   * Set once at construction; both the header and the comment dialog read it.
   */
  private Nursery nursery;
  /**
   * Reassigned on each comment bind, so it holds only the last comment shown.
   */
  private NurseryComment comment;
  /**
   * A new dialog replaces this one on every tap of the header.
   */
  private NurseryCommentDialog commentDialog;

  /**
   * Shows R.drawable.follow while loading and on failure, decoded as RGB_565.
   */
  private BitmapUtils imageLoader;

  public NurseryAdapter(Context context, Nursery nursery) {
    super(context);
    imageLoader = new BitmapUtils(context);
    imageLoader.configDefaultLoadFailedImage(R.drawable.follow);
    imageLoader.configDefaultLoadingImage(R.drawable.follow);
    imageLoader.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    this.nursery = nursery;
  }

  @Override
  public View createView(int position, View convertView, ViewGroup parent) {
    if (position == 0) {
      convertView = inflater.inflate(R.layout.item_nursery_info, null);
      ImageView imgs = ViewHolder.findCachedView(convertView, R.id.nursery_img_v);
      TextView name = ViewHolder.findCachedView(convertView, R.id.nursery_name);
      TextView price = ViewHolder.findCachedView(convertView, R.id.nursery_price_v);
      TextView introduce = ViewHolder.findCachedView(convertView, R.id.nursery_introduce);
      TextView address = ViewHolder.findCachedView(convertView, R.id.nursery_address);
      TextView telephone = ViewHolder.findCachedView(convertView, R.id.nursery_telephone);
      RatingBar avgStar = ViewHolder.findCachedView(convertView, R.id.nursery_rate_v);
      TextView addNum = ViewHolder.findCachedView(convertView, R.id.nursery_add_num);
      TextView avgAllStar = ViewHolder.findCachedView(convertView, R.id.nursery_avg_star);
      ImageView avgStar_img = ViewHolder.findCachedView(convertView, R.id.nursery_star_dl_img);
      TextView nurseryCommentNum = ViewHolder.findCachedView(convertView, R.id.nursery_comment_num);
      TextView fiveStar = ViewHolder.findCachedView(convertView, R.id.nursery_5_star_num);
      TextView fourStar = ViewHolder.findCachedView(convertView, R.id.nursery_4_star_num);
      TextView threeStar = ViewHolder.findCachedView(convertView, R.id.nursery_3_star_num);
      TextView twoStar = ViewHolder.findCachedView(convertView, R.id.nursery_2_star_num);
      TextView oneStar = ViewHolder.findCachedView(convertView, R.id.nursery_1_star_num);
      LinearLayout commentLl = ViewHolder.findCachedView(convertView, R.id.nursery_comment_head_ll);
      // Tapping the comment header opens NurseryCommentDialog through onClick.
      commentLl.setOnClickListener(NurseryAdapter.this);

      // With a null nursery the freshly inflated header keeps every layout default.
      if (nursery != null) {
        if (!TextUtils.isEmpty(nursery.getImgs())) {
          imageLoader.display(imgs, nursery.getImgs());
        }
        if (!TextUtils.isEmpty(nursery.getName())) {
          name.setText(nursery.getName());
        }
        if (!TextUtils.isEmpty(nursery.getAddress())) {
          address.setText(nursery.getAddress());
        }
        if (!TextUtils.isEmpty(nursery.getIntroduce())) {
          introduce.setText(nursery.getIntroduce());
        }
        if (!TextUtils.isEmpty(nursery.getTelephone())) {
          telephone.setText(nursery.getTelephone());
        }
        // Building the text with "" + always yields a non-empty string, so this check and the
        // star-count checks below always pass and each count is always written.
        if (!TextUtils.isEmpty("" + nursery.getAddNum())) {
          addNum.setText(nursery.getAddNum() + "");
        }
        if (!TextUtils.isEmpty("" + nursery.getFiveStar())) {
          fiveStar.setText(nursery.getFiveStar() + "");
        }
        if (!TextUtils.isEmpty("" + nursery.getFourStar())) {
          fourStar.setText(nursery.getFourStar() + "");
        }
        if (!TextUtils.isEmpty("" + nursery.getThreeStar())) {
          threeStar.setText(nursery.getThreeStar() + "");
        }
        if (!TextUtils.isEmpty("" + nursery.getTwoStar())) {
          twoStar.setText(nursery.getTwoStar() + "");
        }
        if (!TextUtils.isEmpty("" + nursery.getOneStar())) {
          oneStar.setText(nursery.getOneStar() + "");
        }
        if (!TextUtils.isEmpty(nursery.getAvgStar() + "")) {
          // The text shows the full value, for example "3.7", while the image below uses only the
          // whole part.
          avgAllStar.setText(nursery.getAvgStar() + "");
          // The cast truncates: 3.7 becomes 3 and shows ic_san_xing. A value under 1, such as 0.8,
          // becomes 0, and anything above 5 matches no case; both leave the layout's default
          // image.
          switch ((int) nursery.getAvgStar()) {
            case 1:
              avgStar_img.setImageResource(R.drawable.ic_yi_xing);
              break;
            case 2:
              avgStar_img.setImageResource(R.drawable.ic_er_xing);
              break;
            case 3:
              avgStar_img.setImageResource(R.drawable.ic_san_xing);
              break;
            case 4:
              avgStar_img.setImageResource(R.drawable.ic_si_xing);
              break;
            case 5:
              avgStar_img.setImageResource(R.drawable.ic_xin_ji);
              break;
          }
        }
        if (!TextUtils.isEmpty("" + nursery.getCommentNum())) {
          nurseryCommentNum.setText(nursery.getCommentNum() + "");
        }

      }
    } else {
      convertView = inflater.inflate(R.layout.item_find_comment, null);
      // Cast without a check, so every item past index 0 must be a NurseryComment.
      comment = (NurseryComment) getItems().get(position);
      ImageView imgs = ViewHolder.findCachedView(convertView, R.id.nursery_comment_user_img);
      TextView nickName = ViewHolder.findCachedView(convertView, R.id.nursery_comment_user_nickname);
      TextView nurseryComment = ViewHolder.findCachedView(convertView, R.id.nursery_comment);
      TextView commentTime = ViewHolder.findCachedView(convertView, R.id.nursery_comment_time);
      RatingBar commentStar = ViewHolder.findCachedView(convertView, R.id.comment_star);
      if (comment != null) {
        // Only null is filtered, so an empty nickname is still written.
        if (comment.getNickName() != null) {
          nickName.setText(comment.getNickName() + "");
        }
        if (!TextUtils.isEmpty(comment.getComment())) {
          nurseryComment.setText(comment.getComment());
        }
        if (!TextUtils.isEmpty(comment.getCreateTime())) {
          // Parsed as a long; a non-numeric time string throws NumberFormatException during
          // binding.
          commentTime.setText(DateUtil.formatRelativeTime(Long.parseLong(comment.getCreateTime())));
        }
        // Compared with null, so the star is an object type; it is unboxed when passed to
        // setRating.
        if (comment.getStar() != null) {
          commentStar.setRating(comment.getStar());
        }
        if (!TextUtils.isEmpty(comment.getUserImg())) {
          // NurseryImageCallback receives imgs and writes the processed bitmap into it itself.
          imageLoader.display(imgs, comment.getUserImg(), new NurseryImageCallback(this, imgs));
        }

      }
    }
    return convertView;
  }

  /**
   * Only the comment header is handled; clicks on any other view id are ignored.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.nursery_comment_head_ll:
        commentDialog = new NurseryCommentDialog(context, nursery);
        commentDialog.show();
        // Clearing these two flags lets the dialog window take input focus and connect to the
        // input method, and the soft input mode then asks for the keyboard to be shown. Both run
        // after show().
        commentDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        break;
    }
  }

}
