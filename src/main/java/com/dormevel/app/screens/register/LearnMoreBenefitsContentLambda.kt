/*
 * Exposes the benefits bottom-sheet content as a no-argument composable value that can be passed
 * wherever content is needed.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.Composable
import com.dormevel.app.screens.myaccount.components.LearnMoreBenefitsBottomSheetContent

val LearnMoreBenefitsContentLambda: @Composable () -> Unit = { LearnMoreBenefitsBottomSheetContent() }
