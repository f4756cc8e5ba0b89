/*
 * Maps network DTOs for next-best-action results into domain models field by field. The response
 * mapper converts each entry with the single-item mapper and keeps a null list as null. The
 * JvmName annotation fixes the Java-visible name of the class holding these top-level functions.
 */
@file:JvmName("NextBestActionResponseKt")

package com.dormevel.app.data.myaarp.model

import com.dormevel.app.data.myaarp.dto.NextBestActionDto
import com.dormevel.app.data.myaarp.dto.NextBestActionResponseDto

fun NextBestActionResponseDto.toDomainModel(): NextBestActionResponse =
    NextBestActionResponse(
        modelUuid = this.modelUuid,
        responseData = this.responseData?.map { it.toDomainModel() },
    )

fun NextBestActionDto.toDomainModel(): NextBestAction =
    NextBestAction(
        ecId = this.ecId,
        konnex = this.konnex,
        txId = this.txId,
        rank = this.rank,
        id = this.id,
        category = this.category,
        classType = this.classType,
        body = this.body,
        image = this.image,
        ctaText = this.ctaText,
        ctaUrl = this.ctaUrl,
        subTitle = this.subTitle,
        title = this.title,
        modelId = this.modelId,
    )
