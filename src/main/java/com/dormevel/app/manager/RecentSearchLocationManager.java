/*
 * Keeps one process-wide list of stored LocationForFeed records and writes new or changed
 * locations to Realm. The instance reads every stored location once, when it is built.
 * addLocationWithName upserts by name without touching that in-memory list, so the list matches
 * the database only as of construction. close drops the instance, so the next getInstance call
 * reads Realm again.
 */
package com.dormevel.app.manager;

import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.utility.Logger;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Manager to set up recent Search Locations.
 */
public class RecentSearchLocationManager {

    private static final int maxRecentSearches = 5;

    private static RecentSearchLocationManager instance;
    private final ArrayList<LocationForFeed> recentLocations;


    private RecentSearchLocationManager() {
        Realm realm = RealmHelper.getInstance().getRealm();
        RealmResults<LocationForFeed> recentLocationRealmResults = realm.where(LocationForFeed.class)
                .findAll();
        recentLocations = new ArrayList<>();
        if (null != recentLocationRealmResults && (recentLocationRealmResults.size() > 0)) {
            // Walks the results from last to first, so the last record in query order comes first
            // in the list.
            for (int i = recentLocationRealmResults.size() - 1; i >= 0; i--) {
                recentLocations.add(recentLocationRealmResults.get(i));
            }
        }
    }

    public static RecentSearchLocationManager getInstance() {
        if (null == instance) {
            instance = new RecentSearchLocationManager();
        }
        return instance;
    }

    public void addLocationWithName(final LocationForFeed location) {
        Realm locationRealm = null;
        try {
            locationRealm = RealmHelper.getInstance().getRealm();
            locationRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The lookup is by name, so saving the same name twice updates one record
                    // instead of adding a second.
                    LocationForFeed newLocation = realm.where(LocationForFeed.class)
                            .equalTo("name", location.getName())
                            .findFirst();
                    if (null == newLocation) {
                        // createObject takes the name as the primary key value. Every other field
                        // is then copied from the argument.
                        newLocation = realm.createObject(LocationForFeed.class, location.getName());
                    }
                    newLocation.setId(location.getId());
                    newLocation.setCity(location.getCity());
                    newLocation.setCountyNumber(location.getCountyNumber());
                    newLocation.setLatitude(location.getLatitude());
                    newLocation.setLongitude(location.getLongitude());
                    newLocation.setNumber(location.getNumber());
                    newLocation.setState(location.getState());
                    newLocation.setZip(location.getZip());
                    realm.insertOrUpdate(newLocation);
                }
            });
        } catch (Exception e) {
            Logger.printStackTrace(e);
            // Rolls back only when the failure left a transaction open, so the Realm is not left
            // mid-write.
            if (null != locationRealm && locationRealm.isInTransaction())
                locationRealm.cancelTransaction();
        }
    }

    public void close() {
        instance = null;
    }

    public ArrayList<LocationForFeed> getRecentSearchLocations() {
        return recentLocations;
    }


}
