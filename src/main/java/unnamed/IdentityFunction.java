package unnamed;

public final class IdentityFunction extends SuspendBody {
   @Override
   public final Object apply(Object result) {
      // Rethrows a failure carried in result; otherwise passes it on unchanged.
      ResultUtils.throwOnFailure(result);
      return result;
   }

   public IdentityFunction(Resumable resumable) {
      super(resumable);
   }
}
