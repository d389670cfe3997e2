// Stands in for Kotlin's internal Result helpers, handing on to kotlin.ResultKt.
package unnamed;

public final class ResultChecks {
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   public static Object createFailure(Throwable exception) {
      return kotlin.ResultKt.createFailure(exception);
   }
}
