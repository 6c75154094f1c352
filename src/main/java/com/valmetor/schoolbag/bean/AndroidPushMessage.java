/*
 * Holds one push message's boby, type, warntype and traceId with plain accessors. boby, type and
 * warntype have no access modifier, so other classes in this package can read and write them
 * directly.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class AndroidPushMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	String boby;
	Integer type;
	Integer warntype;
	private Integer traceId;

	public String getBoby() {
		return boby;
	}

	public Integer getTraceId() {
		return traceId;
	}

	public Integer getType() {
		return type;
	}

	public Integer getWarntype() {
		return warntype;
	}

	public void setBoby(String boby) {
		this.boby = boby;
	}

	public void setTraceId(Integer traceId) {
		this.traceId = traceId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setWarntype(Integer warntype) {
		this.warntype = warntype;
	}
}
