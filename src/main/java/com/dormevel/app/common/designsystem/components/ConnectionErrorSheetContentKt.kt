/*
 * Shows the connection-error content either as a full-screen page or as a sheet that fills the
 * width and wraps its height, and reports its appearance to analytics. A scrolling outer column
 * centers an inner column that holds an icon, a title, a description and two buttons. Each button
 * logs its analytics event before it calls the caller's callback.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ERROR_SCREEN_IMAGE_SIZE
import com.dormevel.app.common.screens.apierror.ErrorAnalytics

/**
 * Composable function to represent the UI of a connection error sheet.
 *
 * @param onRetry Callback function to handle the retry action.
 */
@Composable
@Suppress("MagicNumber", "LongMethod")
public fun ConnectionErrorSheetContent(
  onRetry: () -> Unit,
  openNetworkSettings: () -> Unit,
  fullScreen: Boolean = false
) {
  // A full-screen page takes all space, while a sheet fills the width and takes only the height
  // its content needs.
  val modifier = if (fullScreen) {
    Modifier.fillMaxSize()
  } else {
    Modifier.fillMaxWidth().wrapContentHeight()
  }

  // The flag is passed negated, so a sheet sends true and a full-screen page sends false.
  OnPageAppearAnalytics {
    ErrorAnalytics.trackConnectionError(fullScreen.not())
  }

  // The size modifier comes before background and padding, so the white background covers the
  // whole area and the padding sits inside it. Vertical scrolling keeps the content reachable when
  // the height is too small.
  Column(
    modifier = Modifier
      .then(modifier)
      .background(AarpTheme.color.primaryWhite)
      .padding(horizontal = AarpTheme.spacing.spacing24)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The icon is centered even though the inner column aligns to the start. focusable(enabled =
      // false) keeps it out of focus traversal.
      AarpIcon.DrawableResourceIcon(R.drawable.ic_connection_error)(
        Modifier
          .size(ERROR_SCREEN_IMAGE_SIZE)
          .align(Alignment.CenterHorizontally)
          .padding(vertical = AarpTheme.spacing.spacing32)
          .focusable(enabled = false)
      )

      // The title fills the width so that its center alignment spans the column.
      Text(
        text = stringResource(id = R.string.title_connection_error),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.title1Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
      )

      Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

      Text(
        text = stringResource(id = R.string.connection_error_description),
        color = AarpTheme.color.primaryPebble,
        style = AarpTheme.typography.bodyLarge,
        textAlign = TextAlign.Center
      )

      Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing40))

      AarpPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.btn_refresh),
        trailingIcon = R.drawable.ic_refresh,
      ) {
        // The click is tracked before the callback runs, so the event is logged even if retrying
        // leaves this screen.
        ErrorAnalytics.refreshClick()
        onRetry.invoke()
      }

      Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

      AarpSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.btn_network_settings),
      ) {
        ErrorAnalytics.networkSettingsClick()
        openNetworkSettings.invoke()
      }
      Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing32))
    }
  }
}
