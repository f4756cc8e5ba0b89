/*
 * Supplies Cognito with an identity id and token for developer-authenticated identities, drawing
 * them first from the shared AWSManager credentials provider's cache and otherwise from what
 * UserManager caches for a signed-in user. When there is neither a cached id nor a signed-in user,
 * the base class resolves the id. refresh clears the token, then reloads both values from
 * UserManager, or returns null when no user is signed in.
 */
package com.dormevel.app.aws;

import com.dormevel.app.manager.UserManager;
import com.dormevel.app.utility.Logger;
import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;

/**
 * This is an implementation of AWSAbstractCognitoDeveloperIdentityProvider
 *
 */
public class DeveloperAuthenticationProvider extends AWSAbstractCognitoDeveloperIdentityProvider {

    private static final String PROVIDER_NAME = "auth.provider.example";

    public DeveloperAuthenticationProvider(String developerUserId, String identityId, Regions region) {
        super(developerUserId, identityId, region);
    }

    @Override
    public String getIdentityId(){
        // Overwrites the inherited identityId field on every call, so the provider's cached id
        // always takes priority over values from UserManager.
        identityId = AWSManager.getInstance().getCredentialsProvider().getCachedIdentityId();
        Logger.d("","identity cached "+identityId);
        if(identityId == null){
            if(UserManager.getInstance().getCurrentUser()!=null) {
                identityId = UserManager.getCachedIdentity();
                update(identityId, UserManager.getCachedCognito());
                return identityId;
            }else {
                return super.getIdentityId();
            }
        }else {
            return identityId;
        }
    }

    @Override
    public String refresh(){
        // Cleared first so that in the signed-out branch the token stays null.
        setToken(null);
        if(UserManager.getInstance().getCurrentUser()!=null) {
            identityId = UserManager.getCachedIdentity();
            token = UserManager.getCachedCognito();
            update(identityId, token);
            return token;
        }else {
            getIdentityId();
            return null;
        }
    }

    @Override
    public String getProviderName() {
        return PROVIDER_NAME;
    }


}
