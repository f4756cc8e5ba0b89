/*
 * Builds the app's top app bar variants on Material 3 bars, each colouring its container, title
 * and back arrow from AarpTheme. Scroll-aware bars watch scrollBehavior.state.collapsedFraction
 * through derivedStateOf. Once it passes 0.5 they switch the title style, the title text or which
 * rows are visible. Composite bars, such as the search bar and the multi-row bar, stack a Material
 * bar with extra rows in a Column. The private ActionBarText supplies the shared title and the
 * public ActionBarBackIcon supplies the shared back button, and the OptIn lets the functions here
 * call the experimental Material 3 top bar APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.common.designsystem.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.yourprivacy.SearchSelector
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.toNonScaledSp

/**
 * Large collapsing red bar whose title text, style and end padding flip between expanded and
 * collapsed forms as the shared scrollBehavior crosses half collapse. The back arrow appears only
 * when showBackIcon is true, and a null testTag becomes an empty tag.
 */
@Composable
fun AarpLargeTopBar(
    expandTitle: String,
    collapseTitle: String,
    scrollBehavior: TopAppBarScrollBehavior,
    showBackIcon: Boolean = false,
    onBackClick: () -> Unit,
    testTag: String? = "",
) {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame. The test is strict, so a fraction of exactly 0.5 still counts as expanded and 0.51
    // counts as collapsed.
    val isCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5 }
    }

    val textStyle =
        if (isCollapsed) AarpTheme.typography.title2Bold else AarpTheme.typography.title1Bold
    val nonScaledTextStyle = textStyle.toNonScaledSp()
    // Example: with collapsedFraction 0.7 the bar shows collapseTitle in title2Bold with no end
    // padding, while at 0.2 it shows expandTitle in title1Bold padded by spacing12 at the end.
    val currentTitle = if (isCollapsed) collapseTitle else expandTitle
    val textModifier = if (isCollapsed) {
        Modifier
    } else {
        Modifier.padding(end = AarpTheme.spacing.spacing12)
    }

    // Container and scrolled container share the same red, so the bar keeps its colour while it
    // collapses.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = AarpTheme.color.primaryAarpRed,
        scrolledContainerColor = AarpTheme.color.primaryAarpRed,
        titleContentColor = AarpTheme.color.primaryWhite,
    )

    LargeTopAppBar(
        title = {
            ActionBarText(
                text = currentTitle,
                modifier = textModifier.testTag(testTag ?: ""),
                style = nonScaledTextStyle,
            )
        },
        navigationIcon = {
            if (showBackIcon) {
                ActionBarBackIcon(
                    tint = AarpTheme.color.primaryWhite,
                    onBackClick = onBackClick,
                )
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Medium collapsing bar drawn red with white content or, when inverted, white with deep-ink
 * content. The caller's modifier goes to the title text rather than the bar, and titleContent
 * fills the actions slot on the right.
 */
@Composable
fun AarpMediumTopBar(
    modifier: Modifier? = null,
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    showDivider: Boolean = false,
    showBackIcon: Boolean = true,
    inverted: Boolean = false,
    titleContent: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    testTag: String = "",
) {
    // Same half-collapsed threshold as the large bar, but here it only changes the title style,
    // never the title text.
    val isCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5 }
    }

    val textStyle =
        if (isCollapsed) AarpTheme.typography.title2Bold else AarpTheme.typography.title1Bold
    val nonScaledTextStyle = textStyle.toNonScaledSp()

    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (inverted) AarpTheme.color.primaryWhite else AarpTheme.color.primaryAarpRed,
        scrolledContainerColor = if (inverted) AarpTheme.color.primaryWhite else AarpTheme.color.primaryAarpRed,
        titleContentColor = if (inverted) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite,
    )

    // The divider sits below the MediumTopAppBar inside this Column
    Column {
        // The bar's own background is painted in the container colour as well, so the whole area
        // its modifier covers matches the container.
        MediumTopAppBar(
            title = {
                ActionBarText(
                    text = title,
                    style = nonScaledTextStyle,
                    modifier = (modifier ?: Modifier).testTag(testTag),
                    color = if (inverted) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite,
                    overflow = overflow,
                    maxLines = maxLines,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(if (inverted) AarpTheme.color.primaryWhite else AarpTheme.color.primaryAarpRed),
            navigationIcon = {
                if (showBackIcon && onBackClick != null) {
                    // The arrow needs both showBackIcon and a non-null onBackClick, so with the
                    // default showBackIcon of true but no callback, no arrow is drawn.
                    ActionBarBackIcon(
                        tint = if (inverted) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite,
                        onBackClick = onBackClick,
                    )
                }
            },
            colors = colors,
            scrollBehavior = scrollBehavior,
            actions = { titleContent?.invoke() },
        )
        // The divider is 0.5dp of deep ink at 30% alpha, placed under the bar inside the Column
        // and only when requested.
        if (showDivider) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3F),
            )
        }
    }
}

/**
 * Top bar with the membership card, inbox and my account action icons.
 */
@Composable
fun AarpNowTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    iconId: Int,
    onMembershipCardClick: () -> Unit,
    onInboxClick: () -> Unit,
    onMyAccountClick: () -> Unit,
) {
    // White container with an empty title, so only the right-aligned action icons are visible.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = AarpTheme.color.primaryWhite,
    )
    TopAppBar(
        title = {},
        colors = colors,
        actions = {
            ActionBarIcons {
                // TopBarAnchorIconsContent returns a composable lambda that is invoked straight
                // away inside the icon row, and iconId is passed on as its inboxCount.
                TopBarAnchorIconsContent(
                    membershipCardAction = onMembershipCardClick,
                    inboxCount = iconId,
                    inboxAction = onInboxClick,
                    accountAction = onMyAccountClick,
                )()
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Search header that shows the icon bar and the optional searchBarContent while less than half
 * collapsed, and keeps the SearchSelector visible below them in every state.
 */
@Composable
fun AarpSearchTopBar(
    modifier: Modifier? = null,
    scrollBehavior: TopAppBarScrollBehavior,
    iconId: Int,
    onMembershipCardClick: () -> Unit,
    onInboxClick: () -> Unit,
    onMyAccountClick: () -> Unit,
    onSearchSelectorClick: () -> Unit,
    searchBarContent: (@Composable () -> Unit)? = null,
) {
    val isSearchBarCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5 }
    }
    // safeDrawingPadding comes before background in the chain, so the white fill covers only the
    // area inside the system insets, not the area behind them.
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .safeDrawingPadding()
            .background(AarpTheme.color.primaryWhite),
    ) {
        // The icon bar gets the same scrollBehavior, so it also scrolls with the content on top of
        // being hidden past half collapse.
        AnimatedVisibility(visible = !isSearchBarCollapsed) {
            AarpNowTopBar(
                scrollBehavior = scrollBehavior,
                iconId = iconId,
                onMembershipCardClick = onMembershipCardClick,
                onInboxClick = onInboxClick,
                onMyAccountClick = onMyAccountClick,
            )
        }

        AnimatedVisibility(visible = !isSearchBarCollapsed) {
            searchBarContent?.invoke()
        }

        // The 8dp gap below the search content is emitted only when searchBarContent is non-null,
        // so a header without it has no extra gap.
        AnimatedVisibility(visible = !isSearchBarCollapsed) {
            searchBarContent?.let {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            }
        }

        AnimatedVisibility(visible = isSearchBarCollapsed) {
        }

        // The selector takes its hint from a string resource and stays in place whatever the
        // collapse state.
        SearchSelector(
            searchHintText = stringResource(R.string.search_aarp_global_search),
            onSearchSelectorClick = onSearchSelectorClick,
        )
    }
}

/**
 * Single-row bar with the same inverted colour scheme as the medium bar. Unlike the medium bar,
 * its back arrow depends only on showBackIcon, backed by a no-op default callback.
 */
@Composable
fun AarpTitleTopBar(
    modifier: Modifier? = null,
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    showDivider: Boolean = false,
    showBackIcon: Boolean = true,
    inverted: Boolean = false,
    titleContent: (@Composable () -> Unit)? = null,
    onBackClick: () -> Unit = {},
    testTag: String? = "",
) {
    // At collapsedFraction above 0.5 the title drops from title1Bold to title2Bold, and the text
    // itself never changes.
    val isCollapsed by remember {
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.5 }
    }

    val textStyle =
        if (isCollapsed) AarpTheme.typography.title2Bold else AarpTheme.typography.title1Bold
    val nonScaledTextStyle = textStyle.toNonScaledSp()

    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (inverted) AarpTheme.color.primaryWhite else AarpTheme.color.primaryAarpRed,
        scrolledContainerColor = if (inverted) AarpTheme.color.primaryWhite else AarpTheme.color.primaryAarpRed,
        titleContentColor = if (inverted) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite,
    )

    TopAppBar(
        title = {
            ActionBarText(
                text = title,
                style = nonScaledTextStyle,
                color = if (inverted) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite,
                modifier = (modifier ?: Modifier).testTag(testTag ?: ""),
            )
        },
        navigationIcon = {
            if (showBackIcon) {
                ActionBarBackIcon(
                    tint = if (inverted) AarpTheme.color.primaryDeepInk else AarpTheme.color.primaryWhite,
                    onBackClick = onBackClick,
                )
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
        actions = { titleContent?.invoke() },
    )
    // The divider is not wrapped in a Column with the bar, so it is emitted as a sibling and its
    // placement depends on the caller's layout.
    if (showDivider) {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3F),
        )
    }
}

/**
 * Static bar with no scroll behaviour. A null title leaves the title slot empty and a null
 * onBackClick hides the arrow. Colours and the title style come from parameters whose defaults
 * read AarpTheme at composition.
 */
@Composable
fun AarpTopBar(
    title: String? = null,
    modifier: Modifier? = null,
    onBackClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    containerColor: Color = AarpTheme.color.primaryAarpRed,
    titleStyle: TextStyle = AarpTheme.typography.title2Bold.toNonScaledSp(),
    titleContentColor: Color = AarpTheme.color.primaryWhite,
    backIconColor: Color = AarpTheme.color.primaryWhite,
    showDivider: Boolean = false,
    testTag: String? = "",
) {
    Column {
        // scrolledContainerColor equals containerColor and no scrollBehavior is given, so the bar
        // keeps one colour, and a missing actions lambda is replaced by an empty one.
        TopAppBar(
            title = {
                if (title != null) {
                    // The title is kept to one line and ends with an ellipsis when too long. The
                    // same modifier is applied here and again to the bar itself.
                    ActionBarText(
                        text = title,
                        style = titleStyle,
                        modifier = modifier ?: Modifier,
                        testTagValue = testTag,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            modifier = modifier ?: Modifier,
            navigationIcon = {
                if (onBackClick != null) {
                    ActionBarBackIcon(
                        tint = backIconColor,
                        onBackClick = onBackClick,
                    )
                }
            },
            actions = actions ?: {},
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor,
                titleContentColor = titleContentColor,
            ),
        )
        // This divider uses pebble at 30% alpha, unlike the deep-ink dividers of the other bars.
        if (showDivider) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = AarpTheme.color.primaryPebble.copy(alpha = 0.3F),
            )
        }
    }
}

/**
 * Header column that draws, in order, a medium bar, an optional location selector, caller-supplied
 * action rows and an optional divider, all on backgroundColor inside the safe drawing area.
 */
@Composable
fun AarpTopBarWithMultipleRowItems(
    modifier: Modifier? = null,
    title: String? = "",
    backgroundColor: Color = Color.Transparent,
    hideMediumBar: Boolean = false,
    scrollBehavior: TopAppBarScrollBehavior,
    titleContent: (@Composable () -> Unit)? = null,
    actions: (@Composable (() -> Unit))? = null,
    inverted: Boolean = false,
    showBackIcon: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    showLocation: Boolean = true,
    onLocationSelectorClicked: () -> Unit,
    locationText: String? = "",
    showSpacerAboveDivider: Boolean = true,
    showDivider: Boolean = true,
) {
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .safeDrawingPadding(),
    ) {
        // The medium bar is told not to draw its own divider because this column draws one at the
        // bottom, and a null title becomes an empty string.
        AnimatedVisibility(visible = !hideMediumBar) {
            AarpMediumTopBar(
                modifier = modifier,
                title = title ?: "",
                scrollBehavior = scrollBehavior,
                showDivider = false,
                showBackIcon = showBackIcon,
                inverted = inverted,
                titleContent = titleContent,
                onBackClick = onBackClick,
            )
        }

        AnimatedVisibility(visible = hideMediumBar) {
        }
        // The selector and its 16dp gap appear together, and a null locationText is shown as an
        // empty string.
        if (showLocation) {
            LocationSelector(
                currentLocation = locationText ?: "",
                onLocationSelectorClick = { onLocationSelectorClicked() },
            )
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        }
        // actions get a full-width Column, so each composable they emit is stacked vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            actions?.invoke()
        }
        // Example: showDivider true with showSpacerAboveDivider false puts the divider right under
        // the actions, while showDivider false drops both the spacer and the divider.
        if (showDivider) {
            if (showSpacerAboveDivider) {
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
            }
            AarpHorizontalDivider(
                color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.3F),
            )
        }
    }
}

/**
 * Back arrow button with at least a 48 by 48 touch area and a shared back test tag. The icon's
 * content description comes from cd_back_button, and tint sets its colour.
 */
@Composable
fun ActionBarBackIcon(
    tint: Color = AarpTheme.color.primaryWhite,
    onBackClick: () -> Unit,
) {
    IconButton(
        onClick = onBackClick,
        modifier = Modifier
            .defaultMinSize(
                minWidth = AarpTheme.spacing.spacing48,
                minHeight = AarpTheme.spacing.spacing48,
            )
            .testTag(TestTagUtils.NavigationBar.createBackTestTag()),
    ) {
        // DrawableResourceIcon builds the icon, and invoking its result with the tint draws it.
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_arrow_back,
            contentDescription = stringResource(R.string.cd_back_button),
        ).invoke(
            color = tint,
        )
    }
}

/**
 * Lays icons out left to right, 2dp apart and top aligned, then adds an 8dp spacer after the last
 * icon. Because spacedBy also applies before the spacer, the trailing space is 2 plus 8, so 10dp
 * in total.
 */
@Composable
fun ActionBarIcons(
    modifier: Modifier? = null,
    icons: @Composable () -> Unit,
) {
    // The modifier parameter is not applied to the row
    Row(
        horizontalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing2),
        verticalAlignment = Alignment.Top,
        content = {
            icons()
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
        },
    )
}

/**
 * Shared title text whose semantics content description is the text passed through replaceAarp()
 * followed by the cd_screen_suffix string. A null modifier falls back to Modifier, and a null
 * testTagValue sets an empty tag.
 */
@Composable
private fun ActionBarText(
    text: String,
    style: TextStyle,
    modifier: Modifier? = null,
    testTagValue: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    val screenSuffix = stringResource(R.string.cd_screen_suffix)
    Text(
        text = text,
        modifier = (modifier ?: Modifier)
            .testTag(testTagValue ?: "")
            .semantics {
                contentDescription = text.replaceAarp() + screenSuffix
            },
        color = color,
        overflow = overflow,
        style = style,
        maxLines = maxLines,
    )
}
