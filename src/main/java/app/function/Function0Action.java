package app.function;

import kotlin.jvm.functions.Function0;

/**
 * A zero-argument action object that Kotlin sees as () -> Any?.
 */
public interface Function0Action extends Function0<Object> {
}
