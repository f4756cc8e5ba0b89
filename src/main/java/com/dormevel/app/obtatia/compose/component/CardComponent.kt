package com.dormevel.app.obtatia.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.obtatia.model.StepModel
import com.dormevel.app.obtatia.theme.ObtatiaTheme
import com.dormevel.app.obtatia.theme.obtatiaPrimaryRed
import com.dormevel.app.obtatia.theme.obtatiaPrimaryWhite

/**
 * Card for a single obtatia step.
 *
 * The card is `80%` of the parent width. Its top part is a red header holding the optional
 * [title] above the [message]; below it is a white footer row with the step progress dots
 * (left) and a red primary button (right).
 *
 * The primary button calls [onClose] on the last step and [onNext] on every other step.
 * [trailing] and [onBack] are accepted but not used.
 *
 * @param modifier Modifier applied to the card.
 * @param title Composable slot rendered above [message] when non-null.
 * @param message Composable slot rendered below [title].
 * @param trailing Optional composable slot; currently not rendered.
 * @param onClose Called by the primary button on the last step.
 * @param onBack Currently not invoked.
 * @param onNext Called by the primary button on every step before the last one.
 * @param stepModel Current/total steps for the progress indicator.
 * @param buttonLabel Label rendered inside the primary button.
 * @param containerColor Surface color for the card.
 */
@Composable
fun CardComponent(
        modifier: Modifier = Modifier,
        title: @Composable (() -> Unit)?,
        message: @Composable () -> Unit,
        trailing: @Composable (() -> Unit)?,
        onClose: () -> Unit,
        onBack: () -> Unit,
        onNext: () -> Unit,
        stepModel: StepModel,
        buttonLabel: String = "",
        containerColor: Color,
) {

    // The caller's modifier is applied first, so the 80% fraction is taken from the width left
    // after any padding or size it sets.
    Card(
            modifier = modifier.fillMaxWidth(0.8f), // takes 80% width of parent
            shape = RoundedCornerShape(ObtatiaTheme.radius.large),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation =
                    CardDefaults.cardElevation(
                            defaultElevation = ObtatiaTheme.elevation.extra
                    ), // Shadow
    ) {
        Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            Box( // Header: red background holding the title and message
                    modifier =
                            Modifier.fillMaxWidth()
                                    .background(AarpTheme.color.primaryAarpRed)
            ) {
                Column(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .padding(
                                                ObtatiaTheme.dimen.dp22
                                        ), // Content padding inside header
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    // With a null title nothing is composed here and no space is reserved for it.
                    if (title != null) {
                        Box(contentAlignment = Alignment.TopStart) {
                            // These providers only set defaults. A Text in the slot that passes
                            // its own color or style, as the preview does, overrides them.
                            CompositionLocalProvider(
                                    LocalContentColor provides
                                            MaterialTheme.colorScheme.onSurfaceVariant,
                                    LocalTextStyle provides MaterialTheme.typography.titleSmall,
                                    content = title
                            )
                        }
                    }
                    // Message Slot
                    Box(
                            modifier = Modifier.padding(top = ObtatiaTheme.dimen.dp8),
                            contentAlignment = Alignment.TopStart,
                    ) {
                        // The message box keeps its 8dp top padding even when title is null, so
                        // the message never sits flush with the header padding.
                        CompositionLocalProvider(
                                LocalContentColor provides
                                        MaterialTheme.colorScheme.onSurfaceVariant,
                                LocalTextStyle provides MaterialTheme.typography.titleSmall,
                                content = message
                        )
                    }
                }
            }
            // The background comes before the padding, so the 22dp padded area is white as well.
            // Swapping the two would leave the padding showing the card's containerColor.
            Box(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .background(AarpTheme.color.primaryWhite)
                                    .padding(ObtatiaTheme.dimen.dp22),
                    contentAlignment = Alignment.Center
            ) {
                // SpaceBetween pins the dot row to the start and the button to the end, whatever
                // the number of dots.
                Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Dot indices are 0-based and currentStep is 1-based, hence index + 1.
                        // With currentStep = 2 and totalSteps = 3, the second of three dots is
                        // black. A totalSteps of zero or less draws no dots.
                        repeat(stepModel.totalSteps) { index ->
                            val isActive = (index + 1) == stepModel.currentStep
                            Box(
                                    modifier =
                                            Modifier.size(8.dp)
                                                    .background(
                                                            if (isActive) Color(0xFF000000)
                                                            else Color.Gray,
                                                            CircleShape
                                                    ),
                            )
                            // This spacer follows every dot, including the last, so an 8dp gap
                            // always sits between the final dot and the space before the button.
                            Spacer(modifier = Modifier.size(8.dp))
                        }
                    }
                    // ButtonColors takes container, content, disabled container and disabled
                    // content in that order, so a disabled button keeps the same red and white.
                    // currentStep is 1-based here: with totalSteps = 3 the button calls onClose
                    // only when currentStep is 3.
                    Button(
                            onClick = {
                                // The last step closes the tour, every other step advances it
                                if (stepModel.currentStep == stepModel.totalSteps) onClose()
                                else onNext()
                            },
                            colors =
                                    ButtonColors(
                                            obtatiaPrimaryRed,
                                            obtatiaPrimaryWhite,
                                            obtatiaPrimaryRed,
                                            obtatiaPrimaryWhite
                                    ),
                    ) { Text(text = buttonLabel) }
                }
            }
        }
    }
}

/**
 * The two cards show the first step of three, where the button calls onNext, and the last step,
 * where it calls onClose.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CardComponentPreview() {
    Column(
            modifier = Modifier.padding(ObtatiaTheme.dimen.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Default title/message
        CardComponent(
                title = {
                    Text(
                            text = "Obtatia",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                    )
                },
                message = {
                    Text(
                            text = "Default Obtatia message",
                            style = MaterialTheme.typography.titleSmall,
                    )
                },
                trailing = null,
                onClose = {},
                onBack = {},
                onNext = {},
                stepModel = StepModel(currentStep = 1, totalSteps = 3),
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
        )

        Spacer(Modifier.size(ObtatiaTheme.dimen.dp16))

        // Custom title/message
        CardComponent(
                title = {
                    Text(
                            text = "My Obtatia Header",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                    )
                },
                message = {
                    Text(
                            text = "Welcome to Obtatia!",
                            style = MaterialTheme.typography.titleSmall,
                    )
                },
                trailing = {
                    Text(
                            text = "Trailing",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                    )
                },
                onClose = {},
                onBack = {},
                onNext = {},
                stepModel = StepModel(currentStep = 3, totalSteps = 3),
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
        )
    }
}
