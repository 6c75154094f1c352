/*
 * Serializable holder for one friends-circle post with its author id, avatar and nickname, type,
 * title, address with longitude and latitude, text, an imgs string and a parent id. It also holds
 * praise, comment and browse counts, status and audit fields, plus lists of FriendsComment and
 * DynamicPraise and an attached User. Getters and setters read and write the fields directly with
 * no checks. Wrapper Integer and Double fields start as null, while cityCode, showType and
 * isNoPraise are int and start at 0, so a zero there cannot be told apart from unset. Create and
 * update times are kept as strings here, unlike the Date fields of FriendsComment.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈动态
 *
 */
public class FriendsDynamic implements Serializable {
    /**
     * Explicit serial version id; a serialized post written with a different value is rejected
     * when read back.
     */
    private static final long serialVersionUID = 5918354779585640670L;

    /**
     * Primitive int, so it reads 0 until set and can never be null, unlike the other numeric
     * fields.
     */
    private int cityCode;
    // id
    private Integer id;

    // 用户id
    private Integer userId;
    // 用户头像
    private String userImg;
    // 用户昵称
    private String nickname;
    // 类型
    private Integer type;
    // 标题
    private String title;
    // 地址
    private String address;
    // 经度
    private Double longitude;
    // 纬度
    private Double latitude;
    // 内容
    private String content;
    // 图片集合
    private String imgs;
    // 父id
    private Integer parentid;
    // 点赞数
    private Integer praisecount;
    // 评论数
    private Integer commentCount;
    // 浏览数
    private Integer browsecount;

    // 状态
    private Integer status;

    // 创建人
    private Integer createUser;

    // 创建时间
    private String createTime;

    // 更新人
    private Integer updateUser;

    // 更新时间
    private String updateTime;


    // 评论
    private List<FriendsComment> comments;
    // 点赞
    private List<DynamicPraise> praises;

    /**
     * Attached User, set apart from userId, userImg and nickname with nothing here keeping them in
     * step.
     */
    private User user;

    private int showType;// 显示类型
    /**
     * Kept as an int rather than a boolean; the class itself does not restrict which values it
     * holds.
     */
    private int isNoPraise;// 是否已点赞

    public String getAddress() {
        return address;
    }

    public Integer getBrowsecount() {
        return browsecount;
    }


    public int getCityCode() {
        return cityCode;
    }

    /**
     * commentCount is a separately stored number; nothing here derives it from the size of the
     * comments list, so the two can differ.
     */
    public Integer getCommentCount() {
        return commentCount;
    }

    /**
     * Returns the stored list itself, so adding to it changes this post's comments; it is null
     * until setComments is called.
     */
    public List<FriendsComment> getComments() {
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

    public int getIsNoPraise() {
        return isNoPraise;
    }

    /**
     * Double wrapper that may be null when no position was set; unboxing it into a double would
     * then throw NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }


    public String getNickname() {
        return nickname;
    }

    public Integer getParentid() {
        return parentid;
    }

    /**
     * praisecount is stored apart from the praises list and is not recalculated from it.
     */
    public Integer getPraisecount() {
        return praisecount;
    }

    public List<DynamicPraise> getPraises() {
        return praises;
    }

    public int getShowType() {
        return showType;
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

    public String getUserImg() {
        return userImg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrowsecount(Integer browsecount) {
        this.browsecount = browsecount;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<FriendsComment> comments) {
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

    public void setIsNoPraise(int isNoPraise) {
        this.isNoPraise = isNoPraise;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public void setPraisecount(Integer praisecount) {
        this.praisecount = praisecount;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list are seen
     * through getPraises.
     */
    public void setPraises(List<DynamicPraise> praises) {
        this.praises = praises;
    }

    public void setShowType(int showType) {
        this.showType = showType;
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

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
}
