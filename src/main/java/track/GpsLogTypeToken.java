/*
 * A Gson type token whose getType() gives MoguData<deviceGpsLog>, used to parse the GPS-log reply.
 */
package track;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.deviceGpsLog;

/**
 * 功能：JSON类型
 */

class GpsLogTypeToken extends TypeToken<MoguData<deviceGpsLog>> {
    final GpsLogRequest owner;

    GpsLogTypeToken(GpsLogRequest owner) {
        this.owner = owner;
    }
}
