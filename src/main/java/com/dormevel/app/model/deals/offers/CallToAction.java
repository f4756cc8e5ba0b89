package com.dormevel.app.model.deals.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallToAction implements Serializable {

    @Expose
    @SerializedName( "action" )
    private String action;

    @Expose
    @SerializedName( "text" )
    private String text;

    @Expose
    @SerializedName( "type" )
    private String type;

    public String getAction()
    {
        return action;
    }

    public String getText()
    {
        return text;
    }

    public String getType()
    {
        return type;
    }

    public void setAction( String action )
    {
        this.action = action;
    }

    public void setText( String text )
    {
        this.text = text;
    }

    public void setType( String type )
    {
        this.type = type;
    }
}
