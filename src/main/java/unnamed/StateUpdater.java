/*
 * Two-argument function that stores its constructor arguments. When invoked, it casts the first
 * argument to ComposerHandle, sets bit 0 of the stored changed value, passes the result through
 * ChangedFlags.update, and calls StateScreens.show with the stored values, the handle and those
 * flags. It returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
   public final RootNode root;
   public final boolean minimize;
   public final boolean animationProgress;
   public final ComposeEnv composeEnv;
   public final OpsListener opsListener;
   public final InvalidationTracker snapshotInvalidationTracker;
   public final int changed;

   public StateUpdater(RootNode root, boolean minimize, boolean animationProgress, ComposeEnv composeEnv, OpsListener opsListener, InvalidationTracker snapshotInvalidationTracker, int changed) {
      this.root = root;
      this.minimize = minimize;
      this.animationProgress = animationProgress;
      this.composeEnv = composeEnv;
      this.opsListener = opsListener;
      this.snapshotInvalidationTracker = snapshotInvalidationTracker;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object update, Object changed) {
      ComposerHandle updateFunc = (ComposerHandle) update;
      // this.changed is the stored field, not the second invoke parameter, which has the same
      // name.
      int flags = ChangedFlags.update(this.changed | 1);
      StateScreens.show(root, minimize, animationProgress, this.composeEnv, opsListener, snapshotInvalidationTracker, updateFunc, flags);
      return kotlin.Unit.INSTANCE;
   }
}
