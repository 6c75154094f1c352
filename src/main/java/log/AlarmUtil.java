/*
 * One shared Ringtone field holds the alarm playing, so playAlarm always stops it first and at
 * most one alarm sound plays at a time.
 */
package log;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * Alarm sound and vibration of a warning message.
 */
public class AlarmUtil {
	private static Ringtone ringtone;

	/**
	 * Stops any vibration of this app.
	 */
	public static void cancelVibrate(Context context) {
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
	}

	/** Starts the alarm sound when play is true, stops it otherwise. */
	public static void playAlarm(Context context, boolean play) {
		if (ringtone != null) {
			ringtone.stop();
			ringtone = null;
		}
		if (play) {
			ringtone = RingtoneManager.getRingtone(context,
					RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
			if (ringtone != null) {
				ringtone.play();
			}
		}
	}
}
