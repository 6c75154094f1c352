/*
 * Describes one installable app package release as a serializable bean. It holds a numeric version
 * id and display name, the file name and path, release notes, a phone type, a force-install flag,
 * a status and the creating and updating user ids. It has only field storage with getters and
 * setters and no logic.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class Package implements Serializable{

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * Primitive int, so a version id that was never set reads 0 rather than null. The id and
	 * user-id fields are boxed and may be null.
	 */
	private int versionId; // 版本Id
	private String versionName; // 版本名称
	private Integer createUserId; // 创建用户id
	/**
	 * Boxed Boolean, so getForeceInstall can return null. Unboxing that null in a condition throws
	 * NullPointerException.
	 */
	private Boolean foreceInstall; // 强制安装
	private String packageName; // 安装包名称
	private String packagePath; // 安装包路径
	private String releaseNote; // 说明
	/**
	 * The accessors keep the underscore, so bean-property mapping sees this property as
	 * phone_type.
	 */
	private String phone_type;
	private Integer status; // 状态
	private Integer updateUserId;
	public Integer getCreateUserId() {
		return createUserId;
	}
	public Boolean getForeceInstall() {
		return foreceInstall;
	}
	public Integer getId() {
		return id;
	}
	public String getPackageName() {
		return packageName;
	}
	public String getPackagePath() {
		return packagePath;
	}
	public String getPhone_type() {
		return phone_type;
	}
	public String getReleaseNote() {
		return releaseNote;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getUpdateUserId() {
		return updateUserId;
	}
	public int getVersionId() {
		return versionId;
	}
	public String getVersionName() {
		return versionName;
	}
	public void setCreateUserId(Integer createUserId) {
		this.createUserId = createUserId;
	}
	public void setForeceInstall(Boolean foreceInstall) {
		this.foreceInstall = foreceInstall;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public void setPackagePath(String packagePath) {
		this.packagePath = packagePath;
	}
	public void setPhone_type(String phone_type) {
		this.phone_type = phone_type;
	}
	public void setReleaseNote(String releaseNote) {
		this.releaseNote = releaseNote;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setUpdateUserId(Integer updateUserId) {
		this.updateUserId = updateUserId;
	}
	public void setVersionId(int versionId) {
		this.versionId = versionId;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	
	
	
}
