package com.belnovel.mobile.inform.apis

import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.PostMedia201Response
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Every call
 * suspends and returns Response, so error statuses arrive as a Response rather than an exception;
 * check isSuccessful before using body(). patchRecord addresses a record by id alone, while get
 * and put need both type and log_id. No call takes a key, so credentials must be added by the
 * client.
 */
interface InformMobileApi {
    /**
    * Get Record by log_id
    * 
     * @param informRecordType  
     * @param logId The log_id of the Inform record.
     * @return [Response]<[InformRecord]>
     */
    @GET("records/{inform_record_type}/{log_id}")
    suspend fun getRecordById(@Path("inform_record_type") informRecordType: InformRecordType, @Path("log_id") logId: kotlin.String): Response<InformRecord>

    /**
    * Patch Record
    * 
     * @param recordId 
     * @param informRecord Zero or more Inform record types.
     * @return [Response]<[InformRecord]>
     */
    @PATCH("records/{record_id}")
    suspend fun patchRecord(@Path("record_id") recordId: kotlin.String, @Body informRecord: InformRecord): Response<InformRecord>

    /**
    * Post Media file to the inform record.
    * 
     * @param informRecordType 
     * @param recordId The Inform record to append media.
     * @param media 
     * @return [Response]<[PostMedia201Response]>
     */
    @Multipart
    @POST("records/{inform_record_type}/{record_id}/media")
    suspend fun postMedia(@Path("inform_record_type") informRecordType: InformRecordType, @Path("record_id") recordId: kotlin.String, @Part media: MultipartBody.Part): Response<PostMedia201Response>

    /**
    * Put Record by log_id
    * 
     * @param informRecordType  
     * @param logId The log_id of the Inform record.
     * @param informRecord Zero or more Inform record types.
     * @return [Response]<[InformRecord]>
     */
    @PUT("records/{inform_record_type}/{log_id}")
    suspend fun putRecordByLogId(@Path("inform_record_type") informRecordType: InformRecordType, @Path("log_id") logId: kotlin.String, @Body informRecord: InformRecord): Response<InformRecord>

    /**
    * Validate an Inform API key.
    * 
     * @return [Response]<[Unit]>
     */
    @POST("validate")
    suspend fun validateCredentials(): Response<Unit>

}
