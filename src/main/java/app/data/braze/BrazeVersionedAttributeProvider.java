package app.data.braze;

import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

/** Supplies Braze storage e0_2.a for the id and SDK version; the token field is not used. */
public final class BrazeVersionedAttributeProvider implements Function0 {
    public final String appId;
    public final String token;

    public BrazeVersionedAttributeProvider(String appId, String token) {
        this.appId = appId;
        this.token = token;
    }

    @Override
    public Object invoke() {
        // The second argument is always the literal "36.0.0", whatever token was supplied.
        return e0_2.a(appId, "36.0.0");
    }
}
