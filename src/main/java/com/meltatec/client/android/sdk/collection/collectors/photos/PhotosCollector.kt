package com.meltatec.client.android.sdk.collection.collectors.photos

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.moduleFeature.OnDemandCollectorFeature
import com.meltatec.client.android.sdk.di.sdkInjector

internal class PhotosCollector : OnDemandCollectorFeature<PhotosModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.Photos
    override val configKey: ConfigKeys
        get() = ConfigKeys.enablePhotosFeature
    override val friendlyName: String
        get() = "photos"
    private val photosService: PhotosService =
        PhotosService(
            sdkInjector.providePermissionService(),
            sdkInjector.provideUtils(),
            sdkInjector.provideApplicationCache()
        )

    override fun runCollection(): PhotosModel? {
        // Without read permission this returns null, so no photos item is produced at all rather
        // than an empty one.
        if (!photosService.readImagesPermissionGranted()) {
            Log.logger.info("permission to read images is denied. photos will not be collected.")
            return null
        }

        val photosMaxCount: Int = sdkInjector.provideConfigurationRepository()
            .getInt("maxPhotosCount")

        // Parsed as yyyy/MM/dd in the default locale; only images added on or after that date are
        // queried.
        val startDate: String = sdkInjector.provideConfigurationRepository()
            .getString("photosStartDate")
        val photos: List<Photo> = photosService.getPhotos(startDate)
        // Filtering runs on the ascending query result, so each kept photo is the earliest one of
        // its month.
        val filtered: List<Photo> = photosService.filterOnePerMonth(photos, photosMaxCount)
        val datesTaken: List<Long> = photosService.mapToEpoch(filtered)

        return PhotosModel(datesTaken)
    }
}
