// Back-end stand-in: the worker's messages (unread counts per message type, marking read) and the
// customers' leaving messages on orders.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Call;

public class MessageHandler implements BackendServer.Handler {
    /** The message types MessageUnReadData has a count for. */
    private static final int[] TYPES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27};

    @Override
    public void register(BackendServer server) {
        server.on("GET messages/unread_count", c -> {
            JsonObject counts = new JsonObject();
            for (int type : TYPES) {
                int n = 0;
                for (JsonObject m : mine(c, "messages")) {
                    n += m.get("message_type").getAsString().equals(String.valueOf(type)) && "0".equals(m.get("is_read").getAsString()) ? 1 : 0;
                }
                counts.addProperty("unread_count_type" + type, String.valueOf(n));
            }
            return counts;
        });
        server.on("PUT messages/set_read", c -> {
            for (JsonObject m : mine(c, "messages")) {
                if (m.get("message_type").getAsString().equals(c.need("message_type", "参数错误"))
                        && (c.get("id").isEmpty() || m.get("id").getAsString().equals(c.get("id")))
                        // type "0": the category's tab of all its messages
                        && (c.get("type").isEmpty() || c.get("type").equals("0") || m.get("type").getAsString().equals(c.get("type")))) {
                    m.addProperty("is_read", "1");
                }
            }
            return new JsonObject();
        });
        server.on("GET order_leaving_message_num", c -> {
            int unread = 0;
            String order = "0";
            for (JsonObject m : mine(c, "leaving_messages")) {
                if ("0".equals(m.get("is_read").getAsString())) {
                    unread++;
                    // The app opens the chat of the order when all unread messages are on one order.
                    String id = m.get("worker_order_id").getAsString();
                    order = unread == 1 || order.equals(id) ? id : "";
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("leaving_message_num", String.valueOf(unread));
            answer.addProperty("worker_order_id", order.isEmpty() ? "0" : order);
            return answer;
        });
        server.on("PUT messages/leaving_message_set_read", c -> {
            for (JsonObject m : mine(c, "leaving_messages")) {
                if (m.get("worker_order_id").getAsString().equals(c.need("worker_order_id", "参数错误"))) {
                    m.addProperty("is_read", "1");
                }
            }
            return new JsonObject();
        });
    }

    /** The records of list key that belong to the signed-in worker. */
    static List<JsonObject> mine(Call c, String key) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : c.store.list(key)) {
            if (e.getAsJsonObject().get("worker_id").equals(c.worker.get("worker_id"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }
}
