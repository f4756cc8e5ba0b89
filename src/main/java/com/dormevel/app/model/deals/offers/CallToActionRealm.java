/*
 * Stores a call to action (action, text, type) as a Realm object and converts lists of them to and
 * from the plain CallToAction type. The public getters and setters go through the realmGet$ and
 * realmSet$ accessors. A Realm proxy subclass can override those accessors to read and write the
 * database, while on a plain instance they touch the fields directly.
 */
package com.dormevel.app.model.deals.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dormevel_app_model_deals_offers_CallToActionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CallToActionRealm extends RealmObject implements Serializable,
        com_dormevel_app_model_deals_offers_CallToActionRealmRealmProxyInterface
{
    @Expose
    @SerializedName( "action" )
    private String action;

    @Expose
    @SerializedName( "text" )
    private String text;

    @Expose
    @SerializedName( "type" )
    private String type;

    public CallToActionRealm()
    {
        // Only a proxy instance needs its object context injected. A plain instance made with new
        // skips this step.
        if ( this instanceof RealmObjectProxy )
        {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ rather than the field, so a managed proxy returns the stored value
     * instead of the unused field.
     */
    public String getAction()
    {
        return realmGet$action();
    }

    public String getText()
    {
        return realmGet$text();
    }

    public String getType()
    {
        return realmGet$type();
    }

    public void setAction( String action )
    {
        realmSet$action( action );
    }

    public void setText( String text )
    {
        realmSet$text( text );
    }

    public void setType( String type )
    {
        realmSet$type( type );
    }

    @Override
    public String realmGet$action()
    {
        return action;
    }

    @Override
    public String realmGet$text()
    {
        return text;
    }

    @Override
    public String realmGet$type()
    {
        return type;
    }

    @Override
    public void realmSet$action( String action )
    {
        this.action = action;
    }

    @Override
    public void realmSet$text( String text )
    {
        this.text = text;
    }

    @Override
    public void realmSet$type( String type )
    {
        this.type = type;
    }


    public static ArrayList<CallToAction> convertCTAFromRealm( RealmList<CallToActionRealm> realmCtas )
    {
        ArrayList<CallToAction> callToActions = new ArrayList<>(  );
        // A null or empty input yields an empty ArrayList, never null.
        if ( CollectionUtils.isNotEmpty( realmCtas ) )
        {
            CallToAction callToAction;
            for ( CallToActionRealm cta : realmCtas )
            {
                // Each CTA is copied field by field into a new plain object, so the result holds
                // no Realm instances.
                callToAction = new CallToAction();
                callToAction.setAction( cta.getAction() );
                callToAction.setText( cta.getText() );
                callToAction.setType( cta.getType() );

                callToActions.add( callToAction );
            }
        }

        return callToActions;
    }
    public static RealmList<CallToActionRealm> convertCTAToRealm( List<CallToAction> ctas )
    {
        // A null or empty input gives an empty RealmList. The objects created here are unmanaged
        // until the caller adds them to a Realm.
        RealmList<CallToActionRealm> realmCtas = new RealmList<>(  );
        if ( CollectionUtils.isNotEmpty( ctas ) )
        {
            CallToActionRealm realmCta;
            for ( CallToAction cta : ctas )
            {
                realmCta = new CallToActionRealm();
                realmCta.setAction( cta.getAction() );
                realmCta.setText( cta.getText() );
                realmCta.setType( cta.getType() );

                realmCtas.add( realmCta );
            }
        }

        return realmCtas;
    }
}
