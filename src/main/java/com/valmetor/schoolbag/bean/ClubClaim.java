/*
 * Holds one claim of a venue by a user: the club and user ids, a status, a messages text, document
 * image paths, an email and audit fields. Each has a plain getter and setter. Its times are
 * java.util.Date objects, unlike the String times elsewhere here apart from Comment's updateTime.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 娱乐会所认领实体
 */
public class ClubClaim implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 主键ID */
	private Integer id;

	/** 会所ID */
	private Integer clubId;

	/** 认领人ID */
	private Integer userId;

	/** 认领状态 */
	private Integer status;

	private String messages;

	/** 修改时间 */
	private Date updateTime;

	/** 修改人 */
	private Integer updateUser;

	/** 创建时间 */
	private Date createTime;

	/** 创建人 */
	private Integer createUser;

	/** 证件件路径 */
	private String idcardImg;

	/** 证件象片路径 */
	private String licenseImg;

	/** 用户邮箱 */
	private String userEmail;

	public Integer getClubId() {
		return clubId;
	}

	/**
	 * Returns the stored Date object itself, so a caller calling setTime on it changes this record
	 * too; copy it before changing.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getId() {
		return id;
	}

	public String getIdcardImg() {
		return idcardImg;
	}

	public String getLicenseImg() {
		return licenseImg;
	}

	public String getMessages() {
		return messages;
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

	/**
	 * The email is stored as given, with no format check.
	 */
	public String getUserEmail() {
		return userEmail;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setClubId(Integer clubId) {
		this.clubId = clubId;
	}

	/**
	 * Keeps the caller's Date object, not a copy, so later changes to it show through here.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIdcardImg(String idcardImg) {
		this.idcardImg = idcardImg;
	}

	public void setLicenseImg(String licenseImg) {
		this.licenseImg = licenseImg;
	}

	public void setMessages(String messages) {
		this.messages = messages;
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

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
