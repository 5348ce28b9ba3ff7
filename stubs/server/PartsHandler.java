// Back-end stand-in: parts ("accessories" in the seed) of the worker's orders. A worker applies for
// a part (status 1 applied), may change or reapply for it, signs for it once the factory has sent it
// (6 sent -> 7 to return) and returns the old part (8 returned) by sending it or by a booked pickup.
// Also the worker's receive address, express companies (told apart by their tracking numbers) and
// the tracking records of the factory's, the worker's and the product's shipments.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.Store.str;

public class PartsHandler implements BackendServer.Handler {
    static final String[] ADDRESS = {"province_id", "province_name", "city_id", "city_name", "area_id", "area_name", "street_id", "street_name"};
    static final String[] PICK_UP_TIMES = {"09:00-12:00", "14:00-18:00"};

    @Override
    public void register(BackendServer server) {
        server.on("GET orders/{id}/accessories", c -> {
            OrderHandler.order(c, c.get("id"));
            JsonArray rows = new JsonArray();
            for (JsonObject a : ofOrder(c, c.get("id"))) {
                if ("1".equals(c.get("is_send_back")) && !"7".equals(str(a, "accessory_status"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "accessory_status", "factory_remark", "accessory_item"}) {
                    row.add(key, a.get(key));
                }
                JsonObject back = a.get("express_worker_send_back").isJsonObject() ? a.getAsJsonObject("express_worker_send_back") : null;
                row.addProperty("worker_send_back_express_status", back == null ? "0" : str(back, "express_status"));
                rows.add(row);
            }
            return rows;
        });
        server.on("GET accessories/{id}", c -> {
            JsonObject a = accessory(c, c.get("id"));
            JsonObject detail = a.deepCopy();
            for (String key : new String[]{"express_factory_send", "express_worker_send_back"}) {
                if (detail.get(key).isJsonObject()) {
                    detail.getAsJsonObject(key).remove("logistics");
                }
            }
            JsonObject order = OrderHandler.order(c, str(a, "worker_order_id"));
            JsonObject brief = new JsonObject();
            for (String key : new String[]{"id", "orno", "warranty_alliance_company_id", "warranty_alliance_company_name", "worker_order_status"}) {
                brief.add(key, order.get(key));
            }
            detail.add("order", brief);
            detail.add("factory", c.store.object("accessory_factory"));
            return detail;
        });
        server.on("PUT accessories/{id}/sign_in", c -> {
            JsonObject a = accessory(c, c.get("id"));
            if (!"6".equals(str(a, "accessory_status"))) {
                throw new Fail("该配件单当前无需签收");
            }
            a.addProperty("accessory_status", "7");
            return new JsonObject();
        });
        server.on("POST accessories/{id}/return", PartsHandler::giveBack);
        server.on("GET orders/{id}/accessory_info", PartsHandler::returnInfo);
        server.on("GET accessory_return_voucher/service_report_item", c -> {
            // The factory asks for no return vouchers; the parts to return are listed with their items.
            JsonArray parts = new JsonArray();
            for (JsonObject a : returnable(c, c.need("worker_order_id", "参数错误"))) {
                JsonObject part = new JsonObject();
                part.addProperty("accessory_id", Integer.parseInt(str(a, "id")));
                part.add("accessory_number", a.get("accessory_number"));
                JsonArray items = new JsonArray();
                for (JsonElement i : a.getAsJsonArray("accessory_item")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(str(i.getAsJsonObject(), "id")));
                    item.add("name", i.getAsJsonObject().get("name"));
                    item.add("accessory_number", a.get("accessory_number"));
                    item.addProperty("nums", Integer.parseInt(str(i.getAsJsonObject(), "nums")));
                    item.addProperty("code", str(i.getAsJsonObject(), "code"));
                    items.add(item);
                }
                part.add("accessory_items", items);
                parts.add(part);
            }
            JsonObject answer = new JsonObject();
            answer.add("accessories", parts);
            return answer;
        });
        server.on("GET expresses/query_pick_up_time", c -> {
            JsonArray days = new JsonArray();
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < 3; i++) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                JsonObject d = new JsonObject();
                d.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
                d.add("times", BackendServer.GSON.toJsonTree(PICK_UP_TIMES));
                days.add(d);
            }
            return days;
        });
        server.on("POST accessories/jd_range_check", c -> {
            c.need("sender_address", "请补充寄件地址");
            c.need("receiver_address", "请补充收件地址");
            return new JsonObject();
        });
        server.on("GET express_companies", c -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : c.store.list("express_companies")) {
                JsonObject company = e.getAsJsonObject();
                if ((c.get("express_num").isEmpty() || c.get("express_num").toUpperCase().matches(str(company, "number_pattern")))
                        && (c.get("name").isEmpty() || str(company, "name").contains(c.get("name")))) {
                    JsonObject row = new JsonObject();
                    row.add("name", company.get("name"));
                    row.add("comcode", company.get("comcode"));
                    found.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", found);
            return answer;
        });
        server.on("GET expresses", PartsHandler::tracking);
        server.on("GET orders/{id}/order_express_info", c -> {
            OrderHandler.order(c, c.get("id"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : c.store.list("product_expresses")) {
                if (str(e.getAsJsonObject(), "worker_order_id").equals(c.get("id"))) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.remove("logistics");
                    rows.add(row);
                }
            }
            return rows;
        });
        server.on("PUT worker/receive_address/{id}", c -> {
            JsonObject address = receiveAddress(c.worker);
            if (address == null || !str(address, "id").equals(c.get("id"))) {
                throw new Fail("收件地址不存在");
            }
            c.need("addressee", "请填写收件人");
            if (!c.need("phone", "请填写联系电话").matches("1\\d{10}")) {
                throw new Fail("请填写正确的手机号");
            }
            c.need("area_id", "请选择所在地区");
            c.need("detail_address", "请填写详细地址");
            for (String key : new String[]{"addressee", "phone", "detail_address", "postcode", "province_id", "province_name", "city_id",
                    "city_name", "area_id", "area_name", "street_id", "street_name"}) {
                if (c.params.containsKey(key)) {
                    address.addProperty(key, c.get(key));
                }
            }
            return new JsonObject();
        });
        server.on("GET worker_group/address", c -> {
            JsonArray rows = new JsonArray();
            JsonObject group = c.store.find("groups", "id", str(c.worker, "group_id"));
            if (group != null) {
                JsonObject owner = receiveAddress(c.store.find("workers", "worker_id", str(group, "owner_worker_id")));
                if (owner != null) {
                    rows.add(owner);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", rows);
            return answer;
        });
        server.on("GET orders/{id}/address", c -> {
            JsonObject user = OrderHandler.order(c, c.get("id")).getAsJsonObject("user");
            JsonObject customer = contact(user, "real_name", "address");
            JsonObject mine = receiveAddress(c.worker);
            JsonObject worker = mine == null ? new JsonObject() : contact(mine, "addressee", "detail_address");
            JsonObject answer = new JsonObject();
            answer.add("user", customer);
            answer.add("worker", worker);
            return answer;
        });
        server.on("GET orders/{id}/accessory_config", c -> {
            // A part goes to the worker or to the customer; an order the customer brings in ("109") only to the worker.
            JsonObject order = OrderHandler.order(c, c.get("id"));
            JsonArray items = new JsonArray();
            items.add("1");
            if (!"109".equals(str(order, "service_type"))) {
                items.add("2");
            }
            JsonObject answer = new JsonObject();
            answer.add("receive_address_items", items);
            answer.addProperty("worker_type", str(c.worker, "type").equals("3") ? "3" : "1");
            return answer;
        });
        server.on("POST accessories/apply_check", c -> {
            List<String> names = Arrays.asList(names(items(c.get("accessory_item"))));
            boolean repeat = false;
            for (JsonObject a : ofOrder(c, c.need("worker_order_id", "参数错误"))) {
                if (!str(a, "id").equals(c.get("accessory_id")) && !"10".equals(str(a, "accessory_status"))) {
                    for (String name : names(a.getAsJsonArray("accessory_item"))) {
                        repeat |= names.contains(name);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("is_repeat_apply", repeat ? "1" : "0");
            return answer;
        });
        server.on("POST orders/{id}/accessories", c -> {
            JsonObject order = OrderHandler.order(c, c.get("id"));
            JsonObject a = new JsonObject();
            a.addProperty("id", c.store.nextId("accessories", "id"));
            a.addProperty("accessory_number", String.format("PJ2%07d", Integer.parseInt(str(a, "id"))));
            a.add("worker_id", c.worker.get("worker_id"));
            a.add("worker_order_id", order.get("id"));
            a.addProperty("cancel_status", "0");
            a.addProperty("is_giveup_return", "0");
            a.addProperty("factory_estimate_time", "0");
            a.add("express_factory_send", null);
            a.add("express_worker_send_back", null);
            a.addProperty("worker_return_method", "1");
            a.addProperty("pay_type_item", "2");
            a.addProperty("express_proof_pay_type_item", "1");
            for (String key : new String[]{"accessory_voucher", "accessory_return_voucher", "accessory_apply_imgs"}) {
                a.add(key, new JsonArray());
            }
            a.addProperty("factory_check_remark", "");
            a.addProperty("admin_check_remark", "");
            a.addProperty("factory_remark", "");
            a.addProperty("appliances_category_id", "");
            apply(c, a);
            c.store.list("accessories").add(a);
            return new JsonObject();
        });
        server.on("POST orders/{id}/accessories/{accessory_id}/reapply", c -> {
            JsonObject old = accessory(c, c.get("accessory_id"));
            if (!Arrays.asList("2", "4").contains(str(old, "accessory_status"))) {
                throw new Fail("该配件单当前不能再次申请");
            }
            JsonObject a = old.deepCopy();
            a.addProperty("id", c.store.nextId("accessories", "id"));
            a.addProperty("accessory_number", String.format("PJ2%07d", Integer.parseInt(str(a, "id"))));
            a.addProperty("factory_check_remark", "");
            apply(c, a);
            c.store.list("accessories").add(a);
            return new JsonObject();
        });
        server.on("PUT accessories/{id}", c -> {
            JsonObject a = accessory(c, c.get("id"));
            if (!"1".equals(str(a, "accessory_status")) || !"0".equals(str(a, "cancel_status"))) {
                throw new Fail("厂家已处理该配件单，不能修改");
            }
            c.params.putIfAbsent("product_id", str(a, "worker_order_product_id"));
            c.params.putIfAbsent("receive_address_type", str(a, "receive_address_type"));
            apply(c, a);
            return new JsonObject();
        });
        server.on("GET accessory_voucher/service_report_item", c -> {
            // The factory asks for no vouchers of an application as a whole, and has no template for other ones.
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"service_report_item", "other_existing", "other_history"}) {
                answer.add(key, new JsonArray());
            }
            return answer;
        });
        server.on("GET accessory_item_voucher/service_report_item", c -> {
            // Nor for single parts: each asked-for part gets an empty voucher list.
            JsonArray rows = new JsonArray();
            String ids = c.get("worker_order_apply_accessory_item_ids").isEmpty() ? c.get("appliances_category_accessory_ids") : c.get("worker_order_apply_accessory_item_ids");
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                JsonObject row = new JsonObject();
                row.addProperty("data_id", id);
                row.addProperty("is_need_accessory_item_code", "0");
                JsonObject list = new JsonObject();
                for (String key : new String[]{"service_report_item", "other_existing", "other_history"}) {
                    list.add(key, new JsonArray());
                }
                row.add("list", list);
                rows.add(row);
            }
            return rows;
        });
    }

    /** Fills an application from the request: recipient, parts, photos and reason; a new or changed one waits for the factory. */
    static void apply(Call c, JsonObject a) {
        c.need("user_name", "请选择收件人");
        c.need("phone", "请选择收件人");
        c.need("address", "请填写收件地址");
        JsonArray items = items(c.get("accessory_item"));
        if (items.size() == 0) {
            throw new Fail("请填写配件名称");
        }
        a.addProperty("apply_reason", c.need("apply_reason", "请填写配件申请原因"));
        a.addProperty("worker_order_product_id", c.need("product_id", "请选择产品"));
        a.addProperty("receive_address_type", c.get("receive_address_type").equals("2") ? "2" : "1");
        a.addProperty("addressee_name", c.get("user_name"));
        a.addProperty("addressee_phone", c.get("phone"));
        a.addProperty("addressee_address", c.get("address"));
        a.addProperty("cp_addressee_area_desc", c.get("province_name") + c.get("city_name") + c.get("area_name") + c.get("street_name"));
        for (String key : ADDRESS) {
            a.addProperty("receive_" + key.replace("area_", "district_"), c.get(key));
        }
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            item.addProperty("id", str(a, "id") + (i + 1));
            item.addProperty("nums", str(item, "nums").isEmpty() ? "1" : str(item, "nums"));
        }
        a.add("accessory_item", items);
        JsonArray photos = new JsonArray();
        for (JsonElement v : items(c.get("accessory_voucher"))) {
            if (v.getAsJsonObject().has("url")) {
                photos.add(v.getAsJsonObject().get("url"));
            }
        }
        a.add("accessory_imgs", photos);
        a.addProperty("accessory_status", "1");
        a.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Sends the old parts back: by the worker with a tracking number (1), or by a booked pickup (2). */
    static Object giveBack(Call c) {
        String method = c.need("worker_return_method", "请选择回寄方式");
        String ids = c.get("related_apply_accessory_ids").isEmpty() ? c.get("id") : c.get("related_apply_accessory_ids");
        JsonObject express = new JsonObject();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonArray logistics = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("time", now);
        if (method.equals("1")) {
            String number = c.need("express_number", "请填写物流单号");
            JsonObject company = c.store.find("express_companies", "comcode", c.need("express_company_code", "请选择物流公司"));
            if (company == null || !number.toUpperCase().matches(str(company, "number_pattern"))) {
                throw new Fail("物流单号与物流公司不符");
            }
            if ("1".equals(c.get("worker_return_pay_method"))) {
                c.need("worker_transport_fee", "请填写配送费用");
            }
            express.addProperty("express_number", number.toUpperCase());
            express.add("express_company", company.get("name"));
            express.add("express_company_code", company.get("comcode"));
            express.addProperty("express_status", "201");
            first.addProperty("context", "师傅已寄出旧件，快件运输中");
        } else {
            String day = c.need("pick_up_date", "请选择上门时间");
            String time = c.need("pick_up_time", "请选择上门时间");
            c.need("sender_name", "获取寄件人失败，请联系客服");
            c.need("sender_address", "请补充寄件地址");
            express.addProperty("express_number", "JD" + System.currentTimeMillis());
            express.addProperty("express_company", "京东物流");
            express.addProperty("express_company_code", "jd");
            express.addProperty("express_status", "101");
            first.addProperty("context", "已下运单，快递员将于" + day + " " + time + "上门取件");
        }
        logistics.add(first);
        express.add("logistics", logistics);
        for (String id : ids.split(",")) {
            JsonObject a = accessory(c, id.trim());
            JsonObject back = a.get("express_worker_send_back").isJsonObject() ? a.getAsJsonObject("express_worker_send_back") : null;
            if (!"7".equals(str(a, "accessory_status")) || back != null && "101".equals(str(back, "express_status"))) {
                throw new Fail("配件单" + str(a, "accessory_number") + "当前无需回寄");
            }
        }
        for (String id : ids.split(",")) {
            JsonObject a = accessory(c, id.trim());
            a.add("express_worker_send_back", express.deepCopy());
            // Sent by the worker, the part is on its way back; a pickup waits for the courier.
            a.addProperty("accessory_status", method.equals("1") ? "8" : "7");
        }
        return new JsonObject();
    }

    /** What the return screen shows: who sends, where to, how, and the parts of the order still to return. */
    static Object returnInfo(Call c) {
        List<JsonObject> parts = returnable(c, c.get("id"));
        if (parts.isEmpty()) {
            throw new Fail("该工单没有待回寄的配件");
        }
        JsonObject chosen = parts.get(0);
        JsonArray list = new JsonArray();
        for (JsonObject a : parts) {
            JsonObject row = new JsonObject();
            row.addProperty("accessory_select", c.get("accessory_id").isEmpty() || str(a, "id").equals(c.get("accessory_id")));
            if (str(a, "id").equals(c.get("accessory_id"))) {
                chosen = a;
            }
            row.add("id", a.get("id"));
            row.add("accessory_number", a.get("accessory_number"));
            JsonArray items = new JsonArray();
            for (JsonElement i : a.getAsJsonArray("accessory_item")) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "name", "nums"}) {
                    item.add(key, i.getAsJsonObject().get(key));
                }
                item.add("example_imgs", new JsonArray());
                items.add(item);
            }
            row.add("accessory_item", items);
            list.add(row);
        }
        JsonObject factory = c.store.object("accessory_factory");
        JsonObject factoryContact = new JsonObject();
        factoryContact.add("name", factory.get("receive_person"));
        factoryContact.add("phone", factory.get("receive_tell"));
        factoryContact.add("address", factory.get("receive_address"));
        JsonArray workers = new JsonArray();
        JsonObject mine = receiveAddress(c.worker);
        if (mine != null) {
            JsonObject w = new JsonObject();
            w.add("name", mine.get("addressee"));
            w.add("phone", mine.get("phone"));
            w.add("address", mine.get("detail_address"));
            for (String key : ADDRESS) {
                w.add(key.replace("area_", "district_"), mine.get(key));
            }
            workers.add(w);
        }
        JsonObject contact = new JsonObject();
        contact.add("worker_contact_infos", workers);
        contact.add("factory_contact_info", factoryContact);
        JsonObject info = new JsonObject();
        info.add("contact_info", contact);
        for (String key : new String[]{"worker_return_method", "factory_remark", "express_proof_pay_type_item", "pay_type_item"}) {
            info.add(key, chosen.get(key));
        }
        info.add("accessory_send_back_request", factory.get("accessory_send_back_request"));
        JsonObject answer = new JsonObject();
        answer.addProperty("copy_content", str(factory, "receive_person") + " " + str(factory, "receive_tell") + " " + str(factory, "receive_address"));
        answer.add("accessory_info", info);
        answer.add("accessory_list", list);
        answer.add("fun_check", new JsonArray());
        return answer;
    }

    /** Tracking of a shipment: the factory's (1) or the worker's (2) of a part, or a product's (3) of an order. */
    static Object tracking(Call c) {
        JsonObject shipment = null;
        JsonObject factory = new JsonObject();
        switch (c.need("type", "参数错误")) {
            case "1":
            case "2":
                JsonObject a = accessory(c, c.need("data_id", "参数错误"));
                JsonElement e = a.get(c.get("type").equals("1") ? "express_factory_send" : "express_worker_send_back");
                shipment = e.isJsonObject() ? e.getAsJsonObject() : null;
                factory.add("linkman", c.store.object("accessory_factory").get("receive_person"));
                factory.add("linkphone", c.store.object("accessory_factory").get("receive_tell"));
                break;
            case "3":
                OrderHandler.order(c, c.get("data_id"));
                for (JsonElement p : c.store.list("product_expresses")) {
                    if (str(p.getAsJsonObject(), "worker_order_id").equals(c.get("data_id"))
                            && str(p.getAsJsonObject(), "express_number").equals(c.get("express_number"))) {
                        shipment = p.getAsJsonObject();
                    }
                }
                break;
            default:
                throw new Fail("参数错误");
        }
        if (shipment == null) {
            throw new Fail("暂无物流信息");
        }
        JsonObject express = new JsonObject();
        express.add("comcode_name", shipment.has("express_company") ? shipment.get("express_company") : shipment.get("express_company_name"));
        express.add("express_number", shipment.get("express_number"));
        express.add("content", shipment.get("logistics"));
        JsonObject answer = new JsonObject();
        answer.add("express", express);
        answer.add("factory", factory);
        return answer;
    }

    /** A recipient as the address screens read it, from a record naming its person and street address by these keys. */
    static JsonObject contact(JsonObject from, String nameKey, String detailKey) {
        JsonObject contact = new JsonObject();
        contact.add("name", from.get(nameKey));
        contact.add("phone", from.get("phone"));
        contact.add("detail_address", from.get(detailKey));
        for (String key : ADDRESS) {
            contact.add(key, from.get(key));
        }
        return contact;
    }

    /** Where the worker's parts are sent (kept with the worker's profile), or null. */
    static JsonObject receiveAddress(JsonObject worker) {
        return worker != null && worker.has("receive_address") ? worker.getAsJsonObject("receive_address") : null;
    }

    /** The worker's part with this id. */
    static JsonObject accessory(Call c, String id) {
        JsonObject a = c.store.find("accessories", "id", id);
        if (a == null || !str(a, "worker_id").equals(str(c.worker, "worker_id"))) {
            throw new Fail("配件单不存在");
        }
        return a;
    }

    static List<JsonObject> ofOrder(Call c, String orderId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.list("accessories")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "worker_order_id").equals(orderId) && str(a, "worker_id").equals(str(c.worker, "worker_id"))) {
                found.add(a);
            }
        }
        return found;
    }

    /** The order's parts waiting to go back whose return is not already booked. */
    static List<JsonObject> returnable(Call c, String orderId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : ofOrder(c, orderId)) {
            JsonElement back = a.get("express_worker_send_back");
            if ("7".equals(str(a, "accessory_status")) && !(back.isJsonObject() && "101".equals(str(back.getAsJsonObject(), "express_status")))) {
                found.add(a);
            }
        }
        return found;
    }

    /** A JSON list of parts or photos as the app sends it; anything else holds none. */
    static JsonArray items(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException notJson) {
            return new JsonArray();
        }
    }

    static String[] names(JsonArray items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).isJsonObject() ? str(items.get(i).getAsJsonObject(), "name") : "";
        }
        return names;
    }
}
