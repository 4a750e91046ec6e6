// Stand-in for small library helpers that the project calls under this escaped name in
// androidx.appcompat.app (no such class is served): བཏཕམ puts two layout ids in a tag map, ཧཚའན joins
// two strings, སམཟབ checks a value is not null.
package androidx.appcompat.app;

import java.util.Map;

public final class uf55uf58uf45uf53_2 {
    private uf55uf58uf45uf53_2() {
    }

    public static void བཏཕམ(int firstId, Map<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }

    public static String ཧཚའན(String first, String second) {
        return first + second;
    }

    public static void སམཟབ(Object value, String name, Object expression) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
