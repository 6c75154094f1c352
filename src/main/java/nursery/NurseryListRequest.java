/*
 * Receives the reply to the nursery-list request sent by NurseryModelImpl.fetchNurseries and
 * always answers through owner.view.deliverNurseries. Success logs the raw body and parses it with
 * Gson into MoguData<List<Nursery>>. Failure builds a MoguData locally.
 */
package nursery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;

import java.util.ArrayList;
import java.util.List;

import log.LogUtil;

/**
 * 功能：实现返回的数据（列表）
 */

class NurseryListRequest extends RequestCallBack<Object> {
    //成员变量
    final NurseryModelImpl owner;
    private final NurseryListCallback callback;

    //构造方法
    NurseryListRequest(NurseryModelImpl owner, NurseryListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed request reaches the callback too, as an empty list with the error's message.
        MoguData<List<Nursery>> data = new MoguData<List<Nursery>>();
        // An empty list rather than null, so a receiver can iterate on this path without a null
        // check.
        data.setData(new ArrayList<Nursery>());
        data.setMessage(msg);
        owner.view.deliverNurseries(data, callback);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // The type token keeps the Nursery element type for Gson. An empty body parses to null and
        // is delivered as null.
        MoguData<List<Nursery>> data = gson.fromJson(responseInfo.result.toString(), new NurseryListTypeToken(this).getType());
        owner.view.deliverNurseries(data, callback);
    }
}
