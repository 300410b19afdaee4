package unnamed;

/**
 * Supplier that asks a transport source for a FIREBASE_ML_SDK transport, picking the encoding and
 * transformer by kind: 0 is json with a shared json transformer, 1 is proto with a shared proto
 * transformer, 2 is json with an IndexedFunction, any other is proto with an IndexedTransformer.
 */
public final class TransportProvider implements ValueProvider {
  public final byte kind;
  public final TransportSource transportFactory;

  public TransportProvider(TransportSource transportFactory, byte kind) {
    this.kind = kind;
    this.transportFactory = transportFactory;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return transportFactory.getTransport("FIREBASE_ML_SDK", new EventEncoding("json"), EventTransforms.jsonTransformer);
      case 1:
        return transportFactory.getTransport("FIREBASE_ML_SDK", new EventEncoding("proto"), CredentialDisplayInfo.protoTransformer);
      case 2:
        // Kind 2 and the default build a new transformer on each get, unlike kinds 0 and 1, which
        // reuse static instances.
        return transportFactory.getTransport("FIREBASE_ML_SDK", new EventEncoding("json"), new IndexedFunction((byte) 23));
      default:
        return transportFactory.getTransport("FIREBASE_ML_SDK", new EventEncoding("proto"), new IndexedTransformer((byte) 23));
    }
  }
}
