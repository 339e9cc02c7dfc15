package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Local replacement of the VK API methods the news screen calls: wall.get pages a domain's posts
 * by offset and count, video.get answers the player of the video named "ownerId_videoId_key".
 * Data from stubs/data/vk.json.
 */
public class VkApiServer extends StubServer {
    public static final int PORT = 8001;
    public static final String DATA_FILE = "stubs/data/vk.json";

    public VkApiServer(int port, String dataFile) throws IOException {
        super(port, dataFile);
    }

    @Override
    protected Object answer(String method, String path, Map<String, String> query, HttpExchange exchange) {
        // Unlike VK's wall.get, this checks no access token and reads only domain, so owner_id
        // alone gets error 100 here.
        if (path.equals("/method/wall.get")) {
            JsonArray posts = data.getAsJsonObject("walls").getAsJsonArray(query.get("domain"));
            if (posts == null) {
                return error(100, "One of the parameters specified was missing or invalid: domain");
            }
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            int count = Integer.parseInt(query.getOrDefault("count", "20"));
            JsonArray items = new JsonArray();
            for (int i = offset; i < Math.min(posts.size(), offset + count); i++) {
                items.add(posts.get(i));
            }
            return response(posts.size(), items);
        }
        if (path.equals("/method/video.get")) {
            // VK's video.get takes a comma-separated list; here a single id is matched, and any
            // part after the second underscore is ignored.
            String[] video = query.getOrDefault("videos", "").split("_");
            JsonElement found = video.length < 2 ? null : data.getAsJsonObject("videos").get(video[0] + "_" + video[1]);
            JsonArray items = new JsonArray();
            if (found != null) {
                items.add(found);
            }
            return response(items.size(), items);
        }
        return null;
    }

    private static JsonObject response(int count, JsonArray items) {
        JsonObject response = new JsonObject();
        response.addProperty("count", count);
        response.add("items", items);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_msg", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    public static void main(String[] args) throws IOException {
        new VkApiServer(PORT, args.length > 0 ? args[0] : DATA_FILE).start();
        System.out.println("VK API replacement on http://127.0.0.1:" + PORT + "/method/");
    }
}
