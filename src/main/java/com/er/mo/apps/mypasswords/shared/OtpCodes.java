/*
 * Computes the current code from a field value: the parser checks and decodes it, the counter
 * counts whole periods since the epoch, and an HMAC of that counter is cut down to the configured
 * digits, with the share of the period still left attached.
 */
package com.er.mo.apps.mypasswords.shared;

import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.DispatchResult;
import unnamed.OtpConfig;
import unnamed.OtpUriParser;
import unnamed.OtpValidity;

/**
 * Time-based one-time passwords (RFC 6238) from a field value: an otpauth URI or a Base32 secret.
 */
public final class OtpCodes {
    private OtpCodes() {
    }

    /** The code at epochSeconds, or null when the value is no usable TOTP secret. */
    public static OtpCode generate(String value, long epochSeconds) {
        DispatchResult parsed = OtpUriParser.parseOtpAuthUri(value);
        if (parsed.validity != OtpValidity.VALID) {
            return null;
        }
        OtpConfig config = parsed.config;
        // Whole periods since the epoch; with a 30-second period, 65 seconds gives counter 2.
        long counter = epochSeconds / config.period;
        try {
            Mac mac = Mac.getInstance(config.algorithm.macName);
            mac.init(new SecretKeySpec(config.key, config.algorithm.macName));
            // The counter is hashed as 8 big-endian bytes, ByteBuffer's default order.
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            // The low 4 bits of the last byte pick where four bytes are read; the top bit is
            // masked so the value stays non-negative.
            int offset = hash[hash.length - 1] & 0xF;
            int binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16) | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
            String code = Long.toString(binary % (long) Math.pow(10, config.digits));
            while (code.length() < config.digits) {
                code = "0" + code;
            }
            // With period 30 at 65 seconds, 25 seconds are left, so progress is 25/30.
            float left = config.period - (epochSeconds % config.period);
            return new OtpCode(code, left / config.period);
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }
}
