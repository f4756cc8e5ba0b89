package com.dormevel.app.screens.benefits.nearby

/**
 * Public constant, so changing this string changes it for every caller.
 */
public const val renbeNoModelName = "RenbeNoModel"
