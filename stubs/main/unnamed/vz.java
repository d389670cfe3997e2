// Stands in for Kotlin's Function1 under its minified name.
package unnamed;

public interface vz extends kotlin.jvm.functions.Function1<Object, Object> {
}
