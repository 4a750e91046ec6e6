// Stand-in for a library-side cache that the project keeps in kotlin.jvm.internal (written in Java: Kotlin
// can't declare kotlin.*): the DisplayMetrics fields found on Resources, filled by its caller.
package kotlin.jvm.internal;

import java.lang.reflect.Field;
import java.util.List;

public final class DisplayMetricsFieldCache {
    public static List<Field> fields;

    private DisplayMetricsFieldCache() {
    }
}
