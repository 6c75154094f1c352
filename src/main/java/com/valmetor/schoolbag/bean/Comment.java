/*
 * Holds one comment on a topic: content, counts, a parentid, client details and the author as a
 * nested User, each behind a plain getter and setter. updateTime is a java.util.Date while
 * createTime and posttime are Strings, so the two kinds of time need different handling. The class
 * links no comments together; parentid and topicid are only ids.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.Date;

public class Comment implements Serializable{
	/**
	 * Fixed so serialized comments read back after compatible changes to the fields.
	 */
	private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改人
     */
    private Integer updateUser;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人
     */
    private Integer createUser;

    /**
     * 状态位
     */
    private Integer status;

    /**
     * 内容
     */
    private String content;

    /**
     * 主题ID
     */
    private Integer topicid;

    /**
     * 评论量
     */
    private Integer commentCount;

    /**
     * 赞数量
     */
    private Integer praisecount;

    /**
     * 父ID
     */
    private Integer parentid;

    /**
     * 记录用户评论时对帖子浏览时间
     */
    private String posttime;

    /**
     * IP地址
     */
    private String ipaddr;

    /**
     * 用户的位置
     */
    private String location;

    /**
     * 终端类型
     */
    private String phonetype;

    /**
     * Serializing a Comment also writes this User, so User must be Serializable too or writeObject
     * throws NotSerializableException; a null user writes fine.
     */
    private User user;
    
    /**
     * commentCount and praisecount are only stored; nothing here increments them, so they stay as
     * last set.
     */
    public Integer getCommentCount() {
        return commentCount;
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

    public Integer getTopicid() {
        return topicid;
    }

    /**
     * Returns the same Date object held by the record, so changing it through setTime changes the
     * comment.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUser() {
        return updateUser;
    }

    /**
     * Returns the nested User as held, which may be null when no author was set.
     */
    public User getUser() {
		return user;
	}

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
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

    public void setTopicid(Integer topicid) {
        this.topicid = topicid;
    }

    /**
     * Keeps the caller's Date, not a copy.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }

    public void setUser(User user) {
		this.user = user;
	}
    
}
