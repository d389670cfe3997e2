// Stands in for Kotlin's Function2 under its minified name.
package unnamed;

public interface zz extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
