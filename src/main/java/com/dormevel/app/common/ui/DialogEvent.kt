/*
 * Holds a dialog's title and description, plus optional button labels and click callbacks that
 * each default to null.
 */
package com.dormevel.app.common.ui

data class DialogEvent(
    val title: String,
    val description: String,
    val confirmButtonText: String? = null,
    val onConfirmBtnClick: (() -> Unit)? = null,
    val dismissButtonText: String? = null,
    val onDismissBtnClick: (() -> Unit)? = null
)
