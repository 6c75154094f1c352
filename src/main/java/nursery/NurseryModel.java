/*
 * The request side of the nursery feature, called by NurseryPresenter. Each method starts one
 * asynchronous call, and its result comes back later through the given callback rather than as a
 * return value.
 */
package nursery;

import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.bean.NurseryUser;

/**
 * 功能：供Presenter调用的接口（发送请求）
 */

public interface NurseryModel {
    //接口方法
    void addComment(NurseryComment comment, NurseryCommentCallback callback);
    void addUser(NurseryUser user, NurseryUserCallback callback);
    void fetchAds(Integer city_id, AdListCallback callback);
    void fetchNurseries(Integer city_id, Nursery nursery, NurseryListCallback callback);
    void fetchComments(Integer nursery_id, NurseryComment comment, NurseryCommentListCallback callback);
}
