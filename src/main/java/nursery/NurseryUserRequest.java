/*
 * Receives the reply to the add-user request from NurseryModelImpl.addUser and always answers
 * through owner.view.deliverUser, which forwards it to the caller's NurseryUserCallback. On
 * success it logs the raw body and parses it with Gson into MoguData<NurseryUser>.
 */
package nursery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryUser;

import log.LogUtil;

/**
 * 功能：实现返回的数据（用户）
 */

class NurseryUserRequest extends RequestCallBack<Object> {
    //成员变量
    final NurseryModelImpl owner;
    private final NurseryUserCallback callback;

    //构造方法
    NurseryUserRequest(NurseryModelImpl owner, NurseryUserCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, with no data and the error's message.
        MoguData<NurseryUser> data = new MoguData<NurseryUser>();
        // Only the message is set on this path; no user data is filled in.
        data.setMessage(msg);
        owner.view.deliverUser(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // An empty body parses to null, which is delivered unchanged.
        MoguData<NurseryUser> data = gson.fromJson(responseInfo.result.toString(), new NurseryUserTypeToken(this).getType());
        owner.view.deliverUser(data, callback);
    }
}
