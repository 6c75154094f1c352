/*
 * Holds a published post's id, title, content and author image URL as a serializable bean with
 * plain getters and setters.
 */
package com.valmetor.schoolbag.bean;

import java.io.Serializable;

public class PostsPublished implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * Static accessor for the serialization version constant. It is not tied to any instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Integer getId() {
        return Id;
    }

    public String getPointsContent() {
        return pointsContent;
    }

    public String getPointsTitle() {
        return pointsTitle;
    }

    public String getPointsUserImageUrl() {
        return pointsUserImageUrl;
    }

    public void setId(Integer id) {
        // The capitalised field Id differs in case from the parameter id, so this assignment needs
        // no this qualifier.
        Id = id;
    }

    public void setPointsContent(String pointsContent) {
        this.pointsContent = pointsContent;
    }

    public void setPointsTitle(String pointsTitle) {
        this.pointsTitle = pointsTitle;
    }

    public void setPointsUserImageUrl(String pointsUserImageUrl) {
        this.pointsUserImageUrl = pointsUserImageUrl;
    }

    private String pointsUserImageUrl;

    private String pointsTitle;

    private String pointsContent;

    /**
     * Declared after the accessors, which is legal because field order inside a class does not
     * affect method access.
     */
    private Integer Id;


}
