package adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.UserInfo;

/**
 * Click on one comment line. It keeps the item, the commenter's nickname and the comment id
 * captured when the row was built.
 */
class ReplyCommentClickListener implements android.view.View.OnClickListener {
    final DynamicFeedAdapter adapter;
    private final Integer commentId;
    private final String nickname;
    private final Dynamic dynamic;
    private final LinearLayout layout;

    ReplyCommentClickListener(DynamicFeedAdapter adapter, Dynamic dynamic, String nickname, Integer commentId, LinearLayout layout) {
        this.adapter = adapter;
        this.dynamic = dynamic;
        this.nickname = nickname;
        this.commentId = commentId;
        this.layout = layout;
    }

    /**
     * Opens the reply input with a fixed prefix plus the stored nickname. It then passes the
     * comment id, item id and layout id to sendComment with the final flag false.
     */
    public void onClick(View view) {
        adapter.actionListener.showReplyInput(dynamic, (new StringBuilder("\u56DE\u590D")).append(nickname).toString());
        // adapter.replyNickname is read when the click happens, not when this listener was
        // created.
        adapter.actionListener.sendComment(commentId, dynamic.getId(), layout.getId(), (new UserInfo()).getNickname(), adapter.replyNickname, false);
    }
}
