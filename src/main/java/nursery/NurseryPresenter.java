/*
 * Stands between the UI and the model. It creates a NurseryModelImpl that holds this object as its
 * NurseryView, so requests go out through the model and replies come back through the deliver
 * methods here. Each fetch or add method only delegates, and each deliver method only passes the
 * data to the callback the caller supplied.
 */
package nursery;

import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.bean.NurseryUser;

import java.util.List;

/**
 * 功能：作为Model和View的中间人（含评论）
 */

public class NurseryPresenter implements NurseryView, NurseryRequests {
    //成员变量
    private NurseryModel model = new NurseryModelImpl(this);

    /**
     * 调用Model请求数据的方法（评论）
     */
    public void addComment(NurseryComment comment, NurseryCommentCallback callback) {
        // The model is created in the field initializer with this presenter as its view, so it is
        // ready as soon as the presenter is constructed.
        model.addComment(comment, callback);
    }

    /**
     * Not part of NurseryRequests, so callers need the NurseryPresenter type to add a user.
     */
    public void addUser(NurseryUser user, NurseryUserCallback callback) {
        model.addUser(user, callback);
    }

    @Override
    public void fetchAds(Integer city_id, AdListCallback callback) {
        model.fetchAds(city_id, callback);
    }

    @Override
    public void fetchNurseries(Integer city_id, Nursery nursery, NurseryListCallback callback) {
        model.fetchNurseries(city_id, nursery, callback);
    }

    @Override
    public void fetchComments(Integer nursery_id, NurseryComment comment, NurseryCommentListCallback callback) {
        model.fetchComments(nursery_id, comment, callback);
    }

    /**
     * 调用View接口的方法（评论）
     */
    @Override
    public void deliverComment(MoguData<NurseryComment> data, NurseryCommentCallback callback) {
        // Called from a request object when its reply arrives. The callback must be non-null
        // because it is called without a check.
        callback.onComment(data);
    }

    @Override
    public void deliverUser(MoguData<NurseryUser> data, NurseryUserCallback callback) {
        callback.onUser(data);
    }

    @Override
    public void deliverAds(MoguData<List<Ad>> data, AdListCallback callback) {
        callback.onAds(data);
    }

    @Override
    public void deliverNurseries(MoguData<List<Nursery>> data, NurseryListCallback callback) {
        callback.onNurseries(data);
    }

    @Override
    public void deliverComments(MoguData<List<NurseryComment>> data, NurseryCommentListCallback callback) {
        // Data on the failure path is an empty list carrying only the error message.
        callback.onComments(data);
    }
}
