/*
 * Snapshot-aware mutable int that can also be written to a parcel. Values live in a chain of
 * IntStateRecord objects. Reads go through Snapshots.readable, while writes obtain a writable
 * record under Snapshots.lock and then notify; mergeRecords settles concurrent writes. Only the
 * current int is parcelled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateRecordBase implements Parcelable, Success, StateHolder, MutableStateHolder {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new IntStateCreator((byte) 14);

    /**
     * Head of the record chain, replaced through assignRecord.
     */
    public IntStateRecord record;

    public ParcelableMutableIntState(int value) {
        Snapshot snapshot = Snapshots.current();
        IntStateRecord intStateRecord = new IntStateRecord(value, snapshot.id());
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // after the first.
        if (!(snapshot instanceof GlobalSnapshot)) {
            intStateRecord.next = new IntStateRecord(value, 1L);
        }
        this.record = intStateRecord;
    }

    @Override
    public final TimedNode getFirstStateRecord() {
        return this.record;
    }

    @Override
    public final TimedNode mergeRecords(TimedNode previous, TimedNode current, TimedNode applied) {
        // Concurrent writes merge only when both wrote the same value: 5 and 5 keep current, while
        // 5 and 6 return null.
        if (((IntStateRecord) current).value == ((IntStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void assignRecord(TimedNode timedNode) {
        this.record = (IntStateRecord) timedNode;
    }

    @Override
    public final Ref getPolicy() {
        return StructuralPolicies.INSTANCE;
    }

    public final int getIntValue() {
        return ((IntStateRecord) Snapshots.readable(this.record, this)).value;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final void setIntValue(int value) {
        IntStateRecord intStateRecord = (IntStateRecord) Snapshots.currentRecord(this.record);
        // An equal value returns early, so setting the current value again neither writes nor
        // notifies.
        if (intStateRecord.value != value) {
            IntStateRecord head = this.record;
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                ((IntStateRecord) Snapshots.writableRecord(head, this, snapshot, intStateRecord)).value = value;
            }
            // The write notification runs after the lock is released.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        return StringConcat.ofInts(((IntStateRecord) Snapshots.currentRecord(this.record)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the value visible to the current snapshot is written, not the record chain.
        parcel.writeInt(getIntValue());
    }
}
