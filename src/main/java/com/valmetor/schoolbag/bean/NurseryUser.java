/*
 * Pairs a nursery id with a user id to record that the user belongs to that nursery.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 园所用户: a user who joins a nursery
 */
public class NurseryUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer nurseryId;
	private Integer userId;

	public Integer getNurseryId() {
		return nurseryId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setNurseryId(Integer nurseryId) {
		this.nurseryId = nurseryId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
