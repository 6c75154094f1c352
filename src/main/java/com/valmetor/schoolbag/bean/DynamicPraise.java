/*
 * Holds one praise on a dynamic: its id, the user who gave it, the dynamic and a nickname.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 动态点赞
 */
public class DynamicPraise implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer userId;
	private Integer dynamicId;
	/**
	 * FriendCircleActivity sets only this field on a local praise and removes praises by matching
	 * it.
	 */
	private String nickname;

	public Integer getId() {
		return id;
	}

	public Integer getUserId() {
		return userId;
	}

	public Integer getDynamicId() {
		return dynamicId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setDynamicId(Integer dynamicId) {
		this.dynamicId = dynamicId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
