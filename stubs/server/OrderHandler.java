// Back-end stand-in: the worker's work orders. Lists by the work-order tab's list states (each
// order's list_status), keyword and filters, tab counts, detail and records, and the moves the
// worker makes on an order: booking or changing the appointment and signing in at the customer's,
// which set the order's state and list_status so the lists show it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.Store.str;

public class OrderHandler implements BackendServer.Handler {
    /** The list state every order waiting for the worker carries besides its own: "all pending". */
    static final String ALL_PENDING = "22";
    /** Tab count keys of orders/tab and the list states they count, grouped by top tab. */
    private static final String[][][] TABS = {
            {{"exception_pending", "exception_pending_num"}, {"confirm_price_worker_pending_audit", "35"}, {"will_time_out", "1"},
                    {"overtime", "2"}, {"need_assist", "31"}, {"reminder", "3"}, {"complaint", "4"}, {"return_visit", "5"}, {"repair_order", "6"}},
            {{"wait_appoint", "wait_appoint_num"}, {"appoint_not_contact_overtime", "7"}, {"today_contact", "8"}, {"tomorrow_contact", "9"},
                    {"wait_appoint_more", "10"}},
            {{"wait_service", "wait_service_num"}, {"overtime_not_arrive", "11"}, {"today_arrive", "12"}, {"tomorrow_arrive", "13"},
                    {"repair_order_wait_service", "14"}, {"wait_upload_report", "15"}, {"wait_arrive_more", "16"}},
            {{null, "wait_send_back"}, {null, "17"}},
            {{"waiting", "waiting_num"}, {"confirm_price_factory_pending_audit", "36"}, {"expense_order_wait_examine", "18"},
                    {"accessory_order_wait_examine", "19"}, {"wait_received_accessory", "20"}, {"stagnant", "21"}},
            {{null, "wait_reply"}, {null, ALL_PENDING}},
            {{null, "wait_settle"}, {null, "23"}}};
    /** The list state the search screen asks for to find settled orders; "0" finds all. */
    private static final String SETTLED = "24";
    /** The list state of the orders in a red bag activity. */
    private static final String RED_BAG = "29";
    /** Grab orders within this many km count as near a visit. */
    private static final double NEARBY_KM = 5;

    @Override
    public void register(BackendServer server) {
        server.on("GET orders/tab", c -> {
            List<JsonObject> orders = filtered(c);
            JsonObject counts = new JsonObject();
            for (String[][] tab : TABS) {
                JsonObject sub = new JsonObject();
                for (int i = 1; i < tab.length; i++) {
                    if (tab[i][0] != null) {
                        sub.addProperty(tab[i][0], String.valueOf(count(orders, tab[i][1])));
                    }
                }
                counts.addProperty(tab[0][1], String.valueOf(count(orders, states(tab))));
                if (tab[0][0] != null) {
                    counts.add(tab[0][0], sub);
                }
            }
            return counts;
        });
        server.on("GET orders", c -> {
            List<JsonObject> found = new ArrayList<>();
            String keyword = c.get("keyword");
            for (JsonObject order : filtered(c)) {
                if (inState(order, c.get("status")) && (keyword.isEmpty() || matches(order, keyword))) {
                    JsonObject row = order.deepCopy();
                    // A row's copy reads the customer service and after-sales type that the detail has from the seed's template.
                    for (String key : new String[]{"duty_admin", "worker_order_type"}) {
                        if (!row.has(key)) {
                            row.add(key, c.store.object("order_detail").get(key));
                        }
                    }
                    row.addProperty("my_distance", distance(c, order));
                    found.add(row);
                }
            }
            return c.page(found);
        });
        server.on("GET orders/{order_id}", c -> {
            // The fields every order's detail carries alike come from the seed's template.
            JsonObject order = order(c, c.get("order_id"));
            if ("1".equals(order.get("status").getAsString())) {
                plans(order);
            }
            JsonObject detail = c.store.object("order_detail").deepCopy();
            for (Map.Entry<String, JsonElement> field : order.entrySet()) {
                detail.add(field.getKey(), field.getValue().deepCopy());
            }
            detail.addProperty("my_distance", distance(c, detail));
            JsonObject times = new JsonObject();
            times.add("distribute_time", order.get("create_time"));
            for (String key : new String[]{"first_visit_call_time", "first_visit_sign_in_time", "worker_repair_time"}) {
                times.addProperty(key, str(order, key));
            }
            detail.add("time_efficiency_service", times);
            detail.add("apply_allowances", records(c, "apply_allowances"));
            detail.addProperty("nearby_order_num", String.valueOf(GradHandler.nearby(c, order)));
            // The group of the order's worker; an order the owner handed to a member names that member.
            JsonObject worker = c.store.find("workers", "worker_id", str(order, "worker_id"));
            JsonObject group = GroupHandler.groupOf(c, worker);
            // The worker the order came to: the group's owner, by a grab or the platform's dispatch.
            JsonObject master = new JsonObject();
            master.add("nickname", group == null ? worker.get("nickname") : group.get("owner_worker_nickname"));
            master.addProperty("worker_distribute_operate_type_name", c.store.find("grab_orders", "id", str(order, "id")) == null ? "平台派单" : "抢单");
            detail.add("master_worker_info", master);
            if (group != null) {
                detail.add("worker_group_id", group.get("id"));
                if (!str(group, "owner_worker_id").equals(str(worker, "worker_id"))) {
                    detail.add("children_worker_id", worker.get("worker_id"));
                    JsonObject child = new JsonObject();
                    child.add("nickname", worker.get("nickname"));
                    detail.add("children_worker_info", child);
                }
            }
            if (order.has("red_bag_activity_id")) {
                JsonObject activity = c.store.find("red_bag_activities", "id", str(order, "red_bag_activity_id"));
                String status = str(order, "red_bag_status");
                if ("1".equals(status) && now() > deadline(c, order)) {
                    order.addProperty("red_bag_status", status = "2");
                }
                JsonObject info = new JsonObject();
                info.addProperty("task_status", status);
                info.add("money", activity.get("money"));
                info.add("outside_name", activity.get("outside_name"));
                info.addProperty("remaining_time", String.valueOf(Math.max(0, deadline(c, order) - now())));
                detail.add("red_bag_activity_info", info);
            }
            return detail;
        });
        server.on("GET orders/order_warranty_alliance_company_enumeration", c -> {
            // The warranty companies the worker's orders come from, for the work-order tab's filter.
            Map<String, JsonObject> companies = new LinkedHashMap<>();
            for (JsonObject order : HomeHandler.orders(c)) {
                companies.computeIfAbsent(order.get("warranty_alliance_company_id").getAsString(), id -> {
                    JsonObject company = new JsonObject();
                    company.addProperty("id", id);
                    company.add("name", order.get("warranty_alliance_company_name"));
                    return company;
                });
            }
            JsonArray answer = new JsonArray();
            companies.values().forEach(answer::add);
            return answer;
        });
        server.on("GET orders/area", c -> {
            // The areas and streets of the worker's open orders, each with its number of orders.
            Map<String, JsonObject> areas = new LinkedHashMap<>();
            Map<String, JsonObject> streets = new LinkedHashMap<>();
            for (JsonObject order : filtered(c)) {
                JsonObject user = order.getAsJsonObject("user");
                if (!inState(order, ALL_PENDING)) {
                    continue;
                }
                JsonObject area = areas.computeIfAbsent(user.get("area_id").getAsString(), k -> {
                    JsonObject a = new JsonObject();
                    a.add("area_name", user.get("area_name"));
                    a.addProperty("area_num", "0");
                    a.add("street_list", new JsonArray());
                    return a;
                });
                JsonObject street = streets.computeIfAbsent(user.get("street_id").getAsString(), k -> {
                    JsonObject st = new JsonObject();
                    st.add("street_id", user.get("street_id"));
                    st.add("street_name", user.get("street_name"));
                    st.addProperty("street_num", "0");
                    area.getAsJsonArray("street_list").add(st);
                    return st;
                });
                area.addProperty("area_num", String.valueOf(area.get("area_num").getAsInt() + 1));
                street.addProperty("street_num", String.valueOf(street.get("street_num").getAsInt() + 1));
            }
            JsonArray answer = new JsonArray();
            areas.values().forEach(answer::add);
            return answer;
        });
        server.on("GET appoint_time_config", c -> config(c).get("appoint_time_slots"));
        server.on("GET tips_before_appoint_commit", c -> config(c).get("appoint_tips"));
        server.on("GET orders/get_appoint_readd_type", c -> config(c).get("appoint_readd_types"));
        server.on("GET orders/get_appoint_edit_type", c -> config(c).get("appoint_edit_types"));
        server.on("GET orders/appoint_schedule_type_list", c -> {
            // The contact results offered for a home visit (type 1) or a send-in repair (type 2).
            order(c, c.need("worker_order_id", "参数错误"));
            JsonArray types = new JsonArray();
            for (JsonElement e : config(c).getAsJsonArray("appoint_schedule_types")) {
                if (e.getAsJsonObject().get("scene").getAsString().equals(c.get("type").isEmpty() ? "1" : c.get("type"))) {
                    types.add(e);
                }
            }
            return types;
        });
        server.on("PUT orders/{order_id}/called/time", c -> {
            JsonObject order = order(c, c.get("order_id"));
            order.addProperty("workerHadCallUser", "1");
            if (!order.has("first_visit_call_time")) {
                order.addProperty("first_visit_call_time", String.valueOf(now()));
            }
            return new JsonObject();
        });
        server.on("POST worker/call_log_add", c -> {
            JsonObject log = new JsonObject();
            for (String key : c.params.keySet()) {
                log.addProperty(key, c.get(key));
            }
            log.addProperty("create_time", String.valueOf(now()));
            c.store.list("call_logs").add(log);
            return new JsonObject();
        });
        server.on("POST orders/{order_id}/appoints", c -> {
            // A first booking of an order waiting for it, or a new appointment of a booked order (with a reason).
            JsonObject order = order(c, c.get("order_id"));
            String status = order.get("status").getAsString();
            boolean again = "2".equals(status) || "3".equals(status);
            if (!"1".equals(status) && !again) {
                throw new Fail("工单当前状态不能预约");
            }
            if (again) {
                c.need("reason", "请选择修改原因");
            } else if (!"1".equals(str(order, "workerHadCallUser"))) {
                throw new Fail("请先电话联系用户，确认上门地址和时间后再上传预约");
            }
            boolean sendIn = "109".equals(order.get("service_type").getAsString());
            if (!sendIn) {
                appoint(c, order);
            }
            plan(order, "已预约", c.get("remark"));
            String result = "0";
            if (!again && order.has("red_bag_activity_id") && "1".equals(str(order, "red_bag_status"))) {
                boolean inTime = now() <= deadline(c, order);
                order.addProperty("red_bag_status", inTime ? "3" : "2");
                result = inTime ? "1" : "2";
            }
            order.addProperty("status", "2");
            order.addProperty("worker_order_status", "7");
            relist(order);
            track(c, order, sendIn ? "师傅已与用户约定送修" : "师傅已预约上门时间：" + window(order), c.get("remark"));
            JsonObject answer = new JsonObject();
            answer.addProperty("alert_content", "预约成功，系统已短信通知用户");
            answer.addProperty("red_bag_activity_result", result);
            return answer;
        });
        server.on("PUT orders/{order_id}/appoints", c -> {
            JsonObject order = order(c, c.get("order_id"));
            if (!"2".equals(order.get("status").getAsString())) {
                throw new Fail("工单当前状态不能修改预约");
            }
            String reason = c.need("reason", "请选择修改原因");
            appoint(c, order);
            relist(order);
            String name = reason;
            for (JsonElement e : config(c).getAsJsonArray("appoint_edit_types")) {
                name = e.getAsJsonObject().get("type").getAsString().equals(reason) ? e.getAsJsonObject().get("name").getAsString() : name;
            }
            track(c, order, "师傅修改预约时间：" + window(order) + "，原因：" + name, c.get("remark"));
            return new JsonObject();
        });
        server.on("POST orders/appoint_schedule_update", c -> {
            // The worker could not book yet: the contact result is recorded and the next contact planned.
            JsonObject order = order(c, c.need("id", "参数错误"));
            if (!"1".equals(order.get("status").getAsString())) {
                throw new Fail("工单当前状态不能提交预约结果");
            }
            JsonObject type = null;
            for (JsonElement e : config(c).getAsJsonArray("appoint_schedule_types")) {
                type = e.getAsJsonObject().get("type").getAsString().equals(c.get("type")) ? e.getAsJsonObject() : type;
            }
            if (type == null) {
                throw new Fail("请选择预约结果");
            }
            plan(order, type.get("name").getAsString(), c.get("remark"));
            String hours = type.get("time").getAsString();
            if (!hours.isEmpty()) {
                JsonObject next = new JsonObject();
                next.addProperty("name", "再次联系用户");
                next.addProperty("begin_time", String.valueOf(now()));
                next.addProperty("end_time", String.valueOf(now() + Long.parseLong(hours) * 3600));
                next.addProperty("status_txt", "待联系");
                next.addProperty("operation_time", "0");
                next.addProperty("operation_remark", "");
                next.addProperty("create_time", String.valueOf(now()));
                JsonArray plans = new JsonArray();
                plans.add(next);
                plans.addAll(plans(order));
                order.add("appointSchedule", plans);
            }
            track(c, order, "师傅提交预约结果：" + type.get("name").getAsString(), c.get("remark"));
            JsonObject answer = new JsonObject();
            answer.addProperty("alert_content", "提交成功");
            answer.addProperty("red_bag_activity_result", "0");
            return answer;
        });
        server.on("GET orders/red_bag_activity_info", c -> {
            JsonObject activity = c.store.find("red_bag_activities", "id", c.get("red_bag_activity_id"));
            if (activity == null) {
                throw new Fail("活动不存在");
            }
            JsonObject info = activity.deepCopy();
            String[][] counts = {{"unclaimed_num", "1"}, {"expired_num", "2"}, {"receive_num", "3"}};
            for (String[] count : counts) {
                int n = 0;
                for (JsonObject order : HomeHandler.orders(c)) {
                    n += activity.get("id").getAsString().equals(str(order, "red_bag_activity_id")) && count[1].equals(str(order, "red_bag_status")) ? 1 : 0;
                }
                info.addProperty(count[0], String.valueOf(n));
            }
            return info;
        });
        server.on("PUT configs", c -> UserHandler.save(c, "is_open_app_message_sound", "is_open_app_grad_order_message", "is_open_app_grad_order_sound",
                "is_open_wechat_message_push", "is_open_messenger_reminder_remind", "is_open_bbs_hot_posts_push"));
        server.on("GET orders/visit_schedules", c -> {
            // The worker's visits booked for today and tomorrow, each with the grab orders near it.
            JsonObject answer = new JsonObject();
            String[][] days = {{"today", "12"}, {"tomorrow", "13"}};
            for (String[] day : days) {
                JsonArray list = new JsonArray();
                for (JsonObject order : HomeHandler.orders(c)) {
                    if (inState(order, day[1])) {
                        JsonObject user = order.getAsJsonObject("user");
                        JsonObject visit = new JsonObject();
                        visit.add("id", order.get("id"));
                        visit.add("lat", user.get("lat"));
                        visit.add("lng", user.get("lon"));
                        visit.add("address", user.get("address"));
                        visit.add("district", user.get("area_name"));
                        visit.add("street", user.get("street_name"));
                        int near = 0;
                        for (JsonElement e : c.store.list("grab_orders")) {
                            JsonObject other = e.getAsJsonObject().getAsJsonObject("user");
                            near += HomeHandler.km(user.get("lat").getAsDouble(), user.get("lon").getAsDouble(),
                                    other.get("lat").getAsDouble(), other.get("lon").getAsDouble()) <= NEARBY_KM ? 1 : 0;
                        }
                        visit.addProperty("nearby_order_num", near);
                        list.add(visit);
                    }
                }
                JsonObject group = new JsonObject();
                group.add("data_list", list);
                group.addProperty("count", list.size());
                answer.add(day[0], group);
            }
            return answer;
        });
        server.on("GET orders/{order_id}/check_sign_in_need_upload_info", c -> {
            JsonObject order = order(c, c.get("order_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("is_need_upload_judge_insurance_voucher", 0);
            answer.addProperty("is_need_upload_sign_in_prepositive_voucher", prepositive(order) ? 1 : 0);
            return answer;
        });
        server.on("GET orders/{order_id}/sign_in_voucher/template", c -> {
            JsonObject order = order(c, c.get("order_id"));
            JsonObject template = new JsonObject();
            template.add("photograph_voucher_template", config(c).get("photograph_voucher_template").deepCopy());
            template.add("judge_insurance_voucher_template", new JsonArray());
            JsonArray products = new JsonArray();
            if (prepositive(order) && !"1".equals(c.get("is_sign_in_again"))) {
                for (JsonElement e : order.getAsJsonArray("product")) {
                    JsonObject product = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("worker_order_product_id", product.get("id"));
                    for (String key : new String[]{"cp_category_name", "cp_product_brand_name", "cp_product_standard_name", "cp_product_mode"}) {
                        item.add(key, product.get(key));
                    }
                    item.addProperty("serial_number", "");
                    item.add("voucher_template", config(c).get("prepositive_voucher_template").deepCopy());
                    products.add(item);
                }
            }
            template.add("sign_in_prepositive_voucher_template", products);
            return template;
        });
        server.on("POST orders/{order_id}/sign_in_info/draft", c -> {
            JsonObject order = order(c, c.get("order_id"));
            JsonObject draft = order.has("sign_in_draft") ? order.getAsJsonObject("sign_in_draft") : new JsonObject();
            for (String key : c.params.keySet()) {
                draft.addProperty(key, c.get(key));
            }
            order.add("sign_in_draft", draft);
            return new JsonObject();
        });
        server.on("GET orders/{order_id}/judge_insurance_result_and_remark_draft", c -> {
            JsonObject order = order(c, c.get("order_id"));
            return order.has("sign_in_draft") ? order.get("sign_in_draft") : new JsonObject();
        });
        server.on("PUT orders/{order_id}/appoints_sign", c -> {
            // Signing in at the customer's: near the address, or with a photo that shows the worker is there.
            JsonObject order = order(c, c.get("order_id"));
            String status = order.get("status").getAsString();
            if (!"2".equals(status) && !("3".equals(status) && !"1".equals(str(order, "worker_is_sign")))) {
                throw new Fail("工单当前状态不能签到");
            }
            String lat = c.need("lat", "无法获取您当前的位置信息");
            String lon = c.need("lon", "无法获取您当前的位置信息");
            JsonObject user = order.getAsJsonObject("user");
            double meters = 1000 * HomeHandler.km(Double.parseDouble(lat), Double.parseDouble(lon),
                    user.get("lat").getAsDouble(), user.get("lon").getAsDouble());
            boolean photo = !c.get("sign_img").isEmpty() || !c.get("photograph_voucher_info").isEmpty();
            if (meters > config(c).get("sign_in_max_distance").getAsDouble() && !photo) {
                throw new Fail("您当前所在位置与工单地址距离太远，请拍照签到");
            }
            if (prepositive(order) && !"1".equals(c.get("is_sign_in_again")) && c.get("prepositive_voucher_info").isEmpty()) {
                throw new Fail("请上传签到前置凭证");
            }
            order.addProperty("status", "3");
            order.addProperty("worker_order_status", "10");
            order.addProperty("worker_is_sign", "1");
            if (str(order, "first_visit_sign_in_time").isEmpty()) {
                order.addProperty("first_visit_sign_in_time", String.valueOf(now()));
            }
            JsonArray states = new JsonArray();
            states.add("15");
            states.add(ALL_PENDING);
            order.add("list_status", states);
            JsonObject sign = new JsonObject();
            for (String key : new String[]{"lat", "lon", "sign_in_distance", "sign_img", "photograph_voucher_info", "prepositive_voucher_info", "judge_insurance_info"}) {
                sign.addProperty(key, c.get(key));
            }
            sign.addProperty("time", String.valueOf(now()));
            order.add("sign_in", sign);
            track(c, order, photo ? "师傅已拍照签到" : "师傅已上门签到，距用户地址约" + Math.round(meters) + "米", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("alert_content", "签到成功");
            return answer;
        });
        server.on("GET orders/ad", c -> {
            // The ad on an order's detail; one served through the ad SDK (source "2") only after the privacy consent.
            for (JsonElement ad : c.store.list("order_ads")) {
                if ("1".equals(c.get("privacy_agreed")) || !"2".equals(ad.getAsJsonObject().get("source").getAsString())) {
                    return ad;
                }
            }
            return JsonNull.INSTANCE;
        });
        server.on("GET orders/{order_id}/track", c -> records(c, "order_tracks"));
        server.on("GET orders/{order_id}/order_examine_records", c -> records(c, "order_examine_records"));
        server.on("GET orders/{order_id}/reminder_records", c -> {
            JsonArray answer = new JsonArray();
            for (JsonElement e : records(c, "reminders")) {
                JsonObject reminder = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                String[][] names = {{"reminder_id", "id"}, {"reminder_number", "reminder_number"}, {"reminder_reason", "reminder_reason"},
                        {"reminder_status", "status"}, {"reminder_status_text", "status_text"}, {"reminder_remark", "remark"},
                        {"reminder_time", "create_time"}, {"is_responsible_party", "is_responsible_party"}};
                for (String[] name : names) {
                    row.add(name[0], reminder.get(name[1]));
                }
                answer.add(row);
            }
            return answer;
        });
    }

    /** Whether the order asks for the product's voucher before the first sign-in. */
    private static boolean prepositive(JsonObject order) {
        return "1".equals(str(order, "is_need_sign_in_prepositive_voucher"));
    }

    private static JsonObject config(Call c) {
        return c.store.object("order_config");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Takes the appointment window of the request; it must be chosen and not yet over. */
    private static void appoint(Call c, JsonObject order) {
        String start = c.need("appoint_start_time", "请选择时间");
        String end = c.need("appoint_end_time", "请选择时间");
        if (Long.parseLong(end) <= now() || Long.parseLong(end) < Long.parseLong(start)) {
            throw new Fail("预约时间已过，请重新选择");
        }
        order.addProperty("appoint_time", start);
        order.addProperty("appoint_start_time", start);
        order.addProperty("appoint_end_time", end);
    }

    private static String window(JsonObject order) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        return day.format(new Date(order.get("appoint_start_time").getAsLong() * 1000))
                + "-" + time.format(new Date(order.get("appoint_end_time").getAsLong() * 1000));
    }

    /** The list states of an order waiting for the visit: today, tomorrow or later, as its appointment falls. */
    static void relist(JsonObject order) {
        LocalDate day = Instant.ofEpochSecond(order.get("appoint_start_time").getAsLong())
                .atZone(ZoneId.systemDefault()).toLocalDate();
        long days = ChronoUnit.DAYS.between(LocalDate.now(), day);
        JsonArray states = new JsonArray();
        states.add(days <= 0 ? "12" : days == 1 ? "13" : "16");
        states.add(ALL_PENDING);
        order.add("list_status", states);
    }

    /** The order's appointment contact plan, newest first; an order waiting for booking starts with its first contact. */
    private static JsonArray plans(JsonObject order) {
        if (!order.has("appointSchedule")) {
            long created = order.get("create_time").getAsLong();
            JsonObject first = new JsonObject();
            first.addProperty("name", "首次联系用户");
            first.addProperty("begin_time", String.valueOf(created));
            first.addProperty("end_time", String.valueOf(created + 7200));
            first.addProperty("status_txt", "待联系");
            first.addProperty("operation_time", "0");
            first.addProperty("operation_remark", "");
            first.addProperty("create_time", String.valueOf(created));
            JsonArray plans = new JsonArray();
            plans.add(first);
            order.add("appointSchedule", plans);
        }
        return order.getAsJsonArray("appointSchedule");
    }

    /** Closes the open contact of the plan with the worker's result. */
    private static void plan(JsonObject order, String result, String remark) {
        for (JsonElement e : plans(order)) {
            JsonObject plan = e.getAsJsonObject();
            if ("0".equals(plan.get("operation_time").getAsString())) {
                plan.addProperty("status_txt", result);
                plan.addProperty("operation_time", String.valueOf(now()));
                plan.addProperty("operation_remark", remark);
            }
        }
    }

    /** When the order's red bag is lost: its activity's hours after the order was handed out. */
    private static long deadline(Call c, JsonObject order) {
        JsonObject activity = c.store.find("red_bag_activities", "id", str(order, "red_bag_activity_id"));
        return order.get("create_time").getAsLong() + activity.get("appoint_hours").getAsLong() * 3600;
    }

    /** Records of list key about the order named by the path's id, newest first. */
    private static JsonArray records(Call c, String key) {
        String id = order(c, c.get("order_id")).get("id").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.list(key)) {
            if (e.getAsJsonObject().get("worker_order_id").getAsString().equals(id)) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Long.compare(time(b), time(a)));
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return answer;
    }

    private static long time(JsonObject record) {
        return record.has("create_time") ? record.get("create_time").getAsLong() : 0;
    }

    /** Adds a line to the order's tracking records, as the worker's move. */
    static void track(Call c, JsonObject order, String content, String remark) {
        JsonObject record = new JsonObject();
        record.add("worker_order_id", order.get("id"));
        record.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        record.addProperty("operator_user_type_name", "师傅");
        record.addProperty("operation_type", "2");
        record.addProperty("content", content);
        record.addProperty("remark_words", remark);
        record.add("remark_imgs", new JsonArray());
        c.store.list("order_tracks").add(record);
    }

    /** The order of the signed-in worker (or of a member of the group they own) with the given id. */
    static JsonObject order(Call c, String id) {
        JsonObject order = c.store.find("orders", "id", id);
        if (order == null || !visible(c, order.get("worker_id").getAsString())) {
            throw new Fail("工单不存在");
        }
        return order;
    }

    /** Whether the signed-in worker may see the orders of worker id: their own, or a member's of the group they own. */
    private static boolean visible(Call c, String workerId) {
        if (workerId.equals(c.worker.get("worker_id").getAsString())) {
            return true;
        }
        JsonObject group = c.store.find("groups", "owner_worker_id", c.worker.get("worker_id").getAsString());
        if (group != null) {
            for (JsonElement member : group.getAsJsonArray("members")) {
                if (member.getAsJsonObject().get("worker_id").getAsString().equals(workerId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The orders the work-order tab shows under its filters: the worker's own, or the member's
     * named by worker_id; within the streets, warranty companies and pricing methods asked for.
     */
    private static List<JsonObject> filtered(Call c) {
        String worker = c.get("worker_id").isEmpty() ? c.worker.get("worker_id").getAsString() : c.get("worker_id");
        if (!visible(c, worker)) {
            throw new Fail("无权查看该师傅的工单");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("worker_id").getAsString().equals(worker)
                    && within(c, "street_ids", order.getAsJsonObject("user").get("street_id"))
                    && within(c, "warranty_alliance_company_ids", order.get("warranty_alliance_company_id"))
                    && within(c, "pricing_ids", order.get("pricing_method"))) {
                found.add(order);
            }
        }
        return found;
    }

    /** An empty filter lets every value through; else value must be one of its comma-separated ids. */
    private static boolean within(Call c, String filter, JsonElement value) {
        return c.get(filter).isEmpty() || value != null && Arrays.asList(c.get(filter).split(",")).contains(value.getAsString());
    }

    private static boolean inState(JsonObject order, String state) {
        if (state.isEmpty() || "0".equals(state)) {
            return true;
        }
        if (SETTLED.equals(state)) {
            return "5".equals(order.get("status").getAsString());
        }
        if (RED_BAG.equals(state)) {
            return order.has("red_bag_activity_id");
        }
        return order.getAsJsonArray("list_status").contains(new JsonPrimitive(state));
    }

    /** The list states of one top tab of TABS. */
    private static String[] states(String[][] tab) {
        String[] states = new String[tab.length - 1];
        for (int i = 1; i < tab.length; i++) {
            states[i - 1] = tab[i][1];
        }
        return states;
    }

    /** How many of the orders are in any of the list states. */
    static int count(List<JsonObject> orders, String... states) {
        int n = 0;
        for (JsonObject order : orders) {
            for (String state : states) {
                if (inState(order, state)) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    static int finished(List<JsonObject> orders) {
        int n = 0;
        for (JsonObject order : orders) {
            n += str(order, "finish_time").isEmpty() ? 0 : 1;
        }
        return n;
    }

    /** The keyword is found in the order number, the customer's name, phone or address, or a product's name. */
    private static boolean matches(JsonObject order, String keyword) {
        JsonObject user = order.getAsJsonObject("user");
        StringBuilder text = new StringBuilder(order.get("orno").getAsString());
        for (String key : new String[]{"real_name", "phone", "cp_area_names", "address"}) {
            text.append(' ').append(user.get(key).getAsString());
        }
        for (JsonElement p : order.getAsJsonArray("product")) {
            for (String key : new String[]{"cp_product_brand_name", "cp_category_name", "cp_product_mode"}) {
                text.append(' ').append(p.getAsJsonObject().get(key).getAsString());
            }
        }
        return text.toString().toLowerCase().contains(keyword.toLowerCase());
    }

    /** Straight-line km from the position the app sent to the customer, "" without a position. */
    private static String distance(Call c, JsonObject order) {
        if (c.get("lat").isEmpty() || c.get("lng").isEmpty()) {
            return "";
        }
        JsonObject user = order.getAsJsonObject("user");
        return String.format("%.2f", HomeHandler.km(Double.parseDouble(c.get("lat")), Double.parseDouble(c.get("lng")),
                user.get("lat").getAsDouble(), user.get("lon").getAsDouble()));
    }

}
