/*
 * Asks TelephonyManager for the subscriber id, turning a missing permission into null; unlike the
 * static helpers, it needs an instance.
 */
package log;

import android.content.Context;
import android.telephony.TelephonyManager;

public class ImsiUtil {

	/** The SIM's IMSI, or null when there is none or the phone state may not be read. */
	public String getImsi(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			return manager.getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}
}
