// Stands in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0).
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
}
