/*
 * Base for saved view state that carries the parent's saved state. EMPTY_STATE marks that there is
 * no parent state: the constructor stores it as null, and reading from a parcel turns a null back
 * into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new StateCreator((byte) 1);

    public final Parcelable superState;

    public BaseSavedState(Parcelable parcelable) {
        // A null argument is reported through Errors.report, and then throw null raises
        // NullPointerException, so callers must pass EMPTY_STATE instead of null.
        if (parcelable == null) {
            Errors.report("superState must not be null");
            throw null;
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    /**
     * Leaves superState null, the same result as building from EMPTY_STATE.
     */
    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }
}
