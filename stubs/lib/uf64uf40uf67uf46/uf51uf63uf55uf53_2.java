// Stands in for rxhttp's GsonUtil (rxhttp is not served): JSON text to an object of a type.
package uf64uf40uf67uf46;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class uf51uf63uf55uf53_2 {
    private static final Gson GSON = new Gson();

    private uf51uf63uf55uf53_2() {
    }

    public static <T> T ཤཏསཙ(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
