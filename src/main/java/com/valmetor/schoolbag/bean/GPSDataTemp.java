/*
 * Serializable holder for one recorded GPS track tied to a user and an order number. It keeps the
 * start and end address, the raw GPS data as one string, the top and lowest speed, distance,
 * calories, a temperature text, an image, a type, a status and audit fields. It has no logic: each
 * getter returns its field and each setter stores its argument unchecked. All fields are wrapper
 * or String types, so each one is null until set.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * GPS数据缓存
 *
 */
public class GPSDataTemp implements Serializable {
    /**
     * Fixed serial version id, so serialized tracks stay loadable while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    // id
    private Integer id;

    // 用户id
    private Integer userId;

    // 订单编号
    private String orderNo;

    // 开始地址
    private String startAddress;

    // 结束地址
    private String endAddress;

    // gps数据
    private String gpsData;
    // 最高速度
    private Double maxSpeed;
    // 最低速度
    private Double minSpeed;
    // 公里
    private Double km;
    // 卡路里
    private Double cal;
    // 摄氏度
    private String centigrade;
    // 图片
    private String img;

    // 类型
    private Integer type;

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

    /**
     * cal, km, maxSpeed and minSpeed are Double wrappers that may be null, and unboxing a null
     * throws NullPointerException.
     */
    public Double getCal() {
        return cal;
    }

    /**
     * Temperature is kept as text, not a number, so callers have to parse it themselves.
     */
    public String getCentigrade() {
        return centigrade;
    }

    /**
     * Times are plain strings here; their format is whatever the setter was given.
     */
    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public String getEndAddress() {
        return endAddress;
    }

    /**
     * Returns the whole GPS payload as one string; no parsing or format check is done here.
     */
    public String getGpsData() {
        return gpsData;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Double getKm() {
        return km;
    }

    public Double getMaxSpeed() {
        return maxSpeed;
    }

    public Double getMinSpeed() {
        return minSpeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public Integer getStatus() {
        return status;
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

    public Integer getUserId() {
        return userId;
    }

    public void setCal(Double cal) {
        this.cal = cal;
    }

    public void setCentigrade(String centigrade) {
        this.centigrade = centigrade;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setGpsData(String gpsData) {
        this.gpsData = gpsData;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKm(Double km) {
        this.km = km;
    }

    public void setMaxSpeed(Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * maxSpeed and minSpeed are set separately; nothing checks that the lower value does not
     * exceed the higher one.
     */
    public void setMinSpeed(Double minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
