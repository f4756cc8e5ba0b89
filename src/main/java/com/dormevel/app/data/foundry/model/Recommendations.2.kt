package com.dormevel.app.data.foundry.model

import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.myaarp.model.Action
import com.dormevel.app.data.myaarp.model.Article
import com.dormevel.app.data.myaarp.model.BestExperienceCategories
import com.dormevel.app.data.myaarp.model.NextBestAction
import com.dormevel.app.data.myaarp.model.NextBestActionData
import com.dormevel.app.data.myaarp.model.NextBestExperience
import com.dormevel.app.data.myaarp.model.NextBestExperienceData
import com.dormevel.app.data.myaarp.model.Offer

/**
 * A null item still produces a NextBestAction, with every field null except txId.
 */
fun ResponseItem?.getNextBestAction(txId: String): NextBestAction =
    NextBestAction(
        id = this?.id,
        title = this?.longTitle,
        description = this?.shortDesc,
        ctaUrl = this?.ctaUrl,
        iconAlt = this?.imageAlt,
        image = this?.image,
        modelId = this?.modelId,
        category = this?.category,
        txId = txId
    )

fun Recommendations.getNextBestActions(): NextBestActionData =
    NextBestActionData(
        modelUuid = modelUuid,
        data = this.responseData?.firstOrNull()?.responseBundle?.firstOrNull()?.response?.mapNotNull {
            // Inside this lambda, txId is read from the Recommendations receiver, not from the
            // item. A null item makes the safe call yield null, which mapNotNull drops, so null
            // entries never reach the result.
            it?.getNextBestAction(txId = this.txId)
        }?: emptyList()
    )


fun ResponseItem?.toNbxEvent(txId: String): Event =
    Event(
        eventId = this?.id,
        eventTitle = this?.shortTitle,
        eventName = this?.shortTitle,
        source = this?.modelId,
        txId = txId

    )

/**
 * showFull is the string "true" only when banner equals "membersOnly" exactly. It is "false"
 * otherwise, including when the item is null.
 */
fun ResponseItem?.toNbxBenefit(txId: String): Offer =
    Offer(
        offerId = this?.id,
        offerTitle = this?.shortTitle,
        offerCta = this?.ctaUrl,
        offerIcon = this?.image?.processGetActionsImageUrl(),
        offerCategory = this?.category,
        providerLogo = this?.categoryUrl,
        shortOfferDescription = this?.shortDesc,
        source = this?.modelId,
        showFull = (this?.banner == "membersOnly").toString(),
        txId = txId,
        mediaContentDescription = this?.imageAlt,
    )

/**
 * showFull follows the same "membersOnly" rule as toNbxBenefit.
 */
fun ResponseItem?.toNbxArticle(txId: String): Article =
    Article(
        id = this?.id,
        type = this?.category,
        name = this?.shortTitle,
        cta = this?.ctaUrl,
        description = this?.shortDesc,
        source = this?.modelId,
        showFull = (this?.banner == "membersOnly").toString(),
        image = this?.image?.processGetActionsImageUrl(),
        imageDescription = this?.imageAlt,
        txId = txId
    )

fun ResponseItem?.toNbxAction(txId: String): Action =
    Action(
        id = this?.id,
        name = this?.shortTitle,
        cta = this?.ctaUrl,
        type = this?.category,
        description = this?.shortDesc,
        ctaTxt = this?.ctaText,
        icon = this?.image?.processGetActionsImageUrl(),
        source = this?.modelId,
        txId = txId,
        backgroundImage = this?.imageAlt
    )

/**
 * Only the output of the first item in the first bundle of the first response is read, and every
 * other item is ignored. Each category is null when that chain or its list is missing, while data
 * always holds exactly one entry.
 */
fun Recommendations.getNextBestExperience(): NextBestExperienceData =
    NextBestExperienceData(
        modelUuid = modelUuid,
        data = listOf(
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
