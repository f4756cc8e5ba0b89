package com.dormevel.app.data.publications

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/* interface for making GET api call to fetch publications information */
interface IPublicationsService {
    @GET
    suspend fun getPublicationDetails(@Url url: String): Response<PublicationDetailsDto>
}
