/*
 * Parses a JSON list of categories from either a "categories" or a "category" array. Each entry is
 * built through Category.createFromJson, so every entry joins that class's update tracking.
 */
package com.dormevel.app.model.deals.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryListData
{
    @Expose
    @SerializedName ( "categories" )
    private List<Category> categories = new ArrayList<>(  );

    @Expose
    @SerializedName ( "status" )
    private String status;

    public static CategoryListData createFromJson( JSONObject jsonObject )
    {
        CategoryListData instance = new CategoryListData();
        // "categories" wins when present. Otherwise "category" is read, and if that is missing
        // too, getJSONArray throws into the catch.
        String keyName = !jsonObject.has("categories")?"category":"categories";
        try
        {
            JSONArray categories = jsonObject.getJSONArray( keyName );
            if(categories!=null)
            {
                Category c;
                JSONObject ob;
                for(int i=0;i<categories.length();i++)
                {
                    ob = categories.getJSONObject( i );
                    c = Category.createFromJson( ob );
                    instance.categories.add( c );
                }
            }
            // Reached only when every entry was read without throwing. On failure, status stays
            // null and categories holds the entries added before the error.
            instance.status="OK";
        }
        catch( Exception e)
        {
            e.printStackTrace();
        }
        return instance;
    }

    public List<Category> getCategories()
    {
        if(categories==null)
        {
            // Guards against setCategories(null), so callers always get a list to iterate.
            return Collections.emptyList();
        }
        return categories;
    }

    public List<Category> getEventCategories()
    {
        // The event accessors are aliases that read and write the same categories list.
        return getCategories();
    }

    public String getStatus()
    {
        return status;
    }

    public void setCategories( List<Category> categories )
    {
        this.categories = categories;
    }

    public void setEventCategories( List<Category> categories )
    {
        this.categories = categories;
    }

    public void setStatus( String status )
    {
        this.status = status;
    }
}
