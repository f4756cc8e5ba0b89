/*
 * Maps a RewardsStatusDto to RewardsStatus, passing each nullable boolean through orFalse and
 * errorMessage through orEmpty, so a null becomes an empty string.
 */
@file:JvmName("RewardsStatusKt")

package com.dormevel.app.data.rewards.model

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.data.rewards.dto.RewardsStatusDto

fun RewardsStatusDto.toDomainModel() =
    RewardsStatus(
        terms = terms.orFalse(),
        errorMessage = errorMessage.orEmpty(),
        newsLetter = newsLetter.orFalse(),
        phoneVerified = phoneVerified.orFalse(),
    )
