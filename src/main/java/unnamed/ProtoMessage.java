/*
 * Holds a message with a name and a config field in the lite-message style. A single default
 * instance is created and registered in the static initializer. dynamicMethod dispatches on a
 * method number to give the initialization flag, schema info, new instances, builders, the default
 * instance or the parser. bitField0 records which fields were set: bit 1 for name and bit 2 for
 * config.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private int bitField0;
    private ConfigMessage config;
    private String name = "";
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Starts at 2, which is neither 0 nor 1; only the fall-through branch of dynamicMethod changes
     * it, to 0 for a null argument and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config;
        // An unset config reads as ConfigMessage's default instance, so this getter never returns
        // null.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final String getName() {
        return this.name;
    }

    public final void setConfig(ConfigMessage config) {
        // getClass throws NullPointerException for a null argument before any field or presence
        // bit changes; setName does the same.
        config.getClass();
        this.config = config;
        this.bitField0 |= 2;
    }

    public final void setName(String name) {
        name.getClass();
        this.bitField0 |= 1;
        this.name = name;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        // Method numbers are shifted down by one before dispatch. 1 gives the memoized flag, 3
        // schema info, 4 a new message, 5 a builder (as newBuilder uses), 6 the default instance
        // and 7 the parser; any other number sets the memoized flag.
        int methodToInvoke = method - 1;
        if (methodToInvoke != 0) {
            if (methodToInvoke != 2) {
                if (methodToInvoke != 3) {
                    if (methodToInvoke != 4) {
                        if (methodToInvoke != 5) {
                            if (methodToInvoke != 6) {
                                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                                return null;
                            }
                            // The parser is created lazily with double-checked locking on the
                            // volatile PARSER, so concurrent callers end up sharing one instance.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ProtoMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", "", ""};
            ProtoMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        } else {
            return this.memoizedIsInitialized;
        }
    }
}
