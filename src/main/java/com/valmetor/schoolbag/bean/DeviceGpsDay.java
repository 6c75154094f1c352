/*
 * Holds one device's GPS data for a single day as a text blob, keyed by device id and a day
 * string, plus status and audit fields. Each setter stores its argument and the matching getter
 * returns it untouched. Unlike Device, the audit times are java.util.Date objects while the day
 * stays a String.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 全部GPS点
 */
public class DeviceGpsDay implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String deviceId;
	/**
	 * The whole day's data is one String, and this class never splits or parses it, so its inner
	 * format is opaque here.
	 */
	private String gpsDayData;
	private String day;
	private Integer status;
	/**
	 * The getters hand back the same mutable Date that was set, so changing it through either
	 * reference changes the bean as well.
	 */
	private Date createTime;
	private Integer createUser;
	private Date updateTime;
	private Integer updateUser;

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public String getDay() {
		return day;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getGpsDayData() {
		return gpsDayData;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setGpsDayData(String gpsDayData) {
		this.gpsDayData = gpsDayData;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

}
