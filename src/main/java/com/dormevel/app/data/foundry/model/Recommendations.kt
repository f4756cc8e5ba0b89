/*
 * Converts the recommendation response DTOs into domain models, then projects those models into
 * the screen types for actions, experiences, benefits and events. Mapping runs top-down: response,
 * then ResponseData, then ResponseBundle, then ResponseItem, with each item's Output mapping its
 * nested items through the same item mapper. Most projections read only the first ResponseData and
 * its first bundle, and some read only that bundle's first item, so any later entries are ignored.
 * Every projected result carries the transaction id of the first ResponseData. A missing level
 * gives null fields or empty lists rather than an exception.
 */
package com.dormevel.app.data.foundry.model

import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.RecommendedEvent
import com.dormevel.app.data.foundry.FoundryConstants
import com.dormevel.app.data.foundry.dto.OutputDto
import com.dormevel.app.data.foundry.dto.RecommendationsResponseDto
import com.dormevel.app.data.foundry.dto.ResponseBundleDto
import com.dormevel.app.data.foundry.dto.ResponseDataDto
import com.dormevel.app.data.foundry.dto.ResponseItemDto
import com.dormevel.app.data.myaarp.model.Action
import com.dormevel.app.data.myaarp.model.Article
import com.dormevel.app.data.myaarp.model.BestExperienceCategories
import com.dormevel.app.data.myaarp.model.NextBestAction
import com.dormevel.app.data.myaarp.model.NextBestActionData
import com.dormevel.app.data.myaarp.model.NextBestExperience
import com.dormevel.app.data.myaarp.model.NextBestExperienceData
import com.dormevel.app.data.myaarp.model.Offer

/**
 * The model has two properties, and txId is derived from them.
 */
data class Recommendations(
    val modelUuid: String? = null,
    val responseData: List<ResponseData>? = null,
) {
    /**
     * Computed on every read and declared outside the constructor, so equals, hashCode and copy
     * ignore it. It is an empty string when responseData is null or empty or when the first
     * entry's txid is null.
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

/**
 * konnex and txid are copied unchanged, and a null bundle list stays null.
 */
fun ResponseDataDto.toDomainModel(): ResponseData =
    ResponseData(
        konnex = konnex,
        txid = txid,
        responseBundle = this.responseBundle?.map {
            it.toDomainModel()
        }
    )

/**
 * The arguments are positional, so they rely on ResponseBundle's parameter order: component id
 * first, then the mapped items.
 */
fun ResponseBundleDto.toDomainModel(): ResponseBundle =
    ResponseBundle(
        componentId,
        response?.map { it.toDomainModel()
        }
    )


/**
 * Each category is mapped on its own, so a null list stays null and an empty list stays empty.
 */
fun OutputDto.toDomainModel(): Output =
    Output(
        action = action?.map { it.toDomainModel() },
        article = article?.map { it.toDomainModel() },
        offer = offer?.map { it.toDomainModel() },
        event = event?.map { it.toDomainModel() },
    )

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
 * A null receiver gives an action whose fields are all null except txId. The title comes from
 * longTitle, whereas the other projections use shortTitle.
 */
fun ResponseItem?.getNextBestAction(txId: String): NextBestAction =
    NextBestAction(
        id = this?.id,
        title = this?.longTitle,
        subTitle = this?.shortDesc,
        ctaUrl = this?.ctaUrl,
        imageAlt = this?.imageAlt,
        image = this?.image,
        modelId = this?.modelId,
        category = this?.category,
        txId = txId
    )

/**
 * Only the items of the first bundle of the first ResponseData become actions. For example, with
 * two ResponseData entries, the second is skipped entirely. A null at any level gives an empty
 * list.
 */
fun getNextBestActions(recommendations: Recommendations): NextBestActionData =
    NextBestActionData(
        modelUuid = recommendations.modelUuid,
        responseData = recommendations.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.mapNotNull {
            // Inside this lambda, txId is read from the recommendations, not from the item. A null
            // item makes the safe call yield null, which mapNotNull drops, so null entries never
            // reach the result.
            it?.getNextBestAction(txId = recommendations.txId)
        }?: emptyList()
    )


/**
 * Both eventTitle and publicTitle take shortTitle. A null item yields an Event that carries only
 * txId.
 */
fun ResponseItem?.toNbxEvent(txId: String): Event =
    Event(
        id = this?.id,
        eventTitle = this?.shortTitle,
        publicTitle = this?.shortTitle,
        modelId = this?.modelId,
        txId = txId

    )

/**
 * offerMember is the string "true" only when banner equals "membersOnly" exactly. It is "false"
 * otherwise, including when the item is null.
 */
fun ResponseItem?.toNbxBenefit(txId: String): Offer =
    Offer(
        id = this?.id,
        title = this?.shortTitle,
        ctaUrl = this?.ctaUrl,
        image = this?.image?.processGetActionsImageUrl(),
        category = this?.category,
        categoryUrl = this?.categoryUrl,
        subTitle = this?.shortDesc,
        modelId = this?.modelId,
        offerMember = (this?.banner == "membersOnly").toString(),
        txId = txId,
        imageAlt = this?.imageAlt,
    )

/**
 * memberOnlyAccess follows the same "membersOnly" rule as toNbxBenefit.
 */
fun ResponseItem?.toNbxArticle(txId: String): Article =
    Article(
        id = this?.id,
        category = this?.category,
        title = this?.shortTitle,
        ctaUrl = this?.ctaUrl,
        subTitle = this?.shortDesc,
        modelId = this?.modelId,
        memberOnlyAccess = (this?.banner == "membersOnly").toString(),
        image = this?.image?.processGetActionsImageUrl(),
        imageAlt = this?.imageAlt,
        txId = txId
    )

/**
 * Unlike offers and articles, this has no member-only flag. It is the only projection here that
 * carries ctaText.
 */
fun ResponseItem?.toNbxAction(txId: String): Action =
    Action(
        id = this?.id,
        title = this?.shortTitle,
        ctaUrl = this?.ctaUrl,
        category = this?.category,
        subTitle = this?.shortDesc,
        ctaText = this?.ctaText,
        image = this?.image?.processGetActionsImageUrl(),
        modelId = this?.modelId,
        txId = txId,
        imageAlt = this?.imageAlt
    )

/**
 * All four lists come from the output of the first item of the first bundle, and that item's own
 * fields are not used. Each list is null when any link in the chain is missing, yet the result
 * always holds exactly one NextBestExperience. The chain is walked once per category.
 */
fun Recommendations.getNextBestExperience(): NextBestExperienceData =
    NextBestExperienceData(
        modelUuid = modelUuid,
        responseData = listOf(
            NextBestExperience(
                bestExperienceCategories = BestExperienceCategories(
                    article = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.output?.article?.map { it.toNbxArticle(txId) },
                    event = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.output?.event?.map { it.toNbxEvent(txId) },
                    offer = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.output?.offer?.map { it.toNbxBenefit(txId) },
                    action = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.firstOrNull()?.output?.action?.map { it.toNbxAction(txId) }
                )
            )
        )
    )

/**
 * Uses every item of the first bundle. Unlike getNextBestActions, this uses map rather than
 * mapNotNull, so a null item produces an entry with only txid set instead of being dropped. A
 * missing level gives an empty list.
 */
fun Recommendations.getRecommendedBenefits(): RecommendedBenefits =
    RecommendedBenefits(
        modelUuid = modelUuid,
        responseData = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.map { it.toRecommendedBenefit(txid = txId) }?: emptyList()

    )
/**
 * image is passed through unprocessed, unlike in offers, articles and actions, which apply
 * processGetActionsImageUrl.
 */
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
 * Built only from the first item of the first bundle, and the getter creates a new instance on
 * every access. If any link is missing, every field except txId is null.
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
