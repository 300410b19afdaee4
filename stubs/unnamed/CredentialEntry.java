// Stand-in for androidx.credentials.provider.PublicKeyCredentialEntry (renamed): what the credential picker shows for one passkey.
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class CredentialEntry extends CredentialOption {
    public final CharSequence username;
    public final CharSequence displayName;
    public final CharSequence typeDisplayName;
    public final PendingIntent pendingIntent;
    public final Icon icon;

    public CredentialEntry(CharSequence username, CharSequence displayName, CharSequence typeDisplayName, PendingIntent pendingIntent, Icon icon, PublicKeyItem option) {
        // Nothing is checked here; the library's entry rejects an empty username with
        // IllegalArgumentException.
        this.username = username;
        this.displayName = displayName;
        this.typeDisplayName = typeDisplayName;
        this.pendingIntent = pendingIntent;
        this.icon = icon;
        this.info = option;
    }
}
