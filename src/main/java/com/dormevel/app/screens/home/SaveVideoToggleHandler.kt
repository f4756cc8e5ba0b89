package com.dormevel.app.screens.home

import com.dormevel.app.common.core.extensions.orFalse

/**
 * Flips the saved state of a curated video; the passed value is ignored.
 */
internal class SaveVideoToggleHandler(
    private val viewModel: HomeViewModel,
    private val video: CuratedVideosUi?,
) : (Boolean) -> Unit {
    override fun invoke(isToBeSaved: Boolean) {
        // A null video or unknown saved state counts as unsaved, so the request asks to save it.
        val isSaved = video?.isVideoSaved.orFalse()
        viewModel.saveOrUnSaveCuratedVideos(!isSaved, video)
    }
}
