// Back-end stand-in: what the app asks for on start and on the home tab (environment, contact
// phones and admin contacts, ads, agreement, update check, banners, notices, services, work bench
// and income figures computed from the worker's orders, nearby grab orders).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

public class HomeHandler implements BackendServer.Handler {
    /** The list statuses (work-order tab filters) that count as "exception pending". */
    private static final List<String> EXCEPTION_STATUSES = Arrays.asList("35", "1", "2", "31", "3", "4", "5", "6");
    /** Radius of the home tab's "grab orders near you", in km. */
    private static final double NEARBY_KM = 20;

    @Override
    public void register(BackendServer server) {
        server.open("GET get_api_environment_by_version", c -> pick(config(c), "api_environment", "apiEnvironment"));
        server.open("GET contact/phones", c -> c.store.object("contact_phones"));
        server.on("GET admin_contacts", c -> {
            JsonObject answer = new JsonObject();
            answer.add("data_list", c.store.object("admin_contacts"));
            return answer;
        });
        server.open("GET open_ads", c -> {
            // Ads served through the ad SDK (source "2") only once the user agreed to the privacy policy.
            for (JsonElement ad : c.store.list("open_ads")) {
                if ("1".equals(c.get("privacy_agreed")) || !"2".equals(ad.getAsJsonObject().get("source").getAsString())) {
                    return ad;
                }
            }
            return JsonNull.INSTANCE;
        });
        server.open("GET regist/agreement", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "http://" + c.host + "/pages/" + config(c).get("agreement_page").getAsString());
            return answer;
        });
        server.open("GET pages/{name}", c -> {
            JsonElement page = c.store.object("pages").get(c.get("name"));
            if (page == null) {
                throw new Fail(404, "页面不存在");
            }
            return page.getAsString().getBytes(StandardCharsets.UTF_8);
        });
        server.open("GET version_info", c -> {
            JsonObject version = config(c).getAsJsonObject("app_version").deepCopy();
            version.addProperty("apk_url", "http://" + c.host + "/download/telvorix-" + version.get("newest_version").getAsString() + ".apk");
            return version;
        });
        server.open("GET download/{file}", c -> ("Stand-in package " + c.get("file")).getBytes(StandardCharsets.UTF_8));
        server.open("GET worker_activate_task/record/{key}", c -> {
            c.store.list("activate_task_records").add(c.get("key"));
            return new JsonObject();
        });
        server.on("GET feature_version/worker_split_money_account", c -> pick(config(c), "is_worker_split_money_account_open", "is_worker_split_money_account_open"));
        server.on("GET ai_web/xiaobang", c -> config(c).get("ai_web"));
        server.on("GET orders/red_bag_activity_check", c -> config(c).get("red_bag_activity"));
        server.on("GET praises/times", c -> pick(config(c), "praise_activity", "show_collecting_praise_activity"));
        server.on("GET worker/bbs_hot_posts_module", c -> c.store.object("bbs"));
        server.on("GET app_home_service_columns", c -> c.store.list("service_columns"));
        server.on("GET app_home_service_items", c -> {
            JsonArray used = new JsonArray();
            for (JsonElement id : c.worker.getAsJsonArray("used_service_item_ids")) {
                for (JsonElement column : c.store.list("service_columns")) {
                    for (JsonElement item : column.getAsJsonObject().getAsJsonArray("items")) {
                        if (item.getAsJsonObject().get("app_service_item_id").equals(id)) {
                            used.add(item);
                        }
                    }
                }
            }
            // The worker's grid ends with the way to all services.
            used.add(c.store.object("all_services_item"));
            return used;
        });
        server.on("GET ads/home_slides", c -> {
            JsonArray slides = new JsonArray();
            for (JsonElement slide : c.store.list("home_slides")) {
                if ("1".equals(c.get("privacy_agreed")) || !"2".equals(slide.getAsJsonObject().get("source").getAsString())) {
                    slides.add(slide);
                }
            }
            return pick(slides, "data_list");
        });
        server.on("POST carousel_infos/get_infos", c -> {
            // Notices the app has not shown yet come first.
            List<String> shown = Arrays.asList(c.get("info_ids").split(","));
            JsonArray fresh = new JsonArray();
            JsonArray seen = new JsonArray();
            for (JsonElement info : c.store.list("carousel_infos")) {
                (shown.contains(info.getAsJsonObject().get("id").getAsString()) ? seen : fresh).add(info);
            }
            fresh.addAll(seen);
            return fresh;
        });
        server.on("GET index/popups", c -> {
            JsonArray unread = new JsonArray();
            for (JsonElement popup : c.store.list("popups")) {
                if (!c.worker.getAsJsonArray("read_popup_ids").contains(popup.getAsJsonObject().get("id"))) {
                    unread.add(popup);
                }
            }
            return pick(unread, "data_list");
        });
        server.on("POST index/popups/{id}/is_read", c -> {
            c.worker.getAsJsonArray("read_popup_ids").add(c.get("id"));
            return new JsonObject();
        });
        server.on("GET orders/contacts_list", c -> {
            JsonArray contacts = new JsonArray();
            for (JsonObject order : orders(c)) {
                JsonObject user = order.getAsJsonObject("user");
                JsonObject contact = new JsonObject();
                contact.add("name", user.get("real_name"));
                JsonArray phones = new JsonArray();
                phones.add(user.get("phone"));
                contact.add("phone", phones);
                contacts.add(contact);
            }
            return contacts;
        });
        server.on("GET app_home_workbench", c -> {
            List<JsonObject> orders = orders(c);
            JsonObject bench = new JsonObject();
            int exceptions = 0;
            for (JsonObject order : orders) {
                for (JsonElement status : order.getAsJsonArray("list_status")) {
                    if (EXCEPTION_STATUSES.contains(status.getAsString())) {
                        exceptions++;
                        break;
                    }
                }
            }
            bench.addProperty("exception_pending_num", String.valueOf(exceptions));
            String[][] tabs = {{"today_contact", "8"}, {"today_arrive", "12"}, {"tomorrow_arrive", "13"},
                    {"wait_upload_report", "15"}, {"wait_send_back", "17"}, {"wait_reply", "22"}};
            for (String[] tab : tabs) {
                int n = 0;
                for (JsonObject order : orders) {
                    n += order.getAsJsonArray("list_status").contains(new JsonPrimitive(tab[1])) ? 1 : 0;
                }
                bench.addProperty(tab[0], String.valueOf(n));
            }
            return bench;
        });
        server.on("GET app_home_service_data", c -> {
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
            JsonObject income = new JsonObject();
            income.addProperty("date_time", yesterday);
            // {answer key, date field, summed field (null: count)}; _increase is the part dated yesterday.
            String[][] figures = {{"valid_receive_num", "receive_time", null},
                    {"finish_num", "finish_time", null},
                    {"worker_reason_return_num", "return_time", null},
                    {"settlement_fee", "finish_time", "worker_settlement_fee"},
                    {"additional_service_income", "finish_time", "additional_service_fee"},
                    {"return_order_loss", "return_time", "return_order_loss"}};
            for (String[] f : figures) {
                double total = 0;
                double lastDay = 0;
                for (JsonObject order : orders(c)) {
                    String date = order.has(f[1]) ? order.get(f[1]).getAsString() : "";
                    if (!date.isEmpty()) {
                        double value = f[2] == null ? 1 : order.get(f[2]).getAsDouble();
                        total += value;
                        lastDay += date.startsWith(yesterday) ? value : 0;
                    }
                }
                boolean count = f[2] == null;
                income.addProperty(f[0], count ? String.valueOf((long) total) : String.format("%.2f", total));
                income.addProperty(f[0] + "_increase", count ? String.valueOf((long) lastDay) : String.format("%.2f", lastDay));
            }
            return income;
        });
        server.on("GET app_home_grad_num", c -> {
            double lat = Double.parseDouble(c.need("lat", "无法获取您当前的位置信息"));
            double lng = Double.parseDouble(c.need("lng", "无法获取您当前的位置信息"));
            int near = 0;
            for (JsonElement e : c.store.list("grab_orders")) {
                JsonObject user = e.getAsJsonObject().getAsJsonObject("user");
                near += km(lat, lng, user.get("lat").getAsDouble(), user.get("lon").getAsDouble()) <= NEARBY_KM ? 1 : 0;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("all_num", String.valueOf(near));
            answer.addProperty("distance", String.valueOf((int) NEARBY_KM));
            return answer;
        });
        server.on("POST worker_announcement/handle_announcement_interaction", c -> {
            JsonObject interaction = new JsonObject();
            interaction.add("worker_id", c.worker.get("worker_id"));
            for (String key : c.params.keySet()) {
                interaction.addProperty(key, c.get(key));
            }
            c.store.list("announcement_interactions").add(interaction);
            return new JsonObject();
        });
    }

    private static JsonObject config(Call c) {
        return c.store.object("config");
    }

    /** {as: value}, value being from's field key, or from itself when key is omitted. */
    private static JsonObject pick(JsonElement from, String key, String as) {
        JsonObject answer = new JsonObject();
        answer.add(as, from.getAsJsonObject().get(key));
        return answer;
    }

    private static JsonObject pick(JsonElement value, String as) {
        JsonObject answer = new JsonObject();
        answer.add(as, value);
        return answer;
    }

    /** The signed-in worker's work orders. */
    static List<JsonObject> orders(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : c.store.list("orders")) {
            if (e.getAsJsonObject().get("worker_id").equals(c.worker.get("worker_id"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
