/*
 * Outcome handed to Task.finish; OK is the only value, so a result carries no failure state.
 */
package com.valmetor.schoolbag.task;

public enum TaskResult {
	OK
}
