/*
 * Each execute runs doTask on a new plain Thread and posts the result, like every publishProgress
 * value, to a Handler on the main looper. The Task is read when each post runs, not when it is
 * queued, so clearing it before then drops that callback.
 */
package com.valmetor.schoolbag.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs doTask on a background thread. Progress published from there and the result are handed to
 * the Task on the main thread.
 */
public abstract class BackgroundTask {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Task task;

	public void setTask(Task task) {
		this.task = task;
	}

	protected abstract TaskResult doTask(TaskParams... params);

	/**
	 * Every call starts its own thread, so two calls run doTask twice, in parallel.
	 */
	public void execute(final TaskParams... params) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final TaskResult result = doTask(params);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (task != null) {
							task.finish(BackgroundTask.this, result);
						}
					}
				});
			}
		}).start();
	}

	protected void publishProgress(final Object param) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (task != null) {
					task.update(BackgroundTask.this, param);
				}
			}
		});
	}
}
