package track;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Voice;

/**
 * 功能：数据回调接口（声音）
 */

public interface VoiceCallback {
    //回调函数
    void onVoice(MoguData<Voice> data);
}
