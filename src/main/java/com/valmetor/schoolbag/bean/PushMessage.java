package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * Holds one push or assistant message as a serializable bean: title, content, extra share content,
 * sender and receiver ids, receiver type, status and audit fields. Fields are only stored and
 * returned, with no checks or derived values. Timestamps are typed inconsistently: createTime is a
 * primitive long, while updateTime is a String.
 */
public class PushMessage implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 消息内容
	 */
	private String content;

	/**
	 * 创建时间
	 */
	private long createTime;

	/**
	 * 创建人
	 */
	private Integer createUser;

	/**
	 * 分享内容
	 */
	private String customContent;

	/**
	 * 助手消息主键
	 */
	private Integer id;

	/**
	 * 接收者编号
	 */
	private Integer receiverId;

	/**
	 * 接收者类型
	 */
	private Integer receiverType;

	/**
	 * 发送者编号
	 */
	private Integer senderId;

	/**
	 * 状态
	 */
	private Boolean status;

	/**
	 * 消息标题
	 */
	private String title;

	/**
	 * 更新时间
	 */
	private String updateTime;

	/**
	 * 更新人
	 */
	private Integer updateUser;
	
    public String getContent() {
        return content;
    }


    /**
     * Primitive long, so a creation time that was never set reads 0 rather than null. updateTime,
     * by contrast, is a String.
     */
    public long getCreateTime() {
        return createTime;
    }


    public Integer getCreateUser() {
        return createUser;
    }


    public String getCustomContent() {
        return customContent;
    }


    public Integer getId() {
        return id;
    }


    public Integer getReceiverId() {
        return receiverId;
    }


    public Integer getReceiverType() {
        return receiverType;
    }


    public Integer getSenderId() {
        return senderId;
    }


    /**
     * Boxed Boolean, so it can be null. Code that unboxes it in a condition without a null check
     * throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }


    public String getTitle() {
        return title;
    }


    public String getUpdateTime() {
        return updateTime;
    }


    public Integer getUpdateUser() {
        return updateUser;
    }


    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Takes a primitive long. A null Long from a caller fails on unboxing before this method runs.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }


    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }


    public void setReceiverType(Integer receiverType) {
        this.receiverType = receiverType;
    }


    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }


    /**
     * Accepts null, which leaves the status unknown rather than true or false.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }
    
}
