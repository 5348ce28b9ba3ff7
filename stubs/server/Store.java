// Back-end stand-in: the in-memory state of one server start, read from stubs/server/seed.json
// (relative to the project root, where Maven and the README's start command run). Top-level keys
// hold lists of records (workers, orders, messages, ...) kept as Gson JsonObjects; signed-in tokens
// and issued verification codes live here too.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    static final String SEED = "stubs/server/seed.json";

    final JsonObject root;
    /** token -> worker_id of every sign-in still valid. */
    final Map<String, String> tokens = new HashMap<>();
    /** token -> worker_id of sign-ins replaced by a later sign-in of the same worker. */
    final Map<String, String> replaced = new HashMap<>();
    /** SMS code -> time it was sent. */
    final Map<String, Long> smsCodes = new HashMap<>();
    /** picture code id -> code shown in the picture. */
    final Map<String, String> pictureCodes = new HashMap<>();
    volatile String lastSmsCode;
    volatile String lastPictureCode;

    private Store(JsonObject root) {
        this.root = root;
    }

    /**
     * Reads the seed. Dates written {day}, {day+N} or {day-N} become today's date moved by N days,
     * {time}, {time+N}, {time-N} the epoch seconds of now moved by N days.
     */
    static Store load() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{(day|time)([+-]\\d+)?}").matcher(text);
        StringBuffer dated = new StringBuffer();
        while (m.find()) {
            long days = m.group(2) == null ? 0 : Long.parseLong(m.group(2).replace("+", ""));
            m.appendReplacement(dated, m.group(1).equals("day") ? LocalDate.now().plusDays(days).toString()
                    : String.valueOf(System.currentTimeMillis() / 1000 + days * 86400));
        }
        m.appendTail(dated);
        return new Store(JsonParser.parseString(dated.toString()).getAsJsonObject());
    }

    /** The field of o as text, or "" where o or the field is missing. */
    static String str(JsonObject o, String key) {
        return str(o, key, "");
    }

    static String str(JsonObject o, String key, String otherwise) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : otherwise;
    }

    public JsonArray list(String key) {
        if (!root.has(key)) {
            root.add(key, new JsonArray());
        }
        return root.getAsJsonArray(key);
    }

    public JsonObject object(String key) {
        return root.getAsJsonObject(key);
    }

    /** The first record of list key whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** One more than the largest numeric value of field in list key. */
    public String nextId(String key, String field) {
        long max = 0;
        for (JsonElement e : list(key)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return String.valueOf(max + 1);
    }

    /** Starts a session for the worker; an earlier session of the same worker is replaced. */
    String signIn(JsonObject worker) {
        String id = worker.get("worker_id").getAsString();
        tokens.entrySet().removeIf(t -> {
            if (t.getValue().equals(id)) {
                replaced.put(t.getKey(), id);
            }
            return t.getValue().equals(id);
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id);
        return token;
    }

    /** The worker that token belongs to: -402 for a missing or unknown token, -1000040 for a replaced one. */
    JsonObject signedIn(String token) {
        if (token != null && replaced.containsKey(token)) {
            throw new BackendServer.Fail(-1000040, "您的账号已在其他设备登录，如非本人操作，请及时修改密码");
        }
        if (token == null || !tokens.containsKey(token)) {
            throw new BackendServer.Fail(-402, "token过期，请重新登录");
        }
        return find("workers", "worker_id", tokens.get(token));
    }
}
