package unnamed;

/**
 * One entry of a registration request's pubKeyCredParams: the credential type and COSE algorithm.
 */
public final class CredentialParam {
    public final String type;
    public final long alg;

    public CredentialParam(String type, long alg) {
        this.type = type;
        this.alg = alg;
    }
}
