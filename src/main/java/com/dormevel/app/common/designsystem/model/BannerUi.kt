/*
 * Holds string resource IDs for a banner's title and description, plus its link.
 */
package com.dormevel.app.common.designsystem.model

import androidx.annotation.StringRes

data class BannerUi(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val url: String,
)
