/*
 * Contract with one method that receives a non-null root View.
 */
package com.calbeno.xm.sdk.dba.recorder.permissions;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface PermissionViewBinder {
	void attachTo(@NotNull View root);
}
