/*
 * Lists the two title styles callers can choose, as enum constants.
 */
package com.dormevel.app.common.designsystem.components

enum class TitleStyle {
    SUB_HEADLINE_BOLD,
    SUB_HEADLINE_UC_BLACK
}
