/*
 * Builds Transport instances that share one TransportContext and one Sender, after checking the
 * requested payload encoding against a fixed set of supported encodings. The three-argument
 * getTransport fixes the encoding as Encoding.of("proto") and delegates to the four-argument form.
 * That form throws IllegalArgumentException for an unsupported encoding before any TransportImpl
 * is created.
 */
package app.transport;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
  public final Set<Encoding> supportedEncodings;
  public final TransportContext transportContext;
  public final Sender sender;

  @Override
  public <T> Transport<T> getTransport(String name, Class<T> payloadType,
      Transformer<T, byte[]> payloadTransformer) {
    // If the supported set lacks the proto encoding, this overload throws on every call.
    return getTransport(name, payloadType, Encoding.of("proto"), payloadTransformer);
  }

  @Override
  public <T> Transport<T> getTransport(String name, Class<T> payloadType,
      Encoding payloadEncoding, Transformer<T, byte[]> payloadTransformer) {
    // The check uses Set.contains, so it depends on Encoding equality. The exception message lists
    // the whole supported set to help diagnose a mismatch.
    if (!supportedEncodings.contains(payloadEncoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              payloadEncoding,
              supportedEncodings));
    }
    // Each call returns a new TransportImpl. The name, encoding and transformer come from the
    // call, while the context and sender are shared by all of them.
    return new TransportImpl<>(
        transportContext, name, payloadEncoding, payloadTransformer, sender);
  }

  public TransportFactoryImpl(
      Set<Encoding> supportedEncodings,
      TransportContext transportContext,
      Sender sender) {
    this.supportedEncodings = supportedEncodings;
    this.transportContext = transportContext;
    this.sender = sender;
  }
}
