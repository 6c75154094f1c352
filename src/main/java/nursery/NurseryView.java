/*
 * Lets request objects hand parsed replies back together with the caller's callback, so the
 * implementer decides how each result reaches the caller; NurseryPresenter implements it by
 * calling the callback directly.
 */
package nursery;

import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.bean.NurseryUser;

import java.util.List;

/**
 * 功能：供Model调用的接口（传递数据）
 */

public interface NurseryView {
    //接口方法
    void deliverComment(MoguData<NurseryComment> data, NurseryCommentCallback callback);
    /**
     * Called with a null data argument when the ad reply body is empty.
     */
    void deliverAds(MoguData<List<Ad>> data, AdListCallback callback);
    void deliverComments(MoguData<List<NurseryComment>> data, NurseryCommentListCallback callback);
    void deliverNurseries(MoguData<List<Nursery>> data, NurseryListCallback callback);
    void deliverUser(MoguData<NurseryUser> data, NurseryUserCallback callback);
}
