/*
 * Captures MoguData<List<Voice>> for Gson so list elements parse as Voice objects, not maps.
 */
package app.location;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

import java.util.List;

class VoiceListTypeToken extends TypeToken<MoguData<List<Voice>>> {
  final VoiceRequestCallback owner;

  VoiceListTypeToken(VoiceRequestCallback owner) {
    this.owner = owner;
  }
}
