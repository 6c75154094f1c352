/*
 * Data holder for one recording made by a device: the device and user it belongs to, where the
 * audio is fetched from, the position it was recorded at, whether it was played and when it was
 * made. Plain getters and setters with no checks; every field is a boxed type, so an unset field
 * reads as null.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 设备录音
 */
public class Voice implements Serializable {
	/**
	 * Fixed serial version, so serialized instances stay readable while the fields keep matching.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String deviceId;
	private Integer userId;
	private String voiceUrl;
	private Double latitude;
	private Double longitude;
	/**
	 * 0 = not yet played, 1 = played.
	 */
	private Integer status;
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

	public Integer getUserId() {
		return userId;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Integer getStatus() {
		return status;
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

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
