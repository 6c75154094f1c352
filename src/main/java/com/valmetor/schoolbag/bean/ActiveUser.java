/*
 * Holds one record linking an activity id to a user id with a status and audit fields, each behind
 * a plain getter and setter. Unlike the other records here it does not implement Serializable, so
 * writing it with ObjectOutputStream throws NotSerializableException.
 */
package com.valmetor.schoolbag.bean;

public class ActiveUser {
	/**
	 * 主键ID
	 */
    private Integer id;

    /**
     * 活动ID
     */
    private Integer activeId;

    /**
     * 用户ID
     */
    private Integer uid;

    /**
     * 批复
     */
    private Integer status;

    /**
     * 修改时间
     */
    private String updateTime;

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
     * activeId and uid are plain Integer ids; nothing here checks that they refer to an existing
     * activity or user.
     */
    public Integer getActiveId() {
        return activeId;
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

    /**
     * status is an Integer that is null until set; unboxing it when null throws
     * NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUser() {
        return updateUser;
    }

    public void setActiveId(Integer activeId) {
        this.activeId = activeId;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Integer updateUser) {
        this.updateUser = updateUser;
    }
}
