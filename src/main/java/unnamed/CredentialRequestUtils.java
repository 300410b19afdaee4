/*
 * Reads a credential request bundle into a CallingApp with signing details, where the platform
 * level decides how signatures are read. It also walks a modifier node chain to find the first
 * node of a requested kind.
 */
package unnamed;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class CredentialRequestUtils {
    /**
     * Returns null when the package name is missing, or when the signature data expected for the
     * running API level is absent; origin may be null.
     */
    public static CallingApp parseCredentialRequest(Bundle bundle) {
        String origin = bundle.getString("androidx.credentials.provider.extra.CREDENTIAL_REQUEST_ORIGIN");
        String packageName = bundle.getString("androidx.credentials.provider.extra.CREDENTIAL_REQUEST_PACKAGE_NAME");
        if (packageName == null) {
            return null;
        }
        int sdk = Build.VERSION.SDK_INT;
        List emptyList = CollectionsKt.emptyList();
        Set emptySet = SetsKt.emptySet();
        // Below API 28 signatures arrive as a Parcelable array and each one is cast to Signature.
        // They fill the first list of SigningDetails, with empty signers and keys, scheme 0 and
        // both flags false.
        if (sdk < 28) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("androidx.credentials.provider.extra.CREDENTIAL_REQUEST_SIGNATURES");
            if (parcelableArray == null) {
                return null;
            }
            ArrayList signatures = new ArrayList(parcelableArray.length);
            for (Parcelable parcelable : parcelableArray) {
                signatures.add((Signature) parcelable);
            }
            if (Build.VERSION.SDK_INT < 28) {
                return new CallingApp(packageName, origin, new SigningDetails(signatures, emptyList, emptySet, 0, false, false), null);
            }
            Errors.report("Use SigningInfoCompat.fromSigningInfo(SigningInfo) instead");
            return null;
        }
        // From API 28 a SigningInfo is read instead; signer or history arrays that come back null
        // become empty lists.
        SigningInfo signingInfo = (SigningInfo) bundle.getParcelable("androidx.credentials.provider.extra.CREDENTIAL_REQUEST_SIGNING_INFO");
        if (signingInfo == null) {
            return null;
        }
        Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
        List signers = apkContentsSigners != null ? ArrayUtils2.asList(apkContentsSigners) : emptyList;
        Collection publicKeys;
        // Public keys and scheme version are read only from API 35; below that they stay an empty
        // set and 0.
        if (sdk < 35 || (publicKeys = signingInfo.getPublicKeys()) == null) {
            publicKeys = emptySet;
        }
        int schemeVersion = sdk >= 35 ? signingInfo.getSchemeVersion() : 0;
        Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
        SigningDetails signerInfo = new SigningDetails(signingCertificateHistory != null ? ArrayUtils2.asList(signingCertificateHistory) : emptyList, signers, publicKeys, schemeVersion, signingInfo.hasPastSigningCertificates(), signingInfo.hasMultipleSigners());
        // The SigningInfo itself is kept next to the details derived from it.
        return new CallingApp(packageName, origin, signerInfo, signingInfo);
    }

    /**
     * Walks from the node after head and returns null at once when the first node's aggregateMask
     * shares no bit with mask.
     */
    public static final ModifierNode findFirstNodeWithFlag(ModifierNode nodeChain, int mask) {
        ModifierNode modifierNode = ((ModifierNode) nodeChain).head.next;
        if (modifierNode == null || (mask & modifierNode.aggregateMask) == 0) {
            return null;
        }
        while (modifierNode != null) {
            int kindMask = modifierNode.kindMask;
            // A node with kind bit 2 ends the search with null before its own kinds are matched:
            // with mask 4, kinds [1, 4] yield the second node, but [6] yields null.
            if ((kindMask & 2) != 0) {
                return null;
            }
            if ((kindMask & mask) != 0) {
                return modifierNode;
            }
            modifierNode = modifierNode.next;
        }
        return null;
    }
}
