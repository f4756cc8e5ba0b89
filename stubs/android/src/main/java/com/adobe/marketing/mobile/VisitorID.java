// Stand-in for the Adobe Experience Platform Mobile SDK (no registry serves it): visitor id states.
package com.adobe.marketing.mobile;

public final class VisitorID {
    public enum AuthenticationState { UNKNOWN, AUTHENTICATED, LOGGED_OUT }

    private VisitorID() {
    }
}
