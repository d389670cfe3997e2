// Stands in for Compose's ComposerImpl and its host: a slot table kept per group, composition locals, the node tree, and a host that composes again from the root when state changes.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The marker of a slot that holds nothing yet (Composer.Companion's Empty). */
    public static final EmptyMarker Empty = new EmptyMarker();

    /** A group: its slots (remembered and compared values) and child groups in call order, and its node if it emits one. */
    static final class Group {
        final int key;
        final Object dataKey;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        LayoutNode node;
        RecomposeScopeImpl scope;
        // While open: the enclosing group, last pass's children not yet matched, the slot cursor, the caller's key hash.
        Group up;
        ArrayList<Group> old;
        int slot;
        long hash;
        boolean fresh, skip;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final ArrayList<Composer> live = new ArrayList<>();
    static boolean posted;

    /** The root of the composed node tree. */
    public final LayoutNode root = new LayoutNode();
    public boolean inserting;
    public long compoundKeyHash;
    PersistentCompositionLocalMap locals = new PersistentCompositionLocalMap();
    Object content;
    final Group top = new Group(0, null);
    Group current;
    final ArrayList<RememberObserver> remembered = new ArrayList<>(), forgotten = new ArrayList<>();

    /** Hosts content (a composable lambda of the composer and flags) in view and composes it. */
    public void setContent(View view, Object content) {
        locals.put(LocalView.current, view);
        this.content = content;
        if (!live.contains(this)) {
            live.add(this);
        }
        compose();
    }

    /** Composes the content again from its root, then runs what left and what entered (effects). */
    public void compose() {
        top.node = root;
        current = null;
        compoundKeyHash = 0;
        enter(top);
        ((Function2) content).invoke(this, 0);
        end(true);
        dispatch();
    }

    /** Ends the hosting: everything composed leaves. */
    public void dispose() {
        live.remove(this);
        drop(top);
        top.slots.clear();
        top.kids.clear();
        root.children.clear();
        dispatch();
        if (live.isEmpty()) {
            // a recompose still queued may never run (a looper reset), so the next one posts anew
            posted = false;
        }
    }

    /** State holders call this when written: every live composition composes again from its root, once, on the main Looper. */
    public static synchronized void requestRecompose() {
        if (posted || live.isEmpty()) {
            return;
        }
        posted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (Composer.class) {
                posted = false;
            }
            for (Composer c : new ArrayList<>(live)) {
                // one composed earlier in this pass may have disposed another
                if (live.contains(c)) {
                    c.compose();
                }
            }
        });
    }

    private void enter(Group g) {
        g.up = current;
        g.old = g.kids;
        g.kids = new ArrayList<>();
        g.slot = 0;
        g.skip = false;
        g.hash = compoundKeyHash;
        current = g;
    }

    // A child matches the first group of the last pass, not yet matched, with the same key and data key.
    private void start(int key, Object dataKey) {
        Group p = current, g = null;
        for (Iterator<Group> it = p.old.iterator(); g == null && it.hasNext(); ) {
            Group o = it.next();
            if (o.key == key && Objects.equals(o.dataKey, dataKey)) {
                g = o;
                it.remove();
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            g.fresh = true;
        } else {
            g.fresh = false;
        }
        p.kids.add(g);
        enter(g);
        inserting = g.fresh;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
    }

    /** Ends the current group (of any kind); true when it is a node group, whose node then takes its children. */
    public void end(boolean node) {
        Group g = current;
        if (g.skip) {
            g.kids.addAll(g.old);
        } else {
            for (int i = g.slots.size(); i > g.slot; ) {
                forget(g.slots.remove(--i));
            }
            for (Group o : g.old) {
                drop(o);
            }
        }
        g.old = null;
        if (node) {
            g.node.children = nodes(g.kids, g.node, new ArrayList<>());
        }
        current = g.up;
        compoundKeyHash = g.hash;
        inserting = current != null && current.fresh;
    }

    private static ArrayList<LayoutNode> nodes(ArrayList<Group> kids, LayoutNode parent, ArrayList<LayoutNode> out) {
        for (Group k : kids) {
            if (k.node != null) {
                k.node.parent = parent;
                out.add(k.node);
            } else {
                nodes(k.kids, parent, out);
            }
        }
        return out;
    }

    private void drop(Group g) {
        for (int i = g.kids.size(); i-- > 0; ) {
            drop(g.kids.get(i));
        }
        for (int i = g.slots.size(); i-- > 0; ) {
            forget(g.slots.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
        }
    }

    private void dispatch() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten), come = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : come) {
            o.onRemembered();
        }
    }

    public void startRestartGroup(int key) {
        start(key, null);
    }

    public RecomposeScopeImpl endRestartGroup() {
        Group g = current;
        end(false);
        // Every restart group gets a scope, while Compose gives null for a group that read no
        // state.
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl();
        }
        return g.scope;
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startDefaults() {
        start(-127, null);
    }

    public void endDefaults() {
        end(false);
    }

    // The stand-in never skips a group it reaches (it does not track which state a group reads), so defaults are always computed.
    public boolean getDefaultsInvalid() {
        return true;
    }

    /**
     * This always gives true, so no body is skipped. Compose's gives false when the parameters are
     * unchanged and skipping is allowed.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group, slots and children, as the last pass left it. */
    public void skipToGroupEnd() {
        current.slot = current.slots.size();
        current.skip = true;
    }

    /** The next slot of the current group: what the last pass stored there, or Empty. */
    public Object rememberedValue() {
        Group g = current;
        if (g.slot == g.slots.size()) {
            g.slots.add(Composer.Empty);
        }
        return g.slots.get(g.slot++);
    }

    /** Stores value in the slot just read; a RememberObserver it replaces leaves, a new one enters. */
    public void updateRememberedValue(Object value) {
        Object old = current.slots.set(current.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    private boolean update(Object value, boolean same) {
        if (!same) {
            current.slots.set(current.slot - 1, value);
        }
        return !same;
    }

    public boolean changed(Object value) {
        return update(value, Objects.equals(rememberedValue(), value));
    }

    public boolean changedInstance(Object value) {
        return update(value, rememberedValue() == value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public Object consume(ProvidableCompositionLocal key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue;
    }

    public PersistentCompositionLocalMap getCurrentCompositionLocalScope() {
        return locals;
    }

    public void startReusableNode() {
        start(125, null);
    }

    public void createNode(Function0 factory) {
        current.node = (LayoutNode) factory.invoke();
    }

    // The group keeps the node it made on the pass that inserted it.
    public void useNode() {
    }
}
