/*
 * Formats epoch-millisecond times with a new SimpleDateFormat per call, in the device's default
 * time zone.
 */
package log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/** e.g. "2015-06-01" */
	public static String formatDay(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	/** e.g. "2015-06-01" */
	public static String formatDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/** e.g. "2015-06-01 08:30" */
	public static String formatDateTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	/**
	 * How long ago: 刚刚 (just now), n分钟前, n小时前, n天前; a month or more gives the day.
	 */
	public static String formatRelativeTime(long time) {
		// Whole minutes, cut down: 119 minutes gives 1小时前, 29 days 23 hours gives 29天前, and a
		// future time gives 刚刚.
		long minutes = (System.currentTimeMillis() - time) / 60000;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		} else if (minutes < 30 * 24 * 60) {
			return minutes / (24 * 60) + "天前";
		}
		return formatDay(time);
	}
}
