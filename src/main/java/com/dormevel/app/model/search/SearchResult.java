/*
 * Holds one block of search output: a type code saying whether it carries results, a no-results
 * marker or suggestions, the list of items, and a flag callers set. The type starts at -1, which
 * matches none of the three constants, so every is... check returns false until setType runs.
 */
package com.dormevel.app.model.search;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;

import java.util.ArrayList;

public class SearchResult
{
    public static final int RESULTS_FOUND = 1;
    public static final int NO_RESULTS = 2;
    public static final int SUGGESTED_SEARCH = 0;

    private int type = -1;

    private ArrayList<Object> resultList = new ArrayList<Object>();

    private boolean isFromEvent;

    public void clear()
    {
        resultList.clear();

    }

    public String getTypeHeader()
    {
        // The literal 0 equals SUGGESTED_SEARCH, so only suggestion blocks get a header, read from
        // string resources through the application singleton; every other type gets an empty
        // string.
        if (type == 0)
        {
            return AARPNowApplication.getInstance().getString(R.string.suggestions);
        }
        else
        {
            return "";
        }
    }

    public boolean getIsFromEvent()
    {
        return isFromEvent;
    }

    public ArrayList<Object> getResultList()
    {
        return resultList;
    }


    public int getType()
    {
        return type;
    }

    public boolean isNoResultFound()
    {
        return (type == NO_RESULTS);
    }

    public boolean isResultsFound()
    {
        return (type == RESULTS_FOUND);

    }

    public boolean isSuggestedSearch()
    {
        return (type == SUGGESTED_SEARCH);
    }

    public void setIsFromEvent(boolean isFromEvent)
    {
        this.isFromEvent = isFromEvent;
    }

    public void setResultList(ArrayList<Object> resultList)
    {
        // Stores the caller's list itself, so clear() afterwards empties that same list.
        this.resultList = resultList;
    }

    public void setSearchTerm(String searchTerm)
    {

    }

    public void setType(int type)
    {
        this.type = type;
    }
}
