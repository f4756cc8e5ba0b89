/*
 * Converts user-attribute DTOs into domain models, with each level delegating to the converter for
 * the level below.
 */
package com.dormevel.app.data.account.dto

/**
 * A null users list stays null instead of becoming an empty list.
 */
fun BrazeUsersAttributesDto.toDomainModel() = BrazeUsersAttributes(users?.map {
    it.toDomainModel()
})

fun UsersDto.toDomainModel() = Users(
    externalID,
    brazeID,
    createdAt,
    attributes?.toDomainModel())

fun CustomAttributesDto.toDomainModel(): CustomAttributes = CustomAttributes(
    pushUnsubscribe
)
