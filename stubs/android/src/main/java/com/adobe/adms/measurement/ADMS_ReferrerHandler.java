// Stand-in for the legacy Adobe ADMS measurement library (no registry serves it): install referrers are ignored.
package com.adobe.adms.measurement;

import android.content.Context;
import android.content.Intent;

public class ADMS_ReferrerHandler {
    public void processIntent(Context context, Intent intent) {
    }
}
