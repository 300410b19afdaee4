/*
 * Operation whose kind byte picks one of four actions, each reading one int and one or two objects
 * from an OperationArgs frame. Kind 0 gets a node from a Callback, records it at the anchor's
 * index, inserts it top-down and descends into it; kind 1 climbs back up and inserts the recorded
 * node bottom-up. Kind 2 swaps a value into a slot of the anchored group, kind 3 (and any other
 * kind) into the current group.
 */
package unnamed;

public final class StackOperation extends BaseOperation {
    /**
     * The int and object counts given here match what each kind reads in execute, e.g. kind 0
     * reads int 0 and objects 0 and 1.
     */
    public static final StackOperation STORE_FIELD = new StackOperation(1, 2, (byte)0);
    public static final StackOperation LOAD_FIELD = new StackOperation(1, 1, (byte)1);
    public static final StackOperation STORE_ELEMENT = new StackOperation(1, 2, (byte)2);
    public static final StackOperation LOAD_ELEMENT = new StackOperation(1, 1, (byte)3);

    public final byte kind;

    public StackOperation(final int intCount, final int objectCount, final byte kind) {
        super(intCount, objectCount);
        this.kind = kind;
    }

    @Override
    public final void execute(final OperationArgs frame, final NodeApplier writer, final SlotTableWriter context, final RememberTracker processor,
        final ExecutionContext ruleBook) {
        switch(kind) {
            case 0 -> {
                final Object value = ((Callback)frame.getObject(0)).get();
                final SlotAnchor declaredClass = (SlotAnchor)frame.getObject(1);
                final int slot = frame.getInt(0);
                context.setNode(context.anchorIndex(declaredClass), value);
                writer.insertTopDown(slot, value);
                writer.down(value);
            }
            case 1 -> {
                final SlotAnchor declaredClass = (SlotAnchor)frame.getObject(0);
                final int slot = frame.getInt(0);
                // Climbs before inserting, the reverse of kind 0, which inserts and then calls
                // down.
                writer.up();
                writer.insertBottomUp(slot, context.nodeAt(context.anchorIndex(declaredClass)));
            }
            case 2 -> {
                final Object value = frame.getObject(0);
                final SlotAnchor declaredClass = (SlotAnchor)frame.getObject(1);
                final int slot = frame.getInt(0);
                // A stored ObserverHolder leaves processor.abandonSet and joins rememberList
                // before the swap.
                if(value instanceof final ObserverHolder ref) {
                    ((HolderSet)processor.abandonSet).remove(ref);
                    ((HolderList)processor.rememberList).add(ref);
                }
                // swapSlot hands back the old occupant: an ObserverHolder goes only to forget even
                // if it is also Releasable, another Releasable is released, anything else is
                // dropped.
                final Object next = context.swapSlot(value, context.anchorIndex(declaredClass), slot);
                if(next instanceof ObserverHolder) processor.forget((ObserverHolder)next);
                else if(next instanceof final Releasable pending) pending.release();
            }
            default -> {
                final Object value = frame.getObject(0);
                final int slot = frame.getInt(0);
                if(value instanceof final ObserverHolder ref) {
                    ((HolderSet)processor.abandonSet).remove(ref);
                    ((HolderList)processor.rememberList).add(ref);
                }
                final Object next = context.swapSlot(value, context.currentGroup, slot);
                if(next instanceof ObserverHolder) processor.forget((ObserverHolder)next);
                else if(next instanceof final Releasable pending) pending.release();
            }
        }
    }

    @Override
    public SlotAnchor anchor(final OperationArgs frame) {
        // Only kinds 0 and 1 report their anchor argument; kinds 2 and 3 defer to BaseOperation.
        return switch(kind) {
            case 0 -> (SlotAnchor)frame.getObject(1);
            case 1 -> (SlotAnchor)frame.getObject(0);
            default -> super.anchor(frame);
        };
    }
}
