/*
 * Serializable record of one device tied to a user account. It holds a primary key, an Integer
 * user id, a channel id, ios, device name and code, manufacturer, package id, OS version,
 * resolution, platform and language flags, imsi, imei and mac, the creating and updating user ids,
 * and a status. The class has no logic: each getter returns its field and each setter stores its
 * argument unchecked, so unset fields read as null.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 用户账户设备信息
 */
public class MoguUserTerminalPo implements Serializable {

    private static final long serialVersionUID = 1L;

    // 主键id
    private Integer id;
    // 用户id
    private Integer userId;
    // 渠道id
    private String channelId;
    // ios
    private String ios;
    // 设备名称
    private String deviceName;
    // 设备码
    private String deviceCode;
    // 制造商
    private String manufacture;
    // 包id
    private String pkgId;
    // 操作系统版本
    private String osVersion;
    // 分辨率
    private String resolution;
    // 平台
    private Boolean platform;
    // 语言
    private Boolean language;
    // imsi
    private String imsi;
    // imei
    private String imei;
    // mac
    private String mac;
    // 创建用户
    private Integer createUserId;
    // 更新用户
    private Integer updateUserId;
    // 状态
    private Boolean status;

    public String getChannelId() {
        return channelId;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIos() {
        return ios;
    }

    /**
     * language is a Boolean, not text, so it holds only true, false or null.
     */
    public Boolean getLanguage() {
        return language;
    }

    public String getMac() {
        return mac;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPkgId() {
        return pkgId;
    }

    /**
     * platform is likewise a Boolean with three possible states: true, false or null.
     */
    public Boolean getPlatform() {
        return platform;
    }

    /**
     * Resolution is one unparsed string; no width or height is split out of it here.
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * status may be null, and unboxing it into a boolean would then throw NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    /**
     * Integer user id, whereas MoguPushTerminalPo stores userId as a String.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setLanguage(Boolean language) {
        this.language = language;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public void setPlatform(Boolean platform) {
        this.platform = platform;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
