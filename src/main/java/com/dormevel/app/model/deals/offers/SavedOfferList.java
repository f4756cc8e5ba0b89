package com.dormevel.app.model.deals.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved deals: one entry per offer id with its reminder preference.
 */
public class SavedOfferList {

	@SerializedName("status") @Expose private String status;
	@SerializedName("message") @Expose private String message;
	@SerializedName("results") @Expose private List<SavedOffer> results = new ArrayList<>();

	public String getStatus()
	{
		return this.status;
	}

	public String getMessage()
	{
		return this.message;
	}

	public List<String> getIdsOfSavedOffers()
	{
		List<String> ids = new ArrayList<>();
		if (results != null) {
			for (SavedOffer savedOffer : results) {
				ids.add(savedOffer.dbrOfferId);
			}
		}
		return ids;
	}

	/**
	 * False when the offer is not among the saved ones.
	 */
	public boolean getNotificationPreferenceForOfferId(String offerId)
	{
		if (results != null) {
			for (SavedOffer savedOffer : results) {
				if (savedOffer.dbrOfferId != null && savedOffer.dbrOfferId.equals(offerId)) {
					return savedOffer.pushNotification;
				}
			}
		}
		return false;
	}

	public static class SavedOffer {
		@SerializedName("dbrOfferId") @Expose private String dbrOfferId;
		@SerializedName("pushNotification") @Expose private boolean pushNotification;
	}
}
