// Stand-in for androidx.credentials.CreatePublicKeyCredentialResponse (renamed): the registration response bundle.
package unnamed;

import android.os.Bundle;

public class CreateResponse extends CreateResponseWrapper {
    public CreateResponse(Bundle data) {
        super(data);
    }
}
