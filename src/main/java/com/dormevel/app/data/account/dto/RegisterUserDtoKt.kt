package com.dormevel.app.data.account.dto

import com.dormevel.app.data.account.model.Address
import com.dormevel.app.data.account.model.Auth
import com.dormevel.app.data.account.model.Cooky
import com.dormevel.app.data.account.model.Metro
import com.dormevel.app.data.account.model.Person
import com.dormevel.app.data.account.model.Profile
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.model.WebAuth

fun RegisterUserDto.toDomainModel(): RegisterUser {
    return RegisterUser(
        profile = profile?.toDomainModel(),
        status = status,
        statusCode = statusCode,
        message = message,
        errorMessage = errorMessage,
        auth = auth?.toDomainModel(),
        webAuth = webAuth?.toDomainModel(),
        registration = registration
    )
}

/**
 * Spouse and points are passed through without mapping. A null addresses list stays null, and an
 * empty list maps to an empty list.
 */
fun ProfileDto.toDomainModel(): Profile {
    return Profile(
        federatedId = federatedId,
        memberSince = memberSince,
        expires = expires,
        autoRenew = autoRenew,
        arTermsText = arTermsText,
        person = person?.toDomainModel(),
        spouse = spouse,
        metro = metro?.toDomainModel(),
        addresses = addresses?.mapNotNull {
            // Null entries are dropped.
            if (it == null) null else it.toDomainModel()
        },
        points = points,
        isApplePurchase = isApplePurchase
    )
}

/**
 * The DTO's username becomes userName; every other field keeps its name.
 */
fun PersonDto.toDomainModel(): Person {
    return Person(
        userName = username,
        uid = uid,
        firstName = firstName,
        lastName = lastName,
        personId = personId,
        memberNumber = memberNumber,
        birthday = birthday,
        email = email,
        emailChangeRequested = emailChangeRequested,
        status = status,
        membershipStatus = membershipStatus,
        analyticsMembershipStatus = analyticsMembershipStatus
    )
}

/**
 * Latitude and longitude are copied as they are, with no conversion or range check.
 */
fun MetroDto.toDomainModel(): Metro {
    return Metro(
        number = number,
        name = name,
        city = city,
        state = state,
        zip = zip,
        latitude = latitude,
        longitude = longitude
    )
}

fun AddressDto.toDomainModel(): Address {
    return Address(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        zip = zip,
        state = state,
        country = country,
        type = type,
        fromDate = fromDate,
        toDate = toDate,
        seasonalAddressId = seasonalAddressId,
        continuousIndicator = continuousIndicator,
        addressStat = addressStat
    )
}

/**
 * All three values are copied unchanged, with no decoding or validation of the token.
 */
fun AuthDto.toDomainModel(): Auth {
    return Auth(
        identity = identity,
        cognito = cognito,
        token = token
    )
}

fun WebAuthDto.toDomainModel(): WebAuth {
    return WebAuth(
        cookies = cookies?.mapNotNull {
            // As with addresses, null cookie entries are dropped. A null cookies list stays null.
            it?.toDomainModel()
        }
    )
}

/**
 * Copies each cookie field one to one into the domain type.
 */
fun CookyDto.toDomainModel(): Cooky {
    return Cooky(
        name = name,
        value = value,
        path = path,
        domain = domain,
        expires = expires
    )
}
