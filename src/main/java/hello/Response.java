package hello;

public final class Response {
    public String body;

    public Response(String body) {
        this.body = body;
    }
}
