/*
 * Renders a tour card explaining navigation customization: a looping animation on top, then a
 * white padded panel with a title, a message and a Done button. The card keeps no state of its
 * own. Pressing Done only calls the caller's onClose, so hiding the card is up to the caller. A
 * preview renders it with a no-op callback.
 */
package com.dormevel.app.obtatia.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.obtatia.theme.ObtatiaTheme
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
public fun CustomizeCardComponent(modifier: Modifier = Modifier, onClose: () -> Unit) {
  Card(
    modifier = modifier.fillMaxWidth(0.8f),
    shape = RoundedCornerShape(ObtatiaTheme.radius.large),
    elevation = CardDefaults.cardElevation(defaultElevation = ObtatiaTheme.elevation.extra)
  ) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The composition is remembered across recompositions and stays null until the raw resource
      // has loaded, so the animation area may start out empty.
      val animation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.custom_nav_animation))
      LottieAnimation(
          composition = animation,
          modifier = Modifier.fillMaxWidth(),
          iterations = LottieConstants.IterateForever,
          contentScale = ContentScale.FillBounds
         )

      Box(
          modifier = Modifier
              .fillMaxWidth()
              .background(color = obtatiaPrimaryWhite)
              .padding(ObtatiaTheme.dimen.dp24), contentAlignment = Alignment.Center
         ){
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment =
            Alignment.Start){
          TooltipTitle(
            text = stringResource(id = R.string.tour_navigation_customize_title),
            color = Color.Black,
          )
          Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
          TooltipMessage(
            text = stringResource(id = R.string.tour_navigation_customize_message),
            color = Color.Black,
          )
          Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
          AarpPrimaryButton(
            modifier = Modifier.width(100.dp).height(40.dp),
            text = stringResource(R.string.btn_done),
            onClick = {
              onClose()
            },
          )
        }
      }
    }
  }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CustomizeCardComponentPreview() {
  // With the empty onClose, Done does nothing in the preview.
  CustomizeCardComponent(modifier = Modifier, onClose = {})
}
