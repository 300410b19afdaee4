/*
 * Writes the watch database as bytes. Two flag bytes go straight into the buffer. Then a stream,
 * either the PIN's cipher stream or the buffer itself, carries the entry count and, for each
 * entry, its texts, colour, rows and images, each text and image preceded by its length.
 */
package com.er.mo.apps.mypasswords.shared;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The watch database as bytes: two flags (PIN set, show passwords), then the entries. With a PIN
 * the entries are encrypted with it (WearCrypto's stream), so the watch asks for the PIN first.
 */
public final class WearPayload {
    private WearPayload() {
    }

    public static byte[] encode(WearDatabase database, String pin, boolean showPasswords) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // The flags are written before the cipher stream wraps the buffer, so they stay
            // unencrypted.
            bytes.write(pin != null ? 1 : 0);
            bytes.write(showPasswords ? 1 : 0);
            // Only what goes through body is encrypted; the buffer still ends up holding all of
            // it.
            OutputStream body = pin != null ? WearCrypto.createCipherOutputStream(bytes, pin) : bytes;
            DataOutputStream out = new DataOutputStream(body);
            out.writeInt(database.wearModels.size());
            for (WearModel model : database.wearModels) {
                writeText(out, model.title);
                out.writeInt(model.color);
                writeText(out, model.iconId);
                out.writeInt(model.wearModelFields.size());
                for (WearModel.Field field : model.wearModelFields) {
                    out.writeInt(field.type);
                    writeText(out, field.name);
                    writeText(out, field.value);
                }
                out.writeInt(model.images.size());
                for (byte[] image : model.images) {
                    out.writeInt(image.length);
                    out.write(image);
                }
            }
            // Closing flushes the data stream and, with a PIN, the cipher stream, before the
            // buffer is read below; closing a ByteArrayOutputStream itself has no effect.
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static void writeText(DataOutputStream out, String text) throws IOException {
        // A null text is written as an empty one of length 0; lengths count UTF-8 bytes, not
        // characters, so "é" takes 2.
        byte[] data = (text != null ? text : "").getBytes(StandardCharsets.UTF_8);
        out.writeInt(data.length);
        out.write(data);
    }
}
