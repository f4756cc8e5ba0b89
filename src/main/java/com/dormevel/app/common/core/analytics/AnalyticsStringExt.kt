/*
 * Drops nulls and joins the rest with " | ": ["a", null, "b"] gives "a | b".
 */
package com.dormevel.app.common.core.analytics

fun List<String?>.pipeSeperatorString(): String = filterNotNull().joinToString(" | ")
