package com.lorretec;

/** The outcome of one call: the body read, or the error that stopped it. */
public class HttpResponse<T> {
    public final T body;
    /**
     * Not final: the failure path sets it after construction and leaves body null.
     */
    public Throwable error;

    public HttpResponse(T body) {
        this.body = body;
    }
}
