/*
 * Receives the reply to the comment-list request made by NurseryModelImpl.fetchComments and always
 * answers the caller through owner.view.deliverComments. On success the raw body is logged and
 * parsed with Gson into MoguData<List<NurseryComment>>. On failure a MoguData is built locally
 * instead.
 */
package nursery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

import java.util.ArrayList;
import java.util.List;

import log.LogUtil;

/**
 * 功能：实现返回的数据（评论列表）
 */

class NurseryCommentListRequest extends RequestCallBack<Object> {
    //成员变量
    final NurseryModelImpl owner;
    private final NurseryCommentListCallback callback;

    //构造方法
    NurseryCommentListRequest(NurseryModelImpl owner, NurseryCommentListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, as an empty list with the error's message.
        MoguData<List<NurseryComment>> data = new MoguData<List<NurseryComment>>();
        // An empty list rather than null, so a receiver can loop over the data without a null
        // check.
        data.setData(new ArrayList<NurseryComment>());
        data.setMessage(msg);
        owner.view.deliverComments(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // The type token keeps the NurseryComment element type; without it Gson would not know
        // what type to build for each list element. An empty body gives null, which is delivered
        // as is.
        MoguData<List<NurseryComment>> data = gson.fromJson(responseInfo.result.toString(), new NurseryCommentListTypeToken(this).getType());
        owner.view.deliverComments(data, callback);
    }
}
