/*
 * Serializable holder for one comment on a friends-circle post. It keeps the post id, the
 * commenting user's id, avatar and nickname, the replied-to user and reply id, the text, a level
 * and a related level id, a status, and create and update audit fields. Each getter returns its
 * field and each setter stores its argument with no check, so any field may be null until set. The
 * attached User is written out with the comment during serialization, which works only if that
 * object is serializable too.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 朋友圈评论
 *
 */
public class FriendsComment implements Serializable {

    /**
     * Fixed version id, so serialized comments stay readable after compatible field changes;
     * changing it makes older serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    //id
    private Integer id;

    //朋友圈动态id
    private Integer dynamicId;

    //用户id
    private Integer userId;

    //用户头像
    private String userImg;

    //用户昵称
    private String nickname;

    //回复用户id
    private Integer replyUserId;

    //回复用户昵称
    private String replyUserNickname;

    //回复id
    private Integer replyId;

    //回复内容
    private String content;

    //等级
    private Integer level;

    //关联级别id
    private Integer levelId;

    //状态
    private Integer status;

    //创建人
    private Integer createUser;

    //创建时间
    private Date createTime;

    //更新人
    private Integer updateUser;

    //更新时间
    private Date updateTime;

    /**
     * Attached User object, set apart from userId, userImg and nickname; nothing here keeps it
     * consistent with those separate copies.
     */
    private User user;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored Date object itself, so a caller who changes it also changes this
     * comment's creation time.
     */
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

    /**
     * Same as the creation time: the live Date reference is returned, not a copy.
     */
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

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that object show
     * up here.
     */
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

    /**
     * replyId and replyUserId are set independently; the class does not check that they belong to
     * the same reply.
     */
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

    /**
     * Stores the given Date reference as is; a null is accepted and simply read back as null.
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
}
