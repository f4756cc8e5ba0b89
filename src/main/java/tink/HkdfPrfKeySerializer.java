/*
 * Implements KeySerializer.KeySerializationFunction: the Key is cast to HkdfPrfKey and passed with
 * the SecretKeyAccess to the static a_2.a, whose Serialization is returned.
 */
package tink;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.prf.HkdfPrfKey;

public final class HkdfPrfKeySerializer implements KeySerializer.KeySerializationFunction {
    public HkdfPrfKeySerializer() {
    }

    public HkdfPrfKeySerializer(int i) {
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Keys of any other type throw ClassCastException.
        return com.google.crypto.tink.prf.a_2.a((HkdfPrfKey) key, secretKeyAccess);
    }
}
