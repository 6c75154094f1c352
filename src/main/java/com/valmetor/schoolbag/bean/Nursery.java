/*
 * Holds one nursery record as a plain serializable bean: location, contact details, price, status,
 * audit fields and a rating summary made of per-star counts, per-star rates and an average. Every
 * field is read and written only through its getter and setter, with no validation and no derived
 * values. Whoever fills the bean therefore decides how the counts, rates, average and comment
 * count relate. The main method builds a sample instance from literals and passes it to a MoguData
 * wrapper through setData.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class Nursery implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Previously serialized nurseries can only be
	 * read back while this value matches, so leave it unchanged unless a field change makes old
	 * streams incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so it stays null until set. Nothing in this class gives it a default.
	 */
	private Integer addNum;

    private String address; // 地址信息

    /**
     * Primitive float, unlike the boxed star rates. An average that was never set therefore reads
     * 0.0 rather than null, and looks the same as a stored 0.0.
     */
    private float  avgStar; // 平均星级

    private String cityName; // 城市名称

    private String citycode;

    private Integer commentNum; // 评论数

    private String createTime; // 创建时间

    private Integer createUser; // 创建人

    /**
     * The five rate fields and five count fields are independent. No method here recomputes a rate
     * when its count or commentNum changes, so code that updates counts must set the rates itself.
     */
    private Float fiveRate; // 5星比例

    private Integer fiveStar; // 5星级数

    private Float fourRate; // 4星比例

    private Integer fourStar; // 4星级数

    private Integer id; // 托儿所ID

    private String imgs; // 图片逗号分割

    private String introduce; // 介绍

    /**
     * Latitude and longitude are boxed Doubles, so either may be null. Their setters apply no
     * range check.
     */
    private Double latitude; // 纬度

    private String logo; // logo地址

    private Double longitude; // 经度

    private String name; // 名称

    private Float oneRate; // 1星比例

    private Integer oneStar; // 1星级数

    private Float price; // 价格

    private Integer status; // 状态

    private String telephone; // 座机

    private Float threeRate; // 3星比例

    private Integer threeStar; // 3星级数

    private Float twoRate; // 2星比例

    private Integer twoStar; // 2星级数

    private String updateTime; // 更新时间

    private Integer updateUser; // 更新人

    private Integer userId; // 所属用户ID
    
    public Integer getAddNum() {
        return addNum;
    }


    public String getAddress() {
        return address;
    }


    /**
     * Returns the primitive average, so a value that was never set comes back as 0.0 instead of
     * null.
     */
    public float getAvgStar() {
        return avgStar;
    }


    public String getCityName() {
        return cityName;
    }


    public String getCitycode() {
        return citycode;
    }


    public Integer getCommentNum() {
        return commentNum;
    }


    public String getCreateTime() {
        return createTime;
    }


    public Integer getCreateUser() {
        return createUser;
    }


    public Float getFiveRate() {
        return fiveRate;
    }


    public Integer getFiveStar() {
        return fiveStar;
    }


    public Float getFourRate() {
        return fourRate;
    }


    public Integer getFourStar() {
        return fourStar;
    }


    public Integer getId() {
        return id;
    }


    public String getImgs() {
        return imgs;
    }


    public String getIntroduce() {
        return introduce;
    }


    public Double getLatitude() {
        return latitude;
    }


    public String getLogo() {
        return logo;
    }


    public Double getLongitude() {
        return longitude;
    }


    public String getName() {
        return name;
    }


    public Float getOneRate() {
        return oneRate;
    }


    public Integer getOneStar() {
        return oneStar;
    }


    public Float getPrice() {
        return price;
    }


    public Integer getStatus() {
        return status;
    }


    public String getTelephone() {
        return telephone;
    }


    public Float getThreeRate() {
        return threeRate;
    }


    public Integer getThreeStar() {
        return threeStar;
    }


    public Float getTwoRate() {
        return twoRate;
    }


    public Integer getTwoStar() {
        return twoStar;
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


    public void setAddNum(Integer addNum) {
        this.addNum = addNum;
    }


    public void setAddress(String address) {
        this.address = address;
    }


    /**
     * Takes a primitive float. A null Float passed by a caller fails with NullPointerException on
     * unboxing before the assignment runs.
     */
    public void setAvgStar(float avgStar) {
        this.avgStar = avgStar;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }


    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }


    public void setFiveRate(Float fiveRate) {
        this.fiveRate = fiveRate;
    }


    public void setFiveStar(Integer fiveStar) {
        this.fiveStar = fiveStar;
    }


    public void setFourRate(Float fourRate) {
        this.fourRate = fourRate;
    }


    public void setFourStar(Integer fourStar) {
        this.fourStar = fourStar;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public void setImgs(String imgs) {
        this.imgs = imgs;
    }


    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }


    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }


    public void setLogo(String logo) {
        this.logo = logo;
    }


    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setOneRate(Float oneRate) {
        this.oneRate = oneRate;
    }


    public void setOneStar(Integer oneStar) {
        this.oneStar = oneStar;
    }


    public void setPrice(Float price) {
        this.price = price;
    }


    public void setStatus(Integer status) {
        this.status = status;
    }


    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    public void setThreeRate(Float threeRate) {
        this.threeRate = threeRate;
    }


    public void setThreeStar(Integer threeStar) {
        this.threeStar = threeStar;
    }


    public void setTwoRate(Float twoRate) {
        this.twoRate = twoRate;
    }


    public void setTwoStar(Integer twoStar) {
        this.twoStar = twoStar;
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
    
    
    /**
     * Builds a sample nursery from literal values and wraps it. It reads no arguments and prints
     * nothing.
     */
    public static void main(String[] args) {
    	Nursery nuresery = new Nursery();
    	nuresery.setAddress("示例省示例市示例区示例路1号");
    	nuresery.setIntroduce("我们是深圳市最好的托儿所");
    	// The double literals autobox to Double for the boxed coordinate setters.
    	nuresery.setLatitude(23.456782);
    	nuresery.setLongitude(188.3878799);
    	nuresery.setName("快乐蘑菇托儿所");
    	nuresery.setTelephone("0000-00000000");
    	// The cast is needed because an int literal such as 680 cannot autobox to Float.
    	// (float)680 becomes 680.0f and then boxes.
    	nuresery.setPrice((float)680);
    	nuresery.setUserId(8);
    	// The wrapper is typed to Nursery, so setData accepts this bean. Both objects are locals
    	// and are dropped when main returns.
    	MoguData<Nursery> dt = new MoguData<Nursery>();
    	dt.setData(nuresery);
	}
}
