/*
 * Lists the two sub-headline text styles a description can use.
 */
package com.dormevel.app.common.designsystem.components

public enum class DescriptionStyle {
  SUB_HEADLINE,
  SUB_HEADLINE_BOLD
}
