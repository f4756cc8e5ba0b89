/*
 * Maps MeltaTec init DTOs to domain models field for field. The init result maps its message
 * lookup, and the lookup maps each member record.
 */
@file:JvmName("MeltaTecInitDtoKt")

package com.dormevel.app.data.meltatec.dto

import com.dormevel.app.data.meltatec.model.MeltaTecInit
import com.dormevel.app.data.meltatec.model.LookupByEmailResults
import com.dormevel.app.data.meltatec.model.Member

fun MemberDto.toDomainModel() = Member(
    status = status,
    pid = pid,
    memberNumber = memberNumber,
    firstname = firstname,
    lastname = lastname,
    lastInitial = lastInitial,
    birthday = birthday,
    email = email,
    isDOBFound = isDOBFound,
    zip = zip
)

fun LookupByEmailResultsDto.toDomainModel() = LookupByEmailResults(
    nextStep = nextStep,
    errorMessage = errorMessage,
    isAddressFound = isAddressFound,
    isDOBFound = isDOBFound,
    personRecords = personRecords?.map { it.toDomainModel() }
)

fun MeltaTecInitDto.toDomainModel() = MeltaTecInit(
    status = status,
    statusCode = statusCode,
    message = message?.toDomainModel(),
    errorMessage = errorMessage
)
