package com.dormevel.magnify.api;

import android.content.Context;

import com.torlator.http.BaseLoader;
import com.torlator.http.LoaderDataI;

/**
 * Adds nothing to BaseLoader; the request and the parsing come from the LoaderDataI passed in.
 */
public class PlaylistLoader extends BaseLoader {

    /**
     * Constructor that lets the caller choose whether a ContentObserver
     * is registered.
     */
    public PlaylistLoader(Context context, LoaderDataI loaderData, boolean doRegisterObserver) {
        super(context, loaderData, doRegisterObserver);
    }

    /**
     * Constructor without the observer flag.
     */
    public PlaylistLoader(Context context, LoaderDataI loaderData) {
        super(context, loaderData);
    }
}
