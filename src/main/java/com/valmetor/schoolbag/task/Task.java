/*
 * BackgroundTask calls update and finish only from posts to the main looper; it never calls
 * getName.
 */
package com.valmetor.schoolbag.task;

/**
 * Receives, on the main thread, the progress and the end of a BackgroundTask.
 */
public interface Task {
	void update(BackgroundTask task, Object param);

	void finish(BackgroundTask task, TaskResult result);

	String getName();
}
