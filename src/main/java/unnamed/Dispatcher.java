package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A passkey request's options, parsed from its JSON. Kind 10 is a registration (user,
 * relyingParty), kind 11 an authentication (allowCredentials); for both, first is the relying
 * party id, second the userVerification requirement and third the challenge. The no-argument
 * form is the plain dispatcher object the coroutine code passes around.
 */
public class Dispatcher {
    public Object first;
    public Object second;
    public Object third;
    public Object user;
    public Object relyingParty;
    public final ArrayList<String> allowCredentials = new ArrayList<>();

    public Dispatcher() {
    }

    public Dispatcher(String json, byte kind) throws org.json.JSONException {
        JSONObject options = new JSONObject(json);
        third = Base64Url.decode(options.getString("challenge"));
        if (kind == 10) {
            JSONObject rp = options.getJSONObject("rp");
            RelyingParty party = new RelyingParty(rp.getString("id"), rp.optString("name", rp.getString("id")));
            relyingParty = party;
            first = party.id;
            JSONObject person = options.getJSONObject("user");
            user = new UserEntity(Base64Url.decode(person.getString("id")), person.getString("name"), person.optString("displayName", person.getString("name")));
            JSONObject selection = options.optJSONObject("authenticatorSelection");
            second = selection != null ? selection.optString("userVerification", "preferred") : "preferred";
        } else {
            first = options.getString("rpId");
            second = options.optString("userVerification", "preferred");
            JSONArray allowed = options.optJSONArray("allowCredentials");
            for (int i = 0; allowed != null && i < allowed.length(); i++) {
                allowCredentials.add(allowed.getJSONObject(i).getString("id"));
            }
        }
    }
}
