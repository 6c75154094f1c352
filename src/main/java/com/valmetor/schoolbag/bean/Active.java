/*
 * Holds one activity record as plain fields with a getter and a setter for each, doing no checks
 * or conversion. Every number is an Integer wrapper that can be null, and every time is a String
 * kept exactly as set. It is Serializable with a fixed serialVersionUID.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class Active implements Serializable {
	/**
	 * Keeping this value fixed lets previously serialized instances read back after compatible
	 * field changes; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 编号
	 */
	private Integer id;

	/**
	 * 标题
	 */
	private String title;
	/**
	 * 内容
	 */
	private String content;
	/**
	 * 人数
	 */
	private Integer num;
	/**
	 * Like every Integer here it stays null until set, and nothing limits its range.
	 */
	private Integer overtime;
	/**
	 * 发布类型
	 */
	private Integer publishType;
	/**
	 * 发布人
	 */
	private Integer publishId;
	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 * 结束时间
	 */
	private String stopTime;
	/**
	 * 回复量
	 */
	private Integer commentNum;

	/**
     * 手机号
     */
	private String phone;
	
	/**
     * 活动封面
     */
	private String img;
	private Integer type;
	/**
	 * 状态位
	 */
	private Integer status;

	/**
	 * Audit times are Strings here, whereas Comment keeps updateTime as a Date, so times from the
	 * two records need different handling.
	 */
	private String updateTime;

	private Integer updateUser;

	private String createTime;

	private Integer createUser;

	/**
	 * loginUser and isNoAdd are Integer, not boolean, so callers must compare a number and handle
	 * null themselves.
	 */
	private Integer loginUser;
	
	private Integer isNoAdd;

	/**
	 * Getters return the wrapper as stored; unboxing a null one, as in int n = getCommentNum(),
	 * throws NullPointerException.
	 */
	public Integer getCommentNum() {
		return commentNum;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public Integer getIsNoAdd() {
		return isNoAdd;
	}

	public Integer getLoginUser() {
		return loginUser;
	}

	public Integer getNum() {
		return num;
	}

	public Integer getOvertime() {
		return overtime;
	}

	/**
	 * phone is kept as text, so an eleven-digit number and leading zeros stay as sent.
	 */
	public String getPhone() {
		return phone;
	}

	public Integer getPublishId() {
		return publishId;
	}

	public Integer getPublishType() {
		return publishType;
	}

	public String getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStopTime() {
		return stopTime;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public void setCommentNum(Integer commentNum) {
		this.commentNum = commentNum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setIsNoAdd(Integer isNoAdd) {
		this.isNoAdd = isNoAdd;
	}

	public void setLoginUser(Integer loginUser) {
		this.loginUser = loginUser;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setOvertime(Integer overtime) {
		this.overtime = overtime;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPublishId(Integer publishId) {
		this.publishId = publishId;
	}

	public void setPublishType(Integer publishType) {
		this.publishType = publishType;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

}
