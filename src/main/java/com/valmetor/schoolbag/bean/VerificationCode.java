/*
 * Serializable holder for a phone number and a send-type code, with plain unchecked getters and
 * setters; both fields start null.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class VerificationCode  implements Serializable{
	private static final long serialVersionUID = 1L;
	private String phone;
	private Integer sendType;
	public String getPhone() {
		return phone;
	}
	public Integer getSendType() {
		return sendType;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	}
	
	
	
	
}
