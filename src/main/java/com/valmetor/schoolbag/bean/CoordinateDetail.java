/*
 * Holds one coordinate point as Float x and y with an Integer type and two time Strings, doing no
 * conversion or checks.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 地球坐标系详情
 */
public class CoordinateDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**经度*/
	private Float x;
	/**纬度*/
	private Float y;
	/**类型*/
	private Integer type;
	/**时间*/
	private String time;
	/**
	 * Kept apart from time; setting one never changes the other.
	 */
	private String createTime;
	
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public Float getX() {
		return x;
	}
	public void setX(Float x) {
		this.x = x;
	}
	public Float getY() {
		return y;
	}
	public void setY(Float y) {
		this.y = y;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	
}
