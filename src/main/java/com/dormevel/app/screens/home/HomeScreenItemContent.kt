/*
 * Holds everything one home list row needs and, given a row index, renders that row by building
 * recommended-Nbx content for the item at that index and handing it, with the result callback, to
 * LaunchActivityWithResult. The model, ad manager and both ad holders, flags for membership,
 * benefits and news, the sheet-visibility state and the navigation, tracking and event callbacks
 * are captured once at construction and reused for every row.
 */
package com.dormevel.app.screens.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.navigation.LaunchActivityWithResult
import com.dormevel.app.common.ui.AdViewHolder
import kotlin.jvm.internal.Ref

private class HomeScreenItemContent(
    private val items: List<MyAarpUiState>,
    private val onResult: (Intent) -> Unit,
    private val model: HomeViewModel,
    private val showMembership: Boolean,
    private val context: Context,
    private val manager: AdManager,
    private val uiState: HomeUiState,
    private val holder: AdViewHolder,
    private val onSaveBestExperience: (Boolean, BestExperience) -> Unit,
    private val onAction: (String) -> Unit,
    private val showBenefits: Boolean,
    private val showNewsSection: Boolean,
    private val holder1: AdViewHolder,
    private val scope: ColumnScope,
    private val sheetVisible: MutableState<Boolean>,
    private val onNavigate: (String) -> Unit,
    private val ref: Ref.ObjectRef<Any?>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val onEvent: (Any?) -> Unit,
    private val onTrack: (Any?, Any?) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, since items.get throws otherwise; five items, for example,
        // allow indexes 0 to 4.
        LaunchActivityWithResult(
            onResult,
            recommendedNbxContent(
                items.get(index),
                model,
                showMembership,
                context,
                manager,
                uiState,
                holder,
                onSaveBestExperience,
                onAction,
                showBenefits,
                showNewsSection,
                holder1,
                this.scope,
                sheetVisible,
                onNavigate,
                ref,
                launcher,
                onEvent,
                onTrack
            )
        )
    }
}
