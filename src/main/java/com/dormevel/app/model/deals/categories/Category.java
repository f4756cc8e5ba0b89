/*
 * Builds a tree of deal categories from JSON, then narrows each node's visible children to those
 * whose ids match category ids that currently have deals. createFromJson parses recursively and
 * adds every node it creates to a weakly held static set. On its first call it also registers one
 * shared local-broadcast receiver for the deal-categories-update action. When that broadcast
 * arrives, the shared receiver copies the set under its lock and calls each node's own receiver,
 * which recomputes availableSubcategories. getSubcategories returns the filtered list once it
 * exists and the full list before that.
 */
package com.dormevel.app.model.deals.categories;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.utility.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Category implements Serializable
{
    @Expose
    @SerializedName ( "subcategories" )
    private List<Category> subcategories = new ArrayList<>(  );

    /**
     * Stays null until an update broadcast filters it. While null, getSubcategories falls back to
     * the full subcategories list.
     */
    private List<Category> availableSubcategories;

    @Expose
    @SerializedName ( "id" )
    private String id;

    @Expose
    @SerializedName ( "title" )
    private String name;

    @Expose
    @SerializedName ( "iconUrl" )
    private String icon;

    /**
     * This is an inner class, so the receiver keeps a reference to this Category. createFromJson
     * tracks every category, including nested ones, so one shared receiver can call it.
     */
    private BroadcastReceiver receiver = new CategoriesBroadcastReciever();

    /**
     * Categories are held weakly, so trees that are no longer used can be collected.
     */
    private static final Set<Category> LIVE_CATEGORIES = Collections.newSetFromMap( new WeakHashMap<Category, Boolean>() );

    /**
     * Created and registered by the first createFromJson call, under the LIVE_CATEGORIES lock, so
     * later calls reuse it.
     */
    private static BroadcastReceiver sharedReceiver;

    private class CategoriesBroadcastReciever extends BroadcastReceiver implements Serializable
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            filterAvailableSubcategories();
        }
    }

    private void filterAvailableSubcategories()
    {
        // With no children there is nothing to filter, and any earlier availableSubcategories
        // value is left as it was.
        if(subcategories==null||subcategories.size()==0)
            return;

        //Get list of category IDs that have available deals
        List<String> availableCategories = ApiFeedList.getInstance().getAllAvailableCategoryIds();

        // A null list keeps any earlier filtered result, so getSubcategories goes on returning it.
        if(availableCategories==null)
            return;

        LinkedList<Category> filteredCategories = new LinkedList<>();

        for(Category category:subcategories)
        {
            for(String availableCategory:availableCategories)
            {
                // This is a substring match, not equality: a child id "health-wellness-fitness" is
                // kept when "health-wellness" is available. A null child id never matches.
                if(StringUtils.contains( category.getId(),availableCategory))
                {
                    filteredCategories.add(category);
                    // Stopping at the first match adds a child at most once, even when several
                    // available ids are contained in it.
                    break;
                }
            }
        }

        //Update subcategories
        this.availableSubcategories = filteredCategories;
    }

    public static Category createFromJson(JSONObject jsonObject)
    {
        Category category = new Category();
        // Objects that have "id" are read by that key and also carry iconUrl. Objects without it
        // are read through "tagID" and get no icon.
        boolean isIncludeSubcategory = jsonObject.has("id");
        String keyName = isIncludeSubcategory ? "id" : "tagID";
        try
        {
            if(jsonObject.has("sub_category"))
            {
                JSONArray subcategories = jsonObject.getJSONArray( "sub_category" );
                if(subcategories != null)
                {
                    for ( int i = 0; i < subcategories.length(); i++ )
                    {
                        JSONObject ob = subcategories.getJSONObject( i );
                        // Recursive, so every nested child is also tracked for updates.
                        category.subcategories.add( createFromJson( ob ) );
                    }
                }
            }

            //Strip the "dbr:" prefix and replace slashes with dashes in the id
            String prefixToRemove = "dbr:";
            String tempFixGetCategoryWorkingIdsPeopleExpectedToWorkOnTheirOwn = "/";
            String convertTo = "-";
            // For example, "dbr:travel/cruise" becomes "travel-cruise". replace removes every
            // "dbr:" occurrence, and replaceAll treats "/" as a regex that matches a literal
            // slash.
            category.id=jsonObject.getString( keyName ).replace(prefixToRemove,"").replaceAll(tempFixGetCategoryWorkingIdsPeopleExpectedToWorkOnTheirOwn,convertTo);

            category.name=jsonObject.getString( "title" );

            if(isIncludeSubcategory)
                category.icon=jsonObject.getString( "iconUrl" );

        }
        catch ( Exception e )
        {
            // A missing key or a wrong type is only printed. The category is still tracked and
            // returned with the fields set before the failure, and children parse first, so they
            // survive a bad id.
            e.printStackTrace();
        }

        //Filter this category's available subcategories when deal categories are updated
        synchronized ( LIVE_CATEGORIES )
        {
            // Added even when parsing failed, so the node is still filtered on later broadcasts.
            LIVE_CATEGORIES.add( category );
            if ( sharedReceiver == null )
            {
                sharedReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive( Context context, Intent intent )
                    {
                        List<Category> live;
                        synchronized ( LIVE_CATEGORIES )
                        {
                            // Copying under the lock lets the loop run without holding it. The
                            // copy also holds strong references, so no node can be collected
                            // mid-loop.
                            live = new ArrayList<>( LIVE_CATEGORIES );
                        }
                        for ( Category c : live )
                            c.receiver.onReceive( context, intent );
                    }
                };
                // Registered with the application context, so the receiver is not tied to any
                // Activity's lifetime.
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance().getApplicationContext()).registerReceiver(sharedReceiver, new IntentFilter("com.dormevel.app.dealCategoriesUpdate"));
            }
        }

        Logger.d( "Category", "Was initialized:" + category );
        return category;
    }

    public List<Category> getSubcategories()
    {
        return this.availableSubcategories==null?subcategories:availableSubcategories;
    }

    @Override
    public String toString()
    {
        StringBuilder subcategoryList = new StringBuilder();
        // Lists all parsed children, not the filtered ones.
        for(Category category:subcategories)
        {
            subcategoryList.append( category.name ).append( " " );
        }
        return "Category--> name: "+name+" id: "+id+" subcategories: ["+ subcategoryList +"] icon: "+icon;
    }

    public String getIcon()
    {
        return icon;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public void setIcon( String icon )
    {
        this.icon = icon;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public void setSubcategories( List<Category> subcategories )
    {
        this.subcategories = subcategories;
    }

}
