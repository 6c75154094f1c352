/*
 * Receives a page of voices, or null after a failed request.
 */
package app.location;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

import java.util.List;

public interface VoiceListCallback {
  void onVoices(MoguData<List<Voice>> data);
}
