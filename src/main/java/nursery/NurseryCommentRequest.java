/*
 * Receives the reply to the add-comment request sent by NurseryModelImpl.addComment and always
 * answers through owner.view.deliverComment, which forwards to the caller's
 * NurseryCommentCallback. On success it logs the raw body and parses its string form with Gson
 * into MoguData<NurseryComment>.
 */
package nursery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryComment;

import log.LogUtil;

/**
 * 功能：实现返回的数据（评论）
 */

class NurseryCommentRequest extends RequestCallBack<Object> {
    //成员变量
    final NurseryModelImpl owner;
    private final NurseryCommentCallback callback;

    //构造方法
    NurseryCommentRequest(NurseryModelImpl owner, NurseryCommentCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, with no data and the error's message.
        MoguData<NurseryComment> data = new MoguData<NurseryComment>();
        // No data is set here, so a receiver has to check the data before using it on this path.
        data.setMessage(msg);
        owner.view.deliverComment(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // The type token carries the generic type; an empty body parses to null, which is passed
        // on unchanged.
        MoguData<NurseryComment> data = gson.fromJson(responseInfo.result.toString(), new NurseryCommentTypeToken(this).getType());
        owner.view.deliverComment(data, callback);
    }
}
