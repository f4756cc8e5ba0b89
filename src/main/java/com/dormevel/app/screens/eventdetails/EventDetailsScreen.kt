package com.dormevel.app.screens.eventdetails

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.events.model.EventDetailsButton
import com.dormevel.app.screens.eventdetails.components.AnnotatedPlannerContactLink
import com.dormevel.app.screens.eventdetails.components.EventDetailDateAndTimeRow
import com.dormevel.app.screens.events.EventDetailsButtonType
import com.dormevel.app.screens.events.EventsAnalytics
import com.dormevel.app.screens.events.components.AarpEventText
import com.dormevel.app.screens.events.components.EventCategoryRow
import com.dormevel.app.screens.events.components.EventIcon
import com.dormevel.app.screens.events.components.EventListedCategoryRow
import com.dormevel.app.screens.events.components.EventTitleAndImageRow
import com.dormevel.app.screens.events.components.EventType
import com.dormevel.app.screens.events.components.InPersonEventDetailText
import com.dormevel.app.screens.events.components.OnlineEventTypeText
import com.dormevel.app.screens.map.MapState

/**
 * Event details: image, title, date, place, categories and description, with the register or
 * attend button, the website link and the map. onRegisterClicked receives the web URL, the page
 * title and which button was tapped; onViewMapClicked receives the MapState as JSON.
 */
@Composable
fun EventDetailsScreen(
    model: EventDetailsViewModel = hiltViewModel(),
    onRegisterClicked: (String, String, EventDetailsButtonType) -> Unit,
    onViewMapClicked: (String) -> Unit,
    onBackClicked: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    val registerByLabel = remember { mutableStateOf("") }

    OnPageAppearAnalytics { model.logEventDetailsView() }

    LaunchedEffect(Unit) {
        model.checkInternetConnectionAndUpdateState()
        model.getEventDetails()
    }
    LaunchedEffect(Unit) {
        model.eventFlow.collect { SavedForLaterSnackbarCollector(onShowSnackBar, onDismissSnackBar, registerByLabel)(it) }
    }

    Scaffold(
        topBar = {
            AarpTopBar(
                title = stringResource(R.string.event_details),
                onBackClick = {
                    model.sendSessionBackClick()
                    onBackClicked()
                },
                actions = {
                    EventDetailsActionBarContent(state) {
                        model.saveOrUnSaveEvent(!(state.eventDetailUi?.isEventSaved ?: false))
                    }
                },
            )
        }
    ) { innerPadding ->
        val eventUi = state.eventDetailUi
        when {
            state.showEventsNetworkFailure -> ConnectionErrorSheetContent(
                onRetry = {
                    if (model.checkActiveConnection()) {
                        model.checkInternetConnectionAndUpdateState()
                        model.getEventDetails()
                    }
                },
                openNetworkSettings = { context.navigateToNetworkSettings() },
                fullScreen = true
            )

            eventUi != null && !state.showFailure -> {
                registerByLabel.value = (eventUi.eventDetailsButton as? EventDetailsButton.RegisterBy)
                    ?.let { context.getString(R.string.register_by, it.date) }.orEmpty()
                EventDetailsContent(
                    modifier = Modifier.padding(innerPadding),
                    eventUi = eventUi,
                    onRegisterClicked = { url, type ->
                        eventUi.event?.let {
                            EventsAnalytics.registerOrAttendEventClick(it, "NOW: Event_Details", eventUi.title, type)
                        }
                        onRegisterClicked(url, eventUi.title, type)
                    },
                    onVisitWebsite = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                    onViewMap = {
                        EventsAnalytics.openInMapsCtaClick()
                        onViewMapClicked(
                            GsonUtils.getGsonInstance().toJson(
                                MapState(
                                    latitude = eventUi.latitude,
                                    longitude = eventUi.longitude,
                                    locationName = eventUi.locationName,
                                    address = eventUi.address,
                                    visitWebsiteUrl = eventUi.visitWebsiteUrl,
                                    showVisitWebsite = eventUi.visitWebsiteUrl.isNotEmpty(),
                                    screenTitle = eventUi.title,
                                )
                            )
                        )
                    },
                    onEmailClick = { email -> context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) },
                )
            }
        }
        if (state.isLoading) {
            AarpFullScreenProgressBar(Modifier.padding(innerPadding))
        } else if (state.showIntermediateLoader) {
            AarpFullScreenProgressBar(Modifier.padding(innerPadding), backgroundColor = AarpTheme.color.primaryWhite.copy(alpha = 0.5f))
        }
    }
}

@Composable
private fun EventDetailsContent(
    modifier: Modifier,
    eventUi: EventDetailUi,
    onRegisterClicked: (String, EventDetailsButtonType) -> Unit,
    onVisitWebsite: (String) -> Unit,
    onViewMap: () -> Unit,
    onEmailClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AarpTheme.color.primaryWhite)
            .verticalScroll(rememberScrollState())
            .padding(AarpTheme.spacing.spacing16)
    ) {
        when {
            eventUi.isRegistered -> EventRegisteredHeaderLambda()
            eventUi.isEventFull -> EventFullHeaderLambda()
        }
        if (eventUi.showAarpEventText) AarpEventText()
        EventTitleAndImageRow(eventTitle = eventUi.title, alwaysShowImage = true, imageUrl = eventUi.imageUrl)
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        EventDetailDateAndTimeRow(date = eventUi.startDate, time = eventUi.time)
        when (val type = eventUi.eventType) {
            is EventType.Online -> OnlineEventTypeText(scope = type.regionalScope, useContentSection = true)
            is EventType.InPerson -> InPersonEventDetailText(
                stringResource(R.string.event_type_in_person), eventUi.locationName, eventUi.address
            )
            is EventType.Hybrid -> {
                OnlineEventTypeText(scope = type.regionalScope, useContentSection = true)
                InPersonEventDetailText(stringResource(R.string.event_type_in_person), eventUi.locationName, eventUi.address)
            }
            else -> Unit
        }
        EventCategoryRow(imageUrl = eventUi.categoryImageUrl, category = eventUi.category)
        if (eventUi.alsoListedIn.isNotEmpty()) EventListedCategoryRow(eventUi.alsoListedIn)
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        EventDetailsButtons(eventUi, onRegisterClicked, onVisitWebsite, onViewMap)
        Spacer(Modifier.height(AarpTheme.spacing.spacing16))
        Text(text = eventUi.eventDescription, style = AarpTheme.typography.body, color = AarpTheme.color.primaryDeepInk)
        if (eventUi.isPlannerDetailsPresent) {
            Spacer(Modifier.height(AarpTheme.spacing.spacing16))
            AnnotatedPlannerContactLink(eventUi.plannerName, eventUi.plannerEmail, onEmailClick)
        }
    }
}

@Composable
private fun EventDetailsButtons(
    eventUi: EventDetailUi,
    onRegisterClicked: (String, EventDetailsButtonType) -> Unit,
    onVisitWebsite: (String) -> Unit,
    onViewMap: () -> Unit,
) {
    when (val button = eventUi.eventDetailsButton) {
        is EventDetailsButton.RegisterBy -> AarpPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.btn_register_for_event),
            onClick = { onRegisterClicked(button.url.orEmpty(), EventDetailsButtonType.REGISTER_FOR_EVENT) }
        )

        is EventDetailsButton.AttendEvent -> AarpPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.btn_attend_this_event),
            onClick = { onRegisterClicked(button.url.orEmpty(), EventDetailsButtonType.ATTEND_THIS_EVENT) }
        )

        else -> Unit
    }
    if (eventUi.visitWebsiteUrl.isNotEmpty()) {
        Spacer(Modifier.height(AarpTheme.spacing.spacing8))
        AarpOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.visit_website),
            onClick = { onVisitWebsite(eventUi.visitWebsiteUrl) }
        )
    }
    if (eventUi.showMap) {
        Spacer(Modifier.height(AarpTheme.spacing.spacing8))
        AarpOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.open_in_maps),
            onClick = onViewMap
        )
    }
}

/**
 * Header line above the title for a registered or full event: an icon and a short label.
 */
@Composable
fun EventButtonTopHeaderTitle(title: String, @DrawableRes headerIcon: Int) {
    Row(
        modifier = Modifier.padding(bottom = AarpTheme.spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EventIcon(resourceId = headerIcon)
        Spacer(Modifier.width(AarpTheme.spacing.spacing8))
        Text(text = title, style = AarpTheme.typography.footNoteUcBlack, color = AarpTheme.color.primaryDeepInk)
    }
}
