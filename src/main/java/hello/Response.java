/*
 * Pairs an HTTP reply body with the request it answers.
 */
package hello;

public final class Response {
    public HttpRequest request;
    public String body;

    public Response(HttpRequest request, String body) {
        this.request = request;
        this.body = body;
    }
}
