/*
 * Reads and writes GPS-related settings through the PrefsUtil store taken from the application
 * instance when the object is built, so the application instance must exist before a GPSSetting is
 * constructed. Every getter and setter goes straight to that store, so the state lives there
 * rather than in this object. Text and boolean values are put as they are and traceId as an int,
 * while the coordinates and rangeSet are stored as text made with String.valueOf and parsed back
 * by their getters. A coordinate getter returns 0.0 and getRangeSet returns 100 while the stored
 * string is null.
 */
package com.valmetor.schoolbag.bean;

import log.PrefsUtil;

import com.valmetor.schoolbag.MoGuBagApplication;

import java.io.Serializable;

/**
 * GPS SharePreference
 *
 */
public class GPSSetting implements Serializable {
    private static final long serialVersionUID = 1L;


    //Share引用
    PrefsUtil mHelper = MoGuBagApplication.getInstance().gpsSettingStore;

    //是否能被联系
    private boolean isLink;
    //是否支持通话
    private boolean isCall;
    private boolean isBinding;

    private String id;
    private int traceId;//足迹id


    private String deviceNumber; //联系号码
    private String devicePassword;//设备密码

    private boolean robberOnOff; // 防盗开关
    private int rangeSet; // 设置范围

    //the types of warning
    private boolean warnTypeRing;
    private boolean warnTypePush;
    private boolean warnTypeMessage;
    private boolean warnTypeVibration;
    private String warnTypeMessagePhone;


    private String GPSFollowId; //跟随id
    private String GPSFollowHostUserId;//跟随主机
    private String GPSDeviceId; //跟随的设备
    private double GPSLat; //纬度
    private double GPSLng; //经度
    private double CurGPSLat;//用户的位置
    private double CurGPSLng;
    private String address;


    /**
     * Writes 0.0 to both stored follow coordinates, which getGPSLat and getGPSLng then return just
     * as they do for a missing value; the follow id, host user id and device id keys keep their
     * values.
     */
    public void clearGPSFollow() {
        setGPSLat(0.0);
        setGPSLng(0.0);
    }


    public String getAddress() {
        return mHelper.getString("address");
    }

    public double getCurGPSLat() {
        // Reads the key twice: a null gives 0.0, and any other text goes to Double.parseDouble, so
        // non-numeric text throws NumberFormatException. For example, setCurGPSLat(22.5) stores
        // the text 22.5, which reads back as 22.5.
        return mHelper.getString("CurGPSLat") == null ? 0.0 : Double.parseDouble(mHelper.getString("CurGPSLat"));
    }

    public double getCurGPSLng() {
        return mHelper.getString("CurGPSLng") == null ? 0.0 : Double.parseDouble(mHelper.getString("CurGPSLng"));
    }

    public String getDeviceNumber() {
        return mHelper.getString("deviceNumber");
    }

    public String getDevicePassword() {
        return mHelper.getString("devicePassword");
    }

    public String getGPSDeviceId() {
        return mHelper.getString("GPSDeviceId");
    }

    public String getGPSFollowHostUserId() {
        return mHelper.getString("GPSFollowHostUserId");
    }

    public String getGPSFollowId() {
        return mHelper.getString("GPSFollowId");
    }

    /**
     * Same null-to-0.0 rule as the current-position getters, reading the key GPSLat.
     */
    public double getGPSLat() {
        return mHelper.getString("GPSLat") == null ? 0.0 : Double.parseDouble(mHelper.getString("GPSLat"));
    }

    public double getGPSLng() {
        return mHelper.getString("GPSLng") == null ? 0.0 : Double.parseDouble(mHelper.getString("GPSLng"));
    }

    public String getId() {
        // Reads the key GPSDId, not id, which matches the key that setId writes.
        return mHelper.getString("GPSDId");
    }


    public int getRangeSet() {
        // A null stored value gives 100; otherwise the text is parsed with Integer.parseInt, so
        // setRangeSet(500) stores 500 as text and this returns 500.
        return mHelper.getString("rangeSet") == null ? 100 : Integer.parseInt(mHelper.getString("rangeSet"));
    }

    public int getTraceId() {
        // traceId goes through getInt and put as an int, unlike rangeSet, which is kept as a
        // string.
        return mHelper.getInt("traceId");
    }


    public String getWarnTypeMessagePhone() {
        return mHelper.getString("warnTypeMessagePhone");
    }

    public boolean isBinding() {
        return mHelper.getBoolean("isBinding");
    }

    public boolean isCall() {
        return mHelper.getBoolean("isCall");
    }

    public boolean isLink() {
        return mHelper.getBoolean("isLink");
    }

    public boolean isRobberOnOff() {
        return mHelper.getBoolean("robberOnOff");
    }

    public boolean isWarnTypeMessage() {
        return mHelper.getBoolean("warnTypeMessage");
    }

    public boolean isWarnTypePush() {
        return mHelper.getBoolean("warnTypePush");
    }

    public boolean isWarnTypeRing() {
        return mHelper.getBoolean("warnTypeRing");
    }

    public boolean isWarnTypeVibration() {
        return mHelper.getBoolean("warnTypeVibration");
    }

    public void setAddress(String address) {
        mHelper.put("address", address);
    }

    public void setBinding(boolean isBinding) {
        mHelper.put("isBinding", isBinding);
    }

    public void setCall(boolean isCall) {
        mHelper.put("isCall", isCall);

    }

    public void setCurGPSLat(double curGPSLat) {
        // Stored as text through String.valueOf, so a value of 1.0 becomes the text 1.0, which the
        // getter parses back with Double.parseDouble.
        mHelper.put("CurGPSLat", String.valueOf(curGPSLat));
    }

    public void setCurGPSLng(double curGPSLng) {
        mHelper.put("CurGPSLng", String.valueOf(curGPSLng));
    }

    public void setDeviceNumber(String deviceNumber) {
        mHelper.put("deviceNumber", deviceNumber);
    }

    public void setDevicePassword(String devicePassword) {
        mHelper.put("devicePassword", devicePassword);
    }

    public void setGPSDeviceId(String gPSDeviceId) {
        mHelper.put("GPSDeviceId", gPSDeviceId);
    }

    public void setGPSFollowHostUserId(String gPSFollowHostUserId) {
        mHelper.put("GPSFollowHostUserId", gPSFollowHostUserId);
    }

    public void setGPSFollowId(String gPSFollowId) {
        mHelper.put("GPSFollowId", gPSFollowId);
    }

    public void setGPSLat(double gPSLat) {
        mHelper.put("GPSLat", String.valueOf(gPSLat));
    }

    public void setGPSLng(double gPSLng) {
        mHelper.put("GPSLng", String.valueOf(gPSLng));
    }

    public void setId(String id) {
        // Writes under GPSDId, the same key that getId reads.
        mHelper.put("GPSDId", id);

    }

    public void setLink(boolean isLink) {

        mHelper.put("isLink", isLink);
    }

    public void setRangeSet(int rangeSet) {
        // Stored as text; getRangeSet parses it and falls back to 100 only while the key is null.
        mHelper.put("rangeSet", String.valueOf(rangeSet));
    }

    public void setRobberOnOff(boolean robberOnOff) {
        mHelper.put("robberOnOff", robberOnOff);
    }

    public void setTraceId(int traceId) {
        mHelper.put("traceId", traceId);
    }

    public void setWarnTypeMessage(boolean warnTypeMessage) {
        mHelper.put("warnTypeMessage", warnTypeMessage);
    }

    public void setWarnTypeMessagePhone(String warnTypeMessagePhone) {
        mHelper.put("warnTypeMessagePhone", warnTypeMessagePhone);
    }

    public void setWarnTypePush(boolean warnTypePush) {
        mHelper.put("warnTypePush", warnTypePush);
    }

    public void setWarnTypeRing(boolean warnTypeRing) {
        mHelper.put("warnTypeRing", warnTypeRing);
    }

    public void setWarnTypeVibration(boolean warnTypeVibration) {
        mHelper.put("warnTypeVibration", warnTypeVibration);
    }

}
