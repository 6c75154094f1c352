/*
 * Receives the reply to the ad-list request sent by NurseryModelImpl.fetchAds. On success it logs
 * the raw body, parses its string form into MoguData<List<Ad>> and passes the result with the
 * caller's AdListCallback to owner.view, which forwards it.
 */
package nursery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

import log.LogUtil;

/**
 * 功能：实现返回的数据（广告列表）
 */

class AdListRequest extends RequestCallBack<Object> {
    //成员变量
    final NurseryModelImpl owner;
    private final AdListCallback callback;

    //构造方法
    AdListRequest(NurseryModelImpl owner, AdListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {

    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        LogUtil.logDebug(responseInfo.result.toString());
        //解析JSON
        Gson gson = new GsonBuilder().create();
        // The type token keeps the List<Ad> element type for Gson; an empty body parses to null,
        // and that null is still delivered.
        MoguData<List<Ad>> data = gson.fromJson(responseInfo.result.toString(), new AdListTypeToken(this).getType());
        owner.view.deliverAds(data, callback);
    }
}
