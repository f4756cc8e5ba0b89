/*
 * Holds two string-to-string maps, primary and secondary, that start empty and can each be
 * replaced as a whole; the getters return the stored map itself, so changes made through them show
 * up here.
 */
package com.calbeno.xm.sdk.common.configuration;

import java.util.HashMap;
import java.util.Map;

public class MapPair {

    private Map<String, String> primaryMap;
    private Map<String, String> secondaryMap;

    public Map<String, String> getPrimaryMap() {
        return primaryMap;
    }

    public Map<String, String> getSecondaryMap() {
        return secondaryMap;
    }

    public void setPrimaryMap(Map<String, String> primaryMap) {
        this.primaryMap = primaryMap;
    }

    public void setSecondaryMap(Map<String, String> secondaryMap) {
        this.secondaryMap = secondaryMap;
    }

    public MapPair() {
        primaryMap = new HashMap<String, String>();
        secondaryMap = new HashMap<String, String>();
    }
}
