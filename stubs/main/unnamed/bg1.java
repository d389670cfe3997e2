// Stands in for androidx's ViewModel under its minified name.
package unnamed;

public abstract class bg1 extends androidx.lifecycle.ViewModel {
}
