/*
 * Holds one advertisement record: names, three separate image addresses, a target url, redirect
 * fields, a time window and audit fields. Each has a plain getter and setter and no logic. Times
 * are Strings stored as given. sort, status and redirectType are Boolean wrappers, so each holds
 * true, false or null.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class Ad implements Serializable{

	/**
	 * Serialized forms carry this value, so it must stay the same for stored or passed instances
	 * to read back.
	 */
	private static final long serialVersionUID = -8981914336940581527L;

	 /**主键ID*/
	private Integer id;
	
    /**广告名称*/
    private String name;

    /**首页序号*/
    private Boolean sort;
    
    /**广告序号*/
    private Integer seatId;

    /**图片地址*/
    private String img;
    
    /**小图片地址*/
    private String tinyImg;
    
    /**大图片地址*/
    private String bigImg;
    
    /**广告地址*/
    private String url;

    /**描述*/
    private String description;

    /**开始时间*/
    private String stratTime;

    /**结束时间*/
    private String endTime;

    /**修改时间*/
    private String updateTime;

    /**修改人*/
    private Integer updateUserId;

    /**创建时间*/
    private String createTime;

    /**创建人*/
    private Integer createUserId;

    /**状态位*/
    private Boolean status;
    
    /**跳转频道类型*/
    private Boolean redirectType;
    
    /**跳转频道ID*/
    private Integer redirectId;
    

    /**
     * img, tinyImg and bigImg are independent Strings; none is derived from another, so each must
     * be set separately.
     */
    public String getBigImg() {
		return bigImg;
	}

	public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public Integer getRedirectId() {
		return redirectId;
	}

    /**
     * redirectType is a Boolean, so it holds only true, false or null; redirectId is stored
     * separately and nothing here ties the two together.
     */
    public Boolean getRedirectType() {
		return redirectType;
	}

    public Integer getSeatId() {
        return seatId;
    }

    /**
     * Returns the Boolean as stored; testing it in an if while it is null throws
     * NullPointerException on unboxing.
     */
    public Boolean getSort() {
        return sort;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * stratTime and endTime are unparsed Strings, so this class cannot tell whether the ad's
     * window has started or ended.
     */
    public String getStratTime() {
        return stratTime;
    }

    public String getTinyImg() {
        return tinyImg;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUrl() {
		return url;
	}

    public void setBigImg(String bigImg) {
		this.bigImg = bigImg;
	}

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirectId(Integer redirectId) {
		this.redirectId = redirectId;
	}

    public void setRedirectType(Boolean redirectType) {
		this.redirectType = redirectType;
	}

    public void setSeatId(Integer seatId) {
        this.seatId = seatId;
    }

    public void setSort(Boolean sort) {
        this.sort = sort;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setStratTime(String stratTime) {
        this.stratTime = stratTime;
    }

    public void setTinyImg(String tinyImg) {
        this.tinyImg = tinyImg;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Takes the url as given, with no check that it is well formed.
     */
    public void setUrl(String url) {
		this.url = url;
	}
}
