/*
 * Serves a small JSON API over HTTP on the loopback address, keeping sessions in an in-memory map
 * from token to user id, so every session is lost when the process stops. Requests are handled one
 * at a time. Each handler reloads the data file if its text changed, then routes on the method and
 * the path after the prefix. Login is the only route open without a session, and other routes
 * without a valid Bearer token answer 401. A route that matches nothing answers 404, and a
 * malformed body answers 400. A posted reading must name a known plant and one of its locations,
 * give a yyyy-MM-dd HH:mm time and supply a number for every parameter of that plant. It is then
 * given the highest existing id plus one and written back to the file, and it is taken out again
 * if the write fails.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the app's PHP API (api.php), which can't be had here: a loopback HTTP server that
 * answers exactly the calls WebsiteRepository makes (login, me, logout, plants, readings) from a
 * JSON data file of its own. It checks passwords and session tokens, answers the current user
 * with the permissions the file gives (the file is re-read when it changes, as when an admin edits
 * them on the real site) and stores posted readings in the file.
 *
 * Run: java -cp gson.jar stubs/api/ApiStandIn.java PORT [DATA_FILE]; the app's base URL is then
 * http://127.0.0.1:PORT/api.php/
 */
public final class ApiStandIn {
    private static final String PREFIX = "/api.php/";
    private static final DateTimeFormatter RECORDED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path dataFile;
    private final HttpServer server;
    private final Map<String, Integer> sessions = new HashMap<>();
    private JsonObject data;
    private String loadedText;

    private ApiStandIn(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public static ApiStandIn start(int port, Path dataFile) throws IOException {
        return new ApiStandIn(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn standIn = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/data.json"));
        System.out.println("API stand-in at " + standIn.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            reloadIfChanged();
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(PREFIX.length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route.equals("POST login")) {
                answer = login(form(body));
            } else if (user == null) {
                status = 401;
                answer = failure("Your session has ended. Sign in again.");
            } else if (route.equals("GET me")) {
                answer = success("Signed in.", session(user, null));
            } else if (route.equals("POST logout")) {
                sessions.remove(token(exchange.getRequestHeaders().getFirst("Authorization")));
                answer = success("Signed out.", null);
            } else if (route.equals("GET plants")) {
                answer = success("Plants.", data.getAsJsonArray("plants"));
            } else if (route.equals("GET readings")) {
                answer = success("Readings.", data.getAsJsonArray("readings"));
            } else if (route.equals("POST readings")) {
                answer = addReading(user, JsonParser.parseString(body).getAsJsonObject());
            } else {
                status = 404;
                answer = failure("No such call: " + route);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = failure("Bad request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void reloadIfChanged() throws IOException {
        String text = Files.readString(dataFile);
        if (!text.equals(loadedText)) {
            data = JsonParser.parseString(text).getAsJsonObject();
            loadedText = text;
        }
    }

    private JsonObject login(Map<String, String> form) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(form.getOrDefault("email", ""))
                    && user.get("password").getAsString().equals(form.get("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user.get("id").getAsInt());
                return success("Welcome, " + user.get("name").getAsString() + ".", session(user, token));
            }
        }
        return failure("Incorrect email or password.");
    }

    /** The user as the app sees it: no password, the assigned plants in full, permissions apart. */
    private JsonObject session(JsonObject user, String token) {
        JsonObject shown = user.deepCopy();
        shown.remove("password");
        shown.remove("permissions");
        JsonArray plants = new JsonArray();
        for (JsonElement id : shown.remove("plant_ids").getAsJsonArray()) {
            plants.add(plant(id.getAsInt()));
        }
        shown.add("plants", plants);
        JsonObject session = new JsonObject();
        if (token != null) session.addProperty("token", token);
        session.add("user", shown);
        session.add("permissions", user.get("permissions"));
        return session;
    }

    private JsonObject addReading(JsonObject user, JsonObject posted) {
        JsonObject plant = plant(posted.get("plant_id").getAsInt());
        if (plant == null) return failure("Unknown plant.");
        if (!plant.getAsJsonArray("locations").contains(posted.get("location"))) {
            return failure("Unknown location for " + plant.get("name").getAsString() + ".");
        }
        try {
            LocalDateTime.parse(posted.get("recorded_at").getAsString(), RECORDED_AT);
        } catch (DateTimeParseException e) {
            return failure("Date and time must read yyyy-mm-dd hh:mm.");
        }
        JsonObject values = new JsonObject();
        for (JsonElement element : plant.getAsJsonArray("parameters")) {
            String key = element.getAsJsonObject().get("key").getAsString();
            JsonElement value = posted.getAsJsonObject("values").get(key);
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isNumber()) {
                return failure("A number is needed for " + element.getAsJsonObject().get("name").getAsString() + ".");
            }
            values.add(key, value);
        }
        JsonArray readings = data.getAsJsonArray("readings");
        int id = 0;
        for (JsonElement reading : readings) {
            id = Math.max(id, reading.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject reading = new JsonObject();
        reading.addProperty("id", id + 1);
        reading.add("plant_id", plant.get("id"));
        reading.add("location", posted.get("location"));
        reading.add("recorded_at", posted.get("recorded_at"));
        reading.add("values", values);
        reading.add("notes", posted.get("notes"));
        reading.add("member", user.get("name"));
        reading.addProperty("status", "Submitted");
        readings.add(reading);
        try {
            loadedText = GSON.toJson(data);
            Files.writeString(dataFile, loadedText);
        } catch (IOException e) {
            readings.remove(reading);
            return failure("The reading could not be stored.");
        }
        return success("Reading saved for " + plant.get("name").getAsString() + ".", null);
    }

    private JsonObject plant(int id) {
        for (JsonElement plant : data.getAsJsonArray("plants")) {
            if (plant.getAsJsonObject().get("id").getAsInt() == id) return plant.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userOf(String authorization) {
        Integer id = sessions.get(token(authorization));
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (id != null && user.getAsJsonObject().get("id").getAsInt() == id) return user.getAsJsonObject();
        }
        return null;
    }

    private static String token(String authorization) {
        return authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject success(String message, JsonElement data) {
        JsonObject answer = failure(message);
        answer.addProperty("success", true);
        if (data != null) answer.add("data", data);
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }
}
