package track;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.deviceGpsLog;

/**
 * 功能：数据回调接口（GPS日志）
 */

public interface GpsLogCallback {
    //回调函数
    void onGpsLog(MoguData<deviceGpsLog> data);
}
