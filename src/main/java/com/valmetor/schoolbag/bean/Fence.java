/*
 * Holds one geofence of a device: owner and device ids, a title, an address, a centre point, a
 * radius in metres and an on/off status.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 电子围栏
 */
public class Fence implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer userId;
	private Integer deviceId;
	private String title;
	private String address;
	/**
	 * Primitive doubles, so an unset fence reads 0.0 rather than null, unlike DeviceProtect.
	 */
	private double latitude;
	private double longitude;
	private int radius; // 半径(米)
	private int status; // 0 = 开启

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	public String getTitle() {
		return title;
	}

	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public int getRadius() {
		return radius;
	}

	public int getStatus() {
		return status;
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

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
