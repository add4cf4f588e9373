// Stand-in for the game's best-times server: answers any path; for track_id=N it sends the rows of
// track N from a data file of track;name;score lines, one name;score line each.
// Run: java server.BestTimesServer PORT DATA_FILE
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class BestTimesServer {
    public static HttpServer start(int port, String dataFile) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String track = query == null ? "" : query.replaceAll("(^|.*&)track_id=([^&]*).*", "$2");
            StringBuilder body = new StringBuilder();
            for (String row : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
                if (row.startsWith(track + ";")) {
                    body.append(row.substring(track.length() + 1)).append('\n');
                }
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
