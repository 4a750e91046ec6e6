// Stands in for rxhttp's ParameterizedTypeImpl (rxhttp is not served): a generic type built at
// run time from a raw type and its type arguments.
package uf5duf63uf42uf45;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A run-time generic type from a raw type and copied arguments; its owner type is always null.
 */
public class uf51uf63uf55uf53_2 implements ParameterizedType {
    private final Type rawType;
    private final Type[] typeArguments;

    public uf51uf63uf55uf53_2(Type rawType, Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
    }

    public uf51uf63uf55uf53_2(Type rawType, Type typeArgument) {
        this(rawType, new Type[]{typeArgument});
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && rawType.equals(((ParameterizedType) other).getRawType())
                && ((ParameterizedType) other).getOwnerType() == null
                && Arrays.equals(typeArguments, ((ParameterizedType) other).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode();
    }
}
