// Back-end stand-in: file uploads. Images, videos and service-report photos sent as multipart
// parts are kept in memory (the store's "files", base64) and served back at the URL the answer
// names; its submit_path is that URL with the file's id after '=', as the app reads it, so every
// answer that hands a submitted path back gives a URL that loads. A report photo is checked
// against the order's address as the app's image check reads it.
// The pictures the seed names (uploads/…) are placeholder files in stubs/server/uploads.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

public class FileHandler implements BackendServer.Handler {
    /** A report photo taken farther than this from the customer fails the address check, in km. */
    private static final double PHOTO_KM = 3;

    @Override
    public void register(BackendServer server) {
        server.on("POST upload/image", c -> {
            JsonObject file = save(c, "image");
            JsonObject answer = new JsonObject();
            answer.addProperty("submit_path", submitPath(c, file));
            answer.addProperty("image_url", url(c, file));
            return answer;
        });
        server.on("POST upload/video", c -> {
            JsonObject file = save(c, "video");
            JsonObject answer = new JsonObject();
            answer.addProperty("submit_path", submitPath(c, file));
            answer.addProperty("video_url", url(c, file));
            return answer;
        });
        server.on("POST worker_orders/{id}/product_server_report/upload_file", c -> {
            JsonObject order = OrderHandler.order(c, c.get("id"));
            JsonObject file = save(c, "image");
            JsonObject user = order.getAsJsonObject("user");
            String lat = c.get("baidu_lat");
            String lon = c.get("baidu_lon");
            boolean near = !lat.isEmpty() && !lon.isEmpty() && HomeHandler.km(Double.parseDouble(lat), Double.parseDouble(lon),
                    user.get("lat").getAsDouble(), user.get("lon").getAsDouble()) <= PHOTO_KM;
            JsonObject check = new JsonObject();
            check.addProperty("check_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            check.addProperty("check_result_type", near ? "1" : "2");
            check.addProperty("check_address_detail", user.get("cp_area_names").getAsString() + " " + user.get("address").getAsString());
            check.addProperty("check_result_time_false", "0");
            check.addProperty("check_result_address_false", near ? "0" : "1");
            JsonObject answer = new JsonObject();
            answer.add("file_id", file.get("id"));
            answer.addProperty("file_url", url(c, file));
            answer.add("watermark_file_id", file.get("id"));
            answer.addProperty("watermark_file_url", url(c, file));
            answer.addProperty("submit_path", submitPath(c, file));
            answer.addProperty("alert_content", near ? "" : "照片拍摄地点与工单地址不符，请在用户家中拍摄");
            answer.add("image_check_result_info", check);
            return answer;
        });
        server.open("GET files/{name}", c -> {
            JsonObject file = c.store.find("files", "path", "files/" + c.get("name"));
            if (file == null) {
                throw new Fail(404, "文件不存在");
            }
            return Base64.getDecoder().decode(file.get("data").getAsString());
        });
        server.open("GET uploads/{name}", c -> {
            Path file = Paths.get("stubs/server/uploads", c.get("name"));
            if (!Files.isRegularFile(file)) {
                throw new Fail(404, "文件不存在");
            }
            return Files.readAllBytes(file);
        });
    }

    private static String url(Call c, JsonObject file) {
        return "http://" + c.host + "/" + file.get("path").getAsString();
    }

    private static String submitPath(Call c, JsonObject file) {
        return url(c, file) + "?file_id=" + file.get("id").getAsString();
    }

    /** The URL of the kept file whose id the app took from a submit_path. */
    static String urlOf(Call c, String id) {
        JsonObject file = c.store.find("files", "id", id);
        if (file == null) {
            throw new Fail("文件不存在");
        }
        return url(c, file);
    }

    /** Keeps the part named field of the multipart body; its text parts become parameters. */
    private static JsonObject save(Call c, String field) {
        JsonObject saved = null;
        for (Part part : parts(c.bytes)) {
            if (part.filename == null) {
                c.params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            } else if (part.name.equals(field)) {
                String name = part.filename.replaceAll("[^A-Za-z0-9._-]", "");
                saved = keep(c, name.isEmpty() ? field : name, part.data);
            }
        }
        if (saved == null) {
            throw new Fail("请选择要上传的文件");
        }
        return saved;
    }

    /** Keeps data in the store's files under name, to be served at url(c, file). */
    static JsonObject keep(Call c, String name, byte[] data) {
        String id = c.store.nextId("files", "id");
        JsonObject saved = new JsonObject();
        saved.addProperty("id", id);
        saved.addProperty("path", "files/" + id + "_" + name);
        saved.addProperty("data", Base64.getEncoder().encodeToString(data));
        c.store.list("files").add(saved);
        return saved;
    }

    private static class Part {
        String name;
        String filename;
        byte[] data;
    }

    /** The parts of a multipart/form-data body, whose first line is its boundary. */
    private static List<Part> parts(byte[] body) {
        List<Part> parts = new ArrayList<>();
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol <= 0) {
            return parts;
        }
        byte[] boundary = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = eol + 2;
        while (true) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, boundary, start);
            if (headersEnd < 0 || end < 0) {
                return parts;
            }
            Part part = new Part();
            for (String header : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (header.toLowerCase().startsWith("content-disposition")) {
                    part.name = attribute(header, "name");
                    part.filename = attribute(header, "filename");
                }
            }
            part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
            parts.add(part);
            start = end + boundary.length + 2;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
