// Stand-in for the Google Mobile Ads SDK (no registry serves it): the error every load ends with.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
