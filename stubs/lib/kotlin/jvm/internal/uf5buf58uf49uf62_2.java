// Stand-in for library helpers that the project calls under this escaped name (written in Java: Kotlin
// can't declare kotlin.*): ནཨཟཧ gives the raw class of a type, ཟནཝཤ turns dp into whole pixels.
package kotlin.jvm.internal;

import android.content.Context;
import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class uf5buf58uf49uf62_2 {
    private uf5buf58uf49uf62_2() {
    }

    public static Type ནཨཟཧ(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static int ཟནཝཤ(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
