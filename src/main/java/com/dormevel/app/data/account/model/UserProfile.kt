/*
 * Converts account DTOs into domain models, copying each field by name with no parsing or
 * validation. It also builds a membership card model from a User. The profile mapping calls the
 * user mapping for its nested user, so a change to User's fields must be repeated in the mapping
 * below.
 */
package com.dormevel.app.data.account.model

import com.dormevel.app.data.account.dto.UserDto
import com.dormevel.app.data.account.dto.UserProfileDto
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

data class UserProfile(
    val status: String? = null,
    val sub: String? = null,
    val user: User? = null,
)

/**
 * A null nested user stays null instead of becoming an empty User.
 */
internal fun UserProfileDto.toDomainModel(): UserProfile = UserProfile(
    status = status,
    sub = sub,
    user = user?.toDomainModel(),
)

/**
 * Any User field not listed here keeps its null default.
 */
internal fun UserDto.toDomainModel(): User = User(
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
    membershipInitiative = membershipInitiative,
)

/**
 * Arguments are positional in constructor order, and nulls become "".
 */
internal fun User.toMembershipCardUi(): MembershipCardUi =
    MembershipCardUi(
        firstName.orEmpty(),
        lastName.orEmpty(),
        membershipExpirationDate.orEmpty(),
        memberNumber.orEmpty(),
        uid.orEmpty(),
        membershipStatus.orEmpty(),
        enrollDate.orEmpty(),
        autoRenew.orEmpty(),
    )
