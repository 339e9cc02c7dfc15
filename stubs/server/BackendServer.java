package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Local replacement of the club's backend: a club's group lessons, martial arts, sections,
 * promotions and admin addresses from stubs/data/backend.json, and an email endpoint that keeps
 * what it received.
 */
public class BackendServer extends StubServer {
    public static final int PORT = 8000;
    public static final String DATA_FILE = "stubs/data/backend.json";

    private final List<JsonObject> receivedEmails = Collections.synchronizedList(new ArrayList<JsonObject>());

    public BackendServer(int port, String dataFile) throws IOException {
        super(port, dataFile);
    }

    @Override
    protected Object answer(String method, String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if ("POST".equals(method) && path.equals("/emails")) {
            JsonObject email = readBody(exchange);
            if (!email.has("recipients") || email.getAsJsonArray("recipients").size() == 0) {
                throw new IllegalArgumentException("no recipients");
            }
            receivedEmails.add(email);
            return new JsonObject();
        }
        JsonObject club = data.getAsJsonObject("clubs").getAsJsonObject(query.get("club_id"));
        String list = path.substring(1);
        if (!"GET".equals(method) || club == null) {
            return null;
        }
        return club.has(list) ? club.get(list) : new JsonArray();
    }

    public List<JsonObject> getReceivedEmails() {
        return receivedEmails;
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(PORT, args.length > 0 ? args[0] : DATA_FILE).start();
        System.out.println("backend replacement on http://127.0.0.1:" + PORT + "/");
    }
}
