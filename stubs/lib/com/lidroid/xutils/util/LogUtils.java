// Stand-in for xUtils 2's LogUtils, written for this app: the members callers use, logging to android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    // Switches off wtf logging in the library; nothing in this app logs at wtf level.
    public static boolean allowWtf = true;

    /**
     * Uses a fixed tag and does not check allowD; xUtils checks allowD and builds the tag from the
     * caller's class, method and line.
     */
    public static void d(String content) {
        Log.d("LogUtils", content);
    }
}
