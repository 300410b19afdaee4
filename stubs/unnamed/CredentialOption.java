// Stand-in for androidx.credentials.CredentialOption and provider CredentialEntry (renamed): an option of a get request, or an entry answering one (info: the option it answers).
package unnamed;

public class CredentialOption {
    public CredentialBase info;
}
