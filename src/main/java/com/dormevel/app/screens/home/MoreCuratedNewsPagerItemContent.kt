/*
 * Renders one page of the more-curated-news pager. It looks up the article at the page position in
 * the TopAndMoreCuratedNews state and maps it to HomeCardsContentParams. It then draws a
 * MoreCuratedNewsCardItem whose click goes through MoreCuratedNewsCardClickHandler. State must be
 * TopAndMoreCuratedNews, and all other inputs are passed through from the constructor.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.screens.home.myaarp.HomeConstants
import com.dormevel.app.screens.home.myaarp.MoreCuratedNewsCardItem

class MoreCuratedNewsPagerItemContent(
    private val state: MyAarpUiState,
    private val scope: ColumnScope,
    private val homeUiState: HomeUiState,
    private val context: Context,
    private val model: HomeViewModel,
    private val onIntent: (Intent) -> Unit,
    private val selectedVideoDetail: MutableState<HomeCardsContentParams>
) {
    @Composable
    operator fun invoke(page: PagerScope, position: Int) {

        // getOrNull yields null for negative indexes too, so position -1 or position 3 in a
        // three-item list both fall through. The elvis reads selectedVideoDetail.value only in
        // that case, so only then does this page subscribe to its changes. fileReference maps to
        // imageUrl and imageAltText to imageContentDesc.
        val cardParams = (state as MyAarpUiState.TopAndMoreCuratedNews)
            .moreCuratedNews.getOrNull(position)?.let {

                // If position is out of range, the card shows the current value of
                // selectedVideoDetail.
                HomeCardsContentParams(
                    title = it.title,
                    description = it.description,
                    link = it.link,
                    imageUrl = it.fileReference,
                    memberOnly = it.memberOnly,
                    imageContentDesc = it.imageAltText,
                    type = it.type
                )
            } ?: selectedVideoDetail.value

        // saveMemberState is null whenever homeUiState has no membership card.
        MoreCuratedNewsCardItem(
            with(scope) {
                // with(scope) brings ColumnScope.align into reach, centering the card horizontally
                // in the enclosing column. The single heightIn argument sets a minimum height.
                Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally)
            }.heightIn(HomeConstants.CARD_HEIGHT_NEWS),
            cardParams,
            saveMemberState = homeUiState.membershipCardUi?.membershipStatus,
            onCardClicked = remember(context, model, state, onIntent) {
                // Wrapped in remember keyed on its four inputs, the same handler instance survives
                // recompositions until one of them changes.
                MoreCuratedNewsCardClickHandler(
                    context,
                    model,
                    state,
                    onIntent
                )
            }
        )
    }

}
