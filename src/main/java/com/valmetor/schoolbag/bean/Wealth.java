/*
 * Plain holder for one wealth record: an id, a userid, money, points and a points count, a level,
 * an honor, a memo, a status and audit user ids, with getters and setters that store values
 * unchecked. Every field is boxed, so each starts null. That includes status, a Boolean that
 * throws NullPointerException if it is unboxed while unset. User keeps one of these through
 * getWealth and setWealth.
 */
package com.valmetor.schoolbag.bean;

public class Wealth {
	private Integer id;
	private Integer umoney;
	private Integer createUser;
	private Integer updateUser;
	private Integer userid;
	private String honor;
	private Integer pointsCount;
	private Integer points;
	private Integer level;
	private String memo;
	private Boolean status;
	public Integer getCreateUser() {
		return createUser;
	}
	public String getHonor() {
		return honor;
	}
	public Integer getId() {
		return id;
	}
	public Integer getLevel() {
		return level;
	}
	public String getMemo() {
		return memo;
	}
	public Integer getPoints() {
		return points;
	}
	public Integer getPointsCount() {
		return pointsCount;
	}
	public Boolean getStatus() {
		return status;
	}
	public Integer getUmoney() {
		return umoney;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public Integer getUserid() {
		return userid;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setHonor(String honor) {
		this.honor = honor;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setPoints(Integer points) {
		this.points = points;
	}
	public void setPointsCount(Integer pointsCount) {
		this.pointsCount = pointsCount;
	}
	public void setStatus(Boolean status) {
		this.status = status;
	}
	public void setUmoney(Integer umoney) {
		this.umoney = umoney;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	public void setUserid(Integer userid) {
		this.userid = userid;
	}
	
}
