// Stands in for androidx's ViewModel under its minified name: d() is onCleared().
package unnamed;

public abstract class bg1 extends androidx.lifecycle.ViewModel {
    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }
}
