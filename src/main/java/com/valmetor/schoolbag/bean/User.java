/*
 * Serializable data holder for one user's profile, riding statistics, social counts, location,
 * linked terminal records, a Wealth record and audit fields. Its getters and setters store and
 * return each value as given, with no checks or conversions. UserInfo.getUserInfo builds one from
 * stored preferences and UserInfo.setUserInfo copies one back into them, so a field added here
 * must be added to both methods to survive that round trip. Boxed fields start null and primitive
 * fields start at 0 or 0.0, so an unset primitive cannot be told apart from a real zero.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class User implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so it stays null until set. UserInfo.setUserInfo does not copy it, so the stored id
	 * has to be written separately through UserInfo.setId.
	 */
	private Integer id;
	private String username;
	private String nickname;
	/**
	 * Not part of the UserInfo round trip: UserInfo stores a password only through its own
	 * setPassword, and getUserInfo leaves this field null.
	 */
	private String password;
	private String city;
	private String phone;
	private String email;
	private String birthday;
	private String img;
	private String bgImg;
	/**
	 * Primitive, so an unset value reads as 0. UserInfo copies it both ways with boxing, e.g. 1 is
	 * stored and read back as 1.
	 */
	private int sex;
	private String grade;
	private String guardian;
	private Integer weight;
	/**
	 * The two speeds are Float, so they may be null. UserInfo.setUserInfo turns them into text
	 * with +"", which gives the string "null" for a null speed, and getUserInfo skips that text
	 * instead of parsing it.
	 */
	private Float maxSpeed;
	private Float avgSpeed;
	/**
	 * UserInfo.setUserInfo passes this to an int parameter, so the Integer is unboxed there and a
	 * null value throws NullPointerException; set it before that copy.
	 */
	private Integer rideCount;
	/**
	 * These totals are whole numbers. UserInfo stores them as text, e.g. 42 becomes "42", and
	 * parses them back with Integer.parseInt, leaving the field null when the text is "null".
	 */
	private Integer totalKM;
	private Integer totalTime;
	private Integer totalCal;
	private String signature;
	/**
	 * The social counts are primitives and UserInfo copies them both ways, so they never become
	 * null and default to 0.
	 */
	private int fans;
	private int friends;
	private int attention;
	/**
	 * Held as text. UserInfo.setUserInfo persists this raw value under the key "dynamic", and
	 * getUserInfo reads it back from there.
	 */
	private String dynamicNum;
	/**
	 * Coordinates default to 0.0 and are not copied by UserInfo in either direction.
	 */
	private double latitude;
	private double longitude;
	private MoguUserTerminalPo moguUserTerminalPo;
	private MoguPushTerminalPo moguPushTerminalPo;
	private Wealth wealth;
	private String address;
	private Integer createUser;
	/**
	 * The audit timestamps are plain strings, and no format is enforced here.
	 */
	private String createTime;
	private Integer updateUser;
	private String updateTime;
	/**
	 * oauthType is a primitive and oauthUser a string; neither is copied by UserInfo.setUserInfo
	 * or getUserInfo.
	 */
	private int oauthType;
	private String oauthUser;
	private Integer status;
	private Integer statusCode;
	private Integer fansId;
	private Integer forumNum;
	public String getAddress() {
		return address;
	}
	public int getAttention() {
		return attention;
	}
	public Float getAvgSpeed() {
		return avgSpeed;
	}
	public String getBgImg() {
		return bgImg;
	}
	public String getBirthday() {
		return birthday;
	}
	public String getCity() {
		return city;
	}
	public String getCreateTime() {
		return createTime;
	}
	public Integer getCreateUser() {
		return createUser;
	}
	public String getDynamicNum() {
		return dynamicNum;
	}
	public String getEmail() {
		return email;
	}
	public int getFans() {
		return fans;
	}
	public Integer getFansId() {
		return fansId;
	}
	public Integer getForumNum() {
		return forumNum;
	}
	public int getFriends() {
		return friends;
	}
	public String getGrade() {
		return grade;
	}
	public String getGuardian() {
		return guardian;
	}
	public Integer getId() {
		return id;
	}
	public String getImg() {
		return img;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public Float getMaxSpeed() {
		return maxSpeed;
	}
	public MoguPushTerminalPo getMoguPushTerminalPo() {
		return moguPushTerminalPo;
	}
	public MoguUserTerminalPo getMoguUserTerminalPo() {
		return moguUserTerminalPo;
	}
	public String getNickname() {
		return nickname;
	}
	public int getOauthType() {
		return oauthType;
	}
	public String getOauthUser() {
		return oauthUser;
	}
	public String getPassword() {
		return password;
	}
	public String getPhone() {
		return phone;
	}
	public Integer getRideCount() {
		return rideCount;
	}
	public int getSex() {
		return sex;
	}
	public String getSignature() {
		return signature;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getStatusCode() {
		return statusCode;
	}
	public Integer getTotalCal() {
		return totalCal;
	}
	public Integer getTotalKM() {
		return totalKM;
	}
	public Integer getTotalTime() {
		return totalTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public Integer getUpdateUser() {
		return updateUser;
	}
	public String getUsername() {
		return username;
	}
	public Wealth getWealth() {
		return wealth;
	}
	/**
	 * Returns the boxed value as set. After UserInfo.getUserInfo it is 68 whenever the store held
	 * 0, because that method copies UserInfo.getWeight.
	 */
	public Integer getWeight() {
		return weight;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAttention(int attention) {
		this.attention = attention;
	}
	public void setAvgSpeed(Float avgSpeed) {
		this.avgSpeed = avgSpeed;
	}
	public void setBgImg(String bgImg) {
		this.bgImg = bgImg;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}
	public void setDynamicNum(String dynamicNum) {
		this.dynamicNum = dynamicNum;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFans(int fans) {
		this.fans = fans;
	}
	public void setFansId(Integer fansId) {
		this.fansId = fansId;
	}
	public void setForumNum(Integer forumNum) {
		this.forumNum = forumNum;
	}
	public void setFriends(int friends) {
		this.friends = friends;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setGuardian(String guardian) {
		this.guardian = guardian;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setMaxSpeed(Float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	public void setMoguPushTerminalPo(MoguPushTerminalPo moguPushTerminalPo) {
		this.moguPushTerminalPo = moguPushTerminalPo;
	}
	public void setMoguUserTerminalPo(MoguUserTerminalPo moguUserTerminalPo) {
		this.moguUserTerminalPo = moguUserTerminalPo;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOauthType(int oauthType) {
		this.oauthType = oauthType;
	}
	public void setOauthUser(String oauthUser) {
		this.oauthUser = oauthUser;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRideCount(Integer rideCount) {
		this.rideCount = rideCount;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}
	public void setTotalCal(Integer totalCal) {
		this.totalCal = totalCal;
	}
	public void setTotalKM(Integer totalKM) {
		this.totalKM = totalKM;
	}
	public void setTotalTime(Integer totalTime) {
		this.totalTime = totalTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setWealth(Wealth wealth) {
		this.wealth = wealth;
	}
	public void setWeight(Integer weight) {
		this.weight = weight;
	}
	
}
