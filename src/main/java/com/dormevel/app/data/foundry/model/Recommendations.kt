package com.dormevel.app.data.foundry.model

import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.data.events.model.RecommendedEvent
import com.dormevel.app.data.foundry.FoundryConstants
import com.dormevel.app.data.foundry.dto.OutputDto
import com.dormevel.app.data.foundry.dto.RecommendationsResponseDto
import com.dormevel.app.data.foundry.dto.ResponseBundleDto
import com.dormevel.app.data.foundry.dto.ResponseDataDto
import com.dormevel.app.data.foundry.dto.ResponseItemDto

data class Recommendations(
    val modelUuid: String? = null,
    val responseData: List<ResponseData>? = null,
) {
    /**
     * Reads only the first entry's txid; returns an empty string when missing.
     */
    val txId: String
        get() = responseData?.firstOrNull()?.txid ?: ""
}

/**
 * A null responseData stays null here rather than becoming an empty list.
 */
fun RecommendationsResponseDto.toDomainModel(): Recommendations =
    Recommendations(
        modelUuid = this.modelUuid,
        responseData = this.responseData?.map {
            it.toDomainModel()
        }
    )

fun ResponseDataDto.toDomainModel(): ResponseData =
    ResponseData(
        konnex = konnex,
        txid = txid,
        responseBundle = this.responseBundle?.map {
            it.toDomainModel()
        }
    )

fun ResponseBundleDto.toDomainModel(): ResponseBundle =
    ResponseBundle(
        componentId,
        response?.map { it.toDomainModel()
        }
    )


fun OutputDto.toDomainModel(): Output =
    Output(
        action = action?.map { it.toDomainModel() },
        article = article?.map { it.toDomainModel() },
        offer = offer?.map { it.toDomainModel() },
        event = event?.map { it.toDomainModel() },
    )

/**
 * Null text fields become "" before getCleanPlainText, so those fields are never passed null. The
 * remaining fields are copied without cleaning.
 */
fun ResponseItemDto.toDomainModel(): ResponseItem =
    ResponseItem(
        output = this.output?.toDomainModel(),
        id = id,
        rank = rank,
        shortTitle = FoundryConstants.getCleanPlainText(shortTitle ?: ""),
        mediumTitle = FoundryConstants.getCleanPlainText(mediumTitle ?: ""),
        longTitle = FoundryConstants.getCleanPlainText(longTitle ?: ""),
        shortDesc = FoundryConstants.getCleanPlainText(shortDesc ?: ""),
        mediumDesc = FoundryConstants.getCleanPlainText(mediumDesc ?: ""),
        longDesc = FoundryConstants.getCleanPlainText(longDesc ?: ""),
        banner = banner,
        image = image,
        imageAlt = FoundryConstants.getCleanPlainText(imageAlt ?: ""),
        ctaUrl = this.ctaUrl,
        ctaText = ctaText,
        category = category,
        subCategory = subCategory,
        categoryUrl = categoryUrl,
        taxonomy = taxonomy,
        icon = icon,
        iconAlt = FoundryConstants.getCleanPlainText(iconAlt ?: ""),
        disclaimerText = disclaimerText,
        date = date,
        modelId = modelId,
        srcModelTracking = srcModelTracking
    )

/**
 * Unlike getNextBestActions, this uses map, so a null item still becomes a details object with
 * only txId set. The result is an empty list when any step of the chain is missing.
 */
fun Recommendations.getRecommendedBenefits(): RecommendedBenefits =
    RecommendedBenefits(
        modelUuid = modelUuid,
        responseData = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.map { it.toRecommendedBenefit(txid = txId) }?: emptyList()

    )
fun ResponseItem?.toRecommendedBenefit(txid: String): RecommendedBenefitsDetails =
    RecommendedBenefitsDetails(
        title = this?.shortTitle,
        subTitle = this?.shortDesc,
        category = this?.category,
        ctaUrl = this?.ctaUrl,
        image = this?.image,
        txid = txid,
        id = this?.id,
        modelId = this?.modelId
    )

/**
 * Every field comes from the first item of the first bundle of the first response. If that item is
 * absent, all fields except txId are null.
 */
val Recommendations.recommendedEvent: RecommendedEvent get() = RecommendedEvent(
    id = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.id,
    ctaUrl = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.ctaUrl,
    title = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.shortTitle,
    category = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.category,
    image = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.image,
    modelId = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.modelId,
    txId = txId
)
