/*
 * A stateless Google Play task failure listener that passes each failure's exception to
 * GooglePlayLocationUtils.d.
 */
package com.braze.location;

import com.google.android.gms.tasks.OnFailureListener;

public final class E_2 implements OnFailureListener {
    public E_2() {
    }

    @Override  public final void onFailure(Exception p0) {
        GooglePlayLocationUtils.d(p0);
    }

    public E_2(int i) {
    }
}
