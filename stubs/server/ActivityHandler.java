// Back-end stand-in: activities and rewards (praise-collecting activities with their ranking and
// records, the time-efficiency reward activity computed from the worker's settlement records,
// service-quality rewards, good-comment rewards on an order), the repair knowledge library and the
// agreements signed in web pages (undertaking a warranty company, the flexible-labour contract).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * Registers routes for praise activities, reward statistics, good-comment rewards, the repair
 * knowledge library and agreements; each reads and changes JSON lists in the call's store, mostly
 * filtered to the signed-in worker's worker_id. Praise routes count a worker's praises in an
 * activity and rank participants by that count, and share configs come from the last activity
 * whose status is "2". Time-efficiency routes filter the worker's records by activity and finish
 * time, then sort each into one of four buckets by hours from receiving to finishing. Agreement
 * routes, also registered through the static agreements method, add or drop company undertakings
 * and mark a flexible-labour signing done once preview_url matches.
 */
public class ActivityHandler implements BackendServer.Handler {
    /** Hour limits of the time-efficiency buckets; settlement_type is the bucket's number, 1 to 4. */
    private static final long[] HOURS = {24, 48, 72};

    @Override
    public void register(BackendServer server) {
        agreements(server);
        // 集赞活动
        server.on("GET collecting_praise_activities/share_configs", c -> {
            JsonObject activity = null;
            for (JsonElement e : c.store.list("praise_activities")) {
                activity = e.getAsJsonObject().get("status").getAsString().equals("2") ? e.getAsJsonObject() : activity;
            }
            if (activity == null) {
                throw new Fail("活动已结束");
            }
            JsonObject answer = new JsonObject();
            for (JsonElement e : activity.getAsJsonArray("share_channels")) {
                String channel = e.getAsString();
                JsonObject share = new JsonObject();
                share.addProperty("image_url", activity.get("activity_background_images").getAsString());
                share.addProperty("link", "http://" + c.host + "/pages/praise_activity.html?id=" + activity.get("id").getAsString()
                        + "&worker_id=" + c.worker.get("worker_id").getAsString());
                share.add("title", activity.get("name"));
                share.addProperty("content", "帮我点个赞吧");
                answer.add(channel, share);
            }
            return answer;
        });
        server.on("GET collecting_praise_activities/{id}", c -> {
            JsonObject activity = praiseActivity(c);
            JsonObject answer = activity.deepCopy();
            answer.remove("participants");
            answer.remove("praises");
            JsonArray ranking = new JsonArray();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : activity.getAsJsonArray("participants")) {
                JsonObject row = new JsonObject();
                row.add("name", e.getAsJsonObject().get("name"));
                row.addProperty("praise_times", String.valueOf(praises(activity, e.getAsJsonObject().get("worker_id").getAsString()).size()));
                row.add("worker_id", e.getAsJsonObject().get("worker_id"));
                rows.add(row);
            }
            rows.sort((a, b) -> b.get("praise_times").getAsInt() - a.get("praise_times").getAsInt());
            String mine = c.worker.get("worker_id").getAsString();
            int own = praises(activity, mine).size();
            answer.addProperty("praise_times", String.valueOf(own));
            answer.addProperty("ranking", "");
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).get("worker_id").getAsString().equals(mine)) {
                    answer.addProperty("ranking", String.valueOf(i + 1));
                }
                rows.get(i).remove("worker_id");
                ranking.add(rows.get(i));
            }
            answer.addProperty("diff_first_ranking_times", String.valueOf(rows.isEmpty() ? 0 : rows.get(0).get("praise_times").getAsInt() - own));
            answer.addProperty("participate_worker_num", String.valueOf(rows.size()));
            answer.add("workers_ranking", ranking);
            return answer;
        });
        server.on("GET collecting_praise_activities/{id}/praise_record", c -> {
            List<JsonObject> records = praises(praiseActivity(c), c.worker.get("worker_id").getAsString());
            List<String> users = new ArrayList<>();
            JsonArray list = new JsonArray();
            for (JsonObject record : records) {
                if (!users.contains(record.get("show_name").getAsString())) {
                    users.add(record.get("show_name").getAsString());
                }
                list.add(record);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total_praise_times", String.valueOf(records.size()));
            answer.addProperty("total_praise_user_num", String.valueOf(users.size()));
            answer.add("praise_records", list);
            return answer;
        });

        // 奖励活动统计
        server.on("GET activity/time_efficiency_activity_settlement_record", c -> {
            JsonArray activities = new JsonArray();
            for (JsonElement e : c.store.list("time_efficiency_activities")) {
                JsonObject activity = new JsonObject();
                activity.add("time_efficiency_reward_activity_id", e.getAsJsonObject().get("id"));
                activity.add("time_efficiency_reward_activity_name", e.getAsJsonObject().get("name"));
                activity.addProperty("activity_type_id", "2");
                activities.add(activity);
            }
            JsonArray rewards = new JsonArray();
            for (JsonElement e : c.store.list("service_quality_rewards")) {
                JsonObject reward = new JsonObject();
                reward.add("service_quality_reward_id", e.getAsJsonObject().get("id"));
                reward.add("service_quality_reward_name", e.getAsJsonObject().get("name"));
                rewards.add(reward);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", activities.size() + rewards.size());
            answer.add("time_efficiency_reward_activity_list", activities);
            answer.add("service_quality_reward_list", rewards);
            return answer;
        });
        server.on("GET activity/time_efficiency_activity_statistics", c -> {
            long from = Long.parseLong(c.need("statistics_start_time", "请选择月份"));
            LocalDate month = Instant.ofEpochSecond(from).atZone(ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1);
            long to = month.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1;
            List<JsonObject> records = records(c, from, to);
            int[] buckets = new int[HOURS.length + 1];
            for (JsonObject record : records) {
                buckets[bucket(record) - 1]++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("all_order_num", String.valueOf(records.size()));
            String[] keys = {"over_in_24_hours_compliance_rate", "over_in_48_hours_compliance_rate", "over_in_72_hours_compliance_rate", "over_out_72_hours_compliance_rate"};
            for (int i = 0; i < keys.length; i++) {
                answer.addProperty(keys[i], records.isEmpty() ? "0" : String.format("%.2f", buckets[i] * 100.0 / records.size()));
            }
            answer.addProperty("is_settlement", month.isBefore(LocalDate.now().withDayOfMonth(1)) ? "1" : "0");
            return answer;
        });
        server.on("GET activity/worker_order_time_efficiency_activity_settlement_detail_record", c -> {
            long from = c.get("statistics_start_time").isEmpty() ? 0 : Long.parseLong(c.get("statistics_start_time"));
            long to = c.get("statistics_end_time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(c.get("statistics_end_time"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : records(c, from, to)) {
                if ((c.get("settlement_type").isEmpty() || c.get("settlement_type").equals(String.valueOf(bucket(record))))
                        && (c.get("is_settlement").isEmpty() || c.get("is_settlement").equals(record.get("is_settlement").getAsString()))) {
                    rows.add(settlementRow(c, record));
                }
            }
            return c.page(rows);
        });
        server.on("POST activity/time_efficiency_activity_statistics_export", c -> {
            String mailbox = c.need("mailbox", "请输入邮箱");
            if (!mailbox.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("邮箱格式不正确");
            }
            JsonObject export = new JsonObject();
            for (String key : new String[]{"time_efficiency_reward_activity_id", "children_worker_id", "statistics_start_time", "statistics_end_time", "mailbox"}) {
                export.addProperty(key, c.get(key));
            }
            export.add("worker_id", c.worker.get("worker_id"));
            c.store.list("statistics_exports").add(export);
            System.out.println("Mail stand-in: statistics sent to " + mailbox);
            return new JsonObject();
        });
        server.on("GET worker/scores/service_quality_reward_details", c -> {
            JsonArray details = new JsonArray();
            for (JsonElement e : c.store.list("service_quality_rewards")) {
                details.add(e.getAsJsonObject().get("details"));
            }
            return details;
        });

        // 好评奖励
        server.on("GET orders/business_praise_type_list", c -> c.store.list("business_praise_types"));
        server.on("POST orders/{orderId}/upload/praise_imags", c -> {
            JsonObject order = c.store.find("orders", "id", c.get("orderId"));
            if (order == null || !order.get("worker_id").equals(c.worker.get("worker_id"))) {
                throw new Fail("工单不存在");
            }
            // The reward's terms stay on the order; pictures go to customer service's audit (2), a refusal gives it up (5).
            JsonObject praise = order.has("business_praise") ? order.getAsJsonObject("business_praise") : new JsonObject();
            String invited = c.need("is_invite_positive_comment", "请选择是否有邀请用户对电商订单进行好评");
            if (invited.equals("1")) {
                JsonArray urls = new JsonArray();
                for (JsonElement image : JsonParser.parseString(c.need("business_praise_imgs", "请选择图片")).getAsJsonArray()) {
                    urls.add(image.getAsJsonObject().get("url_full"));
                }
                praise.add("business_praise_imgs", urls);
            } else {
                praise.addProperty("no_invite_reason", c.need("no_invite_reason", "请在输入框内填写原因"));
                praise.addProperty("type", c.get("type"));
            }
            praise.addProperty("is_invite_positive_comment", invited);
            praise.addProperty("status", invited.equals("1") ? "2" : "5");
            order.add("business_praise", praise);
            return new JsonObject();
        });

        // 维修知识库: type 2 the makers' material, 1 references.
        server.on("GET repair_knowledge_libraries", c -> {
            List<JsonObject> found = new ArrayList<>();
            int factory = 0;
            int reference = 0;
            for (JsonElement e : c.store.list("repair_libraries")) {
                JsonObject library = e.getAsJsonObject();
                if (library.get("service_types").getAsString().equals(c.get("service_types"))
                        && (c.get("product_id").isEmpty() || library.get("product_id").getAsString().equals(c.get("product_id")))) {
                    boolean isFactory = library.get("type").getAsString().equals("2");
                    factory += isFactory ? 1 : 0;
                    reference += isFactory ? 0 : 1;
                    if (library.get("type").getAsString().equals(c.get("type"))) {
                        found.add(library);
                    }
                }
            }
            JsonObject answer = c.page(NoticeHandler.newestFirst(found));
            answer.addProperty("knowledgeLibraryFactorySum", String.valueOf(factory));
            answer.addProperty("knowledgeLibraryRefSum", String.valueOf(reference));
            return answer;
        });
        server.on("GET repair_knowledge_libraries/{id}", c -> {
            JsonObject library = c.store.find("repair_libraries", "id", c.get("id"));
            if (library == null) {
                throw new Fail("资料不存在");
            }
            return library;
        });
    }

    /** Agreements signed in web pages: undertaking a warranty company, the flexible-labour platform contract. */
    static void agreements(BackendServer server) {
        server.on("POST worker/agree_undertake_warranty_alliance_company", c -> {
            JsonObject undertaking = undertaking(c, company(c, c.need("warranty_alliance_company_id", "参数错误")), true);
            undertaking.addProperty("protocol_status", "1");
            return new JsonObject();
        });
        // 1: nothing of the company is in hand, so the worker may give it up at once; 2: open orders, he must apply.
        server.on("GET worker/warranty_alliance_company/not_agree_undertaking_agreement_handle_type", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("type", openOrders(c, company(c, c.need("warranty_alliance_company_id", "参数错误"))) ? "2" : "1");
            return answer;
        });
        server.on("POST worker/not_agree_directly_undertake_warranty_alliance_company", c -> {
            String company = company(c, c.need("warranty_alliance_company_id", "参数错误"));
            if (openOrders(c, company)) {
                throw new Fail("您还有该联保品牌未完成的工单，请申请取消承接");
            }
            c.store.list("company_undertakings").remove(undertaking(c, company, true));
            return new JsonObject();
        });
        server.on("POST worker/not_agree_and_apply_undertake_warranty_alliance_company", c -> {
            JsonObject application = new JsonObject();
            application.add("worker_id", c.worker.get("worker_id"));
            application.addProperty("warranty_alliance_company_id", company(c, c.need("warranty_alliance_company_id", "参数错误")));
            application.addProperty("worker_order_id", c.get("worker_order_id"));
            application.addProperty("create_time", NoticeHandler.now());
            c.store.list("undertake_cancel_applications").add(application);
            return new JsonObject();
        });
        server.on("POST worker/worker_warranty_alliance_company_preservation", c -> {
            for (String id : (c.get("company_ids") + "," + c.get("add_company_id")).split(",")) {
                if (!id.isEmpty()) {
                    undertaking(c, company(c, id), true);
                }
            }
            return new JsonObject();
        });
        server.on("GET flexible_labor_platforms/contract", c -> {
            JsonObject platform = c.store.find("flexible_labor_platforms", "flexible_labor_platform_id", c.need("flexible_labor_platform_id", "参数错误"));
            if (platform == null) {
                throw new Fail("签约平台不存在");
            }
            return platform;
        });
        server.on("POST flexible_labor_platforms/user_sign", c -> {
            JsonObject platform = c.store.find("flexible_labor_platforms", "flexible_labor_platform_id", c.need("flexible_labor_platform_id", "参数错误"));
            if (platform == null || !platform.get("preview_url").getAsString().equals(c.get("preview_url"))) {
                throw new Fail("签约协议已更新，请重新查看");
            }
            c.worker.addProperty("is_need_sign_flexible_labor_platform", "0");
            c.worker.addProperty("need_sign_flexible_labor_platform_id", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("tips", "您已成功签约" + platform.get("title").getAsString() + "，提现将由该平台代发");
            return answer;
        });
    }

    private static String company(Call c, String id) {
        if (c.store.find("warranty_alliance_companies", "id", id) == null) {
            throw new Fail("联保品牌不存在");
        }
        return id;
    }

    /** The worker's undertaking of the company; made when missing and make is set. */
    private static JsonObject undertaking(Call c, String company, boolean make) {
        for (JsonObject u : MessageHandler.mine(c, "company_undertakings")) {
            if (u.get("warranty_alliance_company_id").getAsString().equals(company)) {
                return u;
            }
        }
        JsonObject u = new JsonObject();
        u.add("worker_id", c.worker.get("worker_id"));
        u.addProperty("warranty_alliance_company_id", company);
        if (make) {
            c.store.list("company_undertakings").add(u);
        }
        return u;
    }

    /** Whether the worker has orders of the company not finished or cancelled. */
    private static boolean openOrders(Call c, String company) {
        for (JsonObject order : MessageHandler.mine(c, "orders")) {
            if (order.get("warranty_alliance_company_id").getAsString().equals(company) && order.get("cancel_status").getAsString().equals("0")
                    && (!order.has("finish_time") || order.get("finish_time").getAsString().isEmpty())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject praiseActivity(Call c) {
        JsonObject activity = c.store.find("praise_activities", "id", c.get("id"));
        if (activity == null) {
            throw new Fail("活动不存在");
        }
        return activity;
    }

    /** The praises the worker got in the activity, newest first. */
    private static List<JsonObject> praises(JsonObject activity, String workerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : activity.getAsJsonArray("praises")) {
            if (e.getAsJsonObject().get("worker_id").getAsString().equals(workerId)) {
                JsonObject record = new JsonObject();
                record.add("show_name", e.getAsJsonObject().get("show_name"));
                record.add("praise_time", e.getAsJsonObject().get("praise_time"));
                found.add(record);
            }
        }
        found.sort((a, b) -> b.get("praise_time").getAsString().compareTo(a.get("praise_time").getAsString()));
        return found;
    }

    /** The worker's settlement records of the activity asked for, finished between from and to (epoch seconds). */
    private static List<JsonObject> records(Call c, long from, long to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : MessageHandler.mine(c, "time_efficiency_records")) {
            long finish = record.get("finish_time").getAsLong();
            if ((c.get("time_efficiency_reward_activity_id").isEmpty()
                    || c.get("time_efficiency_reward_activity_id").equals(record.get("time_efficiency_reward_activity_id").getAsString()))
                    && finish >= from && finish <= to) {
                found.add(record);
            }
        }
        return found;
    }

    /** 1 finished within 24 hours of receiving, 2 within 48, 3 within 72, 4 later. */
    private static int bucket(JsonObject record) {
        long hours = (record.get("finish_time").getAsLong() - record.get("receive_time").getAsLong()) / 3600;
        int bucket = 0;
        while (bucket < HOURS.length && hours > HOURS[bucket]) {
            bucket++;
        }
        return bucket + 1;
    }

    private static JsonObject settlementRow(Call c, JsonObject record) {
        JsonObject row = new JsonObject();
        row.add("order_id", record.get("worker_order_id"));
        row.addProperty("settlement_type", String.valueOf(bucket(record)));
        row.add("is_settlement", record.get("is_settlement"));
        row.add("first_return_success_time", record.get("finish_time"));
        row.add("nickname", c.worker.get("nickname"));
        JsonObject order = c.store.find("orders", "id", record.get("worker_order_id").getAsString());
        JsonArray products = new JsonArray();
        if (order != null) {
            row.add("service_type", order.get("service_type"));
            for (JsonElement e : order.getAsJsonArray("product")) {
                JsonObject product = new JsonObject();
                product.add("product_brand_name", e.getAsJsonObject().get("cp_product_brand_name"));
                product.add("product_standard_name", e.getAsJsonObject().get("cp_product_standard_name"));
                product.add("category_name", e.getAsJsonObject().get("cp_category_name"));
                products.add(product);
            }
            JsonObject user = new JsonObject();
            JsonObject orderUser = order.getAsJsonObject("user");
            user.add("city_name", orderUser.get("city_name"));
            user.add("district_name", orderUser.get("area_name"));
            user.add("street_name", orderUser.get("street_name"));
            user.add("address", orderUser.get("address"));
            row.add("user", user);
        }
        row.add("products", products);
        return row;
    }
}
