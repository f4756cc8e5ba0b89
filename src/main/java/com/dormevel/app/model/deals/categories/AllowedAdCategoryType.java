/*
 * Maps each ad category the app permits between two string forms. fromId matches the id
 * case-insensitively, and toString returns the ad value. ViewAll is the only constant whose ad
 * value is empty.
 */
package com.dormevel.app.model.deals.categories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum AllowedAdCategoryType
{
    ViewAll( "all", "" ),
    Travel( "travel", "travel" ),
    Finances( "finances", "finances" ),
    Insurance( "insurance", "insurance" ),
    Restaurants( "restaurants", "restaurants" ),
    Entertainment( "entertainment", "entertainment" ),
    ShoppingAndGroceries( "shoppingandgroceries", "shopping-groceries" ),
    TechnologyAndWireless( "technologyandwireless", "technology-wireless" ),
    HealthAndWellness( "healthandwellness", "health-wellness" ),
    AutoService( "autoservice", "gas-auto-services" ),
    HomeAndFamily( "homeandfamily", "home-real-estate" ),
    WorkAndJobs( "workandjobs", "work-jobs" ),
    Caregiving( "caregiving", "family-caregiving" );

    /**
     * fromId compares against id, and toString yields adStringValue. So concatenating AutoService
     * gives "gas-auto-services", not the constant name.
     */
    public final String id, adStringValue;

    AllowedAdCategoryType( String id, String adStringValue )
    {
        this.id = id;
        this.adStringValue = adStringValue;
    }


    @Nullable
    public static AllowedAdCategoryType fromId( @Nullable String id )
    {
        for ( AllowedAdCategoryType allowedAdCategory : AllowedAdCategoryType.values() )
        {
            // equalsIgnoreCase is false for a null argument, so a null or unknown id falls through
            // to the null return. "TRAVEL" matches Travel.
            if ( allowedAdCategory.id.equalsIgnoreCase( id ) )
            {
                return allowedAdCategory;
            }
        }

        return null;
    }

    @NonNull
    @Override
    public String toString()
    {
        return this.adStringValue;
    }
}
