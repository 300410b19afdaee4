// Stand-in for a kotlinx semaphore's state holder (renamed Channel): the counter SwitchAction kind 1 releases.
package unnamed;

public class Channel {
    public Object counter;
    public Object buffer;

    /** The passkey assertion PasskeyGetActivity signs: request, user handle, authenticator data, signature, client data. */
    public Object first, second, third, fourth, fifth;

    public Channel() {
    }

    public Channel(Object request, String origin, boolean userVerified, byte[] userHandle, String packageName, byte[] clientDataHash) {
        Dispatcher options = (Dispatcher) request;
        first = options;
        second = userHandle;
        third = PasskeyUtils.authenticatorData((String) options.first, userVerified, null, null);
        fifth = PasskeyUtils.clientData("webauthn.get", (byte[]) options.third, origin, packageName);
    }
}
