/*
 * Holds one protect report of a device: ids, a scope, an address, a position and a creation time,
 * read and written through getters and setters and serializable as a whole.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 安心设置: the device's protect report
 */
public class DeviceProtect implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer userId;
	private Integer deviceId;
	private Integer scope; // 范围
	private String address;
	/**
	 * Boxed, so it can be null; GpsRealTimeActivity treats 0 here, or in longitude, as no fix.
	 */
	private Double latitude;
	private Double longitude;
	/**
	 * Epoch milliseconds as text.
	 */
	private String createTime;

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	public Integer getScope() {
		return scope;
	}

	public String getAddress() {
		return address;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	/**
	 * GpsRealTimeActivity parses this with Long.parseLong, so a value that is not a number makes
	 * that call throw NumberFormatException.
	 */
	public String getCreateTime() {
		return createTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public void setScope(Integer scope) {
		this.scope = scope;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
