package com.dormevel.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedSearch implements Comparable<SuggestedSearch>
{
    @Expose
    @SerializedName("term")
    private String term;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Orders by term with String.compareTo, so uppercase sorts before lowercase. A null term on
     * either side throws inside the try and compares as 0.
     */
    @Override
    public int compareTo(SuggestedSearch other)
    {
        try
        {
            return term.compareTo(other.getTerm());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }

    public String getTerm()
    {
        return term;
    }

    public String getType()
    {
        return type;
    }

    public void setTerm(String term)
    {
        this.term = term;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
