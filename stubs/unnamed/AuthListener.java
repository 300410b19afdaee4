// Stand-in for the biometric handler's listener (renamed): told when the prompt succeeded.
package unnamed;

public interface AuthListener {
    void onAuthenticated();
}
