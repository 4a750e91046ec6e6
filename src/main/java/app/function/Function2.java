package app.function;

/**
 * A two-argument action object that Kotlin sees as (Any?, Any?) -> Any?.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
