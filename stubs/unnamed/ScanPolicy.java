// Stand-in for androidx.activity.result.contract.ActivityResultContracts under another renamed name: kind 4 StartIntentSenderForResult, kind 2 RequestPermission.
package unnamed;

public class ScanPolicy extends ResultContract {
    public ScanPolicy(byte kind) {
        super(kind, kind == 2 ? PERMISSION : INTENT_SENDER);
    }
}
