package track;

import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.MoguData;

/**
 * 功能：数据回调接口（安心设置）
 */

public interface ProtectCallback {
    //回调函数
    void onProtect(MoguData<DeviceProtect> data);
}
