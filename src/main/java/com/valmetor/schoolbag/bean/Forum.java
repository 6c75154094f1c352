/*
 * Holds one forum thread: the author's nickname and id, title, content, images, reply count,
 * status flags, top flag and several time strings. The counters and flags are primitive ints, so
 * they start at 0 and can never be null, while the ids and times can. Accessors only read and
 * write fields; nothing here updates the reply count, top state or times when other fields change.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class Forum implements Serializable {
	/**
	 * Explicit version id checked by Java serialization; changing it makes previously serialized
	 * Forum instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2615522918840045093L;

	private Integer id;
	private String nickName;// 用户昵称
	private String title;// 论坛标题
	private String content;// 论坛内容
	private String img;// 论坛图片
	private String contentImg;// 贴子回复内容图片
	/**
	 * replyNum is never incremented here; it only holds the last value set, starting at 0.
	 */
	private int replyNum;// 回复数
	/**
	 * Times are stored as Strings without parsing, so their order, for example between topTime and
	 * lastReplyTime, is never compared or checked here.
	 */
	private String updateTime;// 最后更新时间
	private String topTime;// 置顶时间
	/**
	 * status and isStatus are two separate ints; setting one does not change the other, and both
	 * read 0 until set.
	 */
	private int status;// 状态
	private int isStatus;// 论坛状态
	private String stTime;// 论坛的起始时间
	private Integer userId;
	private String createTime;
	private Integer createUser;
	/**
	 * isTop is independent of topTime, so a thread can have isTop 0 with a non-null topTime, or
	 * the reverse.
	 */
	private int isTop;// 论坛置顶
	private String lastReplyTime;

	private Integer updateUser;

	public String getContent() {
		return content;
	}

	public String getContentImg() {
		return contentImg;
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

	public String getImg() {
		return img;
	}

	public int getIsStatus() {
		return isStatus;
	}

	public int getIsTop() {
		return isTop;
	}

	public String getLastReplyTime() {
		return lastReplyTime;
	}

	public String getNickName() {
		return nickName;
	}

	public int getReplyNum() {
		return replyNum;
	}

	public String getStTime() {
		return stTime;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getTopTime() {
		return topTime;
	}

	public String getUpdateTime() {
		return updateTime;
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

	public void setContentImg(String contentImg) {
		this.contentImg = contentImg;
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

	public void setImg(String img) {
		this.img = img;
	}

	public void setIsStatus(int isStatus) {
		this.isStatus = isStatus;
	}

	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}

	public void setLastReplyTime(String lastReplyTime) {
		this.lastReplyTime = lastReplyTime;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setReplyNum(int replyNum) {
		this.replyNum = replyNum;
	}

	public void setStTime(String stTime) {
		this.stTime = stTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopTime(String topTime) {
		this.topTime = topTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

}
