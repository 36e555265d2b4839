/*
 * okhttp calls onResponse or onFailure. onResponse turns a failed status, or an exception thrown
 * by readBody, into an IOException and sends it through onFailure. handleError therefore gets
 * every failure with body null and error set, and parseResponse gets only bodies that were read.
 */
package com.lorretec;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * An okhttp callback that reads a successful response's body and hands it, or the failure (an
 * unsuccessful status included), to a subclass.
 */
public abstract class ResponseCallback implements Callback {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    protected abstract String readBody(Response response) throws IOException;

    protected abstract void parseResponse(HttpResponse<String> response);

    protected abstract void handleError(HttpResponse<String> response);

    @Override
    public void onResponse(Call call, Response response) {
        String body;
        try {
            // isSuccessful covers codes 200 to 299. For example, a 404 becomes IOException("HTTP
            // 404") and readBody is never called.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            body = readBody(response);
        } catch (Exception e) {
            // Exceptions that are not IOExceptions are wrapped, with the original as the cause, so
            // they fit onFailure's parameter.
            onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        } finally {
            // Closes the response on both paths before parseResponse runs, so readBody must have
            // read everything it needs.
            response.close();
        }
        // This call sits outside the try, so an exception in parseResponse leaves onResponse and
        // does not reach handleError.
        parseResponse(new HttpResponse<>(body));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpResponse<String> response = new HttpResponse<>(null);
        response.error = e;
        handleError(response);
    }
}
