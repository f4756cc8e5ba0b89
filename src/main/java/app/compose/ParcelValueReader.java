/*
 * A Kotlin function that reads the parcel's next value with the stored class loader on each call.
 */
package app.compose;

import android.os.Parcel;

import kotlin.jvm.functions.Function1;

public final class ParcelValueReader implements Function1 {
    public final Parcel parcel;
    public final ClassLoader classLoader;

    public ParcelValueReader(Parcel parcel, ClassLoader classLoader) {
        this.parcel = parcel;
        this.classLoader = classLoader;
    }

    @Override
    public final Object invoke(Object index) {
        ((Integer) index).intValue();
        return this.parcel.readValue(this.classLoader);
    }
}
