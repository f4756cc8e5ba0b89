/*
 * Drop-down item built from a string-to-string map, passed unchanged to DropDownItem.
 */
package com.dormevel.app.common.core.utils

import com.dormevel.app.common.designsystem.components.DropDownItem

data class CountryStateAbbreviationDropDownItem(
    val map: Map<String, String>) : DropDownItem(map)
