package net.garrimex.core.net.http.callback;

/**
 * The outcome of a helpdesk request: the response text, or the HTTP code (-1 without a response)
 * and a message.
 */
public interface ReqCallback<T> {
    void onReqSuccess(T result);

    /**
     * code -1 means no response arrived, so msg carries the only detail.
     */
    void onFailure(String reqId, int code, String msg);
}
