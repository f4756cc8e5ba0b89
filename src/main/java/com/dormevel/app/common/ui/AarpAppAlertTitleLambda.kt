package com.dormevel.app.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AlertTitleText
import com.dormevel.app.obtatia.compose.component.TooltipMessage
import com.dormevel.app.obtatia.compose.component.TooltipTitle
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

// Title of the connection error dialog
val AarpAppAlertTitleLambda: @Composable () -> Unit = { AlertTitleText(stringResource(R.string.dialog_title_connection_error)) }

// Tour tip title for the bottom bar
val AarpAppTourBarTitleLambda: @Composable () -> Unit = { TooltipTitle(text = stringResource(R.string.tour_bottom_bar_title), color = obtatiaPrimaryWhite) }

// Tour tip message for the bottom bar
val AarpAppTourBarMessageLambda: @Composable () -> Unit = { TooltipMessage(text = stringResource(R.string.tour_bottom_bar_message), color = obtatiaPrimaryWhite) }

// Tour tip title for the home tab
val AarpAppTourHomeTitleLambda: @Composable () -> Unit = { TooltipTitle(text = stringResource(R.string.tour_home_title), color = obtatiaPrimaryWhite) }

// Tour tip message for the home tab
val AarpAppTourHomeMessageLambda: @Composable () -> Unit = { TooltipMessage(text = stringResource(R.string.tour_home_message), color = obtatiaPrimaryWhite) }

// Tour tip title for the more tab
val AarpAppTourMoreTitleLambda: @Composable () -> Unit = { TooltipTitle(text = stringResource(R.string.tour_more_title), color = obtatiaPrimaryWhite) }

// Tour tip message for the more tab
val AarpAppTourMoreMessageLambda: @Composable () -> Unit = { TooltipMessage(text = stringResource(R.string.tour_more_message), color = obtatiaPrimaryWhite) }
