/*
 * Describes a benefit entry by its icon and string resources; the description may be absent and
 * defaults to null.
 */
package com.dormevel.app.common.designsystem.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BenefitsUi(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
)
