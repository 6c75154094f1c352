/*
 * Holds one feedback entry: the submitting user's id, the text, a status and creator and updater
 * ids. Each setter stores its argument and each getter returns it unchanged. The ids and status
 * are boxed Integers, so they stay null until set.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 反馈表
 *
 */
public class Feedback implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer userId;
	/**
	 * The content is stored as given, with no length or emptiness check.
	 */
	private String content;
	private Integer status;
	private Integer createUser;
	private Integer updateUser;

	public String getContent() {
		return content;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

}
