/*
 * Holds one user's comment on a nursery as a serializable bean: the text, a star value, the
 * nursery id, the author's id, nickname and avatar, plus status and audit fields. Fields are only
 * stored and returned. No method checks the star value or whether nurseryId matches an existing
 * Nursery. The main method fills a sample comment and wraps it in a MoguData.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class NurseryComment implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comment; // 评论内容

    private String createTime; // 创建时间

    private Integer createUser; // 创建人

    private Integer id; // 托儿所评论表ID

    private String nickName; // 用户昵称

    /**
     * Links the comment to a nursery by its number only; no Nursery object is held.
     */
    private Integer nurseryId; // 托儿所ID

    /**
     * Boxed and unchecked, so any Integer is kept as given, including null, negative or large
     * values.
     */
    private Integer star; // 评论星级

    private Integer status; // 状态

    private String updateTime; // 更新时间

    private Integer updateUser; // 更新人

    private Integer userId; // 所属用户ID

    private String userImg; // 用户头像

    
    public String getComment() {
        return comment;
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


    public String getNickName() {
        return nickName;
    }


    public Integer getNurseryId() {
        return nurseryId;
    }


    public Integer getStar() {
        return star;
    }


    public Integer getStatus() {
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


    public String getUserImg() {
        return userImg;
    }


    public void setComment(String comment) {
        this.comment = comment;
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


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public void setNurseryId(Integer nurseryId) {
        this.nurseryId = nurseryId;
    }


    public void setStar(Integer star) {
        this.star = star;
    }


    public void setStatus(Integer status) {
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


    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }


    public static void main(String[] args) {
    	NurseryComment comment = new NurseryComment();
    	comment.setComment("这个托儿所的老师很可爱");
    	// The literal 5 autoboxes to Integer for setStar, and the int literals in the next two
    	// setters box the same way.
    	comment.setStar(5);
    	comment.setUserId(8);
    	comment.setNurseryId(1);
    	// The wrapper is typed to NurseryComment so that setData accepts this bean. It is
    	// discarded when main returns.
    	MoguData<NurseryComment> dt = new MoguData<NurseryComment>();
    	dt.setData(comment);
	}
}
