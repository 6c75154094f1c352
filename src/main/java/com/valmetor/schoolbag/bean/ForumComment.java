/*
 * Holds one forum reply and can nest further replies of the same type through commentList, forming
 * a tree. It carries the forum id, author, content and images, floor number, a level string, the
 * replied user's id, a parent id and audit fields. Every accessor is a plain field read or write,
 * so the tree shape and all ids are whatever callers set.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.List;

public class ForumComment implements Serializable {
	private static final long serialVersionUID = 8801680139672478680L;

	private Integer id;
	private String content;// 论坛内容
	private String img;// 论坛图片

	private String contentImg;// 贴子回复内容图片
	/**
	 * status is a primitive int, so it reads 0 until set, while the ids beside it read null.
	 */
	private int status;// 状态
	private Integer userId;// appuser的id
	private String createTime;
	private Integer createUser;
	private String updateTime;
	private Integer updateUser;
	private Integer forumId;
	/**
	 * Child replies are the same type and are stored by reference; nesting depth is whatever
	 * callers build, and nothing here limits or checks it. Java serialization walks this list
	 * recursively.
	 */
	private List<ForumComment> commentList;
	private String nickname;
	/**
	 * floornum is never assigned here; it stays null until a caller sets it.
	 */
	private Integer floornum;
	/**
	 * level is a String, unlike the Integer level in DynamicComment, so it is compared and stored
	 * as text.
	 */
	private String level;
	/**
	 * userRepliedId and pid are boxed and nullable; nothing here ties pid to the enclosing
	 * commentList.
	 */
	private Integer userRepliedId;
	private Integer pid;

	public List<ForumComment> getCommentList() {
		return commentList;
	}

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

	public Integer getFloornum() {
		return floornum;
	}

	public Integer getForumId() {
		return forumId;
	}

	public Integer getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	public Integer getPid() {
		return pid;
	}

	public int getStatus() {
		return status;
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

	public Integer getUserRepliedId() {
		return userRepliedId;
	}

	public void setCommentList(List<ForumComment> commentList) {
		this.commentList = commentList;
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

	public void setFloornum(Integer floornum) {
		this.floornum = floornum;
	}

	public void setForumId(Integer forumId) {
		this.forumId = forumId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public void setStatus(int status) {
		this.status = status;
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

	public void setUserRepliedId(Integer userRepliedId) {
		this.userRepliedId = userRepliedId;
	}

}
