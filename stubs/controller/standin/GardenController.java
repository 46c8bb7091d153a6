package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the garden controller, a device that can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the set-up wizard from a JSON file of the form
 * {"deviceid": "...", "wifi": [{"ssid": "...", "rssi": "-60", "security": "...", "password": "..."}]}.
 * GET /deviceid gives {"deviceid": ...} and GET /ssid_list gives {"wifi": [...]} without the
 * passwords; a key missing from the file is missing from the reply. POST /connect with
 * {"ssid", "security", "password"} answers 200 when the password is that network's, else 401.
 */
public class GardenController {

    private final JsonObject mSettings;
    private final HttpServer mServer;

    public GardenController(int port, Path settingsFile) throws IOException {
        mSettings = JsonParser.parseString(new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8)).getAsJsonObject();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/deviceid", exchange -> reply(exchange, 200, copy("deviceid")));
        mServer.createContext("/ssid_list", exchange -> {
            JsonObject ssidList = copy("wifi");
            if (ssidList.has("wifi")) {
                for (JsonElement network : ssidList.getAsJsonArray("wifi")) {
                    network.getAsJsonObject().remove("password");
                }
            }
            reply(exchange, 200, ssidList);
        });
        mServer.createContext("/connect", exchange -> {
            JsonObject credentials = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject network = find(credentials.get("ssid").getAsString());
            boolean accepted = network != null && network.has("password")
                    && network.get("password").equals(credentials.get("password"));
            JsonObject answer = new JsonObject();
            answer.addProperty("connected", accepted);
            reply(exchange, accepted ? 200 : 401, answer);
        });
        mServer.start();
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** A reply holding a deep copy of the file's key, or nothing when the file lacks it. */
    private JsonObject copy(String key) {
        JsonObject reply = new JsonObject();
        if (mSettings.has(key)) {
            reply.add(key, mSettings.get(key).deepCopy());
        }
        return reply;
    }

    private JsonObject find(String ssid) {
        JsonArray networks = mSettings.has("wifi") ? mSettings.getAsJsonArray("wifi") : new JsonArray();
        for (JsonElement network : networks) {
            if (network.getAsJsonObject().get("ssid").getAsString().equals(ssid)) {
                return network.getAsJsonObject();
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: the port, then the JSON file. */
    public static void main(String[] args) throws IOException {
        GardenController controller = new GardenController(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Garden controller stand-in on http://127.0.0.1:" + controller.getPort());
    }
}
