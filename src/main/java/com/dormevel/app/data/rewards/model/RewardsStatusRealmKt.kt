/*
 * Converts between RewardsStatusRealm and RewardsStatus; errorMessage is carried in neither
 * direction.
 */
@file:JvmName("RewardsStatusRealmKt")

package com.dormevel.app.data.rewards.model

import com.dormevel.app.common.core.extensions.orFalse

/**
 * The two positional arguments fill terms and newsLetter in that order, so errorMessage keeps its
 * empty default.
 */
fun RewardsStatusRealm.fromRealm() =
    RewardsStatus(
        terms.orFalse(),
        newsLetter.orFalse(),
        phoneVerified = phoneVerified.orFalse(),
    )

// The first constructor parameter keeps its default value.
fun RewardsStatus.toRealm() =
    RewardsStatusRealm(
        terms = terms.orFalse(),
        newsLetter = newsLetter.orFalse(),
        phoneVerified = phoneVerified.orFalse(),
    )
