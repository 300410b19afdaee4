// Stand-in for androidx.credentials.provider.BeginGetCredentialOption (renamed): an option of a begin-get request.
package unnamed;

import android.os.Bundle;

public class CredentialBase {
    public final String id;
    public final String type;
    public final Bundle candidateQueryData;

    public CredentialBase(String id, String type, Bundle candidateQueryData) {
        this.id = id;
        this.type = type;
        this.candidateQueryData = candidateQueryData;
    }
}
