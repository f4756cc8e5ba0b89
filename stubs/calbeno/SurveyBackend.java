// Stand-in for the survey SDK's remote services (com.calbeno.xm.sdk), for trying the SDK against a
// local server: it serves a configuration, accepts event batches and contact invites, and reports
// digital surveys as enabled. Run: java stubs/calbeno/SurveyBackend.java [port] (default 8089), then
// start the SDK with Core.startWithConfigurationUrl(app, "http://<host>:8089/config"), give measures a
// URL on this server for contact invites, and point the
// Environment items CALBENO_EVENT_LOGGING_URL and CALBENO_SDK_DIGITAL_SERVICE_URL_BASE at this server.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SurveyBackend {
    static final String CONFIG = "{\"customerId\":\"local\",\"notificationType\":\"IN_SESSION\",\"invite\":{},\"survey\":{},"
            + "\"surveyManagement\":{\"surveys\":[{\"name\":\"local\",\"url\":\"http://localhost/survey/LOCAL1\",\"pageViews\":1}]}}";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/config", exchange -> answer(exchange, 200, CONFIG));
        server.createContext("/ingest", exchange -> answer(exchange, 200, "{}"));
        server.createContext("/contact", exchange -> answer(exchange, 201, "{}"));
        server.createContext("/digital", exchange -> answer(exchange, 200, "{\"enabled\":true}"));
        server.start();
        System.out.println("survey services on port " + port);
    }

    static void answer(HttpExchange exchange, int status, String body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
