// Stands in for androidx's viewModelScope accessor under its minified name (merged class).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class bd1 {
    public static CoroutineScope u(ViewModel vm) {
        return ViewModelKt.getViewModelScope(vm);
    }
}
