/*
 * Holds a user's reminder setting for one device: the two ids and the warning types as bit flags.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 设备用户提醒设置
 */
public class DeviceUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer userId;
	private Integer deviceId;
	/**
	 * Bits: 1 push, 2 SMS, 4 vibration, 8 ring (see WarntypeCode).
	 */
	private int warntype;

	public Integer getUserId() {
		return userId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	/**
	 * Flags combine by addition; e.g. push and vibration give 1 + 4 = 5.
	 */
	public int getWarntype() {
		return warntype;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public void setWarntype(int warntype) {
		this.warntype = warntype;
	}
}
