/*
 * Pairs one Device with a list of User objects so that a device can be passed around together with
 * all its users. Both fields are package-private, so classes in this package can read or replace
 * them without the setters. setUserList keeps the caller's list itself rather than a copy.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 构建一个设备与用户关系实体类,方便体现在一个设备上有多大用户
 * 
 */
public class DeviceUserDomain implements Serializable {
	private static final long serialVersionUID = 1L;

	Device device;
	List<User> userList;

	public Device getDevice() {
		return device;
	}

	public List<User> getUserList() {
		return userList;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public void setUserList(List<User> userList) {
		this.userList = userList;
	}

}
