/*
 * Holds one forum post as a serializable bean, with its nested Comment list and author User
 * alongside counters, location, device and audit fields. Nothing here keeps userId equal to the
 * user object's id or commentCount equal to the list size. Getters return the stored references
 * themselves, so changes made to the list from getComments also change this Topic.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * post
 */

public class Topic implements Serializable {

	/**
	 * An explicit non-default version constant. Serialized Topic streams are only accepted back
	 * when this value matches, so leave it unchanged unless the serialized form changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 104960029575582618L;

	private Integer browsecount; // 浏览数

	/**
	 * Stored apart from comments, so it can differ from the list's size. No method here updates
	 * one from the other.
	 */
	private Integer commentCount; // 评论数量

	/**
	 * Elements are the post's Comment records. Serializing a Topic also serializes this list and
	 * user, which are both Serializable.
	 */
	private List<Comment> comments; // 评论

	private String content; // 内容

	private String createTime;

	private Integer createUser;

	private Integer id; 

	private String imgs;

	private String ipaddr;

	private String location;

	private Integer parentid;

	private String phonetype;

	/**
	 * A String kept separately from createTime. Neither one is filled from the other.
	 */
	private String posttime;

	/**
	 * Boxed counters such as browsecount and praisecount start as null rather than zero.
	 * Incrementing one that was never set throws NullPointerException on unboxing.
	 */
	private Integer praisecount;

	private Integer status;

	private String title;

	private Integer type;

	private String updateTime;

	private Integer updateUser;

	/**
	 * Set independently of userId, and the two are never compared.
	 */
	private User user;

	private Integer userId;

	public Integer getBrowsecount() {
		return browsecount;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	/**
	 * Returns the stored list itself, not a copy. It is null when setComments was never called.
	 */
	public List<Comment> getComments() {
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

	public String getIpaddr() {
		return ipaddr;
	}

	public String getLocation() {
		return location;
	}

	public Integer getParentid() {
		return parentid;
	}

	public String getPhonetype() {
		return phonetype;
	}

	public String getPosttime() {
		return posttime;
	}

	public Integer getPraisecount() {
		return praisecount;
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

	public void setBrowsecount(Integer browsecount) {
		this.browsecount = browsecount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through this Topic.
	 */
	public void setComments(List<Comment> comments) {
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

	public void setIpaddr(String ipaddr) {
		this.ipaddr = ipaddr;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}

	public void setPhonetype(String phonetype) {
		this.phonetype = phonetype;
	}

	public void setPosttime(String posttime) {
		this.posttime = posttime;
	}

	public void setPraisecount(Integer praisecount) {
		this.praisecount = praisecount;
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

	
}
