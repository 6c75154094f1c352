package com.valmetor.schoolbag.task;

/**
 * Arguments handed to BackgroundTask.doTask.
 */
public class TaskParams {
}
