@file:JvmName("SplunkLogDtoKt")

package com.dormevel.app.data.splunk.dto

import com.dormevel.app.data.splunk.model.SplunkLog

/**
 * DTO objects map to Domain objects.
 */
fun SplunkLogDto.toDomainModel() =
    SplunkLog(
        results,
        status
    )
