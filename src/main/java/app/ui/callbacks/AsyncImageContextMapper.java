package app.ui.callbacks;

import android.content.Context;

import com.dormevel.app.common.designsystem.components.AarpAsyncImageKt;

import kotlin.jvm.functions.Function1;

/** Passes the context to the async image helper. */
public final class AsyncImageContextMapper implements Function1<Context, Object> {

    public AsyncImageContextMapper() {
    }

    // The argument is not used.
    public AsyncImageContextMapper(int ignored) {
    }

    @Override
    public Object invoke(Context context) {
        // The result is typed as Object, so callers must cast it to use it.
        return AarpAsyncImageKt.createConnectivityChecker(context);
    }
}
