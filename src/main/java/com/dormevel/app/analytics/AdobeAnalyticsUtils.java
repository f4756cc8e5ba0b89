package com.dormevel.app.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.activity.NewsWebViewActivity;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.rewards.RewardsSubmitActivityResponse;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.RewardsUtility;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.target.TargetParameters;
import com.adobe.marketing.mobile.target.TargetRequest;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class AdobeAnalyticsUtils
{
	private static final boolean DEBUG_ENABLED = false;

	/**
	 * Adobe Expected params
	 */
	private static final String SITE_SECTION_KEY = "my.sitesection";

	/**
	 * Tracking keys whose presence marks a hit as a user interaction. Lookup ignores case, so
	 * "my.learnmoreConfirm" also matches a lower-case key. Only the Confirm variants are listed:
	 * keys such as "my.learnmoreStart" or "my.savedealStart" never set "my.appevent".
	 */
	private enum NowInteractionsEventGroup
	{
		JOIN_START("my.joinstart"),
		REGISTRATION_INITIATION("my.registrationinitiation"),
		RENEW_START("my.renewstart"),
		DEAL_VIEW("my.dealview"),
		REDEEM_DEAL_CONFIRM("my.redeemdealConfirm"),
		LEARN_MORE("my.learnmoreConfirm"),
		SAVE_DEAL_CONFIRM("my.savedealConfirm"),
		CALENDAR_CLICK("my.calendarclick"),
		EVENT_VIEW("my.noweventview"),
		SAVE_EVENT_CONFIRM("my.saveeventConfirm"),
		ATTEND_EVENT_CONFIRM("my.attendeventConfirm"),
		ENABLE_NOTIFICATIONS("my.enablenotifications"),
		SEARCH_SUCCESS("my.searchsuccess"),
		CHECK_IN("my.checkinConfirm");

		private final String rawValue;

		NowInteractionsEventGroup(String rawValue)
		{
			this.rawValue = rawValue;
		}

		/**
		 * For checking a field to see if event should fire
		 * @param data HashMap of values passed to tracking
		 * @return true if event value is valid
		 */
		private Boolean dataIsValid(HashMap<String, String> data)
		{
			switch (this)
			{
				// A notification toggle counts only when it is tied to a deal or an event.
				// buildOfferParams supplies "my.dealID" and buildEventParams supplies
				// "my.eventID".
				case ENABLE_NOTIFICATIONS:
					String dealIdValue = data.get("my.dealID");
					String eventIdValue = data.get("my.eventID");
					return !StringUtils.isEmpty(dealIdValue) || !StringUtils.isEmpty(eventIdValue);
				// An empty search type is accepted. A non-empty one must be "deals" or "events",
				// in any case. trackSearchResultsScreen always sends "Deals" or "Events", so its
				// searches pass.
				case SEARCH_SUCCESS:
					boolean isDeals = true;
					String searchTypeValue = data.get("my.searchtype");
					if (!searchTypeValue.isEmpty())
					{
						if (StringUtils.equalsIgnoreCase("deals", searchTypeValue) || StringUtils.equalsIgnoreCase("events", searchTypeValue))
						{
							isDeals = true;
						}
						else
						{
							isDeals = false;
						}
					}
					return isDeals;
			}
			return true;
		}

		private static NowInteractionsEventGroup getEnum(String search)
		{
			for (NowInteractionsEventGroup eventGroup : NowInteractionsEventGroup.values())
			{
				if (StringUtils.equalsIgnoreCase(eventGroup.rawValue, search))
				{
					return eventGroup;
				}
			}
			return null;
		}

		/**
		 * Marks the map as an app interaction by adding "my.appevent" = "1", and returns the same
		 * map it was given. Keys are visited in HashMap order, which is unspecified. Only the
		 * first key that names an event group is checked: if that group's data is valid the flag
		 * is added, and either way the loop stops without looking at other keys.
		 */
		private static HashMap track(HashMap<String, String> data)
		{
			for (String key : data.keySet())
			{
				NowInteractionsEventGroup eventGroup = getEnum(key);
				if (eventGroup == null)
				{
					continue;
				}
				else if (eventGroup.dataIsValid(data))
				{
					data.put("my.appevent", "1");
					break;
				}
				// Reached when the first matching group fails dataIsValid, so any later group keys
				// in the map are never considered.
				break;
			}
			return data;
		}
	}

	private static final String DEFAULT_ERROR_MESSAGE = "Did not receive a response from services";

	/**
	 * Utility method that extracts various values from a Deal The created HashMap can be passed to tracking any dealname related state/action.
	 *
	 * @param offer Offer model
	 * @return HashMap of Adobe Analytics key/value pairs
	 */
	private static HashMap<String, String> buildOfferParams(Offer offer)
	{
		String distance = "";
		String zipCode = "";
		final HashMap<String, String> offerParams = new HashMap<>();

		List<Location> locations = offer.getLocations();
		if (CollectionUtils.isNotEmpty(locations))
		{
			try
			{
				distance = String.valueOf(locations.get(0).getDistance());
				zipCode = locations.get(0).getPostalCode();
			}
			catch (Exception e)
			{
				Logger.printStackTrace(e);
			}
			if (TextUtils.isEmpty(zipCode))
			{
				zipCode = "";
			}
		}
		String expire = "";
		// A fixed expiry date takes priority. Deals that only end today report the current date,
		// e.g. "03/07/2025"-style MM/dd/yyyy text.
		if (offer.getExpiresOn() != 0L)
		{
			expire = DateAndTimeUtility.getDateText(offer.getExpiresOn(), "MM/dd/yyyy");
		}
		else if (offer.getEndsToday() != 0)
		{
			expire = DateAndTimeUtility.getDateText(new Date().getTime(), "MM/dd/yyyy");
		}
		offerParams.put("my.sitesection", "Deals");
		offerParams.put("my.dealname", offer.getShortDescription());
		offerParams.put("my.merchantName", offer.getMerchantName());
		offerParams.put("my.category", offer.getCategoryName());
		offerParams.put("my.dealID", offer.getDbrOfferId());
		offerParams.put("my.location", zipCode);
		offerParams.put("my.expiration", expire);
		offerParams.put("my.distance", distance);
		offerParams.put("my.offertype", offer.getDbrOfferType());
		offerParams.put("my.offertiming", offer.getOfferTiming());
		offerParams.put("my.originatingcategory", offer.getCategoryPagePath());
		offerParams.put("my.lineofbusiness", offer.getLineOfBusiness());
		offerParams.put("my.issocialmission", offer.isSocialMission() ? "1" : "0");
		offerParams.put("my.analyticsbrand", offer.getAnalyticsBrand());
		offerParams.put("my.asicategory", offer.getAsiCategory());
		offerParams.put("my.analyticsofferid", offer.getAnalyticsOfferId());
		offerParams.put("my.categoryid", offer.getCategoryTagsAsString());
		offerParams.put("my.subcategoryid", offer.getSubCategoryTagsAsString());

		return offerParams;
	}

	/**
	 * Utility method that extracts various values from an Event The created HashMap can be passed to tracking any eventname related state/action.
	 *
	 * @param event Event model
	 * @return HashMap of Adobe Analytics key/value pairs
	 */
	private static HashMap<String, String> buildEventParams(ApiEvent.Response.Event event)
	{
		String distance = "";
		final HashMap<String, String> eventParams = new HashMap<>();

		String expire = "";
		if (event.getEventEndDate() != 0L)
		{
			expire = DateAndTimeUtility.getDateText(event.getEventEndDate(), "MM/dd/yyyy");
		}

		eventParams.put("my.sitesection", "Events");
		eventParams.put("my.eventname", event.getEventTitle());
		eventParams.put("my.category", event.getCategory());
		eventParams.put("my.location", event.getPostalCode());
		eventParams.put("my.expiration", expire);
		eventParams.put("my.distance", distance);
		eventParams.put("my.eventID", event.getSourceId());

		if (event.isAARPHostedEvent())
		{
			eventParams.put("my.eventcode", event.getEventCode());
			String department = event.getDepartment();
			if (department == null)
			{
				department = "";
			}
			String state = event.getStateCode();
			if (state == null)
			{
				state = "";
			}
			String deptState = department + " -~- " + state;
			eventParams.put("my.deptstate", deptState);
		}

		return eventParams;
	}

	/**
	 * Utility method for constructing the parameter HashMap to pass to tracking for state or actions related to the Rewards section.
	 *
	 * @return HashMap of Adobe Analytics key/value pairs
	 */
	private static HashMap<String, String> buildRewardsParams()
	{
		final HashMap<String, String> rewardsData = new HashMap<>();

		RewardsAccount rewardsAccount = RewardsUtility.getCurrentAccount();
		if (rewardsAccount != null)
		{
			String totalPoints = rewardsAccount.getBalanceString();
			rewardsData.put("my.totalpoints", totalPoints);
		}
		return rewardsData;
	}

	public static void dealsByCategoryTapped()
	{
		HashMap<String, String> deals = new HashMap<>();
		deals.put("my.byCategoryDeals", "1");
		String action = "Deals - By Category";
		trackActionWithParams(action, deals);
	}

	public static void dealsFeaturedTapped()
	{
		HashMap<String, String> deals = new HashMap<>();
		deals.put("my.featuredDeals", "1");
		String action = "Deals - Landing";
		trackActionWithParams(action, deals);
	}

	public static void dealsViewAllTapped()
	{
		HashMap<String, String> deals = new HashMap<>();
		deals.put("my.viewAllDeals", "1");
		String action = "Deals - View All";
		trackActionWithParams(action, deals);
	}

	/**
	 * Utility method for constructing the parameter HashMap to pass to tracking for state or actions related to the Onboarding section.
	 *
	 * @return HashMap of Adobe Analytics key/value pairs
	 */
	private static HashMap<String, String> buildPageParams(PageType pageType)
	{
		final HashMap<String, String> pageParams = new HashMap<>();

		if (pageType != null)
		{
			pageParams.put(SITE_SECTION_KEY, pageType.getSiteSectionName());
		}
		else
		{
			pageParams.put(SITE_SECTION_KEY, "Conversion");
		}

		User currentUser = UserManager.getInstance().getCurrentUser();
		if (currentUser != null)
		{
			String postalCode = currentUser.getZip();
			if (postalCode != null)
			{
				pageParams.put("my.location", postalCode);
			}
		}
		pageParams.put("my.triggertypeevent", "1");

		return pageParams;
	}

	/**
	 * @return PersonId for current user if avail
	 */
	private static String getCurrentPersonId()
	{
		User user = UserManager.getInstance().getCurrentUser();
		return (null != user) ? user.getPersonId() : "";
	}

	/**
	 * Resolve a user friendly error message from a Retrofit Throwable response
	 *
	 * @param throwable Retrofit throwable
	 * @return String User friendly error message from parsed throwable
	 **/
	public static String getErrorMessageForRetrofitResponse(Throwable throwable)
	{
		if (StringUtils.isNotEmpty(throwable.getMessage()))
		{
			return throwable.getMessage();
		}
		return DEFAULT_ERROR_MESSAGE;
	}

	/**
	 * Resolve a user friendly string from a Volley Error response
	 *
	 * @param throwable VolleyError throwable
	 * @return String User friendly error message from parsed error
	 **/
	public static String getErrorMessageForVolleyResponse(Throwable throwable)
	{
		if (StringUtils.isNotEmpty(throwable.getMessage()))
		{
			return throwable.getMessage();
		}
		else if (throwable instanceof VolleyError)
		{
			if (((VolleyError)throwable).networkResponse != null)
			{
				return ((VolleyError)throwable).networkResponse.toString();
			}
		}

		return DEFAULT_ERROR_MESSAGE;
	}

	/**
	 * Strips URL to produce a properly formatted path for analytics tracking
	 */
	public static String getValidArticlePath(String in)
	{

		if (StringUtils.isBlank(in))
		{
			return "";
		}

		try
		{
			int start = 0;
			if (in.contains("dormevel.org"))
			{
				start = in.indexOf("dormevel.org") + 8;
			}

			int end = in.length();
			if (in.contains("?"))
			{
				end = in.indexOf("?");
			}
			return in.substring(start, end);
		}
		catch (Exception e)
		{
			//Default to blank in case the string is in a format we don't expect
			return "";
		}
	}

	/**
	 * mbox call to track the target offer
	 */
	public static void mboxTrackOffer(Offer offer)
	{
		TargetParameters targetParameters = null;
		if (UserManager.getInstance().getCurrentUser() != null)
		{
			Map<String, String> mboxParameters = new HashMap<>();
			mboxParameters.put("mbox3rdPartyId", UserManager.getInstance().getCurrentUser().getFederatedId());
			if (null != offer)
			{
				String offerId = offer.getDbrOfferId();
				StringBuilder catId = new StringBuilder();
				// Joins the category tags with ", " and then trims the trailing separator.
				// Example: tags ["12", "40"] give "12, 40". No tags leave an empty string, which
				// is sent as both category ids.
				for (String cat : offer.getCategoryTags())
				{
					catId.append(cat).append(", ");
				}

				String finalIds;
				if (StringUtils.isNotEmpty(catId.toString()))
				{
					catId = new StringBuilder(catId.substring(0, catId.length() - 2));
				}
				finalIds = catId.toString();
				mboxParameters.put("entity.id", offerId);
				mboxParameters.put("entity.categoryid", finalIds);
				mboxParameters.put("user.categoryId", finalIds);
			}
			targetParameters = new TargetParameters.Builder().parameters(mboxParameters).build();
		}
		final TargetRequest targetRequest = new TargetRequest("target-now-dbr-mbox-aarp", targetParameters, "", AdobeAnalyticsUtils::onTargetResponse);

		List<TargetRequest> targetRequestList = new ArrayList<>();
		targetRequestList.add(targetRequest);
		Target.retrieveLocationContent(targetRequestList, targetParameters);
	}

	private static void onTargetResponse(String content)
	{
	}

	/**
	 * Sync AARPKXID with current user's personId
	 *
	 * @param user {@link User} to pull personId from
	 */
	public static void syncIdentifiers(final User user)
	{
		if (user == null)
		{
			return;
		}

		String personId = user.getPersonId();
		if (!StringUtils.isEmpty(personId))
		{
			Identity.syncIdentifier("aarpkxid", personId, VisitorID.AuthenticationState.AUTHENTICATED);
			Identity.syncIdentifier("adsf77ad7", personId, VisitorID.AuthenticationState.AUTHENTICATED);
		}

		String legacyId = user.getLegacyId();
		if (!StringUtils.isEmpty(legacyId))
		{
			Identity.syncIdentifier("dsouid", legacyId, VisitorID.AuthenticationState.AUTHENTICATED);
		}
		String federatedId = user.getFederatedId();
		if (!StringUtils.isEmpty(federatedId))
		{
			Identity.syncIdentifier("federatedid", user.getFederatedId(), VisitorID.AuthenticationState.AUTHENTICATED);
		}
	}

	public static void trackAction(String actionName, String siteSection)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", siteSection);
		trackActionWithParams(actionName, data);
	}

	/**
	 * Call trackAction with a String action
	 *
	 * @param actionName name of the action
	 * @param data       HashMap of params to pass to Adobe
	 *
	 */
	public static void trackActionWithParams(String actionName, Map data)
	{
		trackActionWithParams(actionName, data == null ? null : new HashMap(data));
	}

	public static void trackActionWithParams(String actionName, HashMap data)
	{
		if (data == null)
		{
			data = new HashMap<>();
		}
		Boolean isUserLoggedIn = UserManager.getInstance() != null && UserManager.getInstance().getCurrentUser() != null;
		if (isUserLoggedIn)
		{
			data.put("my.federatedid", UserManager.getInstance().getCurrentUser().getFederatedId());
		}
		// The logged-out value is one space. Reports that filter on login status depend on this
		// exact value.
		String loginStateValue = isUserLoggedIn ? "full-login" : " ";
		data.put("my.loginstatus", loginStateValue);
		MobileCore.trackAction(actionName, NowInteractionsEventGroup.track(data));
		AppboyUtils.tagEventWithParams(actionName, data);
		logTrackedState("Action: " + actionName, data);
	}

	public static void trackAddToGooglePayAction()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.addToWallet", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Add to Wallet", data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Saved to Google Pay", null);
	}

	public static void trackAllowLocationAction(String actionPageName)
	{
		trackAllowLocationAction(actionPageName, "Conversion");
	}

	public static void trackAllowLocationAction(String actionPageName, String siteSection)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", siteSection);
		data.put("my.allowlocationpermission", "1");
		data.put("my.actionpagename", actionPageName);
		data.put("my.locationpermission", "Enabled");
		// Prompts from the deal-save flow are identified by the site section "DealSave" and
		// reported as "location | dealSave". Any other section uses the current onboarding prompt
		// type.
		String triggerType = (TextUtils.equals(siteSection, "DealSave") ? "dealSave" : OnboardingUtility.getLocationPermissionPromptType().toString());
		data.put("my.triggertype", "location | " + triggerType);
		data.put("my.triggertypeevent", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Use My Location", data);
	}

	public static void trackAllowOSLocationPermission(PageType pageType)
	{
		HashMap<String, String> data = new HashMap<>();
		if (pageType != null)
		{
			data.put("my.actionpagename", pageType.getLandingActionPageName());
			data.put("my.sitesection", pageType.getSiteSectionName());
		}
		else
		{
			data.put("my.actionpagename", "Location Permissions");
			data.put("my.sitesection", "Conversion");
		}

		data.put("my.osprompt", getPermissionPromptName(OnboardingUtility.getLocationPermissionPromptType()));
		data.put("my.allowlocationpermission", "1");
		data.put("my.locationpermission", "Enabled");

		AdobeAnalyticsUtils.trackActionWithParams("OS Use My Location", data);
	}

	public static void trackAllowPushNotificationsAction(String actionPageName)
	{
		trackAllowPushNotificationsAction(actionPageName, "Conversion");
	}

	public static void trackAllowPushNotificationsAction(String actionPageName, String siteSection)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", siteSection);
		data.put("my.allownotificationpermission", "1");
		data.put("my.existingnotificationpermission", "Enabled");
		data.put("my.actionpagename", actionPageName);
		// For notifications the deal-save case is keyed on the action page name "Deals Landing",
		// not on the site section.
		String triggerType = (TextUtils.equals(actionPageName, "Deals Landing") ? "dealSave" : OnboardingUtility.getNotificationPermissionPromptType().toString());
		data.put("my.triggertype", "notification | " + triggerType);
		data.put("my.triggertypeevent", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Notify Me", data);
	}

	public static void trackArticlePollAction(String lifefyreID)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Article");
		data.put("my.pollImpression", "1");
		data.put("my.lifefyreID", lifefyreID);
		data.put("my.actionpagename", "Article Detail");
		trackActionWithParams("Poll Impression", data);
	}

	public static void trackAdImpression(String adID, HashMap<String, String> trackingParams)
	{
		HashMap<String, String> data = new HashMap<>();
		if (trackingParams != null)
		{
			data.putAll(trackingParams);
		}
		data.put("my.adImpression", "1");
		data.put("my.adID", adID);
		trackActionWithParams("Ad Impression", data);
	}

	public static void trackArticleShareAction(String contentTitle, String contentType, String shareType)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.ctaclick", "NOW-LNK-CLK-SOC-SHARE");
		data.put("my.contentTitle", contentTitle);
		data.put("my.contentType", contentType);
		data.put("my.shareType", shareType);
		AdobeAnalyticsUtils.trackActionWithParams("Article share", data);
	}

	/**
	 * Track opening of an Article (usually on article detail page). This Action tracks various aspects of the article.
	 *
	 * @param articleName Name of the article
	 * @param articleID   GUID identifying the article
	 * @param categories  the HashSet of String objects that represent the categories
	 * @param sourceType  the originating view from witch this article was launched
	 */
	public static void trackArticleViewState(String articleName, String articleID, HashSet<String> categories, NewsWebViewActivity.SourceType sourceType)
	{
		final HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Article");
		data.put("my.nowArticleView", "1");
		data.put("my.articleName", articleName);
		data.put("my.articleID", articleID);
		data.put("my.viewType", sourceType.toString());
		// Each category contributes the text after its first ":", or the whole name if there is no
		// ":". Values are joined with "|" and the leading pipe is dropped. Example:
		// {"topic:Health", "Money"} gives "Health|Money", in HashSet iteration order.
		if (CollectionUtils.isNotEmpty(categories))
		{
			StringBuilder sb = new StringBuilder();
			for (String category : categories)
			{
				int findIndex = category.indexOf(":");
				if (findIndex > -1)
				{
					sb.append("|");
					sb.append(category.substring(findIndex + 1));
				}
				else
				{
					sb.append("|");
					sb.append(category);
				}
			}
			data.put("my.articlecategory", sb.substring(1));
		}

		trackStateWithParams("Article Detail", data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Article View", null);
	}

	public static void trackCallCenterAction()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "My AARP");
		data.put("my.callaarp", "1");
		data.put("my.actionpagename", "Contact Us");
		AdobeAnalyticsUtils.trackActionWithParams("Contact Us", data);
	}

	public static void trackCardClicked(String id, String url)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.brazeCardClick", "1");
		data.put("my.brazeCardId", id);
		data.put("my.brazeCardUrl", url);
		AdobeAnalyticsUtils.trackActionWithParams("Braze Card Click", data);
	}

	/**
	 * Track a click based action
	 *
	 * @param ctaClick A String representing what was clicked
	 */
	public static void trackClickAction(String ctaClick)
	{
		// Sent with an empty action name. The click is identified only by "my.ctaclick".
		HashMap<String, String> data = new HashMap<>();
		data.put("my.ctaclick", ctaClick);
		trackActionWithParams("", data);
	}

	public static void trackDealCategoryResults(String categoryName, String subCategoryName, boolean isSubcategory)
	{
		final HashMap<String, String> state = new HashMap<>();
		state.put("my.sitesection", "Deals");
		state.put("my.hierarchy2", categoryName);
		// For the "All" view the label is prefixed. Example: "Travel" and "Hotels" give
		// "Travel:Hotels" for a subcategory, or "All Travel:Hotels" otherwise.
		state.put("my.hierarchy3", isSubcategory ? categoryName + ":" + subCategoryName : "All " + categoryName + ":" + subCategoryName);
		trackStateWithParams("Deals Category Results", state);
	}

	public static void trackDealCategoryScreen(String categoryName, String pageName)
	{
		final HashMap<String, String> state = new HashMap<>();
		state.put("my.sitesection", "Deals");
		state.put("my.hierarchy2", categoryName);
		trackStateWithParams(pageName, state);
	}

	/**
	 * Track the state of being an a Deal details page. This Action tracks various aspects of the deal.
	 *
	 * @param offer Offer model
	 */
	public static void trackDealAdClicked(Offer offer)
	{
		HashMap<String, String> data = buildOfferParams(offer);
		data.put("my.adClick", "1");
		data.put("my.adID", offer.getAdIDForTracking());
		trackActionWithParams("Ad Click", data);
	}

	public static void trackDealDetailsScreen(Offer offer)
	{
		HashMap<String, String> data = buildOfferParams(offer);
		data.put("my.dealview", "1");
		data.put("my.actionpagename", offer.getActionPagePath());
		trackStateWithParams("Deal Detail", data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Deal Detail View", null);
	}

	public static void trackDealNotificationToggleAction(Offer offer, String type, String pageName, boolean enabled)
	{
		HashMap<String, String> data = buildOfferParams(offer);

		data.put("my.redeemType", type);

		if (enabled)
		{
			// "my.enablenotifications" counts as an interaction only with a non-empty "my.dealID",
			// which buildOfferParams supplies from the offer.
			data.put("my.enablenotifications", "1");
			data.put("my.individualNotification", "enabled");
		}
		else
		{
			data.put("my.individualNotification", "disabled");
		}
		;
		data.put("my.actionpagename", pageName);
		AdobeAnalyticsUtils.trackActionWithParams("Notification Toggle", data);
	}

	public static void trackDealOrEventCategoryClicked(String category, int feedType)
	{
		final HashMap<String, String> data = new HashMap<>();
		data.put("my.category", category);
		// Only feed type 1 maps to Events. Every other value, including 0 and unknown types, is
		// reported as Deals.
		String section = (feedType == 1) ? "Events" : "Deals";
		data.put("my.sitesection", section);
		trackActionWithParams("Category Tapped", data);
	}

	public static void trackDealRedemptionAction(Offer offer, String redeemType, boolean confirmed)
	{
		HashMap<String, String> data = buildOfferParams(offer);
		data.put("my.redeemType", redeemType);
		// Only "my.learnmoreConfirm" matches the LEARN_MORE group, so only a confirmed redemption
		// is flagged as an app interaction.
		data.put("my.learnmore" + (confirmed ? "Confirm" : "Start"), "1");
		data.put("my.actionpagename", offer.getActionPagePath());
		AdobeAnalyticsUtils.trackActionWithParams("Learn More", data);
	}

	public static void trackDealSaveToggleAction(Offer offer, boolean success, String pageName)
	{
		final HashMap<String, String> data = buildOfferParams(offer);
		data.put("my.actionpagename", pageName);
		// This condition is true only when the offer is not saved and success is true, because the
		// inner isSaved() is always false at that point. In that case an unsave is reported. Every
		// other case reports a save, as Start or Confirm depending on success.
		if (!offer.isSaved() && (offer.isSaved() || success))
		{
			data.put("my.unsavedeal", "1");
			trackActionWithParams("Unsave Deal", data);
		}
		else
		{
			data.put("my.savedeal" + (success ? "Confirm" : "Start"), "1");
			trackActionWithParams("Save Deal", data);
			if (success)
			{
				AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Deal Saved", null);
			}
		}
	}

	public static void trackDenyLocationAction(String actionPageName)
	{
		trackDenyLocationAction(actionPageName, "Conversion");
	}

	public static void trackDenyLocationAction(String actionPageName, String siteSection)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", siteSection);
		data.put("my.donotallowlocationpermission", "1");
		data.put("my.locationpermission", "Not Enabled");
		data.put("my.actionpagename", actionPageName);
		// Mirrors trackAllowLocationAction: only the "DealSave" site section is reported as the
		// dealSave trigger.
		String triggerType = (TextUtils.equals(siteSection, "DealSave") ? "dealSave" : OnboardingUtility.getLocationPermissionPromptType().toString());
		data.put("my.triggertype", "location | " + triggerType);
		data.put("my.triggertypeevent", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Do not use my location", data);
	}

	public static void trackDenyOSLocationPermission(PageType pageType)
	{
		HashMap<String, String> data = new HashMap<>();
		if (pageType != null)
		{
			data.put("my.actionpagename", pageType.getLandingActionPageName());
			data.put("my.sitesection", pageType.getSiteSectionName());
		}
		else
		{
			data.put("my.actionpagename", "Location Permissions");
			data.put("my.sitesection", "Conversion");
		}

		data.put("my.osprompt", getPermissionPromptName(OnboardingUtility.getLocationPermissionPromptType()));
		data.put("my.donotallowlocationpermission", "1");
		data.put("my.locationpermission", "Not Enabled");

		AdobeAnalyticsUtils.trackActionWithParams("OS Do not use my location", data);
	}

	public static void trackDenyPushNotificationsAction(String actionPageName)
	{
		trackDenyPushNotificationsAction(actionPageName, "Conversion");
	}

	public static void trackDenyPushNotificationsAction(String actionPageName, String siteSection)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", siteSection);
		data.put("my.donotallownotificationpermission", "1");
		data.put("my.existingnotificationpermission", "Not Enabled");
		data.put("my.actionpagename", actionPageName);
		// Same rule as the allow path: "Deals Landing" is reported as the dealSave trigger.
		String triggerType = (TextUtils.equals(actionPageName, "Deals Landing") ? "dealSave" : OnboardingUtility.getNotificationPermissionPromptType().toString());
		data.put("my.triggertype", "notification | " + triggerType);
		data.put("my.triggertypeevent", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Not Now", data);
	}

	public static void trackEmailAarpAction()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "My AARP");
		data.put("my.emailAARP", "1");
		data.put("my.actionpagename", "Contact Us");
		AdobeAnalyticsUtils.trackActionWithParams("Call", data);
	}

	/**
	 * Track a user's event attendance. This Action tracks the eventName and various other stats of the user attending the event.
	 *
	 * @param event   Event model
	 */
	public static void trackEventAttendAction(ApiEvent.Response.Event event, boolean success)
	{
		HashMap<String, String> data = buildEventParams(event);
		data.put("my.attendevent" + (success ? "Confirm" : "Start"), "1");
		data.put("my.actionpagename", "Event Detail");
		trackActionWithParams("Attend Event", data);
	}

	public static void trackEventCalenderAction()
	{
		final HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Events");
		data.put("my.calendarclick", "1");
		data.put("my.actionpagename", "Events Landing");
		trackActionWithParams("Calendar Click", data);
	}

	public static void trackEventCategoryScreen(String categoryName)
	{
		final HashMap<String, String> state = new HashMap<>();
		state.put("my.sitesection", "Events");
		state.put("my.hierarchy2", categoryName);
		trackStateWithParams("Events Category Results", state);
	}

	public static void trackEventCheckInAction(ApiEvent.Response.Event event, boolean success)
	{
		HashMap<String, String> data = buildEventParams(event);
		data.put("my.checkin" + (success ? "Confirm" : "Start"), "1");
		data.put("my.actionpagename", "Event Detail");
		trackActionWithParams("Check In Event", data);
	}

	/**
	 * Track the state of being an a Event details page. This Action tracks various aspects of the event.
	 *
	 * @param event Event model
	 */
	public static void trackEventDetailsScreen(ApiEvent.Response.Event event)
	{
		HashMap<String, String> data = buildEventParams(event);
		data.put("my.noweventview", "1");
		trackStateWithParams("Event Detail", data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Event Detail View", null);
	}

	public static void trackEventNotificationToggleAction(ApiEvent.Response.Event event, String pageName, boolean enabled)
	{
		HashMap<String, String> data = buildEventParams(event);

		if (enabled)
		{
			data.put("my.enablenotifications", "1");
			data.put("my.individualNotification", "enabled");
		}
		else
		{
			data.put("my.individualNotification", "disabled");
		}
		;

		data.put("my.actionpagename", pageName);

		AdobeAnalyticsUtils.trackActionWithParams("Notification Toggle", data);
	}

	public static void trackEventSaveToggleAction(ApiEvent.Response.Event event, boolean success)
	{
		final HashMap<String, String> data = buildEventParams(event);
		data.put("my.actionpagename", "Event Detail");
		// Same rule as the deal toggle: an unsave is reported only when the event is not saved and
		// success is true. Otherwise a save Start or Confirm is reported.
		if (!event.isSaved() && (event.isSaved() || success))
		{
			data.put("my.unsaveevent", "1");
			trackActionWithParams("Unsave Event", data);
		}
		else
		{
			data.put("my.saveevent" + (success ? "Confirm" : "Start"), "1");
			trackActionWithParams("Save Event", data);
			if (success)
			{
				AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Event Saved", null);
			}
		}
	}

	/**
	 * Track an Events State. This Action tracks various aspects of the events.
	 */
	public static void trackEventsScreen()
	{
		trackScreen("Events Landing", "Events");
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Events Feed Landing", null);
	}

	public static void trackExistingPushNotificationsPermissionState(boolean isEnabled)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.existingnotificationpermission", isEnabled ? "Enabled" : "Not Enabled");
		data.put("my.triggertype", "notification | " + OnboardingUtility.getNotificationPermissionPromptType());
		data.put("my.triggertypeevent", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Existing Notification Permission", data);
	}

	public static void trackFindMoreLocationsClickForOffer(Offer offer)
	{
		trackActionWithParams("Find More Locations Click", buildOfferParams(offer));
	}

	/**
	 * Track a fitness tracker connecting/disconnecting with the Rewards app, connection status determines which Action name to track an action with
	 *
	 * @param trackerDevice Name of the device being attempted to be connected
	 * @param connectedOk   Says whether the device properly connected or not, to adjust which action name we track
	 */
	public static void trackFitnessTrackerConnection(String trackerDevice, boolean connectedOk)
	{
		HashMap<String, String> data = new HashMap<>();
		RewardsAccount rewardsAccount = RewardsUtility.getCurrentAccount();
		if (rewardsAccount != null)
		{
			// The status is sent as "true" or "false". Without a rewards account only the action
			// name tells connected from disconnected.
			data.put("my.trackerconnectedstatus", "" + connectedOk);
			data.put("my.trackerDevice", trackerDevice);
			// Track the list of available activities from the rewards account object.
			data.put("my.trackeractivities", rewardsAccount.getActivityListAsFormattedString());
		}
		String actionName = connectedOk ? "Now: Fitness Tracker Connected" : "Now: Fitness Tracker Disconnected";
		trackActionWithParams(actionName, data);
	}

	/**
	 * Tracks a user declining or accepting the ForeSee invite to take their survey.
	 *
	 * @param surveyName identifying string of the survey being acted upon
	 * @param userAccept is a boolean indicating whether the user accepted or declined the survey
	 */
	public static void trackForeSeeInviteResponse(String surveyName, boolean userAccept)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Home");
		String foreseeValue = (surveyName) + (userAccept ? " | Yes" : " | No");
		data.put("my.foreseeresponse", foreseeValue);
		data.put("my.konnexId", getCurrentPersonId());
		data.put("my.ctaclick", userAccept ? "NOW-LNK-CLK-FORESEE-SURVEY-ACCEPT" : "NOW_LNK_CLK_FORESEE_SURVEY_DECLINE");
		AdobeAnalyticsUtils.trackActionWithParams("ForeSee Invite Response", data);
	}

	/**
	 * Tracks receiving the ForeSee invite to take a survey
	 */
	public static void trackForeSeeInviteShown()
	{
		HashMap<String, String> state = new HashMap<>();
		state.put("my.sitesection", "Home");
		state.put("my.foreseeinvite", "1");
		state.put("my.konnexId", getCurrentPersonId());
		trackStateWithParams("ForeSee Invite", state);
	}

	/**
	 * Track a request for a password forgot. This Action tracks users wanting 'to request a password reset' for their account.
	 */
	public static void trackForgotPasswordRequestSubmitted()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "My AARP");
		trackStateWithParams("Password Reset - Request for Password Reset Email Submitted", data);
	}

	public static void trackHelpAarpAction()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "My AARP");
		data.put("my.helpAARP", "1");
		data.put("my.actionpagename", "Contact Us");
		AdobeAnalyticsUtils.trackActionWithParams("AARP Help", data);
	}

	/**
	 * Track a user's attempt to join. This Action tracks the joinType and various other stats of the user joining.
	 *
	 * @param pageName name of the join page
	 */
	public static void trackJoinScreen(String pageName)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.joinstart", "1");
		trackStateWithParams(pageName, data);
	}

	/**
	 * Tracks the success of the join/renwal
	 *
	 * @param pageName         name of the page user is on
	 * @param membershipType   description of type of membership: 'individual, couple or company'
	 * @param paymentOption    transaction type, eg: 'Credit Card', 'PayPal'
	 * @param membershipLength 1 or 3 year option
	 */
	public static void trackJoinSuccess(String pageName, String membershipType, String paymentOption, String membershipLength)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.registrationtype", membershipType);
		data.put("my.termlength", membershipLength);
		data.put("my.paymenttype", paymentOption);
		data.put("my.joinsuccess", "1");
		data.put("my.actions", "1");
		trackStateWithParams(pageName, data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Join Completed", null);
	}

	public static void trackLifeCycleData(final Activity activity)
	{
		final Context context = activity.getApplicationContext();
		final Callable callable = new Callable<String>()
		{
			@Override
			public String call() throws Exception
			{
				String adId = null;
				try
				{
					AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
					if (idInfo != null)
					{
						adId = idInfo.getId();
						MobileCore.setAdvertisingIdentifier(adId);
					}
				}
				catch (Exception e)
				{
					Logger.e("Error", e.getLocalizedMessage());
				}

				return adId;
			}
		};

		// AdvertisingIdClient.getAdvertisingIdInfo blocks, so it must run off the main thread;
		// hence the new Thread. If the lookup throws, lifecycleStart is still called for this
		// launch, without "my.lat".
		final Runnable runnable = () ->
		{
			AdvertisingIdClient.Info idInfo = null;

			try
			{
				idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
			}
			catch (Exception e)
			{
				Logger.printStackTrace(e);
			}

			HashMap<String, String> data = new HashMap<String, String>();
			if (idInfo != null)
			{
				// Sends "1" when the user has limited ad tracking and "0" otherwise, under "my.lat".
				String limitAdTracking = idInfo.isLimitAdTrackingEnabled() ? "1" : "0";
				data.put("my.lat", limitAdTracking);
			}

			MobileCore.lifecycleStart(data);

		};

		new Thread(runnable).start();

	}

	public static void trackLocationOSPermissionImpression(PageType pageType)
	{
		final HashMap<String, String> data = new HashMap<>();
		if (pageType != null)
		{
			data.put("my.actionpagename", pageType.getLandingActionPageName());
			data.put("my.sitesection", pageType.getSiteSectionName());
		}
		else
		{
			data.put("my.actionpagename", "Location Permissions");
			data.put("my.sitesection", "Conversion");
		}
		data.put("my.osprompt", getPermissionPromptName(OnboardingUtility.getLocationPermissionPromptType()));
		AdobeAnalyticsUtils.trackStateWithParams("OS Location Permission Prompt", data);
	}

	public static void trackLocationPermissionImpression(PageType pageType)
	{
		// buildPageParams has already set site section, location and "my.triggertypeevent". Only
		// the action page name and trigger type are added here.
		final HashMap<String, String> data = buildPageParams(pageType);
		if (pageType != null)
		{
			data.put("my.actionpagename", pageType.getLandingActionPageName());
		}
		else
		{
			data.put("my.actionpagename", "Location Permissions");
		}
		String triggerType = (pageType == PageType.DEAL_SAVE ? "dealSave" : OnboardingUtility.getLocationPermissionPromptType().toString());
		data.put("my.triggertype", "location | " + triggerType);
		AdobeAnalyticsUtils.trackStateWithParams("Location Permission Prompt", data);
	}

	public static void trackLoginAttempt(String success)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.loginattempt", "1");
		data.put("my.loginmethod", "Now" + success);
		data.put("my.actionpagename", success);
		AdobeAnalyticsUtils.trackActionWithParams("Log In Attempt", data);
	}

	public static void trackLoginFailure(String failure, String loginFailReason)
	{
		trackNetworkError("Login failed", loginFailReason, "Login - " + failure);
	}

	/**
	 * Track a user's successful login. This Action tracks various aspects of the user logging in.
	 *
	 * @param successType Identifies login method
	 */
	public static void trackLoginSuccess(String successType)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.actions", "1");
		data.put("my.loginsuccess", "1");
		data.put("my.loginmethod", successType);
		// trackActionWithParams writes "my.loginstatus" again. With a user present it writes the
		// same "full-login" value and also sets "my.federatedid".
		data.put("my.loginstatus", "full-login");
		// A current user is required here: its fields are read without a null check.
		User user = UserManager.getInstance().getCurrentUser();
		String dateOfExpString = user.getMembershipExpirationDateAsString();
		if (dateOfExpString != null)
		{
			data.put("my.membershipExpiration", dateOfExpString);
			// Auto-renew is not reported for an expiration year of 2800.
			String membershipExpYear = DateAndTimeUtility.getFormattedDate(
				DateAndTimeUtility.getTimeFromDateString(dateOfExpString, DateAndTimeUtility.patternYYYY_MM_dd.matcher(user.getMembershipExpirationDateAsString()).matches() ? "yyyy-MM-dd" : "MM/dd/yyyy"), "yyyy");
			if (!"2800".equals(membershipExpYear))
			{
				data.put("my.autorenew", user.getAutoRenew() ? "Y" : "N");
			}

			if (StringUtils.isNotEmpty(user.getEnrollDate()))
			{
				data.put("my.membersince", user.getEnrollDate());
			}
		}
		data.put("my.location", user.getZip());
		data.put("my.memberstatus", user.getMembershipStatus());
		data.put("my.userid", user.getLegacyId());
		data.put("my.konnexid", user.getPersonId());
		data.put("my.federatedid", user.getFederatedId());
		AdobeAnalyticsUtils.trackActionWithParams("Log In Success", data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Login Success", null);
	}

	public static void trackMapClickFromDetailPageForOffer(Offer offer)
	{
		trackActionWithParams("Map Click", buildOfferParams(offer));
	}

	public static void trackMessagesClicked()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Home");
		AdobeAnalyticsUtils.trackStateWithParams("Braze Messages", data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Message Center Landing", null);
	}

	/**
	 * Call Analytics trackAction for network error
	 *
	 * @param errorCode    Error code
	 * @param errorMessage Error message
	 * @param pageName     The name of the page the error occurred from
	 */
	public static void trackNetworkError(String errorCode, String errorMessage, String pageName)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.errorID", errorCode);
		data.put("my.errorMessage", errorMessage);
		data.put("my.errorevent", "1");
		if (StringUtils.isNotEmpty(pageName))
		{
			data.put("my.actionpagename", pageName);
		}
		MobileCore.trackAction("Now: Network Error", data);
		// Only shown for debug builds
		if (StringUtils.equals("release", "debug"))
		{
			Toast.makeText(AARPNowApplication.getInstance(), errorCode, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Also goes straight to MobileCore and adds no "my.errorevent" flag. Only the three given
	 * fields are sent.
	 */
	public static void trackNetworkErrorWithUserIdentifier(String type, String errorMessage, String identifier)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.errorID", type);
		data.put("my.errorMessage", errorMessage);
		data.put("my.errorUserIdentifier", identifier);
		MobileCore.trackAction("Now: Network Error", data);
	}

	/**
	 * Like trackNetworkError, this bypasses the shared login and Braze handling.
	 */
	public static void trackNonNetworkError(String errorType, String pageName)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.errorID", errorType);
		data.put("my.errorevent", "1");
		if (StringUtils.isNotEmpty(pageName))
		{
			data.put("my.actionpagename", pageName);
		}
		MobileCore.trackAction("Now: Non Network Error", data);
		// Only shown for debug builds
		if (StringUtils.equals("release", "debug"))
		{
			Toast.makeText(AARPNowApplication.getInstance(), errorType, Toast.LENGTH_LONG).show();
		}
	}

	public static void trackNotificationPermissionImpression(PageType pageType, String name, String category)
	{
		final HashMap<String, String> data = buildPageParams(pageType);
		// Only DEAL and EVENT have a detail page name and a name variable. The other page types
		// would yield null keys and values, so they skip this step.
		if (pageType == PageType.DEAL || pageType == PageType.EVENT)
		{
			data.put("my.actionpagename", pageType.getDetailActionPageName());
			data.put(pageType.getNameVariable(), name);
		}
		data.put("my.category", category);
		// DEAL_SAVE prompts are tagged "notification | dealSave". Other types use the onboarding
		// prompt type's toString.
		String triggerType = (pageType == PageType.DEAL_SAVE ? "dealSave" : OnboardingUtility.getNotificationPermissionPromptType().toString());
		data.put("my.triggertype", "notification | " + triggerType);
		AdobeAnalyticsUtils.trackStateWithParams("Notification Permission Impression", data);
	}

	public static void trackOpenInMapsClickFromMapViewForOffer(Offer offer)
	{
		trackActionWithParams("Open in Maps Click", buildOfferParams(offer));
	}

	/**
	 * When a video is played, call this to track events related to Adobe Analytics.
	 *
	 * @param actionName   name of the action
	 * @param videoID      ID associated with the video being played, which can later be referenced in Adobe Analytics interface
	 * @param timePlayed   How long the video was playing
	 * @param videoWatched A boolean representing if the video was watched all the way through or not
	 */
	public static void trackPlayVideoAction(String actionName, String videoID, String timePlayed, boolean videoWatched)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Article");
		data.put("my.medianame", "Now Video 1");
		data.put("my.VideoID", videoID);
		data.put("my.medimy.timeplayed", timePlayed);
		data.put("my.medimy.view", "1");
		data.put("my.medimy.segmentview", "1");
		if (videoWatched)
		{
			data.put("my.medimy.complete", "1");
			AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Video View Completion", null);
		}
		trackActionWithParams(actionName, data);
	}

	public static void trackRegistrationAttempt()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.registrationAttempt", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Registration Attempt", data);
	}

	/**
	 * Track a user's congratulations class for registration. This Action tracks various aspects of the user registration for state.
	 */
	public static void trackRegistrationCongratulations()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.actions", "1");
		trackStateWithParams("Register Congratulations", data);
	}

	public static void trackRegistrationScreen()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.registrationinitiation", "1");
		trackStateWithParams("Register", data);
	}

	public static void trackRegistrationSuccess()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.registrationsuccess", "1");
		data.put("my.registrationtype", "Now Membership Registration");
		AdobeAnalyticsUtils.trackActionWithParams("Registration Success", data);
	}

	public static void trackRenewStartScreen()
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.renewstart", "1");
		trackStateWithParams("Renew 1 of 2", data);
	}

	/**
	 * Tracking a renewal submission
	 *
	 * @param pageName         name of page currently on
	 * @param membershipType   describes the type of membership 'individual, couple or company'
	 * @param paymentOption    describes transaction type, such as 'Credit Card' or 'PayPal'
	 * @param membershipLength '1' or '3' year options
	 */
	public static void trackRenewSuccess(String pageName, String membershipType, String paymentOption, String membershipLength)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Conversion");
		data.put("my.registrationtype", membershipType);
		data.put("my.termlength", membershipLength);
		data.put("my.paymenttype", paymentOption);
		data.put("my.renewsuccess", "1");
		data.put("my.actions", "1");
		trackStateWithParams(pageName, data);
		AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Renew Completed", null);
	}

	/**
	 * Track a points deposit call for rewards.  This Action should be called if Successful wrt to Success block of response.
	 *
	 * @param rewardsSubmitActivityResponse {@link RewardsSubmitActivityResponse}
	 */
	public static void trackRewardsPointsDeposit(RewardsSubmitActivityResponse rewardsSubmitActivityResponse)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.activitypoints", "" + rewardsSubmitActivityResponse.getPointsEarned());
		// Filter a check that checks for specific activityID.
		if (!StringUtils.equals(rewardsSubmitActivityResponse.getActivityCompleted(), "64b710e6-933d-4722-b1e6-f0ca7814d08b")
			&& !StringUtils.isEmpty(rewardsSubmitActivityResponse.getActivityCompleted()))
		{
			data.put("my.activityid", rewardsSubmitActivityResponse.getActivityCompleted());
		}

		if (RewardsUtility.getCurrentAccount() != null)
		{
			data.put("my.totalpoints", "" + RewardsUtility.getCurrentAccount().getBalance());
		}

		trackActionWithParams("Rewards Points Deposit", data);
	}

	public static void trackRewardsHomePage()
	{
		trackStateWithParams("Now: AARP Rewards Home", buildRewardsParams());
	}

	/**
	 * Call Analytics trackState for a given screen
	 *
	 * @param screenName Name of the screen to be tracked
	 */
	public static void trackScreen(String screenName)
	{
		trackStateWithParams(screenName, null);
	}

	/**
	 * Tracks the state of having result of a search.
	 *
	 * @param searchText is the String value one wants to be searched
	 */
	public static void trackSearchResultsScreen(String searchText)
	{
		HashMap<String, String> data = new HashMap<>();
		String type = "Deals";
		// Events is chosen only when deals are off and events are on. Every other combination,
		// including both on or both off, is tracked as Deals.
		if (!AARPNowApplication.getInstance().isDeals() && AARPNowApplication.getInstance().isEvents())
		{
			type = "Events";
		}
		data.put("my.sitesection", type);

		data.put("my.searchsuccess", "1");
		data.put("my.searchterm", searchText);
		data.put("my.searchtype", type);
		String stateName = type.equals("Deals") ? "Search Deals Results" : "Search Events Results";
		trackStateWithParams(stateName, data);
	}

	/**
	 * Tracks the state of being an event search page.
	 */
	public static void trackSearchScreen()
	{
		HashMap<String, String> data = new HashMap<>();
		String type = "Deals";
		// Same Deals/Events choice as trackSearchResultsScreen.
		if (!AARPNowApplication.getInstance().isDeals() && AARPNowApplication.getInstance().isEvents())
		{
			type = "Events";
		}
		data.put("my.sitesection", type);

		data.put("my.searchevent", "1");
		data.put("my.searchtype", type);
		String stateName = type.equals("Deals") ? "Search Deals" : "Search Events";
		trackStateWithParams(stateName, data);
	}

	/**
	 * Track a press on the call to action button of a sponsored article.
	 *
	 * @param title  title of the article
	 * @param path   path of the article
	 * @param adText ad click type
	 */
	public static void trackSponsoredArticleCallToActionButtonPressed(String title, String path, String adText)
	{
		final HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", "Article");
		data.put("my.articleName", title);
		data.put("my.articleID", path);
		data.put("my.adClick", "1");
		data.put("my.adText", adText);
		data.put("my.adClickType", "Sponsored Article CTA");

		AdobeAnalyticsUtils.trackStateWithParams("Article Detail", data);
	}

	/**
	 * Unlike trackActionWithParams, a null map here skips NowInteractionsEventGroup.track, so a
	 * state tracked without params never gets "my.appevent". A non-null map is changed in place:
	 * the caller's map gains the interaction flag, "my.federatedid" and "my.loginstatus", and
	 * Adobe and Braze both receive the same keys.
	 */
	public static void trackStateWithParams(String state, Map data)
	{
		trackStateWithParams(state, data == null ? null : new HashMap(data));
	}

	public static void trackStateWithParams(String state, HashMap data)
	{
		if (data == null)
		{
			data = new HashMap<>();
		}
		else
		{
			data = NowInteractionsEventGroup.track(data);
		}
		Boolean isUserLoggedIn = UserManager.getInstance() != null && UserManager.getInstance().getCurrentUser() != null;
		if (isUserLoggedIn)
		{
			data.put("my.federatedid", UserManager.getInstance().getCurrentUser().getFederatedId());
		}
		String loginStateValue = isUserLoggedIn ? "full-login" : " ";
		data.put("my.loginstatus", loginStateValue);
		MobileCore.trackState(state, data);
		AppboyUtils.tagEventWithParams(state, data);
		logTrackedState("State: " + state, data);
	}

	public static void trackViewMemberCardAction()
	{
		final HashMap<String, String> data = new HashMap<>();
		data.put("my.memberCardTap", "1");
		AdobeAnalyticsUtils.trackActionWithParams("Member Card Tap", data);
	}

	public static void trackViewMemberCardFromDealsAction(Offer offer)
	{
		HashMap<String, String> data = buildOfferParams(offer);
		data.put("my.showMemberCard", "1");
		data.put("my.actionpagename", offer.getActionPagePath());
		AdobeAnalyticsUtils.trackActionWithParams("Show Member Card", data);

	}

	/**
	 * Call Analytics trackAction for a given screen
	 *
	 * @param screenName  Name of the screen to be tracked
	 * @param siteSection The site section that the page is located in.
	 */
	public static void trackScreen(String screenName, String siteSection)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.sitesection", siteSection);

		trackStateWithParams(screenName, data);
	}

	/**
	 * Call trackAction with a simple String parameter
	 *
	 * @param actionName name of the action
	 */
	public static void trackAction(String actionName)
	{
		trackActionWithParams(actionName, new HashMap());
	}

	/**
	 * Track a click based action
	 *
	 * @param ctaClick A String representing what was clicked
	 * @param event    Event model
	 */
	public static void trackClickAction(String ctaClick, ApiEvent.Response.Event event)
	{
		HashMap<String, String> data = new HashMap<>();
		data.put("my.ctaclick", ctaClick);
		data.put("my.eventID", event.getSourceId());
		data.put("my.eventname", event.getEventTitle());
		// Builds the same "department -~- state" value as buildEventParams, with null parts sent
		// as "".
		if (event.isAARPHostedEvent())
		{
			data.put("my.eventcode", event.getEventCode());
			String department = event.getDepartment();
			if (department == null)
			{
				department = "";
			}
			String state = event.getStateCode();
			if (state == null)
			{
				state = "";
			}
			String deptState = department + " -~- " + state;
			data.put("my.deptstate", deptState);
		}
		AdobeAnalyticsUtils.trackActionWithParams("", data);
	}

	/**
	 * Sync the AARPGAID identifier with the given advertising id
	 */
	public static void syncIdentifierWithGAID(final String gaID)
	{
		Identity.syncIdentifier("AARPGAID", gaID, VisitorID.AuthenticationState.AUTHENTICATED);
	}

	/**
	 * Call Analytics trackState for a given Deals screen
	 *
	 * @param dealsName Name of the Deals screen to be tracked
	 */
	public static void trackDealsScreen(String dealsName)
	{
		trackScreen(dealsName, "Deals");
	}

	public static void trackEventCategoriesScreen()
	{
		trackScreen("Events by Category", "Events");
	}

	public static void trackLoginMethodToggleAction(String screenTitle)
	{
		trackScreen(screenTitle, "Conversion");
	}

	/**
	 * Prompt types not listed here are reported as an empty string.
	 */
	private static String getPermissionPromptName(OnboardingUtility.PermissionPrompt permission)
	{
		String name;
		switch (permission)
		{
			case JUST_IN_TIME_CUSTOM:
				name = "in-app OS prompt";
				break;
			case JUST_IN_TIME_OS:
				name = "OS prompt";
				break;
			case UPFRONT:
				name = "upfront OS prompt";
				break;
			default:
				name = "";
		}
		return name;
	}

	private static void showToast(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	private static void logTrackedState(String message, HashMap params)
	{
	}

	/**
	 * Describes where a permission prompt was shown. NOTIFICATION_PREFERENCES has no detail page
	 * or name variable, and DEAL_SAVE has no name variable. Callers read those only for DEAL and
	 * EVENT.
	 */
	public enum PageType
	{
		DEAL("Deals Landing", "Deal Detail", "Deals", "my.dealname"),
		EVENT("Events Landing", "Event Detail", "Events", "my.eventname"),
		NOTIFICATION_PREFERENCES("Notification Preferences", null, "My AARP", null),
		DEAL_SAVE("Deals Landing", "Deal Detail", "Deals", null);

		private final String landingActionPageName;
		private final String detailActionPageName;
		private final String siteSectionName;
		private final String nameVariable;

		PageType(String landingActionPageName, String detailActionPageName, String siteSectionName, String nameVariable)
		{
			this.landingActionPageName = landingActionPageName;
			this.detailActionPageName = detailActionPageName;
			this.siteSectionName = siteSectionName;
			this.nameVariable = nameVariable;
		}

		public String getDetailActionPageName()
		{
			return detailActionPageName;
		}

		public String getLandingActionPageName()
		{
			return landingActionPageName;
		}

		public String getNameVariable()
		{
			return nameVariable;
		}

		public String getSiteSectionName()
		{
			return siteSectionName;
		}
	}
}
