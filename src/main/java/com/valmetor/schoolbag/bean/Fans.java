/*
 * Holds one follow relation between two user ids, uid and whoid, with status and creator and
 * updater ids. Every field is a boxed Integer, so each is null until set. The accessors only store
 * and return values.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 粉丝
 * 
 */
public class Fans implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Nothing here checks that uid and whoid differ or that a pair is unique; those ids are stored
	 * exactly as given.
	 */
	private Integer uid;
	private Integer whoid;
	private Integer status;
	private Integer createUser;
	/**
	 * Accessor names follow this field's spelling, so tools that map by property name see a
	 * property called udpateUser.
	 */
	private Integer udpateUser;

	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getUdpateUser() {
		return udpateUser;
	}

	public Integer getUid() {
		return uid;
	}

	public Integer getWhoid() {
		return whoid;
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

	public void setUdpateUser(Integer udpateUser) {
		this.udpateUser = udpateUser;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public void setWhoid(Integer whoid) {
		this.whoid = whoid;
	}

}
