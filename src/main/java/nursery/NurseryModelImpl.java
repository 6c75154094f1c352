/*
 * Sends the nursery requests through the ApiClient singleton. Each method wraps its callback in a
 * request object that holds this model, and the reply reaches that object. The object then calls
 * the shared view field, the NurseryPresenter that built this model, which passes the data to the
 * callback. So results arrive later on the callback, not as return values.
 */
package nursery;

import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.bean.NurseryUser;

import app.api.ApiClient;

import java.io.UnsupportedEncodingException;

/**
 * 功能：实现Presenter的接口（发送请求）（含评论）
 */

public class NurseryModelImpl implements NurseryModel {
    //成员变量
    public NurseryView view;

    //构造方法
    public NurseryModelImpl(NurseryView view) {
        // The request classes read this field as owner.view, so it must be set before any reply
        // arrives.
        this.view = view;
    }

    @Override
    public void addComment(NurseryComment comment, NurseryCommentCallback callback) {
        try {
            // Any exception thrown while building or sending the request is only printed here and
            // is not passed to the callback.
            ApiClient.getInstance().addNurseryComment(comment, new NurseryCommentRequest(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addUser(NurseryUser user, NurseryUserCallback callback) {
        try {
            ApiClient.getInstance().addNurseryUser(user, new NurseryUserRequest(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchAds(Integer city_id, AdListCallback callback) {
        try {
            // Only UnsupportedEncodingException is caught here, while the other methods catch
            // every Exception.
            ApiClient.getInstance().getAdBySeat(city_id, new AdListRequest(this, callback));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchNurseries(Integer city_id, Nursery nursery, NurseryListCallback callback) {
        try {
            ApiClient.getInstance().getNurseriesByCity(city_id, nursery, new NurseryListRequest(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchComments(Integer nursery_id, NurseryComment comment, NurseryCommentListCallback callback) {
        try {
            ApiClient.getInstance().getNurseryComments(nursery_id, comment, new NurseryCommentListRequest(this, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
