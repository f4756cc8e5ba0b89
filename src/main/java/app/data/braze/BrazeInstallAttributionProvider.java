package app.data.braze;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Supplies Braze storage h0_2.a for the install attribution key; the key field is not used. */
public final class BrazeInstallAttributionProvider implements Function0 {
    public final String key;
    public final JSONObject attributes;

    public BrazeInstallAttributionProvider(String key, JSONObject attributes) {
        this.key = key;
        this.attributes = attributes;
    }

    @Override
    public Object invoke() {
        // Passes the literal key string, not the key field, with the attributes given at
        // construction.
        return com.braze.storage.h0_2.a("ab_install_attribution", attributes);
    }
}
