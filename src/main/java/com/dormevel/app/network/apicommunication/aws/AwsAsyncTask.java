/*
 * Runs a named API client method by reflection on an AsyncTask background thread and delivers the
 * outcome through Volley listeners on the main thread. Method names beginning with dbr_ go to the
 * DBR services client from AWSManager, and all others go to the secure core client. doInBackground
 * invokes the method and records any exception in mException instead of throwing it. onPostExecute
 * then reports that exception, or it turns the returned Map into JSON, parses it with Gson into
 * the response class and passes it to onSuccess.
 */
package com.dormevel.app.network.apicommunication.aws;

import android.os.AsyncTask;

import com.dormevel.app.aws.AWSManager;
import com.dormevel.app.network.GsonHelper;
import com.dormevel.app.utility.Logger;
import com.amazonaws.HttpMethod;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.dormevel.api.nowinvoker.DBRServicesClient;
import org.dormevel.api.nowinvoker.SecureCoreMobileServicesClient;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class AwsAsyncTask extends AsyncTask<String, Void, Object> {

    private final String mMethodName;
    private final HttpMethod mMethodType;
    private final Class<? extends Object> mResponseClass;
    protected final Response.Listener<Object> onSuccess;
    protected final Response.ErrorListener onError;
    /**
     * These types are used to find the method by reflection; for POST, the first entry is also the
     * type the JSON body is parsed into.
     */
    private final Class[] mParamTypes;
    /**
     * Only the seven-argument constructor sets this listener; it receives the raw JSONObject when
     * Gson parsing yields null.
     */
    protected Response.Listener<Object> onSuccessJson;

    /**
     * Set by errorState during doInBackground and read in onPostExecute, which AsyncTask runs
     * afterwards.
     */
    private Exception mException;

    public AwsAsyncTask(String methodName, Class[] paramTypes, HttpMethod methodType, Response.Listener onSuccess, Response.ErrorListener onError, Class<? extends Object> responseClass) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        mParamTypes = paramTypes;
        mResponseClass = responseClass;
        mMethodType = methodType;
        mMethodName = methodName;
    }

    public AwsAsyncTask(String methodName, Class[] paramTypes, HttpMethod methodType, Response.Listener onSuccess, Response.Listener onSuccessJson, Response.ErrorListener onError, Class<? extends Object> responseClass) {
        this.onSuccess = onSuccess;
        this.onSuccessJson = onSuccessJson;
        this.onError = onError;
        mParamTypes = paramTypes;
        mResponseClass = responseClass;
        mMethodType = methodType;
        mMethodName = methodName;
    }

    /**
     * getMethod finds only public methods, matched exactly on name and parameter types; a failed
     * lookup is rethrown to doInBackground.
     */
    private Method getMethod() throws Exception {
        if (usesDBRClient()) {
            DBRServicesClient dbrClient = AWSManager.getInstance().getAWSCognitoDBRClient();
            try {
                return dbrClient.getClass().getMethod(mMethodName, mParamTypes);
            } catch (Exception e) {
                throw e;
            }
        } else {
            SecureCoreMobileServicesClient awsApiClient = AWSManager.getInstance().getAwsApiClient();
            try {
                return awsApiClient.getClass().getMethod(mMethodName, mParamTypes);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    protected void errorState(Exception e) {
        Logger.printStackTrace(e);
        mException = e;
    }

    @Override
    protected void onPostExecute(Object result) {

        // When an exception was recorded and an error listener exists, only the error is reported
        // and no parsing is tried.
        if (mException != null && onError != null) {
            onError.onErrorResponse(new VolleyError(mException.getMessage()));
            return;
        }

        try {
            Gson gson = GsonHelper.getGsonInstance();
            Logger.d("onPostExecute", "Response " + mMethodName + " is: " + new JSONObject((Map) result).toString());
            // The result is expected to be a Map. It becomes a JSONObject whose text Gson parses,
            // and any failure here, such as a ClassCastException, goes to onError.
            Object obj = gson.fromJson(new JSONObject((Map) result).toString(), mResponseClass);
            if (null != obj)
                onSuccess.onResponse(obj);
            else
                onSuccessJson.onResponse(new JSONObject((Map) result));
        } catch (Exception e) {
            Logger.printStackTrace(e);
            if (onError != null) {
                onError.onErrorResponse(new VolleyError(e.getMessage()));
            }
        }

    }

    @Override
    protected Object doInBackground(String... strings) {
        try {
            Method method = getMethod();
            Object returns;
            Object client;
            if (usesDBRClient()) {
                client = AWSManager.getInstance().getAWSCognitoDBRClient();
            } else {
                client = AWSManager.getInstance().getAwsApiClient();
            }
            // For POST, strings[0] must hold the JSON body, which is deserialised to
            // mParamTypes[0] and passed as the single argument. For other methods, the String
            // array itself becomes the argument array, one string per parameter.
            if (mMethodType == HttpMethod.POST) {
                Logger.d("body", strings[0]);
                returns = method.invoke(client, GsonHelper.getGsonInstance().fromJson(strings[0], mParamTypes[0]));
            } else {
                returns = method.invoke(client, strings);
            }

            return returns;
        } catch (SecurityException e) {
            errorState(e);
        } catch (NoSuchMethodException e) {
            errorState(e);
        } catch (IllegalArgumentException e) {
            errorState(e);
        } catch (IllegalAccessException e) {
            errorState(e);
        } catch (InvocationTargetException e) {
            errorState(e);
        } catch (Exception e) {
            errorState(e);
        }
        // Any failure leaves a null result, with its cause kept in mException.
        return null;
    }

    private Boolean usesDBRClient() {
        // StringUtils.startsWith returns false for a null name, so such a task uses the secure
        // core client.
        return StringUtils.startsWith(mMethodName, "dbr_");
    }


    protected Exception getException() {
        return mException;
    }

}
