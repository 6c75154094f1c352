/*
 * Serializable record of one user's push-notification terminal. It holds a primary key, the user
 * id and push user id as strings, a push channel id, ios, type, imsi, imei and mac strings, the
 * creating and updating user ids, and a Boolean status. Every accessor reads or writes one field
 * directly with no checks.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 用户推送设备信息
 *
 */
public class MoguPushTerminalPo implements Serializable {

    private static final long serialVersionUID = 1L;

    // 主键id
    private Integer id;
    // 用户id
    private String userId;
    // 推送用户id
    private String pushUserId;
    // 推送ChannelId
    private String pushChannelId;
    // ios
    private String ios;
    // type
    private String type;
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

    public Integer getCreateUserId() {
        return createUserId;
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

    public String getMac() {
        return mac;
    }

    public String getPushChannelId() {
        return pushChannelId;
    }

    public String getPushUserId() {
        return pushUserId;
    }

    /**
     * status is a Boolean wrapper, so it can be null as well as true or false, and unboxing a null
     * throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    /**
     * userId is a String here, while MoguUserTerminalPo keeps it as an Integer, so copying between
     * the two needs a conversion.
     */
    public String getUserId() {
        return userId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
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

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPushChannelId(String pushChannelId) {
        this.pushChannelId = pushChannelId;
    }

    public void setPushUserId(String pushUserId) {
        this.pushUserId = pushUserId;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
