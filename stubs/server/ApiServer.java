/*
 * Stand-in for the app's sound and caller server, which can't be had here.
 * Run: java stubs/server/ApiServer.java [port] [data folder]   (defaults: 8089, stubs/data)
 * GET /v1/<list>?field=value  -> a JSON array built from <data>/<list>.tsv (first line: field names),
 *                                keeping the rows whose fields equal every query parameter;
 *                                a value naming a file under media/ becomes an absolute URL to it.
 * GET /media/<file>           -> that file.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    private final Path data;

    private ApiServer(Path data) {
        this.data = data;
    }

    public static HttpServer start(int port, Path data) throws IOException {
        ApiServer api = new ApiServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                api.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        start(port, data);
        System.out.println("ApiServer on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/v1/")) {
            Path table = data.resolve(path.substring(4) + ".tsv").normalize();
            if (table.startsWith(data) && Files.isRegularFile(table)) {
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                send(exchange, 200, "application/json", json(table, query(exchange), base));
                return;
            }
        } else if (path.startsWith("/media/")) {
            Path file = data.resolve(path.substring(1)).normalize();
            if (file.startsWith(data.resolve("media")) && Files.isRegularFile(file)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
                return;
            }
        }
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private byte[] json(Path table, Map<String, String> filter, String base) throws IOException {
        List<String> lines = Files.readAllLines(table, StandardCharsets.UTF_8);
        String[] fields = lines.get(0).split("\t");
        StringBuilder out = new StringBuilder("[");
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] values = line.split("\t", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < fields.length; i++) row.put(fields[i], i < values.length ? values[i] : "");
            boolean keep = true;
            for (Map.Entry<String, String> f : filter.entrySet()) keep &= f.getValue().equals(row.get(f.getKey()));
            if (!keep) continue;
            if (out.length() > 1) out.append(',');
            out.append('{');
            for (int i = 0; i < fields.length; i++) {
                if (i > 0) out.append(',');
                out.append(quote(fields[i])).append(':').append(value(row.get(fields[i]), base));
            }
            out.append('}');
        }
        return out.append(']').toString().getBytes(StandardCharsets.UTF_8);
    }

    private String value(String v, String base) {
        if (v.matches("-?\\d+")) return v;
        if (v.startsWith("media/") && Files.isRegularFile(data.resolve(v))) return quote(base + v);
        return quote(v);
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
