// Stand-in for androidx.activity.result.ActivityResult (renamed): the result code and data an activity returned.
package unnamed;

import android.content.Intent;

public class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
