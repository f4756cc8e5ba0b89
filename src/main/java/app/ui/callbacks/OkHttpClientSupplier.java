package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/** Provides a new {@link OkHttpClient} instance. */
public final class OkHttpClientSupplier implements Function0<OkHttpClient> {

    public OkHttpClientSupplier() {
    }

    // The argument is not used.
    public OkHttpClientSupplier(int ignored) {
    }

    @Override
    public OkHttpClient invoke() {
        // Every call builds a separate client with default settings, so connection pools are not
        // shared.
        return new OkHttpClient();
    }
}
