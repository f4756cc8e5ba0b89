/*
 * Wraps each saved-for-later call to the remote data source in a cold flow that emits a single
 * ApiResult and runs on the injected dispatcher. Nothing reaches the network until a collector
 * subscribes, and each new collection repeats the call. For the fetch, the ids come from the local
 * data source rather than from the caller. Save or unsave failures are reported through the dialog
 * repository, and the dialog's confirm click logs an analytics event.
 */
package com.dormevel.app.data.savedforlater.remote

import com.dormevel.app.common.core.appsession.IDialogRepository
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.DialogEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.savedforlater.dto.SavedForLaterDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.savedforlater.SavedForLaterAnalytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SavedForLaterRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: ISavedForLaterDataSource,
    private val localDataSource: ILocalDataSource,
    private val dialogRepository: IDialogRepository
) : ISavedForLaterRepository {

    /**
     * The federated id the caller passes is sent as fedId, apart from whatever fedId the request
     * DTO carries.
     */
    override suspend fun addSaveForLater(
        saveForLaterRequest: SavedForLaterRequestDto,
        optInFederatedId: String
    ): Flow<ApiResult<SavedForLaterDto>> =
        flow {
            emit(
                dataSource.addToSavedForLater(
                    saveEventRequestDto = saveForLaterRequest,
                    fedId = optInFederatedId
                )
            )
        }.flowOn(dispatcher)

    override suspend fun getSavedForLater(
        categoryType: SavedForLaterCategoryType
    ): Flow<ApiResult<SavedForLater>> = flow {
        // Read inside the flow builder, so the id reflects local data when the flow is collected,
        // not when it was created.
        val federatedId = localDataSource.getFederatedId()
        // Falls back to an empty string when there is no stored profile or the profile has no
        // user.
        val legacyId = localDataSource.getUserProfile()?.user?.legacyId ?: ""

        // The fedId argument calls getFederatedId again, separate from the federatedId value
        // placed in the request body.
        emit(
            dataSource.fetchSavedForLater(
                fedId = localDataSource.getFederatedId(),
                savedForLaterRequestDto = SavedForLaterRequestDto(
                    fedId = federatedId,
                    categoryId = categoryType.categoryId,
                    legacyId = legacyId
                )
            )
        )
    }.flowOn(dispatcher)

    /**
     * Works like addSaveForLater: one emission per collection, with the caller's opt-in federated
     * id passed apart from the request.
     */
    override suspend fun removeSavedForLater(
        saveForLaterRequest: SavedForLaterRequestDto,
        optInFederatedId: String
    ): Flow<ApiResult<SavedForLaterDto>> =
        flow {
            emit(
                dataSource.removeFromSavedForLater(
                    saveEventRequestDto = saveForLaterRequest,
                    fedId = optInFederatedId
                )
            )
        }.flowOn(dispatcher)

    override suspend fun updateSavedForLater(
        saveForLaterRequest: SavedForLaterRequestDto
    ): Flow<ApiResult<SavedForLaterDto>> =
        flow {
            // The fedId comes from the request itself and becomes an empty string when it is null.
            emit(
                dataSource.updateSavedForLater(
                    saveEventRequestDto = saveForLaterRequest,
                    fedId = saveForLaterRequest.fedId ?: ""
                )
            )
        }.flowOn(dispatcher)

    /**
     * Does not return a flow; it suspends only while the dialog event is handed to the dialog
     * repository.
     */
    override suspend fun showDialogOnSaveOrUnsaveApiFailure(
        isSaved: Boolean,
        savedForLaterCategoryType: SavedForLaterCategoryType
    ) {
        dialogRepository.sendSavedForLaterFailureEvent(
            DialogEvent(
                title = with(SavedForLaterCategoryType) {
                    savedForLaterCategoryType.getDialogTitleForSaveUnsaveFailure(isSaved)
                },
                description = with(SavedForLaterCategoryType) {
                    savedForLaterCategoryType.getDialogDescForSaveUnsaveFailure(isSaved)
                },
                confirmButtonText = "OK",
                onConfirmBtnClick = {
                    SavedForLaterAnalytics.saveAndUnsaveFailureDialogDismiss(
                        isSaved,
                        savedForLaterCategoryType
                    )
                }
            )
        )
    }
}
