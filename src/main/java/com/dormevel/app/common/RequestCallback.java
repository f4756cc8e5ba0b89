/*
 * Generic callback receiving a request's result, or an error message with optional cause.
 */
package com.dormevel.app.common;

import androidx.annotation.Nullable;

public interface RequestCallback<R> {
    void onResult(R requestResult);
    void onFailure(String errorMessage, @Nullable Throwable error);
}
