/*
 * Builds a GET URL from a base, a path and query parameters, then fetches it on a new thread with
 * the session in a Session header. The listener gets the whole body as a Response, or an error
 * text, and is called on that thread.
 */
package hello;

import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * A GET to baseUrl + path with the added parameters, sent on its own thread; the session goes in
 * a header.
 */
public final class HttpRequest implements Runnable {
    private String session;
    private String url;
    private char separator = '?';
    private ResponseListener listener = null;

    public HttpRequest(String session, String baseUrl, String path) {
        this.session = session;
        this.url = baseUrl + path;
    }

    public final void addParam(String name, String value) {
        // The first parameter adds "?" and later ones "&", e.g. /scores with track 3 and then time
        // 61000 gives /scores?track=3&time=61000.
        url += separator + name + "=" + value;
        separator = '&';
    }

    public final void send(ResponseListener listener) {
        this.listener = listener;
        new Thread(this).start();
    }

    public final void run() {
        try {
            HttpConnection connection = (HttpConnection) Connector.open(url);
            connection.setRequestProperty("Session", session);
            // Any status other than 200 is reported as "HTTP " plus the code, and the body is not
            // read.
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                listener.onError("HTTP " + connection.getResponseCode());
                return;
            }
            InputStream in = connection.openInputStream();
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer body = new StringBuffer();
            int c;
            while ((c = reader.read()) != -1) {
                body.append((char) c);
            }
            reader.close();
            connection.close();
            listener.onResponse(new Response(this, body.toString()));
        } catch (Exception e) {
            listener.onError(e.toString());
        }
    }
}
