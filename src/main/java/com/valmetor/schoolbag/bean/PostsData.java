/*
 * A subclass of MoguData that adds no fields or methods.
 */
package com.valmetor.schoolbag.bean;

/**
 * 帖子、点赞与回复的响应, 与MoguData同一格式
 *
 * @param <T>
 */
public class PostsData<T> extends MoguData<T> {

    private static final long serialVersionUID = 1L;

}
