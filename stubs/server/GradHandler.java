// Back-end stand-in: the grab-order centre. Open grab orders ("grab_orders" in the seed) are listed
// with their distance from the point the app asks about; a worker grabs one (it then becomes one of
// the worker's "orders", under the same id), quotes on it or bargains over its price (records in
// "quotations"). Writes need the grab permission and the worker's consent to the grab protocol; an
// order from a company the worker does not undertake asks for confirmation first.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BiFunction;

import server.BackendServer.Call;
import server.BackendServer.Fail;

public class GradHandler implements BackendServer.Handler {
    /** A grabbed order is to be booked within this many hours. */
    static final int APPOINT_WITHIN_HOURS = 2;
    /** Orders this close (km) to an order count as its nearby orders. */
    static final double NEARBY_KM = 5;

    @Override
    public void register(BackendServer server) {
        server.on("GET worker_order_grab_tasks", GradHandler::list);
        server.on("GET worker_order_grab_tasks/{order_id}", c -> detail(c, open(c, c.get("order_id"))));
        server.on("GET orders/grad_order_info", c -> {
            JsonObject info = c.store.object("grab_info").deepCopy();
            info.addProperty("already_grad_num", String.valueOf(count(c, "grabbed_by")));
            return info;
        });
        server.on("GET orders/{order_id}/products/faults", GradHandler::faults);
        server.on("GET orders/{orderId}/calculate_estimated_actual_bargain_if_no_service", c -> {
            JsonArray products = new JsonArray();
            for (JsonElement p : open(c, c.get("orderId")).getAsJsonArray("product")) {
                JsonObject product = new JsonObject();
                product.add("id", p.getAsJsonObject().get("id"));
                product.add("category_name", p.getAsJsonObject().get("cp_category_name"));
                product.add("product_standard_name", p.getAsJsonObject().get("cp_product_standard_name"));
                JsonArray faults = new JsonArray();
                for (JsonElement f : p.getAsJsonObject().getAsJsonArray("faults")) {
                    JsonObject fault = f.getAsJsonObject().deepCopy();
                    fault.add("estimated_price", fault.get("worker_in_price"));
                    faults.add(fault);
                }
                product.add("faults", faults);
                products.add(product);
            }
            return products;
        });
        server.on("GET fee_type_desc", c -> c.store.list("fee_type_descs"));
        server.on("GET orders/checkOrderIsUndertake", c -> {
            // asked for a grab order before grabbing it, and for the worker's own order by its report
            String id = c.need("worker_order_id", "参数错误");
            JsonObject order = c.store.find("grab_orders", "id", id) != null ? open(c, id) : OrderHandler.order(c, id);
            JsonObject company = new JsonObject();
            company.add("id", order.get("warranty_alliance_company_id"));
            company.add("name", order.get("warranty_alliance_company_name"));
            company.addProperty("is_undertake", undertakes(c, order) ? "1" : "0");
            JsonObject answer = new JsonObject();
            answer.add("warranty_alliance_companies", company);
            return answer;
        });
        server.on("GET worker/merchant_add_cat_guide", c -> guide(c, GradHandler::missingCategories));
        server.on("GET worker/trigger_service_area_guide_on_action", c -> guide(c, GradHandler::missingArea));
        server.on("POST order/order_grad_agreement_status", c -> {
            c.worker.addProperty("is_agree_grad_order", c.need("is_agree_grad_order", "参数错误"));
            return new JsonObject();
        });
        server.on("POST order/{order_id}/order_grad", GradHandler::grab);
        server.on("POST orders/submit_quotation_by_expected_money", c -> offer(c, c.need("worker_order_id", "参数错误"), "remarks"));
        server.on("POST orders/{orderId}/submit_bargain_by_expected_money", c -> offer(c, c.get("orderId"), "remark"));
        server.on("GET orders/quotation_record_tab", c -> {
            int[] counts = new int[4];
            for (JsonObject q : quotations(c)) {
                counts[0]++;
                counts[tab(q.get("is_adopt").getAsString())]++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("all_num", String.valueOf(counts[0]));
            answer.addProperty("wait_confirm_num", String.valueOf(counts[1]));
            answer.addProperty("accept_num", String.valueOf(counts[2]));
            answer.addProperty("not_accept_num", String.valueOf(counts[3]));
            return answer;
        });
        server.on("GET orders/quotation_record", GradHandler::records);
    }

    /** Open grab orders ordered by distance from the chosen point: here (1), the register address (2) or an order (3). */
    static Object list(Call c) {
        double[] from;
        switch (c.get("location_type")) {
            case "1":
                if (c.get("lat").isEmpty() || c.get("lng").isEmpty()) {
                    throw new Fail(-3000006, "未获取到您的定位信息");
                }
                from = new double[]{Double.parseDouble(c.get("lat")), Double.parseDouble(c.get("lng"))};
                break;
            case "2":
                from = point(c.worker, "lat", "lng");
                break;
            case "3":
                // From an open grab order, or from one of the worker's orders (its detail's nearby orders).
                String id = c.need("nearby_order_id", "请选择出发地点");
                JsonObject start = c.store.find("orders", "id", id);
                from = point((start == null ? open(c, id) : start).getAsJsonObject("user"), "lat", "lon");
                break;
            default:
                throw new Fail("参数错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.list("grab_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!"1".equals(order.get("status").getAsString())) {
                continue;
            }
            JsonObject row = shown(c, order);
            row.addProperty("distance", km(from, point(order.getAsJsonObject("user"), "lat", "lon")));
            JsonObject record = record(c, order);
            if (record != null) {
                row.add("grab_task_record", record);
            }
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonObject answer = new JsonObject();
        answer.add("data_list", BackendServer.GSON.toJsonTree(rows));
        return answer;
    }

    /** One grab order as its detail screen reads it, with the worker's quotation or bargain on it. */
    static Object detail(Call c, JsonObject order) {
        JsonObject detail = shown(c, order);
        String type = order.get("grab_type").getAsString();
        detail.addProperty("grad_type", type);
        detail.add("duty_admin", c.store.object("order_detail").get("duty_admin"));
        detail.getAsJsonObject("user").add("streetRanks", order.getAsJsonObject("user").get("street_ranks"));
        double[] at = point(order.getAsJsonObject("user"), "lat", "lon");
        detail.addProperty("register_distance", km(point(c.worker, "lat", "lng"), at));
        if (!c.get("lat").isEmpty() && !c.get("lng").isEmpty()) {
            detail.addProperty("my_distance", km(new double[]{Double.parseDouble(c.get("lat")), Double.parseDouble(c.get("lng"))}, at));
        }
        JsonObject task = new JsonObject();
        task.addProperty("status", "1");
        task.addProperty("is_cancel", "2");
        detail.add("last_grab_task", task);
        JsonObject record = record(c, order);
        JsonObject info = new JsonObject();
        if (record != null) {
            info.add("id", record.get("id"));
            info.add("worker_estimated_price_by_submit_price", record.get("worker_estimated_price_by_submit_price"));
            info.add(type.equals("1") ? "bargain_status" : type.equals("2") ? "reward_status" : "quotation_status", record.get("is_adopt"));
            info.add("adopt_remark", record.get("adopt_remark"));
        }
        if (type.equals("1") && record != null) {
            detail.add("bargain_info", info);
        } else if (type.equals("2")) {
            info.add("bounty_estimated_price", order.get("estimated_price"));
            detail.add("reward_info", info);
        } else if (type.equals("3")) {
            info.add("intention_price", order.getAsJsonObject("grad").get("intention_price"));
            info.add("intention_estimated_price", order.get("estimated_price"));
            detail.add("quotation_info", info);
        }
        return detail;
    }

    /** The price table of an order's products: a grab order or one of the worker's orders. */
    static Object faults(Call c) {
        JsonObject order = c.store.find("grab_orders", "id", c.get("order_id"));
        if (order == null) {
            order = c.store.find("orders", "id", c.get("order_id"));
        }
        if (order == null) {
            throw new Fail("工单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement p : order.getAsJsonArray("product")) {
            JsonObject product = p.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("serial_number", String.valueOf(list.size() + 1));
            row.add("category_name", product.get("cp_category_name"));
            row.add("product_standard_name", product.get("cp_product_standard_name"));
            row.add("fault_type_name", product.get("cp_fault_name"));
            row.add("faults", product.has("faults") ? product.get("faults") : new JsonArray());
            row.add("peak_allowance_fee_config", new JsonArray()); // no peak-season allowance on these orders
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("precautions", c.store.object("grab_info").get("precautions"));
        answer.add("data_list", list);
        return answer;
    }

    /** Grabs an open order: it leaves the grab centre and becomes the worker's order to book. */
    static Object grab(Call c) {
        JsonObject order = c.store.find("grab_orders", "id", c.get("order_id"));
        JsonObject answer = new JsonObject();
        if (order == null || !"1".equals(order.get("status").getAsString())) {
            answer.addProperty("order_grad_status", "2");
            answer.addProperty("content", "手慢了，该工单已被抢走");
            return answer;
        }
        if (!c.get("grab_task_id").isEmpty() && !c.get("grab_task_id").equals(order.get("grab_task_id").getAsString())) {
            throw new Fail("抢单任务已失效，请刷新后重试");
        }
        if (order.get("grab_type").getAsString().equals("3")) {
            throw new Fail("报价单请提交报价");
        }
        if (!mayGrab(c)) {
            throw new Fail(-1000043, "您的账号未开启抢单");
        }
        if (!agreed(c)) {
            answer.addProperty("order_grad_status", "3");
            answer.addProperty("content", c.store.object("grab_info").get("agreement").getAsString());
            return answer;
        }
        order.addProperty("status", "2");
        order.add("grabbed_by", c.worker.get("worker_id"));
        c.store.list("orders").add(workOrder(c, order));
        answer.addProperty("order_grad_status", "1");
        answer.addProperty("content", "抢单成功");
        answer.addProperty("appointment_performance_end_time", String.valueOf(System.currentTimeMillis() / 1000 + APPOINT_WITHIN_HOURS * 3600));
        return answer;
    }

    /** A quotation (remarkKey "remarks") or a bargain ("remark") on an open order; one each per worker. */
    static Object offer(Call c, String orderId, String remarkKey) {
        JsonObject order = open(c, orderId);
        boolean bargain = remarkKey.equals("remark");
        String money = c.need("expected_money", bargain ? "请填写期望到手价" : "请输入报价金额");
        if (bargain && !"1".equals(order.get("is_can_bargain_now").getAsString())) {
            throw new Fail("该工单当前不可议价");
        }
        String remark = bargain ? c.need("remark", "请注明议价的原因") : c.get(remarkKey);
        double price;
        try {
            price = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的金额");
        }
        if (price <= 0) {
            throw new Fail("金额须大于0");
        }
        if (record(c, order) != null) {
            throw new Fail(bargain ? "您已议价，请等待厂商确认" : "您已报价，报价提交后不可修改");
        }
        JsonObject answer = new JsonObject();
        if (!mayGrab(c)) {
            answer.addProperty("order_offer_status", "4");
            answer.addProperty("content", "");
            return answer;
        }
        if (!agreed(c)) {
            answer.addProperty("order_offer_status", "3");
            answer.addProperty("content", c.store.object("grab_info").get("agreement").getAsString());
            return answer;
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", c.store.nextId("quotations", "id"));
        q.add("worker_id", c.worker.get("worker_id"));
        q.addProperty("worker_order_id", orderId);
        q.addProperty("grab_task_type", bargain ? "2" : "1");
        q.addProperty("worker_price", money);
        q.addProperty("worker_estimated_price_by_submit_price", String.format("%.2f", price));
        q.addProperty("remark", remark);
        q.addProperty("is_adopt", "0");
        q.addProperty("adopt_remark", "");
        q.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        c.store.list("quotations").add(q);
        if (bargain) {
            order.addProperty("is_can_bargain_now", "0");
        }
        answer.addProperty("order_offer_status", "1");
        answer.addProperty("content", bargain ? "议价已提交" : "报价已提交");
        return answer;
    }

    /** The worker's quotations and bargains, newest first, filtered by tab (0 all, 1 pending, 2 adopted, 3 not adopted) and paged. */
    static Object records(Call c) {
        String tab = c.get("status_type").isEmpty() ? "0" : c.get("status_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : quotations(c)) {
            if (!tab.equals("0") && !tab.equals(String.valueOf(tab(q.get("is_adopt").getAsString())))) {
                continue;
            }
            JsonObject order = c.store.find("grab_orders", "id", q.get("worker_order_id").getAsString());
            JsonObject row = shown(c, order);
            for (String key : new String[]{"is_adopt", "adopt_remark", "worker_estimated_price_by_submit_price"}) {
                row.add(key, q.get(key));
            }
            String adopt = q.get("is_adopt").getAsString();
            row.addProperty("is_adopt_name", adopt.equals("1") ? "已采纳" : adopt.equals("2") ? "未采纳" : "待采纳");
            // An adopted offer makes the order the worker's: the row then opens the order itself.
            row.addProperty("quotation_status", adopt.equals("1") ? "2" : "1");
            rows.add(0, row);
        }
        return c.page(rows);
    }

    /**
     * A guide check (temp_process 0) lists what the order needs and the worker lacks; any other temp_process (the grab
     * detail sends 1, the work-order detail 2) lets this order pass.
     */
    static Object guide(Call c, BiFunction<Call, JsonObject, JsonArray> missing) {
        JsonObject order = c.store.find("grab_orders", "id", c.need("worker_order_id", "参数错误"));
        if (order == null) {
            order = c.store.find("orders", "id", c.get("worker_order_id"));
        }
        if (order == null) {
            throw new Fail("工单不存在");
        }
        if (!c.worker.has("temp_processed_order_ids")) {
            c.worker.add("temp_processed_order_ids", new JsonArray());
        }
        JsonArray passed = c.worker.getAsJsonArray("temp_processed_order_ids");
        String key = c.path + "?" + c.get("worker_order_id");
        if (!c.get("temp_process").matches("0?")) {
            passed.add(key);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", passed.contains(new JsonPrimitive(key)) ? new JsonArray() : missing.apply(c, order));
        return answer;
    }

    /** The order's product categories that are not among the worker's skills. */
    static JsonArray missingCategories(Call c, JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement p : order.getAsJsonArray("product")) {
            String category = p.getAsJsonObject().get("cp_category_name").getAsString();
            if (!c.worker.getAsJsonArray("label_names").contains(p.getAsJsonObject().get("cp_category_name"))) {
                JsonObject row = new JsonObject();
                row.addProperty("label_id", "");
                row.addProperty("category_id", "");
                row.addProperty("label_name", "家电");
                row.addProperty("category_name", category);
                list.add(row);
            }
        }
        return list;
    }

    /** The order's area, when the worker does not serve that street. */
    static JsonArray missingArea(Call c, JsonObject order) {
        JsonObject user = order.getAsJsonObject("user");
        for (JsonElement a : c.worker.getAsJsonArray("home_service_areas")) {
            if (a.getAsJsonObject().get("street_id").getAsString().equals(user.get("street_id").getAsString())) {
                return new JsonArray();
            }
        }
        JsonObject row = new JsonObject();
        for (String key : new String[]{"province_id", "city_id", "area_id", "street_id", "province_name", "city_name", "area_name", "street_name"}) {
            row.add(key, user.get(key));
        }
        JsonArray list = new JsonArray();
        list.add(row);
        return list;
    }

    /** An open grab order, or the failure the detail screen shows for one that is gone. */
    static JsonObject open(Call c, String id) {
        JsonObject order = c.store.find("grab_orders", "id", id);
        if (order == null || !"1".equals(order.get("status").getAsString())) {
            throw new Fail(-99, "该工单已被抢走或已取消");
        }
        return order;
    }

    /** A grab order as the worker may see it before grabbing: without the customer's phone number and the price table. */
    static JsonObject shown(Call c, JsonObject order) {
        JsonObject row = order.deepCopy();
        JsonObject user = row.getAsJsonObject("user");
        String phone = user.get("phone").getAsString();
        user.addProperty("mask_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        user.addProperty("phone", "");
        for (JsonElement p : row.getAsJsonArray("product")) {
            p.getAsJsonObject().remove("faults");
        }
        row.addProperty("nearby_order_num", String.valueOf(nearby(c, order)));
        row.remove("grabbed_by");
        return row;
    }

    /** The grabbed order as one of the worker's orders, waiting to be booked: to contact today. */
    static JsonObject workOrder(Call c, JsonObject grab) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.add("id", grab.get("id"));
        order.add("orno", grab.get("orno"));
        order.add("worker_id", c.worker.get("worker_id"));
        order.addProperty("worker_order_status", "4");
        order.addProperty("status", "1");
        JsonArray listStatus = new JsonArray();
        listStatus.add("8");
        listStatus.add(OrderHandler.ALL_PENDING);
        order.add("list_status", listStatus);
        order.addProperty("cancel_status", "0");
        order.add("service_type", grab.get("service_type"));
        order.addProperty("order_service_require", "上门安装");
        order.add("create_time", grab.get("create_time"));
        for (String key : new String[]{"worker_receive_time", "receive_time"}) {
            order.addProperty(key, now);
        }
        for (String key : new String[]{"worker_is_sign", "appoint_time", "appoint_start_time", "appoint_end_time", "finish_time", "return_time",
                "worker_order_memo_content", "order_report_barcode_state"}) {
            order.addProperty(key, "");
        }
        for (String key : new String[]{"is_return_order", "worker_settlement_fee", "additional_service_fee", "return_order_loss",
                "worker_is_settlement", "settlement_status", "has_unread_messages", "is_insurance"}) {
            order.addProperty(key, "0");
        }
        order.add("estimated_price", grab.get("estimated_price"));
        order.addProperty("product_num", grab.getAsJsonArray("product").size());
        order.add("warranty_alliance_company_id", grab.get("warranty_alliance_company_id"));
        order.add("warranty_alliance_company_name", grab.get("warranty_alliance_company_name"));
        order.add("warranty_alliance_company_short_name", grab.get("warranty_alliance_company_name"));
        JsonObject user = grab.getAsJsonObject("user").deepCopy();
        user.remove("street_ranks");
        user.remove("wx_user_id");
        order.add("user", user);
        order.add("product", grab.getAsJsonArray("product").deepCopy());
        order.add("label", new JsonArray());
        order.add("ext_fee_type", new JsonArray());
        return order;
    }

    /** The worker's quotation or bargain on this order, as the list's grab_task_record. */
    static JsonObject record(Call c, JsonObject order) {
        for (JsonObject q : quotations(c)) {
            if (q.get("worker_order_id").getAsString().equals(order.get("id").getAsString())) {
                return q;
            }
        }
        return null;
    }

    static List<JsonObject> quotations(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : c.store.list("quotations")) {
            if (e.getAsJsonObject().get("worker_id").equals(c.worker.get("worker_id"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /** The record tab of an adoption state: 0 and 3 pending (1), 1 adopted (2), 2 not adopted (3). */
    static int tab(String isAdopt) {
        return isAdopt.equals("1") ? 2 : isAdopt.equals("2") ? 3 : 1;
    }

    static boolean mayGrab(Call c) {
        return "1".equals(c.worker.get("is_show_grad_order").getAsString());
    }

    static boolean agreed(Call c) {
        return c.worker.has("is_agree_grad_order") && "1".equals(c.worker.get("is_agree_grad_order").getAsString());
    }

    static boolean undertakes(Call c, JsonObject order) {
        for (JsonElement e : c.store.list("company_undertakings")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("worker_id").equals(c.worker.get("worker_id")) && u.get("warranty_alliance_company_id").equals(order.get("warranty_alliance_company_id"))) {
                return true;
            }
        }
        return false;
    }

    static int count(Call c, String byField) {
        int n = 0;
        for (JsonElement e : c.store.list("grab_orders")) {
            if (e.getAsJsonObject().has(byField) && e.getAsJsonObject().get(byField).equals(c.worker.get("worker_id"))) {
                n++;
            }
        }
        return n;
    }

    /** Other open grab orders within NEARBY_KM of this one. */
    static int nearby(Call c, JsonObject order) {
        double[] at = point(order.getAsJsonObject("user"), "lat", "lon");
        int n = 0;
        for (JsonElement e : c.store.list("grab_orders")) {
            JsonObject other = e.getAsJsonObject();
            if (other != order && "1".equals(other.get("status").getAsString())
                    && Double.parseDouble(km(at, point(other.getAsJsonObject("user"), "lat", "lon"))) < NEARBY_KM) {
                n++;
            }
        }
        return n;
    }

    static double[] point(JsonObject o, String lat, String lng) {
        return new double[]{Double.parseDouble(o.get(lat).getAsString()), Double.parseDouble(o.get(lng).getAsString())};
    }

    /** Great-circle distance in km, two decimals. */
    static String km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return String.format("%.2f", 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }
}
