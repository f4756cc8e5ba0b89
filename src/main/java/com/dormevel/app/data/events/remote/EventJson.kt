package com.dormevel.app.data.events.remote

import com.dormevel.app.data.events.dto.EventDetailsDto
import com.dormevel.app.data.events.dto.toDomainModel
import com.dormevel.app.data.events.model.EventDetails
import kotlinx.serialization.json.Json

/**
 * Single shared instance. Its only member state is the constant string below.
 */
object EventJson {
    /**
     * This is a raw string, where backslash escapes do not work and a bare dollar sign starts a
     * template. ${'$'} therefore inserts a literal dollar, so the cost reads "From $15.00 to
     * $15.00". trimIndent removes the indentation common to every line, so the parser sees the
     * JSON without the leading tabs and spaces.
     */
    val jsonString = """
        {
        	"events": [
        		{
        			"federatedId": "0600e58b-c574-4c67-8aae-3828023c7481",
        			"cta": "Buy Tickets",
        			"categoryTags": [
        				"cultural",
        				"music"
        			],
        			"sourceCategories": "ticketmaster,tm-music,tm-world,tm-japanese-pop,arts-and-entertainment,aarp-ae,aarp-tm,aarp-movies-music-more,aarp-cultural-connections",
        			"city": "San Francisco",
        			"countryCode": "US",
        			"eventDescription": "",
        			"eventStartDate": 1721359800000,
        			"eventTitle": "Mii/ Astellium/ DJ Cazius Clay",
        			"lastModifiedDate": 1718979300000,
        			"latitude": 0,
        			"location": "Neck Of The Woods",
        			"longitude": 0,
        			"modifiedOn": 1719125040000,
        			"phoneNumber": "",
        			"postalCode": "94118",
        			"sourceId": "73754307",
        			"sourceName": "Cvent",
        			"state": "CA",
        			"stateCode": "CA",
        			"streetAddress1": "406 Clement St",
        			"timezone": "America/Los_Angeles",
        			"cost": "From ${'$'}15.00 to ${'$'}15.00",
        			"aarpLocalUrl": "https://local.events.example/event//event/mii-astellium-dj-cazius-clay-2024-07-18-tm-san-francisco-ca.html",
        			"eventUrl": "http://ticketmaster.evyy.net/c/252956/264167/4272?u=https%3A%2F%2Fwww.ticketsnow.com%2FResaleOrder%2FShared%2FAffiliateRedirectHandler%3Furl%3Dhttp%253A%252F%252Fticketmaster.evyy.net%252Fc%252F252956%252F264167%252F4272%253Fu%253Dhttps%25253A%25252F%25252Fwww.ticketsnow.com%25252FResaleOrder%25252FShared%25252FAffiliateRedirectHandler%25253Furl%25253Dhttps%2525253A%2525252F%2525252Fwww.ticketweb.com%2525252Fevent%2525252Fmii-astellium-dj-cazius-clay-neck-of-the-woods-tickets%2525252F13709533",
        			"imageUrl": "https://s1.ticketm.net/dam/c/548/5fefbd1c-973b-4b0e-9b2e-d78e4ce37548_106111_TABLET_LANDSCAPE_3_2.jpg",
        			"userNotificationOn": false,
        			"memberOnlyEvent": false,
        			"registrationRequired": false,
        			"userRegistrationStatus": "NOT_REGISTERED",
        			"activeEvent": false,
        			"userCallToActions": [
        				{
        					"type": "LINK",
        					"text": "Buy Tickets",
        					"action": "http://ticketmaster.evyy.net/c/252956/264167/4272?u=https%3A%2F%2Fwww.ticketsnow.com%2FResaleOrder%2FShared%2FAffiliateRedirectHandler%3Furl%3Dhttp%253A%252F%252Fticketmaster.evyy.net%252Fc%252F252956%252F264167%252F4272%253Fu%253Dhttps%25253A%25252F%25252Fwww.ticketsnow.com%25252FResaleOrder%25252FShared%25252FAffiliateRedirectHandler%25253Furl%25253Dhttps%2525253A%2525252F%2525252Fwww.ticketweb.com%2525252Fevent%2525252Fmii-astellium-dj-cazius-clay-neck-of-the-woods-tickets%2525252F13709533"
        				}
        			]
        		}
        	],
        	"status": null,
        	"statusCode": null,
        	"message": null,
        	"errorMessage": null,
        	"eventCount": 1,
        	"limit": null,
        	"offset": null,
        	"duration": 469.759031
        }
    """.trimIndent()

    /**
     * Runs synchronously on the caller's thread with no network access. Decoding failures
     * propagate to the caller as exceptions.
     */
    fun getEventDetails(): EventDetails {
        // A new Json instance is created on each call. It is not cached on the object.
        val json = Json {
            // Any payload key without a matching EventDetailsDto property is skipped instead of
            // failing the whole decode.
            ignoreUnknownKeys = true
        }
        return json.decodeFromString<EventDetailsDto>(jsonString).toDomainModel()
    }

}
