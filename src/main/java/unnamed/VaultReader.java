package unnamed;

/**
 * PasskeyStore under the name the sign-in screens call.
 */
public final class VaultReader extends PasskeyStore {
}
