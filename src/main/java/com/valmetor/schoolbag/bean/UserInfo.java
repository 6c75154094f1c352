/*
 * Keeps the signed-in user's profile in a PrefsUtil store, taken from the application's
 * userInfoStore when the object is built, instead of in the object's own fields. Apart from
 * setDynamicNum and the mHelper accessors, every getter and setter reads or writes that store
 * under a fixed string key, so separate instances holding the same store see the same values.
 * setUserInfo copies a User into the store and writes speeds and totals as text; getUserInfo
 * rebuilds a User from the store and parses that text back into numbers. Some getters substitute
 * defaults for a stored 0, and several setters are private.
 */
package com.valmetor.schoolbag.bean;

import log.PrefsUtil;

import com.valmetor.schoolbag.MoGuBagApplication;

import java.io.Serializable;

public class UserInfo implements Serializable{// 类继承Serializable接口，实现类对象的序列化

	private static final long serialVersionUID = 1L;//序列化ID

	private Integer id;
	private String username;
	private String nickname;
	private String password;
	private String city;				//城市
	private String phone;				//电话
	private String email;				//邮箱
	private String birthday;
	private String img;
	private String bgImg;
	private Integer sex;
	private String grade;
	private String guardian;
	private Integer weight;			//体重
	private String signature;
	private String AVGSpeed;			//平均速度
	private String maxSpeed;			//最大速度
	private int rideCount;
	private String totalKM;
	private String totalTime;			
	private String totalCal;  
	private int fans;
	private int friends;			
	/**
	 * Taken from the application singleton as each instance is created, so the application
	 * instance must exist before any UserInfo is built.
	 */
	PrefsUtil mHelper = MoGuBagApplication.getInstance().userInfoStore;
	private String dynamicNum;
	private Integer age;				//年龄
	private String baiduUserId;
	private String baiduChannelId;
	private String address;
	private Integer createUser;
	private String createTime;
	private Integer updateUser;
	private String  updateTime;
	private String oauthUser;
	private int oauthType;
	private Integer status;
	
	
	/**
	 * Creates a fresh User on each call from the current stored values; fields with no stored
	 * counterpart, such as password and location, stay at their defaults. Stored text "null" means
	 * the value was null when written and is skipped, leaving the User field null; other text is
	 * parsed, e.g. "3.5" gives 3.5f and "42" gives 42. Totals go through Integer.parseInt, so text
	 * such as "42.0" throws NumberFormatException.
	 */
	public User getUserInfo(){
		User user = new User();
		user.setId(getId());
		user.setUsername(getUsername());
		user.setNickname(getNickname());
		if(!"null".equals(getAVGSpeed())){
			user.setAvgSpeed(Float.valueOf(getAVGSpeed()));
		}
		user.setBgImg(getBgImg());
		user.setBirthday(getBirthday());
		user.setDynamicNum(getDynamicNum());
		user.setEmail(getEmail());
		user.setFans(getFans());
		user.setFriends(getFriends());
		user.setImg(getImg());
		if(!"null".equals(getMaxSpeed())){
			user.setMaxSpeed(Float.valueOf(getMaxSpeed()));
		}
		user.setPhone(getPhone());
		user.setRideCount(getRideCount());
		user.setSex(getSex());
		user.setCity(getCity());
		user.setDynamicNum(getDynamicNum());
		user.setGrade(getGrade());
		user.setGuardian(getGuardian());
		user.setSignature(getSignature());
		if(!"null".equals(getTotalCal())){
			user.setTotalCal(Integer.parseInt(getTotalCal()));
		}
		if(!"null".equals(getTotalKM())){
			user.setTotalKM(Integer.parseInt(getTotalKM()));
		}
		if(!"null".equals(getTotalTime())){
			user.setTotalTime(Integer.parseInt(getTotalTime()));
		}
		// Goes through getWeight, so a stored 0 reaches the User as 68.
		user.setWeight(getWeight());
		
		return user;
		
	
	}
	
	/**
	 * Writes each copied value straight into the store and overwrites what was there. Id,
	 * password, address, the oauth fields and status are not copied, so they keep their earlier
	 * stored values. Call it before getUserInfo for the values to round-trip.
	 */
	public void setUserInfo(User user){
		setUsername(user.getUsername());
		setNickname(user.getNickname());
		// Concatenating with "" turns a null Float into the text "null", which getUserInfo
		// recognises and skips; a value such as 3.5 becomes "3.5".
		setAVGSpeed(user.getAvgSpeed()+"");
		setBgImg(user.getBgImg());
		setBirthday(user.getBirthday());
		setEmail(user.getEmail());
		setFans(user.getFans());
		setFriends(user.getFriends());
		setImg(user.getImg());
		setMaxSpeed(user.getMaxSpeed()+"");
		setPhone(user.getPhone());
		// The int parameter unboxes the Integer from User, so a null ride count throws
		// NullPointerException here and the fields after it are not written.
		setRideCount(user.getRideCount());
		setSex(user.getSex());
		setSignature(user.getSignature());
		setTotalCal(user.getTotalCal()+"");
		setTotalKM(user.getTotalKM()+"");
		setTotalTime(user.getTotalTime() + "");
		// Sets only the object field; the setDynamic call at the end of this method is what
		// persists the value under "dynamic".
		setDynamicNum(user.getDynamicNum()+"");
		setWeight(user.getWeight());
		setCity(user.getCity());
		setGrade(user.getGrade());
		setGuardian(user.getGuardian());
		// Passes the raw value rather than the +"" text, so a null dynamic count reaches putString
		// as null rather than as "null".
		setDynamic(user.getDynamicNum());
	}
	
	/**
	 * Private, like the other statistics, count and signature setters, so those values change only
	 * through setUserInfo.
	 */
	private void setAVGSpeed(String AVGSpeed) {
		mHelper.putString("AVGSpeed", AVGSpeed);
	}

	public String getAVGSpeed() {
		return mHelper.getString("AVGSpeed");
	}

	public String getAddress() {
		return mHelper.getString("address");
	}

	public Integer getAge() {
		// A stored 0 is reported as 30, and any other value as stored, e.g. 12 reads as 12.
		return mHelper.getInt("age") == 0 ? 30 : mHelper.getInt("age");
	}

	public String getBaiduChannelId() {
		return mHelper.getString("baiduChannelId");
	}

	public String getBaiduUserId() {
		return mHelper.getString("baiduUserId");
	}

	public String getBgImg() {
		return mHelper.getString("bgImg");
	}

	public String getBirthday() {
		return mHelper.getString("birthday");
	}

	public String getCity() {
		return mHelper.getString("city");
	}

	public String getCreateTime() {
		return mHelper.getString("createTime");
	}

	public Integer getCreateUser() {
		return mHelper.getInt("createUser");
	}

	/**
	 * Reads the preference copy that setUserInfo writes under "dynamic", so a new UserInfo instance
	 * sees it too (the object field is only set, never read).
	 */
	public String getDynamicNum() {
		return getDynamic();
	}

	private String getDynamic() {
		return mHelper.getString("dynamic");
	}

	public String getEmail() {
		return mHelper.getString("email");
	}

	public int getFans() {
		return mHelper.getInt("fans");
	}

	public int getFriends() {
		return mHelper.getInt("friends");
	}

	public String getGrade() {
		return mHelper.getString("grade");
	}

	public String getGuardian() {
		return mHelper.getString("guardian");
	}

	public Integer getId() {
		return mHelper.getInt("id");
	}

	public String getImg() {
		return mHelper.getString("img");
	}
	
	
	public String getMaxSpeed() {
		return mHelper.getString("maxSpeed");
	}

	public String getNickname() {
		return mHelper.getString("nickname");
	}

	public int getOauthType() {
		return mHelper.getInt("oauthType");
	}

	public String getOauthUser() {
		return mHelper.getString("oauthUser");
	}

	public String getPassword() {
		return mHelper.getString("password");
	}
	
	public String getPhone() {
		return mHelper.getString("phone");
	}

	public int getRideCount() {
		return mHelper.getInt("rideCount");
	}

	public Integer getSex() {
		// Both branches return the stored value, so 0 reads as 0 and 2 as 2; no default is
		// substituted.
		return mHelper.getInt("sex") == 0 ? 0 : mHelper.getInt("sex");
	}

	public String getSignature() {
		return mHelper.getString("signature");
	}

	public Integer getStatus() {
		return mHelper.getInt("status");
	}

	public String getTotalCal() {
		return  mHelper.getString("totalCal");
	}
	
	public String getTotalKM() {
		return mHelper.getString("totalKM");
	}

	public String getTotalTime() {
		return mHelper.getString("totalTime");
	}

	public String getUpdateTime() {
		return mHelper.getString("updateTime");
	}

	public Integer getUpdateUser() {
		return mHelper.getInt("updateUser");
	}

	public String getUsername() {
		return mHelper.getString("username");
	}

	public Integer getWeight() {
		// A stored 0 is reported as 68, and any other value as stored, e.g. 55 reads as 55.
		return mHelper.getInt("weight") == 0 ? 68 : mHelper.getInt("weight");
	}

	public void setAddress(String address) {
		mHelper.putString("address",address);
	}

	public void setAge(Integer age) {
		mHelper.putInt("age", age);
	}

	public void setBaiduChannelId(String baiduChannelId) {
		mHelper.putString("baiduChannelId", baiduChannelId);
	}

	public void setBaiduUserId(String baiduUserId) {
		mHelper.putString("baiduUserId", baiduUserId);
	}

	public void setBgImg(String bgImg) { 
		mHelper.putString("bgImg", bgImg);
	}

	public void setBirthday(String birthday) {
		mHelper.putString("birthday", birthday);
	}

	public void setCity(String city) {
		mHelper.putString("city", city);
	}

	public void setCreateTime(String createTime) {
		mHelper.putString("createTime", createTime);
	}

	public void setCreateUser(Integer createUser) {
		mHelper.putInt("createUser", createUser);
	}

	public void setDynamicNum(String dynamicNum) {
		this.dynamicNum = dynamicNum;
	}

	private void setDynamic(String dynamic) {
		 mHelper.putString("dynamic",dynamic);
	}

	public void setEmail(String email) {
		mHelper.putString("email", email);
	}

	private void setFans(int fans) {
		mHelper.putInt("fans", fans);
	}

	private void setFriends(int friends) {
		mHelper.putInt("friends", friends);
	}

	public void setGrade(String grade) {
		mHelper.putString("grade", grade);
	}

	public void setGuardian(String guardian) {
		mHelper.putString("guardian", guardian);
	}

	/**
	 * The only way to store the id that getUserInfo reads, since setUserInfo leaves it untouched.
	 */
	public void setId(Integer id) {
		mHelper.putInt("id", id);
	}

	public void setImg(String img) {
		mHelper.putString("img", img);
	}

	private void setMaxSpeed(String maxSpeed) {
		mHelper.putString("maxSpeed", maxSpeed);
	}

	public void setNickname(String nickname) {
		mHelper.putString("nickname", nickname);
	}

	public void setOauthType(int oauthType) {
		mHelper.putInt("oauthType", oauthType);
	}

	public void setOauthUser(String oauthUser) {
		mHelper.putString("oauthUser", oauthUser);
	}
	
	public void setPassword(String password) {
		mHelper.putString("password", password);
	}

	public void setPhone(String phone) {
		mHelper.putString("phone", phone);
	}

	private void setRideCount(int rideCount) {
		mHelper.putInt("rideCount", rideCount);
	}

	public void setSex(Integer sex) {
		mHelper.putInt("sex", sex);
	}

	private void setSignature(String signature) {
		mHelper.putString("signature", signature);
	}

	public void setStatus(Integer status) {
		mHelper.putInt("status", status);
	}
	private void setTotalCal(String totalCal) {
		mHelper.putString("totalCal", totalCal);
	}

	private void setTotalKM(String totalKM) {
		mHelper.putString("totalKM", totalKM);
	}
	private void setTotalTime(String totalTime) {
		mHelper.putString("totalTime", totalTime);
	}

	public void setUpdateTime(String updateTime) {
		mHelper.putString("updateTime", updateTime);
	}

	public void setUpdateUser(Integer updateUser) {
		mHelper.putInt("updateUser", updateUser);
	}

	public void setUsername(String username) {
		mHelper.putString("username", username);
	}

	public void setWeight(Integer weight) {
		mHelper.putInt("weight", weight);
	}

	public PrefsUtil getmHelper() {
		return mHelper;
	}

	/**
	 * Replacing the store redirects every later read and write of this instance only; other
	 * instances keep the store they were built with.
	 */
	public void setmHelper(PrefsUtil mHelper) {
		this.mHelper = mHelper;
	}

	

}
