/*
 * Implements ParametersParser.ParametersParsingFunction by casting the Serialization to
 * ProtoParametersSerialization and returning what the static a_2.d produces from it.
 */
package tink;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class HkdfPrfParametersParser implements ParametersParser.ParametersParsingFunction {
    public HkdfPrfParametersParser() {
    }

    public HkdfPrfParametersParser(int i) {
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // No SecretKeyAccess is involved; a non-proto serialization throws ClassCastException.
        return com.google.crypto.tink.prf.a_2.d((ProtoParametersSerialization) serialization);
    }
}
