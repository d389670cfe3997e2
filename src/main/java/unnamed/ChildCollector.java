package unnamed;

import java.util.List;

public interface ChildCollector extends Element {
   /**
    * Gathers children under key using updater.
    */
   List collectChildren(zz updater, Object key);
}
