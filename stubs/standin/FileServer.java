// Shared plumbing of the local stand-in servers (StoreServer, GifServer): a small HTTP server on 127.0.0.1 that
// serves the files of a sample folder and lets each server answer its API paths with JSON computed from it, and on
// request also over https with the self-signed certificate for 127.0.0.1 and localhost in standin.p12 (password
// "standin", valid from 2020 to 2129; made with keytool -genkeypair -keyalg EC -startdate 2020/01/01 -validity 40000
// -ext SAN=ip:127.0.0.1,dns:localhost -storetype PKCS12).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public abstract class FileServer {
    protected final File root;
    private HttpServer server;
    private HttpsServer https;
    /** The https listener's port, or 0 when there is none. */
    protected int httpsPort;

    protected FileServer(File root) {
        this.root = root.getAbsoluteFile();
    }

    /** JSON answer for an API path, or null to serve the file at that path under root. */
    protected abstract String json(String path, Map<String, String> query, String host);

    /** Starts listening on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    /** Also serves the same answers over https on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int startHttps(int port) throws IOException, GeneralSecurityException {
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(root.getParentFile(), "standin.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password);
        // The first provider's TLS, which in a Robolectric test is Conscrypt: there the JDK's own ("SunJSSE") fails
        // to set up, as it reads its EC groups through Conscrypt, which rejects binary-field curves, and each
        // connection is reset.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::serve);
        https.start();
        httpsPort = https.getAddress().getPort();
        return httpsPort;
    }

    public void stop() {
        server.stop(0);
        if (https != null) {
            https.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            // Without a Host header the plain http port is used, so URLs built from it point at
            // http even when the request came over https.
            host = "127.0.0.1:" + server.getAddress().getPort();
        }
        String json = json(uri.getPath(), params(uri.getRawQuery()), host);
        byte[] body;
        if (json != null) {
            body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            File file = new File(root, uri.getPath()).getCanonicalFile();
            // Non-files and paths that resolve outside root get a bare 404 with no body.
            if (!file.isFile() || !file.getPath().startsWith(root.getCanonicalPath())) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
            // Any name not ending in .gif is sent as image/jpeg, whatever the file holds.
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".gif") ? "image/gif" : "image/jpeg");
        }
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static Map<String, String> params(String rawQuery) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return map;
    }

    /** The folder's files (or sub-folders), sorted by name. */
    static File[] list(File folder, final boolean folders) {
        File[] files = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory() == folders;
            }
        });
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Runs a server from a main(String[] args) of the form: folder port. */
    static void run(FileServer server, String[] args) throws IOException {
        int port = server.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println(server.getClass().getSimpleName() + " serving " + server.root + " on http://127.0.0.1:" + port + "/");
    }
}
