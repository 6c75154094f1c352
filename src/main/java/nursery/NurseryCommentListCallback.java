package nursery;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

import java.util.List;

/**
 * 功能：数据回调接口（评论列表）
 */

public interface NurseryCommentListCallback {
    //回调函数
    void onComments(MoguData<List<NurseryComment>> data);
}
