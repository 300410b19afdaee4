/*
 * Empty CredentialProvider implementation that declares no members of its own.
 */
package unnamed;

public final class ProviderMarker implements CredentialProvider {}
