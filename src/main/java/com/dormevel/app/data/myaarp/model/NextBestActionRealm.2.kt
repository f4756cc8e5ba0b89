/*
 * Converts next-best-action data both ways between Realm storage classes and domain classes,
 * copying fields one to one. The response converters map each list entry through the single-item
 * converter.
 */
package com.dormevel.app.data.myaarp.model

import com.dormevel.app.common.core.realm.ext.toRealmList

/**
 * The stored id is dropped, and a null responseData stays null instead of becoming an empty list.
 */
fun NextBestActionResponseRealm.fromRealm(): NextBestActionResponse =
    NextBestActionResponse(
        modelUuid = modelUuid,
        responseData = responseData?.map { it.fromRealm() },
    )

fun NextBestActionRealm.fromRealm(): NextBestAction =
    NextBestAction(
        ecId = ecId,
        konnex = konnex,
        txId = txId,
        rank = rank,
        id = id,
        category = category,
        classType = classType,
        body = body,
        image = image,
        ctaText = ctaText,
        ctaUrl = ctaUrl,
        subTitle = subTitle,
        title = title,
        modelId = modelId,
    )

/**
 * No id is passed, so getUniqueId() supplies a fresh primary key on each call.
 */
fun NextBestActionResponse.toRealm(): NextBestActionResponseRealm =
    NextBestActionResponseRealm(
        modelUuid = modelUuid,
        responseData = responseData?.map { it.toRealm() }.toRealmList(),
    )

fun NextBestAction.toRealm(): NextBestActionRealm =
    NextBestActionRealm(
        ecId = ecId,
        konnex = konnex,
        txId = txId,
        rank = rank,
        id = id,
        category = category,
        classType = classType,
        body = body,
        image = image,
        ctaText = ctaText,
        ctaUrl = ctaUrl,
        subTitle = subTitle,
        title = title,
        modelId = modelId,
    )
