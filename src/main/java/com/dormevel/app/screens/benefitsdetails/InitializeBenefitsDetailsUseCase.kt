/*
 * Builds the offer-plus-location result shown on a benefits details screen, either from a
 * serialized result passed in or from the stored offer. invoke first tries to parse the JSON
 * string. A parsed result is returned as is unless its offer is in person and has no location; in
 * that case a location is looked up from the user's chosen location, which is either the current
 * position or a custom zip. When parsing fails, the offer is read from local storage. If that
 * offer is in person and location services are on, locations around the device are fetched and the
 * one at the given coordinates is chosen. Each repository lookup reads only the first value its
 * flow emits.
 */
package com.dormevel.app.screens.benefitsdetails

import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.BenefitsOffersLocationsRequest
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.screens.changelocation.UserOptedLocation
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class InitializeBenefitsDetailsUseCase @Inject constructor(
    private val userOptedLocationHelper: UserOptedLocationHelper,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val benefitsRepository: IBenefitsRepository,
    private val locationUseCase: LocationUseCase,
    private val localDataSource: ILocalDataSource,
) {

    /**
     * Returns the first result whose offer id matches; a null container, a null results list or no
     * match all give null, and null entries are skipped by the safe call.
     */
    private fun findLocationForOffer(
        benefitLocations: BenefitLocations?,
        dbrOfferId: String,
    ): BenefitLocationsResult? =
        benefitLocations?.results?.firstOrNull { it?.dbrOfferId == dbrOfferId }

    private fun findLocationForOfferAtCoordinates(
        benefitLocations: BenefitLocations?,
        dbrOfferId: String,
        latitude: Float,
        longitude: Float,
    ): BenefitLocationsResult? = benefitLocations?.results?.firstOrNull {
        // Coordinates are compared with exact Float equality, so 40.7f matches only a result whose
        // latitude is exactly the same Float value.
        it?.dbrOfferId == dbrOfferId && it.latitude == latitude && it.longitude == longitude
    }

    /**
     * The current-location branch goes through the permission and position checks, while a custom
     * location sends its stored zip straight to the zip request.
     */
    private suspend fun resolveBenefitLocation(dbrOfferId: String): BenefitLocationsResult? =
        when (val userOptedLocation = userOptedLocationHelper.getUserOptedLocation()) {
            is UserOptedLocation.CurrentLocation -> fetchLocationForCurrentLocation(dbrOfferId)
            is UserOptedLocation.CustomLocation -> getBenefitLocationUsingZipCode(dbrOfferId, userOptedLocation.zip)
        }

    /**
     * Only the first value emitted by the repository flow is read, and collection is cancelled
     * after it.
     */
    private suspend fun fetchLocationForRequest(
        dbrOfferId: String,
        request: BenefitsOffersLocationsRequest,
    ): BenefitLocationsResult? =
        findLocationForOffer(fetchBenefitLocationsFlow(request).first(), dbrOfferId)

    /**
     * A missing profile, user or zip becomes an empty string through orEmpty, so a zip request is
     * still made.
     */
    private suspend fun fetchLocationUsingUserZip(dbrOfferId: String): BenefitLocationsResult? =
        localDataSource.getUserProfile()?.user?.zip.orEmpty().let {
            getBenefitLocationUsingZipCode(dbrOfferId, it)
        }

    private suspend fun getBenefitLocationUsingZipCode(
        dbrOfferId: String,
        zipCode: String,
    ): BenefitLocationsResult? =
        fetchLocationForRequest(
            dbrOfferId = dbrOfferId,
            request = BenefitsOffersLocationsRequest.ZipCodeWithOfferDbrId(zipCode, dbrOfferId),
        )

    // Falls back to the profile zip code when location is off or no position is available.
    private suspend fun fetchLocationForCurrentLocation(dbrOfferId: String): BenefitLocationsResult? =
        if (!locationPermissionHelper.isLocationEnabled()) {
            fetchLocationUsingUserZip(dbrOfferId)
        } else {
            when (val latLong = getCurrentLatLong()) {
                null -> fetchLocationUsingUserZip(dbrOfferId)
                else -> fetchLocationForRequest(
                    dbrOfferId = dbrOfferId,
                    request = BenefitsOffersLocationsRequest.LatLongWithOfferDbrId(
                        latitude = latLong.latitude,
                        longitude = latLong.longitude,
                        dbrOfferId = dbrOfferId,
                    ),
                )
            }
        }

    /**
     * channelFlow bridges the repository flow; trySend does not suspend, so a value the channel
     * cannot take at once is not delivered.
     */
    private fun fetchBenefitLocationsFlow(
        request: BenefitsOffersLocationsRequest,
    ): Flow<BenefitLocations?> = channelFlow {
        benefitsRepository.getBenefitsOffersLocations(
            benefitsOffersLocationsRequest = request,
        ).collectLatest { offerLocations ->
            trySend(offerLocations.getData())
        }
    }

    /**
     * Runs only when no serialized result could be parsed.
     */
    private suspend fun fetchOfferWithLocation(
        dbrOfferId: String,
        latitudeString: String,
        longitudeString: String,
    ): BenefitsOfferWithLocationResult {
        val offer = localDataSource.getBenefitsOffer(dbrOfferId)
        // A null offer gives a null isInPerson; orFalse turns that into false and not() into true,
        // so a missing offer also returns early, with a null offer and no network call.
        if (offer?.isInPerson.orFalse().not() || !locationPermissionHelper.isLocationEnabled()) {
            return BenefitsOfferWithLocationResult(offer = offer, benefitLocationsResult = null)
        }
        return resolveOfferLocation(offer, dbrOfferId, latitudeString, longitudeString)
    }

    /**
     * dbrOfferId and the coordinate strings are used only when the serialized result cannot be
     * parsed; otherwise the offer id comes from the parsed offer itself.
     */
    suspend operator fun invoke(
        dbrOfferId: String,
        benefitsOfferWithLocationResultString: String,
        latitudeString: String,
        longitudeString: String,
    ): BenefitsOfferWithLocationResult {
        // Malformed JSON or a bad number inside it is treated as no result rather than thrown,
        // which sends the call down the local-storage path.
        val benefitsOfferWithLocation = try {
            GsonUtils.gsonInstance.fromJson(
                benefitsOfferWithLocationResultString,
                BenefitsOfferWithLocationResult::class.java,
            )
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }

        return if (benefitsOfferWithLocation != null) {
            resolveLocationIfNeeded(benefitsOfferWithLocation)
        } else {
            fetchOfferWithLocation(dbrOfferId, latitudeString, longitudeString)
        }
    }

    /**
     * Unlike resolveBenefitLocation, this path always searches around the device position and
     * ignores the user's opted location.
     */
    private suspend fun resolveOfferLocation(
        benefitOffer: Offer?,
        dbrOfferId: String,
        latitudeString: String,
        longitudeString: String,
    ): BenefitsOfferWithLocationResult {
        // Without a current position no request is made and the offer is returned with no
        // location.
        val currentLatLong = getCurrentLatLong()
            ?: return BenefitsOfferWithLocationResult(benefitOffer, null)

        val benefitLocations = fetchBenefitLocationsFlow(
            request = BenefitsOffersLocationsRequest.LatLongWithOfferDbrId(
                latitude = currentLatLong.latitude,
                longitude = currentLatLong.longitude,
                dbrOfferId = dbrOfferId,
            ),
        ).first()

        // Prefer the location matching the given coordinates, else any location of the offer.
        val selectedBenefitLocationsResult = latitudeString.toFloatOrNull()?.let { lat ->
            longitudeString.toFloatOrNull()?.let { long ->
                findLocationForOfferAtCoordinates(benefitLocations, dbrOfferId, lat, long)
            }
        } ?: findLocationForOffer(benefitLocations, dbrOfferId)

        // Example: latitudeString "abc" gives null from toFloatOrNull, so the coordinate match is
        // skipped and the first location of the offer in the response is used; the same fallback
        // applies when both strings parse but no result has exactly those values.
        return BenefitsOfferWithLocationResult(
            offer = benefitOffer,
            benefitLocationsResult = selectedBenefitLocationsResult,
        )
    }

    private suspend fun resolveLocationIfNeeded(
        benefitsOfferWithLocation: BenefitsOfferWithLocationResult,
    ): BenefitsOfferWithLocationResult {
        // A result that already has a location, or whose offer is not in person, is returned
        // unchanged.
        if (!needsLocationLookup(benefitsOfferWithLocation)) return benefitsOfferWithLocation

        val benefitOffer = benefitsOfferWithLocation.offer
        // needsLocationLookup has already required a non-null in-person offer, so only a null
        // dbrOfferId reaches orEmpty here.
        val dbrOfferId = benefitOffer?.dbrOfferId.orEmpty()
        val location = resolveBenefitLocation(dbrOfferId)

        return BenefitsOfferWithLocationResult(
            offer = benefitOffer,
            benefitLocationsResult = location,
        )
    }

    /**
     * Reads only the first emission of the location use case; when its data is null, callers fall
     * back to the profile zip or to no location.
     */
    private suspend fun getCurrentLatLong(): LatLong? =
        locationUseCase().first().getData()

    /**
     * Both conditions are needed: offers that are not in person never get a location, and an
     * existing location is not looked up again.
     */
    private fun needsLocationLookup(
        benefitsOfferWithLocation: BenefitsOfferWithLocationResult,
    ): Boolean {
        val benefitOffer = benefitsOfferWithLocation.offer
        return benefitOffer?.isInPerson.orFalse() &&
                benefitsOfferWithLocation.benefitLocationsResult == null
    }
}
