// Stand-in for androidx.credentials.provider.ProviderCreateCredentialRequest (renamed): the calling request and app.
package unnamed;

public class ProviderCreateRequest {
    public final CredentialRequestData callingRequest;
    public final CallerInfo callingAppInfo;

    public ProviderCreateRequest(CredentialRequestData callingRequest, CallerInfo callingAppInfo) {
        this.callingRequest = callingRequest;
        this.callingAppInfo = callingAppInfo;
    }
}
