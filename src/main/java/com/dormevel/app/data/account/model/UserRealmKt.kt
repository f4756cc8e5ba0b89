/*
 * Converts account models between their Realm-stored and plain forms in both directions, with each
 * UserProfile conversion handing its nested user to the matching User conversion.
 */
@file:JvmName("UserRealmKt")

package com.dormevel.app.data.account.model

/**
 * Fields copy across unchanged; a null user stays null.
 */
fun UserProfileRealm.fromRealm(): UserProfile {
    return UserProfile(
        status = status,
        sub = sub,
        user = user?.fromRealm()
    )
}

/**
 * Arguments are positional, so they must follow UserProfileRealm's constructor order, sub before
 * status, unlike the named order in fromRealm.
 */
fun UserProfile.toRealm(): UserProfileRealm {
    return UserProfileRealm(
        sub ?: "",
        status ?: "",
        user?.toRealm()
    )
}

fun UserRealm.fromRealm(): User {
    return User(
        city = city,
        coiStatus = coiStatus,
        country = country,
        dateOfBirth = dateOfBirth,
        email = email,
        firstName = firstName,
        lastName = lastName,
        legacyId = legacyId,
        personId = personId,
        state = state,
        uid = uid,
        userName = userName,
        yearOfBirth = yearOfBirth,
        zip = zip,
        membershipStatus = membershipStatus,
        membershipExpirationDate = membershipExpirationDate,
        enrollDate = enrollDate,
        membershipType = membershipType,
        memberNumber = memberNumber,
        streetAddress = streetAddress,
        autoRenew = autoRenew,
        partialMemberNumber = partialMemberNumber,
        isApplePurchase = isApplePurchase,
        membershipInitiative = membershipInitiative
    )
}

/**
 * Arguments are positional and all strings, so a swapped pair still compiles but stores values in
 * the wrong fields; each null becomes "", so a null email comes back as "" through fromRealm.
 */
fun User.toRealm(): UserRealm {
    return UserRealm(
        city ?: "",
        coiStatus ?: "",
        country ?: "",
        dateOfBirth ?: "",
        email ?: "",
        firstName ?: "",
        lastName ?: "",
        legacyId ?: "",
        personId ?: "",
        state ?: "",
        uid ?: "",
        userName ?: "",
        yearOfBirth ?: "",
        zip ?: "",
        membershipStatus ?: "",
        membershipExpirationDate ?: "",
        enrollDate ?: "",
        membershipType ?: "",
        memberNumber ?: "",
        streetAddress ?: "",
        autoRenew ?: "",
        partialMemberNumber ?: "",
        isApplePurchase ?: "",
        membershipInitiative ?: ""
    )
}
