/*
 * Holds one comment on a Dynamic post: the post id, the author id, the text, reply and level
 * fields, status and audit times, plus the author's User object with a copied nickname and image.
 * The reply target is held as separate ids and a nickname. Each accessor stores or returns its
 * field as is, with no checks and no links between fields.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 动态评论
 * 
 */
public class DynamicComment implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * dynamicId is a bare Integer; nothing here verifies that the post exists or loads it.
	 */
	private Integer dynamicId;
	private Integer userId;
	private String content;
	/**
	 * replyId, replyUserId and replyUserNickname are independent fields. Setting one leaves the
	 * others untouched, so a null replyId can sit beside a non-null replyUserNickname.
	 */
	private Integer replyId;
	/**
	 * level and levelId are boxed Integers with no range check, so any value, including null or a
	 * negative number, is accepted.
	 */
	private Integer level;
	private Integer levelId;
	private Integer status;
	/**
	 * The getters return the same mutable Date objects that were set, so changes made through a
	 * caller's reference show up in the bean.
	 */
	private Date createTime;
	private Integer createUser;
	private Date updateTime;
	private Integer updateUser;
	/**
	 * user duplicates what nickname and userImg may also hold, and nothing keeps the three in
	 * step. Serializing this bean needs User to be serializable as well.
	 */
	private User user;
	private String nickname;
	private String userImg;

	private Integer replyUserId;
	private String replyUserNickname;

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getCreateUser() {
		return createUser;
	}

	public Integer getDynamicId() {
		return dynamicId;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLevel() {
		return level;
	}

	public Integer getLevelId() {
		return levelId;
	}

	public String getNickname() {
		return nickname;
	}

	public Integer getReplyId() {
		return replyId;
	}

	public Integer getReplyUserId() {
		return replyUserId;
	}

	public String getReplyUserNickname() {
		return replyUserNickname;
	}

	public Integer getStatus() {
		return status;
	}

	public Date getUpdateTime() {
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

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setDynamicId(Integer dynamicId) {
		this.dynamicId = dynamicId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setLevelId(Integer levelId) {
		this.levelId = levelId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setReplyId(Integer replyId) {
		this.replyId = replyId;
	}

	public void setReplyUserId(Integer replyUserId) {
		this.replyUserId = replyUserId;
	}

	public void setReplyUserNickname(String replyUserNickname) {
		this.replyUserNickname = replyUserNickname;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateTime(Date updateTime) {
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
