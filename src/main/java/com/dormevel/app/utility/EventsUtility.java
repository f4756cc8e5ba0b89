/*
 * Builds the date-range request for a week of events, decides whether a cached events response can
 * serve a request, and maps event categories to image URLs or light and dark drawables.
 * shouldUseCachedEvents combines a location test with a date test. On a normal request the cached
 * start date must equal the requested one. On a failed request the search radius doubles and any
 * cache that is not outdated is accepted.
 */
package com.dormevel.app.utility;

import android.text.TextUtils;

import com.dormevel.app.R;
import com.dormevel.app.model.events.CachedEventsResponse;
import com.dormevel.app.model.utility.ImageType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EventsUtility {

    /**
     * Five miles times 1609.344 meters; matchesLocation doubles it on failure, to about 16093.
     */
    private static final double FIVE_MILES_IN_METERS = 8046.72;
    public static final String checkedIn = "checkedIn";
    public static final String registereduserStatusText = "registered";

    public static final String REG_CLOSED = "REGISTRATION_CLOSED";

    /**
     * The cache is outdated when its end date falls before the requested start date
     * shifted back by the cached week number
     */
    private static boolean isCachedEventsOutdated(CachedEventsResponse cache, String startDate) {
        // Both dates are parsed as MM/dd/yyyy, so the request's startDate must use that format
        // too.
        long difference = DateAndTimeUtility.getTimeFromDateString(cache.getEndDate(), "MM/dd/yyyy");

        // The 7L literal keeps the product long. For example, with week number 2 the threshold is
        // the start date minus 1,209,600,000 ms (14 days); a cache ending 15 days before the start
        // is outdated, and one ending exactly 14 days before is not, because the test is strict.
        long currentDifference = DateAndTimeUtility.getTimeFromDateString(startDate, "MM/dd/yyyy") -
                ((cache.getWeekNumber() * 7L) * 24 * 60 * 60 * 1000);

        return difference < currentDifference;
    }

    private static boolean matchesLocation(String cachedLatLong, String cachedZip, HashMap request, boolean onFailure) {
        boolean matchesLocation = false;
        // Coordinates win over zip. If either latlng value is missing, the zip branch is tried,
        // and with neither pair present the result is false.
        if(request.get("latlng") != null && cachedLatLong != null) {
            String requestCoords = (String) request.get("latlng");
            double multiplier = 1.0;
            if(onFailure) {
                multiplier = 2.0;
            }
            // getDistance must return the same unit as the radius constant.
            if (LocationUtility.getDistance(cachedLatLong, requestCoords) <= FIVE_MILES_IN_METERS * multiplier) {
                matchesLocation = true;
            }
        } else if (request.get("zip") != null && cachedZip != null) {
            matchesLocation = StringUtils.equalsIgnoreCase(cachedZip, (String) request.get("zip"));
        }

        return matchesLocation;
    }

    public static String constructImageUrl(String categoryName, String url, boolean isRounded) {
        // The url is expected to end with a separator because it is used as a prefix. Java's split
        // drops trailing empty parts, so "cdn/events/music/" splits to three parts and the folder
        // is "events", giving "cdn/events/music/events-MUSIC-" plus density plus ".png".
        if (!TextUtils.isEmpty(url) && url.length() > 2) {
            String tempArr[] = url.split("/");
            String folderName = tempArr[tempArr.length - 2];
            StringBuilder eventImageUrl = new StringBuilder();
            eventImageUrl.append(url);
            eventImageUrl.append(folderName);
            eventImageUrl.append("-");
            eventImageUrl.append(categoryName);
            //Add suffix to append image name containing rounded corners asset
            if (isRounded) {
                eventImageUrl.append("circle");
            }
            eventImageUrl.append("-");
            eventImageUrl.append(ScreenUtility.getDeviceDensity());
            eventImageUrl.append(".png");

            Logger.d("Image Url ", ":>>>:" + eventImageUrl);
            return eventImageUrl.toString();
        }
        return null;
    }

    /**
     * This will return the request map for the given week index
     *
     * @param week index of the week from today
     */
    public static HashMap<String, String> getEventRequestMapForWeekIndex(int week) {
        HashMap<String, String> requestParamsHashMap = LocationUtility.getLocationParameterMap();
        Calendar remoteCalendar = Calendar.getInstance();

        // Offsets add up on the same calendar. Week 0 covers today through today plus 6, and week
        // 1 covers plus 7 through plus 13, both ends included.
        remoteCalendar.add(Calendar.DATE, week * 7);
        String startDate = DateAndTimeUtility.getFormattedDate(remoteCalendar.getTimeInMillis(), "MM/dd/yyyy");
        remoteCalendar.add(Calendar.DATE, 6);
        String endDate = DateAndTimeUtility.getFormattedDate(remoteCalendar.getTimeInMillis(), "MM/dd/yyyy");
        requestParamsHashMap.put("startDate", startDate);
        requestParamsHashMap.put("endDate", endDate);

        return requestParamsHashMap;
    }

    public static ImageType getRoundedImageTypeFromStringKey(String categoryName) {
        if (!TextUtils.isEmpty(categoryName)) {

            // Matching is exact and case-sensitive. Unknown names get the workshops pair, and null
            // or empty names return null.
            switch (categoryName) {


                case "MUSIC":
                    ImageType musicImageType = new ImageType();
                    musicImageType.setDarkResId(R.drawable.music_music_circle_dark);
                    musicImageType.setLightResId(R.drawable.music_circle);
                    return musicImageType;
                case "WORKSHOPS":
                    ImageType workshopImageType = new ImageType();
                    workshopImageType.setDarkResId(R.drawable.workshops_workshops_circle_dark);
                    workshopImageType.setLightResId(R.drawable.workshops_circle);
                    return workshopImageType;
                case "FILM & THEATER":
                    ImageType filmImageType = new ImageType();
                    // The same drawable serves both themes for this category.
                    filmImageType.setDarkResId(R.drawable.film_theater_circle);
                    filmImageType.setLightResId(R.drawable.film_theater_circle);
                    return filmImageType;
                case "VOLUNTEERING":
                    ImageType volunteeringImageType = new ImageType();
                    volunteeringImageType.setDarkResId(R.drawable.volunteering_volunteering_circle_dark);
                    volunteeringImageType.setLightResId(R.drawable.volunteering_circle);
                    return volunteeringImageType;

                case "SPECIAL INTEREST":
                    ImageType specialInterestImageType = new ImageType();
                    specialInterestImageType.setDarkResId(R.drawable.special_interest_special_interest_circle_dark);
                    specialInterestImageType.setLightResId(R.drawable.special_interest_circle);
                    return specialInterestImageType;

                case "EXHIBITIONS":
                    ImageType exhibitions = new ImageType();
                    exhibitions.setDarkResId(R.drawable.exhibitions_exhibitions_circle_dark);
                    exhibitions.setLightResId(R.drawable.exhibitions_circle);
                    return exhibitions;

                default:
                    ImageType imageType = new ImageType();
                    imageType.setDarkResId(R.drawable.workshops_workshops_circle_dark);
                    imageType.setLightResId(R.drawable.workshops_circle);
                    return imageType;
            }
        }
        return null;
    }

    /**
     * This will remove duplicates from the list while keeping the original order
     */
    public static List<String> removeDups(List<String> similarObjectsList) {
        // The LinkedHashSet keeps the first occurrence of each value, so [a, b, a, c] becomes [a,
        // b, c].
        return new ArrayList<>(new LinkedHashSet<>(similarObjectsList));
    }

    public static boolean shouldUseCachedEvents(CachedEventsResponse cache, HashMap request, boolean onFailure) {
        // A cache without events data is never used, whatever its location or dates.
        boolean shouldUseCache = cache != null && cache.getEventsData() != null;
        if(shouldUseCache) {
            boolean matchesLocation = shouldUseCache && matchesLocation(cache.getGeo(), cache.getZip(), request, onFailure);
            if(!onFailure) {
                // Normal path: the location must be within five miles and the cached start date
                // must equal the requested one, ignoring case.
                shouldUseCache = matchesLocation && StringUtils.equalsIgnoreCase(cache.getStartDate(), (String) request.get("startDate"));
            } else {
                // Failure path: a doubled radius and any cache whose end date is not older than
                // the requested week allows.
                shouldUseCache = matchesLocation && !isCachedEventsOutdated(cache, (String) request.get("startDate"));
            }
        }
        return shouldUseCache;
    }
}
