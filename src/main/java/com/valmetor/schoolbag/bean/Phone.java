/*
 * Carries the inputs of a phone verification-code request: the code, device id, phone number, the
 * send type that selects the message kind, and a user id.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class Phone implements Serializable{
	private static final long serialVersionUID = 1L;
	private String chptcha; // 验证码
	private String deviceId; // 设备id
	private String phone; // 电话
	/**
	 * Boxed, so it is null when not supplied. Nothing here limits its allowed values.
	 */
	private Integer sendType; //发送哪种类型的短信
	private Integer userId;
	
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
	public String getChptcha() {
		return chptcha;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getPhone() {
		return phone;
	}
	public Integer getSendType() {
		return sendType;
	}
	public void setChptcha(String chptcha) {
		this.chptcha = chptcha;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	} 
	
	 
}
