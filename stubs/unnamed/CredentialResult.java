// Stand-in for androidx.credentials.provider.BeginGetCredentialResponse (renamed): the credential entries of a begin-get reply.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class CredentialResult extends GetResponseData {
    public CredentialResult(List credentialEntries, List actions, int kind) {
        super(credentialEntries, CollectionsKt.emptyList(), actions == null ? CollectionsKt.emptyList() : actions);
    }
}
