/*
 * Either constructor, int ignored, yields a stateless Function0 returning
 * GooglePlayLocationUtils.l()'s result.
 */
package com.braze.location;

import kotlin.jvm.functions.Function0;

public final class Q_2 implements Function0 {
    public Q_2() {
    }

    @Override
    public final Object invoke() {
        return GooglePlayLocationUtils.l();
    }

    public Q_2(int i) {
    }
}
