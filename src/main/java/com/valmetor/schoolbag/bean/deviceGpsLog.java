/*
 * Data holder for one logged position of a device: its hardware id, latitude, longitude and the
 * time of the entry, set and read through plain getters and setters with no checks.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 设备GPS日志: the device's last logged position
 */
public class deviceGpsLog implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String deviceId; // 设备硬件号
	/**
	 * Latitude and longitude are boxed Double values, so a missing coordinate is null, not 0.0.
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

	public String getDeviceId() {
		return deviceId;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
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
