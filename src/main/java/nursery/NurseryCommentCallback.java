package nursery;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

/**
 * 功能：数据回调接口（含评论）
 */

public interface NurseryCommentCallback {
    //回调函数
    void onComment(MoguData<NurseryComment> data);
}
