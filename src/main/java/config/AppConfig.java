/*
 * Holds global settings: the primary and backup server base URLs and a debug flag. Loading the
 * class also turns off LogUtils wtf logging.
 */
package config;

import com.lidroid.xutils.util.LogUtils;

/**
 * <b>功能描述：</b>配置全局变量主要是服务器端地址 <br />
 */
public final class AppConfig {
	static {
		LogUtils.allowWtf = false;
	}

	// A setting (system property "schoolbag.server") points the app at another server, e.g. this machine.
	public static String primaryServerUrl = System.getProperty("schoolbag.server", "http://203.0.113.1:8989/servicepack/");
	public static String backupServerUrl = "http://203.0.113.2:8989/servicePack/";
	public static boolean enableDebug = false;
}
