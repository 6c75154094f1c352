/*
 * Holds one venue record with contact details, location, images, owner id, status and audit
 * fields, each behind a plain getter and setter with no logic. Position is kept as Float longitude
 * and latitude, times as Strings, and counts and codes as nullable Integer wrappers. distance is
 * stored like any other field, and the class never computes it.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * 娱乐场所表Club实体类
 */
public class Club implements Serializable {

	/**
	 * Fixed so serialized instances still read back after compatible changes; changing it breaks
	 * reading older ones.
	 */
	private static final long serialVersionUID = -3414330967103674636L;

	/**主键ID*/
	private Integer id;
	
	/**名字*/
    private String name;

    /**店长*/
    private String manager;

    /**类型*/
    private Integer type;
    
    /**品牌*/
    private String brand;

    /**联系电话*/
    private String tel;

    /**地址*/
    private String address;
    
    /**经度*/
    private Float longitude;
    
    /**纬度*/
    private Float latitude;
    
    /**现有人数*/
    private Integer sum;

    /**描述*/
    private String description;

    /**会所Logo*/
    private String logo;

    /**背景图*/
    private String backgroundImgs;

    /**证件件路径*/
    private String idcardImg;

    /**证件象片路径*/
    private String licenseImgs;
    
    /**用户Id*/
    private Integer uid;

    /**修改时间*/
    private String updatetime;

    /**修改人*/
    private Integer updateUser;

    /**创建时间*/
    private String createtime;

    /**创建人*/
    private Integer createUser;

    /**状态位*/
    private Integer status;

    /**
     * loginUser and isNoAdd are Integer, so callers compare numbers and must handle null.
     */
    private Integer loginUser;

    private Integer isNoAdd;
    
    /**
     * A Float with no unit fixed here; it is only set and returned, never derived from latitude
     * and longitude.
     */
    private Float distance;
    
    public String getAddress() {
		return address;
	}

	/**
	 * backgroundImgs is one String, and so is licenseImgs; this class neither splits nor joins
	 * either.
	 */
	public String getBackgroundImgs() {
		return backgroundImgs;
	}

	public String getBrand() {
		return brand;
	}
	
	public Integer getCreateUser() {
		return createUser;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getDescription() {
		return description;
	}

	public Float getDistance() {
		return distance;
	}

	public Integer getId() {
		return id;
	}

	public String getIdcardImg() {
		return idcardImg;
	}

	public Integer getIsNoAdd() {
		return isNoAdd;
	}

	/**
	 * A float keeps about seven significant digits, so a coordinate near 120 is stored in steps of
	 * about 0.0000076 degrees, and values below 64 get finer steps.
	 */
	public Float getLatitude() {
		return latitude;
	}

	public String getLicenseImgs() {
		return licenseImgs;
	}

	public Integer getLoginUser() {
		return loginUser;
	}

	public String getLogo() {
		return logo;
	}

	public Float getLongitude() {
		return longitude;
	}

	public String getManager() {
		return manager;
	}

    public String getName() {
		return name;
	}

    public Integer getStatus() {
		return status;
	}

    /**
     * sum is only stored; nothing here increments or bounds it.
     */
    public Integer getSum() {
		return sum;
	}

    public String getTel() {
		return tel;
	}

    public Integer getType() {
		return type;
	}

    public Integer getUid() {
		return uid;
	}

    public Integer getUpdateUser() {
		return updateUser;
	}

    /**
     * The lowercase t in updatetime and createtime carries into the accessor names, so code that
     * maps by property name must use updatetime and createtime.
     */
    public String getUpdatetime() {
		return updatetime;
	}

    public void setAddress(String address) {
		this.address = address;
	}

	public void setBackgroundImgs(String backgroundImgs) {
		this.backgroundImgs = backgroundImgs;
	}
	
	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCreateUser(Integer createUser) {
		this.createUser = createUser;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public void setDistance(Float distance) {
		this.distance = distance;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIdcardImg(String idcardImg) {
		this.idcardImg = idcardImg;
	}

	public void setIsNoAdd(Integer isNoAdd) {
		this.isNoAdd = isNoAdd;
	}

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	public void setLicenseImgs(String licenseImgs) {
		this.licenseImgs = licenseImgs;
	}

	public void setLoginUser(Integer loginUser) {
		this.loginUser = loginUser;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setSum(Integer sum) {
		this.sum = sum;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}
