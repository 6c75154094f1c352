/*
 * Holds one post with its text, images, location, counters, author details and audit fields, and
 * can also carry its praise list, comment list and the author's User object. Boxed fields read as
 * null until set, while showType, cityCode and isNoPraise are primitive ints that start at 0.
 * Every accessor is a plain read or write with no checks and no links between fields.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 动态实体类
 * 
 */
public class Dynamic implements Serializable {
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
		Dynamic dynamic = new Dynamic();
		dynamic.setContent("我们都是好朋友");
		dynamic.setStatus(0);
		dynamic.setTitle("朋友");
		dynamic.setUserId(1);
		MoguData<Dynamic> moguData = new MoguData<Dynamic>();
		moguData.setData(dynamic);
	}

	private Integer id;
	private String title;
	private String content;
	private String address;
	private String imgs;
	/**
	 * Float, not float, so a post without coordinates keeps null instead of 0.0, which is itself a
	 * valid coordinate.
	 */
	private Float longitude;
	private Float latitude;
	/**
	 * Counters are stored on their own and are never derived from the lists. Setting a praises
	 * list of 3 entries leaves praisecount at whatever was last set, or null.
	 */
	private Integer praisecount;
	private Integer commentCount;
	private Integer userId;
	private String nickname;
	private String userImg;
	private Integer browsecount;
	/**
	 * Nothing here links parentid to another Dynamic, so it is only an id value.
	 */
	private Integer parentid;
	private Integer type;
	private Integer status;
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;
	/**
	 * The User object is held next to userId, nickname and userImg, and no code here keeps them
	 * consistent. Java serialization of this bean succeeds only if the referenced User,
	 * DynamicPraise and DynamicComment objects are serializable too.
	 */
	private User user;

	/**
	 * Both lists are stored by reference and stay null until set, so readers must handle null as
	 * well as an empty list.
	 */
	private List<DynamicPraise> praises;// 点赞
	private List<DynamicComment> comments;// 评论

	/**
	 * Primitive ints default to 0 and can never be null, so an unset value cannot be told apart
	 * from an explicit 0 in showType, cityCode or isNoPraise.
	 */
	private int showType;// 显示方式

	private int cityCode;// 区域编码

	private int isNoPraise;// 是否点赞

	public String getAddress() {
		return address;
	}

	public Integer getBrowsecount() {
		return browsecount;
	}

	public int getCityCode() {
		return cityCode;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public List<DynamicComment> getComments() {
		return comments;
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

	public String getImgs() {
		return imgs;
	}

	public int getIsNoPraise() {
		return isNoPraise;
	}

	public Float getLatitude() {
		return latitude;
	}

	public Float getLongitude() {
		return longitude;
	}

	public String getNickname() {
		return nickname;
	}

	public Integer getParentid() {
		return parentid;
	}

	public Integer getPraisecount() {
		return praisecount;
	}

	public List<DynamicPraise> getPraises() {
		return praises;
	}

	public int getShowType() {
		return showType;
	}

	public Integer getStatus() {
		return status;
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

	public User getUser() {
		return user;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getUserImg() {
		return userImg;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBrowsecount(Integer browsecount) {
		this.browsecount = browsecount;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public void setComments(List<DynamicComment> comments) {
		this.comments = comments;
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

	public void setImgs(String imgs) {
		this.imgs = imgs;
	}

	public void setIsNoPraise(int isNoPraise) {
		this.isNoPraise = isNoPraise;
	}

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}

	public void setPraisecount(Integer praisecount) {
		this.praisecount = praisecount;
	}

	public void setPraises(List<DynamicPraise> praises) {
		this.praises = praises;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public void setUser(User user) {
		this.user = user;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

}
