/*
 * Converts the serializable transfer DTO into the API client's UserTransferPostRequest by copying
 * each of its eight fields, nulls included, onto a newly constructed model.
 */
@file:JvmName("UserTransferPostRequestDtoKt")

package com.dormevel.app.data.membership.dto

import org.dormevel.api.nowinvoker.model.UserTransferPostRequest

fun UserTransferPostRequestDto.toRequestModel() = UserTransferPostRequest().apply {
    // Inside apply, a bare name refers to the model, so the labelled this@toRequestModel is needed
    // to read each value from the DTO.
    email = this@toRequestModel.email
    dob = this@toRequestModel.dob
    personId = this@toRequestModel.personId
    accountNumber = this@toRequestModel.accountNumber
    primaryPersonId = this@toRequestModel.primaryPersonId
    isPrimaryDOBNull = this@toRequestModel.isPrimaryDOBNull
    isSecondaryDOBNull = this@toRequestModel.isSecondaryDOBNull
    secondaryPersonId = this@toRequestModel.secondaryPersonId
}
