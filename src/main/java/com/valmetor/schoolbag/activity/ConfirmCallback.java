/*
 * Two-way answer to a confirm dialog: onConfirm for yes, onCancel for no.
 */
package com.valmetor.schoolbag.activity;

public interface ConfirmCallback
{
    public void onConfirm();

    public void onCancel();
}
