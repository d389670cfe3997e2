// Stands in for androidx LifecycleOwner; the stand-in's lifecycle is started while the composition runs.
package unnamed;

public class LifecycleOwner {
    public Object getLifecycle() {
        return this;
    }
}
