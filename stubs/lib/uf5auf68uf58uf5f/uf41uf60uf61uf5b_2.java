// Stands in for rxhttp's ParseException (rxhttp is not served): a reply whose envelope code is
// not a success code.
package uf5auf68uf58uf5f;

import java.io.IOException;

import okhttp3.Response;

public class uf41uf60uf61uf5b_2 extends IOException {
    private final String errorCode;
    private final transient Response response;

    public uf41uf60uf61uf5b_2(String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
        this.response = response;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Response getResponse() {
        return response;
    }
}
