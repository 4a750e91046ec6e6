// Stands in for the rxhttp reply parser interface (rxhttp is not served); one method under the
// escaped name the project calls, bridged to the project's own parser interface.
package uf61uf40uf54uf5e;

import java.io.IOException;

import okhttp3.Response;

public interface uf66uf67uf68uf59_2<T> extends app.network2.BodyConverter<T> {
    T ཤཏསཙ(Response response) throws IOException;

    @Override
    default T convert(Response response) throws IOException {
        return ཤཏསཙ(response);
    }
}
