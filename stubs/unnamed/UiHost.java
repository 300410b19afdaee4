// Stand-in for Jetpack Compose's Composer (renamed; Composer extends it): runs every body, keeps remembered values by group and position, and emits plain Android views.
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class UiHost {
    public boolean inserting;
    public long compositeKeyHash;
    public EffectScopeContext parentContext;
    public long currentKey;
    public long compoundKeyHash;
    public ApplyContext applyContext;
    public long compoundKey;
    final ComposeHost host;
    final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    final HashMap<String, View> views = new HashMap<>();
    final HashMap<String, Dialog> dialogs = new HashMap<>();
    final HashSet<String> seen = new HashSet<>();
    Frame top;
    /** The frame whose last slot read is waiting for its write (updateRememberedValue writes there); null when none. */
    Frame pendingWrite;

    /** One open group: its slot list, its child counters and the view container its children go into. */
    static final class Frame {
        final Frame parent;
        final String path;
        final ArrayList<Object> slotList;
        final HashMap<String, Integer> occurrences = new HashMap<>();
        int slot;
        /** Instance checks keep their own slots, so a check that a short-circuit skips shifts no remembered value. */
        ArrayList<Object> instances;
        int instanceSlot;
        ViewGroup container;
        ArrayList<View> children;
        boolean node;

        Frame(Frame parent, String path, ArrayList<Object> slotList) {
            this.parent = parent;
            this.path = path;
            this.slotList = slotList;
            if (parent != null) {
                container = parent.container;
                children = parent.children;
            }
        }
    }

    UiHost(ComposeHost host) {
        this.host = host;
    }

    /** One pass: runs the root block into the root layout, then drops what the pass no longer emitted. */
    final void compose(LinearLayout root, Object block) {
        seen.clear();
        top = new Frame(null, "", slotList(""));
        top.container = root;
        top.children = new ArrayList<>();
        Ui.run(this, block);
        sync(root, top.children);
        views.keySet().retainAll(seen);
        // An effect whose group the pass no longer opened leaves the composition: it is cancelled.
        for (Map.Entry<String, ArrayList<Object>> e : slots.entrySet()) {
            if (!seen.contains(e.getKey())) {
                for (Object slot : e.getValue()) {
                    if (slot instanceof EffectHandle) {
                        ((EffectHandle) slot).cancel();
                    }
                }
            }
        }
        slots.keySet().retainAll(seen);
        for (Iterator<Map.Entry<String, Dialog>> it = dialogs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Dialog> e = it.next();
            if (!seen.contains(e.getKey())) {
                e.getValue().setOnDismissListener(null);
                e.getValue().dismiss();
                it.remove();
            } else if (!e.getValue().isShowing() && !host.activity.isFinishing()) {
                e.getValue().show();
            }
        }
    }

    final ArrayList<Object> slotList(String path) {
        seen.add(path);
        ArrayList<Object> list = slots.get(path);
        if (list == null) {
            list = new ArrayList<>();
            slots.put(path, list);
        }
        return list;
    }

    final String childPath(Object key) {
        String k = String.valueOf(key);
        Integer n = top.occurrences.get(k);
        n = n == null ? 0 : n + 1;
        top.occurrences.put(k, n);
        return top.path + "/" + k + "#" + n;
    }

    final Frame open(Object key) {
        String path = childPath(key);
        top = new Frame(top, path, slotList(path));
        return top;
    }

    /** Puts the view at the current position in the current container. */
    final void place(String path, View view) {
        seen.add(path);
        views.put(path, view);
        if (top.children != null) {
            top.children.add(view);
        }
    }

    /** Places the view at the next position under the key and opens it as the container of what follows. */
    final LinearLayout openContainer(Object key, int orientation) {
        String path = childPath(key);
        View old = views.get(path);
        LinearLayout group = old instanceof LinearLayout ? (LinearLayout) old : new LinearLayout(host.activity);
        group.setOrientation(orientation);
        place(path, group);
        top = new Frame(top, path, slotList(path));
        becomeContainer(group);
        return group;
    }

    /** Makes the current frame a container for its children. */
    final void becomeContainer(ViewGroup group) {
        top.container = group;
        top.children = new ArrayList<>();
        top.node = true;
    }

    /** Brings the group's child views in line with the list without detaching the ones in place. */
    static void sync(ViewGroup group, ArrayList<View> wanted) {
        for (int i = 0; i < wanted.size(); i++) {
            View v = wanted.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == v) {
                continue;
            }
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            group.addView(v, Math.min(i, group.getChildCount()));
        }
        while (group.getChildCount() > wanted.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    // Groups.
    public void startRestartGroup(int key) {
        open(key);
    }

    public void beginRestartGroup(int key) {
        open(key);
    }

    public void beginReplaceGroup(int key) {
        open(key);
    }

    public void beginDefaults() {
    }

    public void endDefaults() {
    }

    public boolean defaultsInvalid() {
        return false;
    }

    public void startReplaceableGroup(int key) {
        open(key);
    }

    public void startGroup(int key) {
        open(key);
    }

    public void startInlineGroup(int key, int kind, Object a, Object b) {
        open(key);
    }

    public ScopeUpdate endRestartGroup() {
        endGroup(false);
        return null;
    }

    public void endGroup(boolean node) {
        Frame f = top;
        if (f.node && f.container != null) {
            sync(f.container, f.children);
        }
        top = f.parent;
    }

    public void endReplaceableGroup() {
        endGroup(false);
    }

    public void endReplaceableGroup(boolean node) {
        endGroup(node);
    }

    public void endNode(boolean node) {
        endGroup(node);
    }

    // Nodes.
    public void startReusableNode() {
        Frame f = open("node");
        inserting = !views.containsKey(f.path);
    }

    public void createNode(Object factory) {
        LinearLayout layout = new LinearLayout(host.activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        useNode(layout);
    }

    public void beginNode() {
        startReusableNode();
    }

    public void reuseNode() {
        useNode();
    }

    public void useNode() {
        useNode((ViewGroup) views.get(top.path));
    }

    private void useNode(ViewGroup group) {
        Frame f = top;
        top = f.parent;
        place(f.path, group);
        top = f;
        becomeContainer(group);
    }

    /** Applies a node property setter to the current node. */
    public void apply(Object setter, Object value) {
        if (setter instanceof KeySetter && top.container != null) {
            ((KeySetter) setter).applyTo(top.container, value);
        }
    }

    // Skip checks: every body runs.
    public boolean shouldExecute(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldRender(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldRun(int changed, boolean dirty) {
        return true;
    }

    public boolean shouldSkip(int changed, boolean dirty) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void skipGroup() {
    }

    public void skipRest() {
    }

    public void skip() {
    }

    // Slots.
    public Object rememberedValue() {
        Frame f = top;
        Object v = f.slot < f.slotList.size() ? f.slotList.get(f.slot) : EmptySlot.EMPTY;
        f.slot++;
        pendingWrite = f;
        return v;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top;
        int at = pendingWrite == f ? f.slot - 1 : f.slot++;
        pendingWrite = null;
        while (f.slotList.size() <= at) {
            f.slotList.add(EmptySlot.EMPTY);
        }
        Object old = f.slotList.set(at, value);
        if (old instanceof EffectHandle && old != value) {
            ((EffectHandle) old).cancel();
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EmptySlot.EMPTY && Objects.equals(old, value)) {
            pendingWrite = null;
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public void recordSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean changedState(Object value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Frame f = top;
        if (f.instances == null) {
            f.instances = slotList(f.path + "#instances");
        }
        int at = f.instanceSlot++;
        while (f.instances.size() <= at) {
            f.instances.add(EmptySlot.EMPTY);
        }
        return f.instances.set(at, value) != value;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // Locals.
    public Object consume(Object key) {
        return key instanceof Tag2 ? ((Tag2) key).read(this) : null;
    }

    public Context2 currentLocals() {
        return currentCompositionLocalMap();
    }

    public Context2 currentCompositionLocalMap() {
        return Context2.INSTANCE;
    }

    public LocalValues localMap() {
        return null;
    }

    public LocalMap currentLocalMap() {
        return null;
    }

    // Short names used by other renamed files.
    public Object K() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changedInstance(value);
    }
}

/** The restart scope handed back by endRestartGroup (always null here: the stand-in recomposes from the root). */
class ScopeUpdate extends RestartScope {
}

/** A resolved CompositionLocal map; the stand-in reads locals through their keys. */
final class Context2 {
    static final Context2 INSTANCE = new Context2();
}

class Composer extends UiHost {
    public ComposerState state;
    public Registration registration;
    public int[] groups;
    public ScopeList scopes;

    Composer(ComposeHost host) {
        super(host);
    }

    public void drainChanges(Object a, Object b) {
    }
}
