/*
 * Loads a RenewOptions object from a JSON asset with Gson. parseFile reads and parses
 * synchronously, and loadData runs it in an AsyncTask whose result reaches the ILoadComplete
 * callback on the main thread.
 */
package com.dormevel.app.manager;

import android.os.AsyncTask;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.user.RenewOptions;
import com.dormevel.app.utility.AppUtility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Manager to handle Payment options.
 */
public class PaymentOptionManager {
    ILoadComplete callback;


    public static RenewOptions parseFile(String fileName) throws Exception {
        Gson gson = new GsonBuilder().create();
        String loadJSONFromAsset = AppUtility.loadJSONFromAsset(AARPNowApplication.getInstance()
                , fileName);
        Type t = new TypeToken<RenewOptions>() {}.getType();
        return gson.fromJson(loadJSONFromAsset, t);
    }

    public void loadData(final String file, final ILoadComplete callback) {
        this.callback = callback;
        if (null != file) {
            AsyncTask<String, Void, RenewOptions> task = new AsyncTask<String, Void, RenewOptions>() {
                @Override
                protected RenewOptions doInBackground(String... params) {
                    try {
                        return parseFile(params[0]);
                    } catch (Exception e) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(RenewOptions list) {
                    // Uses the captured parameter, the same reference stored in the callback
                    // field. A null callback discards the result.
                    if (null != callback) {
                        callback.onComplete(list);
                    }
                }
            };
            task.execute(file);
        }
    }


    public interface ILoadComplete {
        void onComplete(RenewOptions renewOptions);
    }
}
