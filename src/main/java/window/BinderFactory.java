package window;

import android.os.Binder;

// Creates a Binder with the given descriptor.
public final class BinderFactory {
    public static Binder createBinder(String tag) {
        // A new Binder is created on each call; none are reused.
        return new Binder(tag);
    }
}
