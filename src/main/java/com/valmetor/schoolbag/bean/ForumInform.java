/*
 * Holds one report entry: the reporting user's id, a target comment id and forum id, the text, a
 * type, a status and audit fields. Each accessor stores or returns its field unchanged, with no
 * checks. commentId and forumId are both nullable, so a report may carry either, both or neither.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 举报
 * 
 */
public class ForumInform implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer userId;// 举报的uid
	private Integer commentId;// 举报的评论
	private Integer forumId;
	private String content;// 内容
	/**
	 * type and status are boxed Integers with no allowed range set here, so any value, including
	 * null, is accepted.
	 */
	private Integer type;// 类型
	private Integer status;// 状态
	/**
	 * createTime is a plain String, stored without parsing or a format check.
	 */
	private String createTime;// 创建时间
	private Integer createUser;// 创建者
	/**
	 * Accessor names follow this field's spelling, so mapping by property name uses updteTime, not
	 * updateTime.
	 */
	private String updteTime;
	private Integer updateUser;

	public Integer getCommentId() {
		return commentId;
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

	public Integer getForumId() {
		return forumId;
	}

	public Integer getId() {
		return id;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getType() {
		return type;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public String getUpdteTime() {
		return updteTime;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setCommentId(Integer commentId) {
		this.commentId = commentId;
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

	public void setForumId(Integer forumId) {
		this.forumId = forumId;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUpdteTime(String updteTime) {
		this.updteTime = updteTime;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

}
