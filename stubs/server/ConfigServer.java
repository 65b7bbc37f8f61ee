// Stand-in for the remote config server behind MoreAppActivity.apiUrl (get_common.php), which
// can't be had here: a JDK HttpServer on loopback that answers the POST with the JSON config file
// it is given, read at each request.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static final String PATH = "/mnvjkB/api/get_common.php";

    /**
     * Starts the server on a free loopback port; the caller stops it.
     */
    public static HttpServer start(final Path config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, exchange -> {
            byte[] body = Files.readAllBytes(config);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /**
     * The apiUrl that MoreAppActivity appends "debug=..." to.
     */
    public static String apiUrl(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + PATH + "?app_id=YOUR_APP_ID&";
    }
}
