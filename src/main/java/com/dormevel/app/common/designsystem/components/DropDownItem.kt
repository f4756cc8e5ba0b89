/*
 * Base type for drop-down content, holding its entries as string pairs.
 */
package com.dormevel.app.common.designsystem.components

abstract class DropDownItem(val items: Map<String, String>)
