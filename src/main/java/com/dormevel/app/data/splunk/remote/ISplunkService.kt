/*
 * Declares the two HTTP POST endpoints used for logging; each sends the request DTO as the request
 * body and returns the raw response wrapping a log DTO.
 */
package com.dormevel.app.data.splunk.remote

import com.dormevel.app.data.splunk.dto.SplunkLogDto
import com.dormevel.app.data.splunk.dto.SplunkLogRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ISplunkService {
    /**
     * Error and info share the request type and differ only in the last path segment.
     */
    @POST("/applications/CoreMobileServices/WSOMobileService/logger/log/error")
    suspend fun logError(@Body splunkLogRequestDto: SplunkLogRequestDto): Response<SplunkLogDto>

    @POST("/applications/CoreMobileServices/WSOMobileService/logger/log/info")
    suspend fun logInfo(@Body splunkLogRequestDto: SplunkLogRequestDto): Response<SplunkLogDto>
}
