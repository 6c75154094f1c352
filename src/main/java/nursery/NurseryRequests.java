package nursery;

import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;

/**
 * 功能：供UI调用的接口（发送请求）
 */

public interface NurseryRequests {
    //接口方法
    void fetchAds(Integer city_id, AdListCallback callback);
    /**
     * This is the subset exposed to UI code. Adding a comment or a user is reached only through
     * NurseryPresenter.
     */
    void fetchNurseries(Integer city_id, Nursery nursery, NurseryListCallback callback);
    void fetchComments(Integer nursery_id, NurseryComment comment, NurseryCommentListCallback callback);
}
