/*
 * Reads a JSON asset into a list of StateInfo objects, either directly through the static
 * parseFile or off the main thread through loadData. loadData runs parseFile in an AsyncTask and
 * hands the result to the ILoadComplete callback on the main thread. Any read or parse failure
 * reaches the callback as null.
 */
package com.dormevel.app.manager;

import android.os.AsyncTask;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.payment.StateInfo;
import com.dormevel.app.utility.AppUtility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A class to get JSON content in Local File.
 */
public class LocalJsonListManager {
    ILoadComplete callback;

    public static ArrayList<StateInfo> parseFile(String fileName) throws Exception {
        Gson gson = new GsonBuilder().create();
        String loadJSONFromAsset = AppUtility.loadJSONFromAsset(AARPNowApplication.getInstance(), fileName);
        // The TypeToken keeps the List<StateInfo> element type, which erasure would otherwise
        // lose, so Gson builds StateInfo objects.
        Type t = new TypeToken<List<StateInfo>>() {}.getType();
        return gson.fromJson(loadJSONFromAsset, t);
    }

    public void loadData(final String file, final ILoadComplete callback) {
        this.callback = callback;
        // A null file name starts no task, so the callback is never called.
        if (null != file) {
            AsyncTask<String, Void, ArrayList<StateInfo>> task
                    = new AsyncTask<String, Void, ArrayList<StateInfo>>() {
                @Override
                protected ArrayList<StateInfo> doInBackground(String... params) {
                    try {
                        return parseFile(params[0]);
                    } catch (Exception e) {
                        return null;
                    }
                }

                @Override
                protected void onPostExecute(ArrayList<StateInfo> stateInfos) {
                    if (null != callback) {
                        callback.onComplete(stateInfos);
                    }
                }
            };
            task.execute(file);
        }
    }


    public interface ILoadComplete {
        void onComplete(ArrayList<StateInfo> stateInfos);
    }
}
