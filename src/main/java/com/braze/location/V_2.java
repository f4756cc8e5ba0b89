/*
 * A stateless Google Play task failure listener that passes each failure's exception to
 * GooglePlayLocationUtils.t.
 */
package com.braze.location;

import com.google.android.gms.tasks.OnFailureListener;

public final class V_2 implements OnFailureListener {
    public V_2() {
    }

    @Override  public final void onFailure(Exception p0) {
        GooglePlayLocationUtils.t(p0);
    }

    public V_2(int i) {
    }
}
