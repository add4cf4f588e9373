/*
 * Receives a request's outcome: the reply, or an error message.
 */
package hello;

public interface ResponseListener {
    void onResponse(Response response);

    void onError(String message);
}
