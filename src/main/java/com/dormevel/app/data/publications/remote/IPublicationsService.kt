/*
 * Retrofit endpoint that sends a GET to the URL the caller supplies and returns the HTTP response
 * carrying the publication details DTO.
 */
package com.dormevel.app.data.publications.remote

import com.dormevel.app.data.publications.dto.PublicationDetailsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface IPublicationsService {
    @GET
    suspend fun getPublicationDetails(@Url url: String): Response<PublicationDetailsDto>
}
