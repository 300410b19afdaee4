// Stand-in for the protobuf-lite pieces the Wear data layer serializes a data map with (builder, typed value, array encoder, schema): a plain fixed layout.
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class ProtoBuilder {
    final Object instance;

    ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    void copyOnWrite() {
    }

    Object build() {
        return instance;
    }
}

final class TypedValueProto {
    final int value;

    TypedValueProto(int value) {
        this.value = value;
    }
}

final class ArrayEncoder {
    final byte[] buffer;
    final int limit;
    int position;
    EncoderWriter writer;

    ArrayEncoder(int limit, byte[] buffer) {
        this.limit = limit;
        this.buffer = buffer;
    }

    void write(int b) throws IOException {
        if (position >= limit) {
            throw new IOException("Out of space");
        }
        buffer[position++] = (byte) b;
    }
}

final class EncoderWriter {
    final ArrayEncoder encoder;

    EncoderWriter(ArrayEncoder encoder) {
        this.encoder = encoder;
        encoder.writer = this;
    }
}

final class MessageSchema {
    /** Writes a data map in DataMapProto.getSerializedSize's layout. */
    void writeTo(Object message, EncoderWriter writer) throws IOException {
        // Each entry goes out as a two-byte big-endian key length, the UTF-8 key and a four-byte
        // big-endian value, not protobuf-lite's tagged varint wire format.
        ArrayEncoder out = writer.encoder;
        for (Object e : ((DataMapProto) message).entries) {
            DataMapEntryProto entry = (DataMapEntryProto) e;
            byte[] key = entry.name.getBytes(StandardCharsets.UTF_8);
            out.write(key.length >> 8);
            out.write(key.length);
            for (byte b : key) {
                out.write(b);
            }
            int value = ((TypedValueProto) entry.config).value;
            for (int shift = 24; shift >= 0; shift -= 8) {
                out.write(value >> shift);
            }
        }
    }
}

final class SchemaRegistry {
    static final SchemaRegistry INSTANCE = new SchemaRegistry();

    MessageSchema schemaFor(Class type) {
        // Ignores the type and makes a new schema on each call.
        return new MessageSchema();
    }
}

class StringJoins {
    static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

class StringAppends extends StringJoins {
}
