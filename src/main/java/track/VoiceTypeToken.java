/*
 * A Gson type token whose getType() gives MoguData<Voice> for parsing the voice reply.
 */
package track;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

/**
 * 功能：JSON类型
 */

class VoiceTypeToken extends TypeToken<MoguData<Voice>> {
    final VoiceRequest owner;

    VoiceTypeToken(VoiceRequest owner) {
        this.owner = owner;
    }
}
