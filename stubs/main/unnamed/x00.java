// Stands in for Compose's ComposerImpl under its minified name: the composer the host creates, its members under their minified names.
package unnamed;

import kotlin.jvm.functions.Function0;

public class x00 extends Composer {
    public boolean S;
    public long T;

    @Override
    protected void sync() {
        S = inserting;
        T = compoundKeyHash;
    }

    public Object K() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        endNode(node);
    }

    public void R(int key, int kind, Object dataKey, Object data) {
        startMovableGroup(key, dataKey);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public Object j(LocalKey key) {
        return consume(key);
    }

    public ProvidedValues l() {
        return getCurrentCompositionLocalScope();
    }

    public void Y() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }
}
