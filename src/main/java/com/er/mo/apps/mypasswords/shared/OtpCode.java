package com.er.mo.apps.mypasswords.shared;

/**
 * A one-time code: its digits, the same split in two halves for display, and the share of its
 * period still left (1 just made, 0 about to change).
 */
public final class OtpCode {
    private final String code;
    private final float progress;

    public OtpCode(String code, float progress) {
        this.code = code;
        this.progress = progress;
    }

    public String getCode() {
        return code;
    }

    public String getFormatted() {
        int half = code.length() / 2;
        return code.substring(0, half) + " " + code.substring(half);
    }

    public float getProgress() {
        return progress;
    }
}
