package app.network2;

import http.LoginViewModel;

import responses.ResponseWrapper;

public final class ResponseParser<T> implements BodyConverter {
    public final app.net.intercept.ResponseParser converter;

    public ResponseParser(app.net.intercept.ResponseParser converter) {
        this.converter = converter;
    }

    @Override
    public final Object convert(LoginViewModel chain) throws errors.ConvertException, errors.ReadException {
        LoginViewModel rawResponse = chain;
        LoginViewModel.Builder responseBuilder = rawResponse.newBuilder();
        // The wrapped response keeps only the body's type and length, not its content.
        responseBuilder.body = new responses.NoContentBody(rawResponse.response.contentType(), rawResponse.response.contentLength());
        // Callers only get this stripped response, so the live body is read or closed here and
        // never handed out.
        LoginViewModel response = responseBuilder.build();

        Object responseWrapper;

        int responseCode = response.code;
        // HTTP 204 and 205 carry no body, so conversion is skipped for them.
        boolean noContent = responseCode == 204 || responseCode == 205;
        if (response.isSuccessful()) {
            if (!noContent) {
                // Conversion reads the raw response, because the stripped one has no content.
                Object bodyObj = converter.convert(rawResponse);
                if (response.isSuccessful()) {
                    responseWrapper = new ResponseWrapper(response, 0, bodyObj);
                } else {
                    throw new IllegalArgumentException("rawResponse must be successful response");
                }
            } else {
                // No converter will consume this body, so it is closed here.
                rawResponse.response.close();
                if (response.isSuccessful()) {
                    responseWrapper = new ResponseWrapper(response, 0, null);
                } else {
                    throw new IllegalArgumentException("rawResponse must be successful response");
                }
            }
        } else {
            // The finally block closes the raw body even if buffering or the check throws.
            try {
                util.BodyUtils.buffer(rawResponse.response);
                if (response.isSuccessful()) {
                    throw new IllegalArgumentException("rawResponse should not be successful response");
                }
                responseWrapper = new ResponseWrapper(response, 0, null);
            } finally {
                rawResponse.response.close();
            }
        }
        return responseWrapper;
    }
}
