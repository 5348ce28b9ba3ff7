// Back-end stand-in: the worker's customers, the users he served (from his orders) and the WeChat
// users who follow his worker code, with their counts.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Call;

public class ClientHandler implements BackendServer.Handler {

    @Override
    public void register(BackendServer server) {
        server.on("GET clients/service", c -> c.page(served(c)));
        server.on("GET clients/subscribe", c -> c.page(NoticeHandler.newestFirst(MessageHandler.mine(c, "followers"))));
        server.on("GET clients/stats", c -> {
            int served = served(c).size();
            int followers = MessageHandler.mine(c, "followers").size();
            JsonObject stats = new JsonObject();
            stats.addProperty("service_num", String.valueOf(served));
            stats.addProperty("subscribe_wechat_num", String.valueOf(followers));
            stats.addProperty("sum", String.valueOf(served + followers));
            return stats;
        });
    }

    /** One row per customer (by phone) of the worker's orders, newest order first. */
    private static List<JsonObject> served(Call c) {
        List<JsonObject> orders = MessageHandler.mine(c, "orders");
        NoticeHandler.newestFirst(orders);
        List<String> phones = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject user = order.getAsJsonObject("user");
            if (!phones.contains(user.get("phone").getAsString())) {
                phones.add(user.get("phone").getAsString());
                JsonObject row = new JsonObject();
                row.add("real_name", user.get("real_name"));
                row.add("phone", user.get("phone"));
                row.addProperty("address", user.get("cp_area_names").getAsString() + " " + user.get("address").getAsString());
                row.add("create_time", order.get("create_time"));
                rows.add(row);
            }
        }
        return rows;
    }
}
