package unnamed;

import android.content.Context;

/**
 * Small app actions the screens call: copying a text and the subscription SKU for the store link.
 */
public final class AppActions {
    private AppActions() {
    }

    /** Copies through the app's clipboard helper, so the sensitive flag and the clear timer apply. */
    public static void copyText(Context context, String text) {
        ClientUtils.copyToClipboard(context, text);
    }

    /** The subscription product id, the same one the billing side queries. */
    public static String subscriptionSku() {
        return ClientUtils.decodeUtf8Constant();
    }
}
