/*
 * Handles a tap on one comment line. It opens the activity's reply input, prompted with a fixed
 * prefix plus the commenter's nickname. It then passes the comment id, item id and row position to
 * sendComment with a last argument of false.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.activity.FriendCircleActivity;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

class FriendCircleReplyCommentClickListener implements android.view.View.OnClickListener {
    final FriendCircleAdapter adapter;
    private final Integer commentId;
    private final Dynamic dynamic;
    private final String nickname;
    private final LinearLayout layout;

    FriendCircleReplyCommentClickListener(FriendCircleAdapter adapter, Dynamic dynamic, String nickname, Integer commentId, LinearLayout layout) {
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.nickname = nickname;
        this.commentId = commentId;
        this.layout = layout;
    }

    /**
     * The reply nickname is read from the adapter at click time, not captured here, so it is the
     * value left by the last reply comment built.
     */
    public void onClick(View view) {
        ((FriendCircleActivity)adapter.context).showReplyInput(dynamic, (new StringBuilder("\u56DE\u590D")).append(nickname).toString());
        ((FriendCircleActivity)adapter.context).sendComment(commentId, dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), adapter.replyUserNickname, false);
    }
}
