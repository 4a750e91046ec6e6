// Stands in for rxhttp's IConverter with a Gson converter (rxhttp is not served). The request
// layer (app.net.http.HttpRequestBuilder) tags every request with INSTANCE. The body arrives as
// ResponseDecodeInterceptor left it; decrypt asks for no further step here, as no cipher exists.
package uf5fuf5auf61uf64;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

public class uf64uf4fuf66uf59_2 {
    public static final uf64uf4fuf66uf59_2 INSTANCE = new uf64uf4fuf66uf59_2();

    private final Gson gson = new Gson();

    public Object སཧཨཙ(ResponseBody body, Type type, boolean decrypt) throws IOException {
        try {
            return gson.fromJson(body.string(), type);
        } catch (JsonParseException e) {
            throw new IOException(e);
        } finally {
            body.close();
        }
    }
}
