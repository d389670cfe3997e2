// Stands in for Compose UI's SubcomposeLayoutState: when its node is measured, composes each slot's content in a composition of its own, into the node.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SubcomposeLayoutState implements ChildCollector, RememberObserver {
    LayoutNode node;
    Function2 measure;
    PersistentCompositionLocalMap locals;
    HashMap<Object, Composer> slots = new HashMap<>(), unused;

    /**
     * The reuse policy is ignored: slots that leave are disposed, never kept for reuse as
     * Compose's does.
     */
    public SubcomposeLayoutState(LazyLayoutItemReusePolicy reusePolicy) {
    }

    /** Measures the node: runs the measure lambda in this scope; the slots it did not compose leave. */
    public Object measure(long constraints) {
        unused = slots;
        slots = new HashMap<>();
        node.children = new ArrayList<>();
        Object result = measure.invoke(this, constraints);
        for (Composer sub : unused.values()) {
            sub.dispose();
        }
        return result;
    }

    /** SubcomposeMeasureScope.subcompose: composes content under slotId (again only when it changed); its nodes join the node's children. */
    @Override
    public List collectChildren(Function2 content, Object slotId) {
        Composer sub = unused.remove(slotId);
        if (sub == null) {
            sub = new Composer();
        }
        if (sub.content != content) {
            sub.locals.putAll(locals);
            sub.setContent((View) locals.get(LocalView.current), content);
        }
        slots.put(slotId, sub);
        for (LayoutNode n : sub.root.children) {
            n.parent = node;
        }
        node.children.addAll(sub.root.children);
        return sub.root.children;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        for (Composer sub : slots.values()) {
            sub.dispose();
        }
    }
}
