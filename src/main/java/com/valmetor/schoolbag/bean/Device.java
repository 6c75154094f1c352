/*
 * Holds one device record as plain fields, each with a getter and setter: identifiers, two
 * password strings, a phone number, several numeric state values, a command string, the owning
 * user's id and audit fields. No accessor validates, converts or links values, so each setter
 * stores what it is given and the matching getter returns it unchanged. Every field is a String or
 * a boxed Integer, so any of them can be null.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 设备信息表实体类
 * 
 */
public class Device implements Serializable {
	/**
	 * Fixed at 1 so that Java serialization can read back instances written before compatible
	 * edits to the class; changing the value makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String deviceId;
	/**
	 * The current and new password are kept side by side. Nothing here copies one into the other,
	 * so setting newDevicePwd leaves devicePwd unchanged.
	 */
	private String devicePwd;
	private String newDevicePwd;
	private String phone;
	/**
	 * onOff, onOff2, warntype and soc are boxed Integers, so an unset value reads as null rather
	 * than 0. Unboxing one into an int before it is set throws a NullPointerException.
	 */
	private Integer onOff;
	private Integer onOff2;
	private Integer warntype;
	private Integer soc;
	private String command;
	private Integer userId;
	private String imsi;
	private String iccid;
	private String type;
	private Integer status;
	/**
	 * Times are held as Strings with no parsing or format check, so any text is accepted and
	 * returned exactly as given.
	 */
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;

	public String getCommand() {
		return command;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDevicePwd() {
		return devicePwd;
	}

	public String getIccid() {
		return iccid;
	}

	public Integer getId() {
		return id;
	}

	public String getImsi() {
		return imsi;
	}

	public String getNewDevicePwd() {
		return newDevicePwd;
	}

	public Integer getOnOff() {
		return onOff;
	}

	public Integer getOnOff2() {
		return onOff2;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getSoc() {
		return soc;
	}

	public Integer getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public Integer getUserId() {
		return userId;
	}

	public Integer getWarntype() {
		return warntype;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDevicePwd(String devicePwd) {
		this.devicePwd = devicePwd;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setNewDevicePwd(String newDevicePwd) {
		this.newDevicePwd = newDevicePwd;
	}

	public void setOnOff(Integer onOff) {
		this.onOff = onOff;
	}

	public void setOnOff2(Integer onOff2) {
		this.onOff2 = onOff2;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSoc(Integer soc) {
		this.soc = soc;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setWarntype(Integer warntype) {
		this.warntype = warntype;
	}

}
