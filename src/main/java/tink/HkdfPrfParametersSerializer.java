/*
 * Implements ParametersSerializer.ParametersSerializationFunction: Parameters are cast to
 * HkdfPrfParameters and passed to the static a_2.c, whose Serialization is returned.
 */
package tink;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.prf.HkdfPrfParameters;

public final class HkdfPrfParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {
    public HkdfPrfParametersSerializer() {
    }

    /**
     * The int argument is ignored; both constructors yield the same stateless object.
     */
    public HkdfPrfParametersSerializer(int i) {
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        return com.google.crypto.tink.prf.a_2.c((HkdfPrfParameters) parameters);
    }
}
