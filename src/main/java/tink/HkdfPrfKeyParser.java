/*
 * Implements Tink's KeyParser.KeyParsingFunction by casting the Serialization to
 * ProtoKeySerialization and forwarding it with the SecretKeyAccess to the static a_2.b in
 * com.google.crypto.tink.prf.
 */
package tink;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

public final class HkdfPrfKeyParser implements KeyParser.KeyParsingFunction {
    public HkdfPrfKeyParser() {
    }

    public HkdfPrfKeyParser(int i) {
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // A Serialization of another type throws ClassCastException.
        return com.google.crypto.tink.prf.a_2.b((ProtoKeySerialization) serialization, secretKeyAccess);
    }
}
