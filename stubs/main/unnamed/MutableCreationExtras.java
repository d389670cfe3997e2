// Stands in for lifecycle-viewmodel's MutableCreationExtras: values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MutableCreationExtras {
    public final Map store = new HashMap();
}
