/*
 * Base class for fragments that make network requests. onCreate registers the fragment with the
 * shared ApiRequestManager and onDestroy unregisters it, so registration spans the fragment's
 * life. getRequestTag names this instance, and both error hooks only log, leaving real handling to
 * subclass overrides.
 */
package com.dormevel.app.fragment;

import android.os.Bundle;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.common.AlertError;
import com.dormevel.app.network.apicommunication.ApiRequestManager;
import com.dormevel.app.network.apicommunication.IApiRequestCancel;
import com.dormevel.app.network.apicommunication.IErrorHandler;
import com.dormevel.app.utility.Logger;

public abstract class ApiRequestBaseFragment extends BaseFragment implements IApiRequestCancel, IErrorHandler {
    protected ApiRequestManager mApiRequestManager;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mApiRequestManager = ApiRequestManager.getInstance();
        this.mApiRequestManager.registerRequest(this);
    }

    public void onDestroy() {
        super.onDestroy();
        this.mApiRequestManager.unregisterRequest(this);
    }

    /**
     * The tag is hashCode() as a decimal string, for example 12345678 becomes "12345678". It is
     * final so that subclasses cannot change it.
     */
    public final String getRequestTag() {
        return this.hashCode() + "";
    }

    public void handleCommonError(int messageResId) {
        Logger.d("ApiRequestBaseFragment", "handleCommonError -" + AARPNowApplication.getInstance().getString(messageResId));
    }

    public <T> void handleError(AlertError<Object> error, int requestCode) {
        Logger.d("ApiRequestBaseFragment ", "handleError");
    }
}
