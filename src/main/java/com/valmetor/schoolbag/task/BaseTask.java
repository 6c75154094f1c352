/*
 * Abstract Task with no members of its own; subclasses still implement update, finish and getName.
 */
package com.valmetor.schoolbag.task;

public abstract class BaseTask implements Task {
}
