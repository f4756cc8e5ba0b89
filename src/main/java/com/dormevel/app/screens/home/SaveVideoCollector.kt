/*
 * Saves or unsaves a curated video through the save-for-later use case and sends the matching
 * cached article, serialized to JSON, as the payload. The article is looked up in locally cached
 * content by video id; when none is found, the payload is the JSON encoding of null. Success
 * updates the view model's curated-video state, failure shows the videos error dialog, and the
 * loader hides after each emission.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.moreaarp.dto.ArticleDto
import com.dormevel.app.data.moreaarp.model.toArticleDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class SaveVideoCollector(private val viewModel: HomeViewModel, private val ui: CuratedVideosUi?, private val save: Boolean) {

    suspend operator fun invoke() {
        viewModel.localDataSource.getMoreAarp().let {
            Json.encodeToString(ArticleDto.serializer().nullable, viewModel.findArticleByVideoId(it, ui?.videoID)?.toArticleDto())
        }.also { videoJson ->
            viewModel.showIntermediateLoader(true)
            viewModel.saveForLaterUseCase.invoke(
                SavedForLaterInput(
                    isSaved = save,
                    isPushAlertOn = true,
                    sourceId = if (ui?.isVideoSavedUsingTitle == true) {
                        ui.videoTitle
                    } else {
                        ui?.videoID
                    },
                    payload = videoJson,
                    categoryId = SavedForLaterCategoryType.VIDEOS,
                ),
            ).collectLatest {
                if (it is ApiResult.Success) {
                    it.data
                    viewModel.saveCuratedVideo(save, ui)
                }
                if (it is ApiResult.Failure) {
                    it.error
                    viewModel.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(save, SavedForLaterCategoryType.VIDEOS)
                }
                // This runs for every emitted value, so a loading or other non-final result also
                // hides the loader.
                viewModel.showIntermediateLoader(false)
            }
        }
    }
}
