/*
 * Extends a DoubleClick ad spec so callers can add extra name/value parameters. These are sent
 * after the ones the base spec produces: addParameter only stores them, and generateParameters
 * merges them into a fresh list on each call.
 */
package com.dormevel.app;

import android.content.Context;

import com.google.ads.AdSpec;
import com.google.ads.DoubleClickSpec;

import java.util.ArrayList;
import java.util.List;

public class AarpDoubleClickSpec extends DoubleClickSpec {
    /**
     * Grows for the lifetime of the spec. Duplicate names are kept, and nothing in this class
     * removes entries.
     */
    private List<AdSpec.Parameter> additionalParameters = new ArrayList<AdSpec.Parameter>();

    public AarpDoubleClickSpec(String keyname) {
        super(keyname);
    }

    public void addParameter(String name, String value) {
        additionalParameters.add(new AdSpec.Parameter(name, value));
    }

    @Override
    public List<AdSpec.Parameter> generateParameters(Context context) {
        // create new list with super class's parameters
        List<AdSpec.Parameter> result = new ArrayList<AdSpec.Parameter>(
                super.generateParameters(context));
        // add the parameters you want to this list
        for (AdSpec.Parameter p : additionalParameters) {
            result.add(p);
        }
        // return new list
        return result;
    }
}
