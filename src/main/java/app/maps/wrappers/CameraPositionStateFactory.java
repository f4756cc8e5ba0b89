/*
 * Supplies a value on demand as a Kotlin Function0: it holds no state, and each invoke() call
 * returns whatever CameraPositionStateKt.a() gives back.
 */
package app.maps.wrappers;

import com.google.maps.android.compose.CameraPositionStateKt;

import kotlin.jvm.functions.Function0;

public final class CameraPositionStateFactory implements Function0 {
    public CameraPositionStateFactory() {
    }

    public CameraPositionStateFactory(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CameraPositionStateKt.a();
    }
}
