package nursery;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.NurseryUser;

/**
 * 功能：数据回调接口（用户）
 */

public interface NurseryUserCallback {
    //回调函数
    void onUser(MoguData<NurseryUser> data);
}
