/*
 * Coroutine step that rethrows a failed result and otherwise returns the result unchanged, handing
 * the given continuation to ContinuationImpl.
 */
package unnamed;

public final class IdentityFunction extends ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      return result;
   }

   public IdentityFunction(kotlin.coroutines.Continuation resumable) {
      super(resumable);
   }
}
