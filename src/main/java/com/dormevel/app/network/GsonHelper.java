package com.dormevel.app.network;

import com.dormevel.app.common.core.utils.GsonUtils;
import com.google.gson.Gson;

public class GsonHelper {

    public static Gson getGsonInstance() {
        return GsonUtils.gsonInstance;
    }

    /**
     * Writes the object as a JSON string, for logging requests.
     */
    public static String deserializeJsonObject(Object object) {
        return getGsonInstance().toJson(object);
    }
}
