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
     * Orders by term with String.compareTo, so uppercase sorts before lowercase. A null term sorts
     * before any non-null term, and two null terms compare as 0.
     */
    @Override
    public int compareTo(SuggestedSearch other)
    {
        try
        {
            String otherTerm = other.getTerm();
            if (term == null || otherTerm == null)
            {
                return term == otherTerm ? 0 : (term == null ? -1 : 1);
            }
            return term.compareTo(otherTerm);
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
