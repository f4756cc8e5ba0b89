/*
 * Three-valued permission setting in which NotSet stays distinct from an explicit Enabled or
 * Disabled choice.
 */
package com.calbeno.xm.sdk.dba.recorder.permissions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PermissionState {
	NotSet,
	Enabled,
	Disabled;

	/**
	 * Built once from values(), so getEntries hands back the same list on each call.
	 */
	private static final EnumEntries<PermissionState> ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<PermissionState> getEntries() {
		return ENTRIES;
	}
}
