/*
 * Builds and holds, as a lazily created singleton, a Cognito caching credentials provider and two
 * API Gateway clients that sign their requests with it. The constructor runs initCognito. That
 * method gives all three one ClientConfiguration with a one-minute timeout, registers a listener
 * that passes a new identity id to UserManager while a user is signed in, and builds each client
 * from its own factory with its key, endpoint and the us-east-1 region. updateEndPoint rebuilds
 * the secure-core client from its kept factory. resetAWSManager drops the singleton so that the
 * next getInstance call runs the whole setup again.
 */
package com.dormevel.app.aws;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.Constants.Urls;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.utility.Logger;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.auth.IdentityChangedListener;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.regions.Regions;

import org.dormevel.api.nowinvoker.DBRServicesClient;
import org.dormevel.api.nowinvoker.SecureCoreMobileServicesClient;

/**
 * This class is for AWS related stuff.
 *
 */
public class AWSManager {

    /**
     * Set on the first getInstance call and set back to null by resetAWSManager.
     */
    private static AWSManager instance;

    private SecureCoreMobileServicesClient secureCoreClient;
    private DBRServicesClient dbrClient;
    private CognitoCachingCredentialsProvider credentialsProvider;
    /**
     * Kept after initCognito so updateEndPoint can rebuild a client against another endpoint
     * without redoing the credentials setup.
     */
    private ApiClientFactory secureCoreFactory, dbrFactory;
    private DeveloperAuthenticationProvider developerAuthProvider;
    private final String identityPoolId = "YOUR_COGNITO_IDENTITY_POOL_ID";
    /**
     * 60 * 1000 = 60000 ms, one minute, used for both the connection and the socket timeout.
     */
    private final int timeoutMillis = 60 * 1000;

    private AWSManager() {
        initCognito();
    }

    /**
     * The first call, and the first call after resetAWSManager, builds a new manager, and its
     * constructor runs initCognito.
     */
    public static AWSManager getInstance(){
        if(instance == null){
            instance = new AWSManager();
        }
        return instance;
    }

    /**
     * Clears the cognito credentials
     */
    public void clearCredentials() {
        if(credentialsProvider != null) {
            credentialsProvider.clearCredentials();
        }
    }

    public DBRServicesClient getAWSCognitoDBRClient() {
        return dbrClient;
    }

    /**
     * This method return the api client apis
     *
     * @return api client object
     */
    public SecureCoreMobileServicesClient getAwsApiClient() {
        return secureCoreClient;
    }

    public CognitoCachingCredentialsProvider getCredentialsProvider() {

        return credentialsProvider;
    }

    public DeveloperAuthenticationProvider getDeveloperAuthProvider() {

        return developerAuthProvider;
    }

    /**
     * Acts only when the new id is non-null and a user is signed in, so an identity change while
     * signed out leaves UserManager's token alone.
     */
    IdentityChangedListener identityListener = new IdentityChangedListener() {
        @Override
        public void identityChanged(String oldId, String newId) {
            if(newId != null && UserManager.getInstance().getCurrentUser()!=null){
                Logger.d("AWS MAN","updating token from "+oldId+" to "+newId);
                UserManager.updateToken(newId);
            }

        }
    };

    /**
     * This method is responsible for initiating the aws cognito and api client
     * objects
     *
     */
    public void initCognito() {
        ClientConfiguration cognitoConfig = new ClientConfiguration();
        cognitoConfig.setConnectionTimeout(timeoutMillis);
        cognitoConfig.setSocketTimeout(timeoutMillis);

        credentialsProvider = new CognitoCachingCredentialsProvider(
                AARPNowApplication.getInstance(), identityPoolId, Regions.US_EAST_1, cognitoConfig);

        // Registered before the clients are built, so identity changes that happen while they
        // fetch credentials reach the listener.
        credentialsProvider.registerIdentityChangedListener(identityListener);
        secureCoreFactory = new ApiClientFactory().credentialsProvider(credentialsProvider);
        dbrFactory = new ApiClientFactory().credentialsProvider(credentialsProvider);

        // Both factories share the same configuration object, so both clients get the same
        // 60-second timeouts as the credentials provider.
        secureCoreFactory.clientConfiguration(cognitoConfig);
        dbrFactory.clientConfiguration(cognitoConfig);

        // Starts with a null developer user id; refreshProvider later replaces it with one seeded
        // from UserManager's cached identity.
        developerAuthProvider = new DeveloperAuthenticationProvider(null, identityPoolId, Regions.US_EAST_1);
        // The factory setters return the factory and are chained; each client gets its own API key
        // and endpoint from Urls, while both use the same credentials provider and region.
        secureCoreFactory.apiKey(Urls.getInstance().getmApikey()).credentialsProvider(credentialsProvider)
                .endpoint(Urls.getInstance().getBaseUrl()).region(Regions.US_EAST_1.getName());
        dbrFactory.apiKey(Urls.getInstance().getDBRApiKey()).credentialsProvider(credentialsProvider)
                .endpoint(Urls.getInstance().getDBRUrl()).region(Regions.US_EAST_1.getName());
        secureCoreClient =  secureCoreFactory.build(SecureCoreMobileServicesClient.class);
        dbrClient = dbrFactory.build(DBRServicesClient.class);
    }

    /**
     * Recreates the developer authentication provider from the cached identity
     * and refreshes it.
     */
    public void refreshProvider() {
        UserManager.getInstance();
        developerAuthProvider = new DeveloperAuthenticationProvider(null, UserManager.getCachedIdentity(),
                Regions.US_EAST_1);
        // Per DeveloperAuthenticationProvider.refresh, this loads the cached identity and token
        // for a signed-in user, or falls back to resolving the identity id.
        developerAuthProvider.refresh();
    }

    public void resetAWSManager(){
        // Only the static reference is cleared; callers still holding the old manager keep its
        // clients and provider.
        instance = null;
    }

    /**
     * Only the secure-core client is rebuilt; dbrClient keeps its endpoint. The factory keeps the
     * new endpoint for any later build.
     */
    public void updateEndPoint(String endPoint){
        if(secureCoreFactory != null)
            secureCoreClient = secureCoreFactory.endpoint(endPoint).build(SecureCoreMobileServicesClient.class);
    }
}
