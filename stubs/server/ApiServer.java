package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's API server (the real one can't be had): per user it keeps a wallet and
 * the plays left of each game, and answers the config, status (action 4) and play (action 8) calls.
 */
public class ApiServer {
    public static final int DAILY_PLAYS = 5;
    static final String[] POINTS = {"5", "10", "15", "20", "25", "30", "40", "50"};

    private final Map<String, Integer> balances = new HashMap<>(), plays = new HashMap<>();
    private final Random random = new Random();

    public static HttpServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            JsonObject reply = exchange.getRequestURI().getPath().equals("/config") ? api.config()
                    : api.action(new Gson().fromJson(URLDecoder.decode(form.substring(form.indexOf('=') + 1), UTF_8), JsonObject.class));
            byte[] bytes = reply.toString().getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    JsonObject config() {
        JsonObject wheel = new JsonObject(), config = new JsonObject();
        for (int i = 0; i < POINTS.length; i++) {
            wheel.addProperty("label" + (i + 1), POINTS[i]);
            wheel.addProperty("color" + (i + 1), String.format("#%06X", Color.HSBtoRGB(i / 8f, .3f, 1) & 0xFFFFFF));
        }
        config.add("spinWheel", wheel);
        return config;
    }

    synchronized JsonObject action(JsonObject request) {
        String user = request.get("user_id").getAsString(), game = user + "/" + request.get("game").getAsString();
        int left = plays.getOrDefault(game, DAILY_PLAYS);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 201);
        if (request.get("action").getAsInt() == 8 && left == 0) {
            reply.addProperty("code", 400);
            reply.addProperty("message", "No plays left for today");
        } else if (request.get("action").getAsInt() == 8) {
            int prize = Integer.parseInt(POINTS[random.nextInt(POINTS.length)]);
            plays.put(game, --left);
            reply.addProperty("balance", "" + balances.merge(user, prize, Integer::sum));
            reply.addProperty("message", "You won " + prize + " points");
        }
        reply.addProperty("remaining", left);
        return reply;
    }
}
