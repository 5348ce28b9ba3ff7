// Back-end stand-in: the worker's profile beyond the basics (completion status, avatar, contact,
// real-name check, qualifications, work credentials), the warranty alliance companies the worker
// undertakes and the receiving settings per company and platform, and the worker's scores.
// The OCR of identity cards and licences is an outside service: here an uploaded identity card is
// read as the worker's own registered one, and a licence picture (kept as an uploaded file) yields
// no text to fill in.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.Store.str;

public class ProfileHandler implements BackendServer.Handler {

    @Override
    public void register(BackendServer server) {
        server.on("GET worker/info_completed", ProfileHandler::completion);
        server.on("PUT worker/avatar", c -> {
            String path = c.need("thumb", "请上传头像");
            c.worker.addProperty("thumb_submit", path);
            c.worker.addProperty("thumb", fileUrl(c, path));
            return new JsonObject();
        });
        server.on("PUT worker/contact_info", c -> {
            JsonArray given = JsonParser.parseString(c.need("contact_info", "请填写您的紧急联系人")).getAsJsonArray();
            JsonArray contacts = new JsonArray();
            for (JsonElement old : c.worker.getAsJsonArray("contact_info")) {
                if (!has(given, "contact_type", str(old.getAsJsonObject(), "contact_type"))) {
                    contacts.add(old);
                }
            }
            for (JsonElement contact : given) {
                JsonObject o = contact.getAsJsonObject();
                if (str(o, "contact_name").isEmpty() || str(o, "contact_number").isEmpty()) {
                    throw new Fail("请填写您的紧急联系人");
                }
                if (str(o, "contact_number").equals(str(c.worker, "worker_telephone"))) {
                    throw new Fail("紧急联系号码不能与注册号码相同");
                }
                contacts.add(o);
            }
            c.worker.add("contact_info", contacts);
            return UserHandler.save(c, "nickname", "qq", "wechat", "signature");
        });

        // Real-name check: the identity card's three pictures, read by OCR, then a face check.
        server.on("GET worker/real_person_verification_info", c -> {
            JsonObject methods = c.store.object("config").getAsJsonObject("real_person_verification_methods");
            JsonObject answer = new JsonObject();
            answer.addProperty("name", str(c.worker, "real_name"));
            answer.addProperty("idcard_no", str(c.worker, "card_no"));
            answer.addProperty("real_person_verification_status", str(c.worker, "real_person_verification_status", "1"));
            answer.addProperty("real_person_verification_action_status", str(c.worker, "real_person_verification_action_status", "0"));
            answer.addProperty("real_person_verification_out_of_day", str(c.worker, "real_person_verification_out_of_day"));
            answer.add("alipay_real_person_verification_status", methods.get("alipay"));
            answer.add("baidu_real_person_verification_status", methods.get("baidu"));
            if (c.worker.has("idcard_ocr_records")) {
                JsonObject records = c.worker.getAsJsonObject("idcard_ocr_records").deepCopy();
                for (String side : records.keySet()) {
                    JsonObject record = records.getAsJsonObject(side);
                    record.addProperty("image_file_url", fileUrl(c, str(record, "image_file_id")));
                }
                answer.add("idcard_ocr_records", records);
            }
            return answer;
        });
        server.on("POST worker/idcard_ocr", c -> {
            String type = c.need("image_type", "参数错误");
            String file = c.need("image_file_id", "请上传身份证照片");
            String side = type.equals("1") ? "face" : type.equals("2") ? "back" : "hand";
            if (!c.worker.has("idcard_ocr_records")) {
                c.worker.add("idcard_ocr_records", new JsonObject());
            }
            JsonObject record = new JsonObject();
            record.addProperty("image_type", type);
            record.addProperty("image_file_id", file);
            record.addProperty("is_ocr_result_valid", "1");
            c.worker.getAsJsonObject("idcard_ocr_records").add(side, record);
            JsonObject answer = new JsonObject();
            answer.addProperty("is_ocr_result_valid", "1");
            answer.addProperty("name", type.equals("1") ? str(c.worker, "real_name") : "");
            answer.addProperty("idcard_no", type.equals("1") ? str(c.worker, "card_no") : "");
            answer.addProperty("error_msg", "");
            return answer;
        });
        server.on("POST worker/face_verify_token", c -> {
            JsonObject records = c.worker.has("idcard_ocr_records") ? c.worker.getAsJsonObject("idcard_ocr_records") : new JsonObject();
            for (String side : new String[]{"face", "back", "hand"}) {
                if (!records.has(side)) {
                    throw new Fail("请先上传身份证照片");
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("verify_token", UUID.randomUUID().toString().replace("-", ""));
            return answer;
        });

        // Registration address and the parts' delivery address.
        server.on("GET worker/receive_address", c -> receiveAddress(c.worker));
        server.on("PUT worker/address_info", c -> {
            String detail = c.need("registrant_address_info[detail_address]", "请填写注册详细地址");
            JsonObject street = street(c, c.need("registrant_address_info[street_id]", "请选择您的所在区域"));
            if (street == null) {
                throw new Fail("请重新选择所在区域");
            }
            JsonObject address = receiveAddress(c.worker).deepCopy();
            for (String key : new String[]{"province_id", "city_id", "area_id", "street_id", "detail_address", "addressee", "phone"}) {
                address.addProperty(key, c.need("recipient_address_info[" + key + "]", "请填写收件信息"));
            }
            for (String[] level : new String[][]{{"province_id", "province_name"}, {"city_id", "city_name"}, {"area_id", "area_name"}, {"street_id", "street_name"}}) {
                address.addProperty(level[1], areaName(c, str(address, level[0])));
            }
            String[][] levels = {{"province_id", "province_name"}, {"city_id", "city_name"}, {"area_id", "area_name"}};
            String[] ids = new String[levels.length];
            for (int i = 0; i < levels.length; i++) {
                ids[i] = c.need("registrant_address_info[" + levels[i][0] + "]", "请选择您的所在区域");
            }
            for (int i = 0; i < levels.length; i++) {
                c.worker.addProperty(levels[i][0], ids[i]);
                c.worker.addProperty(levels[i][1], areaName(c, ids[i]));
            }
            c.worker.addProperty("streetId", str(street, "id"));
            c.worker.addProperty("streetName", str(street, "name"));
            c.worker.addProperty("worker_detail_address", detail);
            c.worker.addProperty("lat", c.get("registrant_address_info[lat]"));
            c.worker.addProperty("lng", c.get("registrant_address_info[lng]"));
            if (!c.get("registrant_address_info[start_point_type]").isEmpty()) {
                c.worker.addProperty("start_point_type", c.get("registrant_address_info[start_point_type]"));
            }
            c.worker.add("receive_address", address);
            return "";
        });
        server.on("POST worker/address_decision", c -> {
            // Whether the registered street lies outside the service areas of a company the worker undertakes.
            JsonObject outside = null;
            for (JsonElement e : c.store.list("company_undertakings")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("worker_id").equals(c.worker.get("worker_id")) && !has(areas(c, u), "street_id", str(c.worker, "streetId"))) {
                    outside = u;
                }
            }
            JsonObject answer = new JsonObject();
            if (c.get("is_add").isEmpty()) {
                answer.addProperty("next", outside == null ? "0" : "1");
                return answer;
            }
            if ("1".equals(c.get("is_add")) && outside != null) {
                for (JsonElement e : c.store.list("company_undertakings")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.get("worker_id").equals(c.worker.get("worker_id")) && !has(areas(c, u), "street_id", str(c.worker, "streetId"))) {
                        JsonArray areas = areas(c, u).deepCopy();
                        JsonObject area = new JsonObject();
                        area.add("district_id", c.worker.get("area_id"));
                        area.add("street_id", c.worker.get("streetId"));
                        area.add("street", c.worker.get("streetName"));
                        area.addProperty("isContract", "2");
                        areas.add(area);
                        u.add("areas", areas);
                    }
                }
            }
            answer.addProperty("next", "2");
            return answer;
        });

        // Qualifications: store, business licence, cooperation platforms.
        server.on("PUT worker/qualification_info/store", c -> {
            String shop = c.need("is_have_shop", "请选择是否有门店");
            if (shop.equals("1")) {
                c.need("shop_name", "请输入门店名称");
                c.worker.add("store_images", images(c, c.need("store_images", "至少上传一张门面照片"), "url"));
                c.worker.add("store_images_url", urls(c.worker.getAsJsonArray("store_images")));
            }
            return UserHandler.save(c, "is_have_shop", "shop_name");
        });
        server.on("POST worker/business_license_recognize", c -> {
            JsonObject file = FileHandler.keep(c, "business_license.jpg", Base64.getDecoder().decode(c.need("image", "请上传营业执照")));
            JsonObject answer = new JsonObject();
            answer.add("file_id", file.get("path"));
            answer.addProperty("url", fileUrl(c, str(file, "path")));
            answer.addProperty("business_license_status", "1");
            return answer;
        });
        server.on("PUT worker/qualification_info/business_license", c -> {
            String had = c.need("is_had_business_license", "请选择是否有营业执照");
            if (had.equals("1")) {
                String image = c.need("business_license_img", "请上传营业执照");
                c.need("business_license_company_name", "请输入营业执照名称");
                c.need("business_license_code", "请输入统一社会信用代码");
                c.worker.addProperty("business_license", image);
                c.worker.addProperty("business_license_url", fileUrl(c, image));
                UserHandler.save(c, "business_license_company_name", "business_license_code", "business_license_address",
                        "business_license_legal_person", "business_license_begin_date", "business_license_legal_date",
                        "business_license_type", "business_license_registered_capital");
            }
            c.worker.addProperty("business_license_status", had);
            return new JsonObject();
        });
        server.on("PUT worker/qualification_info/cooperation_platform", c -> {
            String have = c.need("is_have_cooperation_platform", "请选择是否已有合作平台");
            if (have.equals("1")) {
                if (c.get("cooperation_platform_type").isEmpty() && c.get("cooperation_platform_other").isEmpty()) {
                    throw new Fail("请选择/填写至少一个合作平台");
                }
                JsonArray shots = images(c, c.need("cooperation_platform_interface_screenshot", "至少上传一张已合作平台截图"), "url");
                JsonArray types = new JsonArray();
                for (String type : c.get("cooperation_platform_type").split(",")) {
                    if (!type.isEmpty()) {
                        types.add(type);
                    }
                }
                c.worker.add("cooperation_platform_type", types);
                c.worker.add("cooperation_platform_interface_screenshot", shots);
                c.worker.add("cooperation_platform_interface_screenshot_url", urls(shots));
            }
            return UserHandler.save(c, "is_have_cooperation_platform", "cooperation_platform_other");
        });

        // Work credentials: insurances (type 1) and skill certificates (type 2).
        server.on("GET worker_work_cred_types/{type}/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("work_cred_confs")) {
                JsonObject conf = e.getAsJsonObject();
                if (str(conf, "type").equals(c.get("type"))) {
                    JsonObject cred = cred(c, str(conf, "conf_id"));
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"conf_id", "name", "desc"}) {
                        item.add(key, conf.get(key));
                    }
                    item.addProperty("status", cred == null ? "0" : str(cred, "status"));
                    item.addProperty("status_name", cred == null ? "未上传" : str(cred, "status_name"));
                    item.addProperty("is_had_detail", cred == null ? "0" : "1");
                    list.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", list);
            return answer;
        });
        server.on("GET worker_work_cred_confs/{id}", c -> conf(c, c.get("id")));
        server.on("GET worker_work_cred_confs/{id}/detail", c -> {
            JsonObject conf = conf(c, c.get("id"));
            JsonObject cred = cred(c, c.get("id"));
            if (cred == null) {
                throw new Fail("暂无提交记录");
            }
            JsonObject answer = cred.deepCopy();
            for (String key : new String[]{"name", "example_url", "is_had_help_doc", "help_doc_url", "help_doc_url_desc",
                    "detail_page_desc", "is_had_valid_time", "is_can_support_long_time"}) {
                answer.add(key, conf.get(key));
            }
            answer.addProperty("id", c.get("id"));
            answer.addProperty("is_had_detail", "1");
            return answer;
        });
        server.on("PUT worker_work_cred_confs/{id}/detail", c -> {
            JsonObject conf = conf(c, c.get("id"));
            JsonArray images = new JsonArray();
            for (JsonElement path : JsonParser.parseString(c.need("imgs_content_json", "请上传照片")).getAsJsonArray()) {
                JsonObject image = new JsonObject();
                image.add("file_id", path);
                image.addProperty("file_url", fileUrl(c, path.getAsString()));
                images.add(image);
            }
            if (images.size() == 0) {
                throw new Fail("请上传照片");
            }
            JsonObject cred = cred(c, c.get("id"));
            if (cred == null) {
                cred = new JsonObject();
                cred.add("worker_id", c.worker.get("worker_id"));
                cred.addProperty("conf_id", c.get("id"));
                c.store.list("work_creds").add(cred);
            }
            cred.add("imgs_content", images);
            cred.addProperty("status", "1");
            cred.addProperty("status_name", "审核中");
            cred.addProperty("is_audit_valid", "0");
            cred.addProperty("not_valid_remark", "");
            cred.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            cred.add("cred_supp", c.get("cred_supp_json").isEmpty() ? conf.get("cred_supp_conf") : JsonParser.parseString(c.get("cred_supp_json")));
            for (String key : new String[]{"valid_time_form_value", "is_long_valid_time_to_value", "valid_time_to_value"}) {
                cred.addProperty(key, c.get(key));
            }
            cred.addProperty("valid_time_name", "1".equals(c.get("is_long_valid_time_to_value")) ? "长期有效" : "");
            return new JsonObject();
        });
        registerReceiving(server);
        registerScores(server);
    }

    /** The six quality-score kinds, the WorkerScoresData field each is averaged into, and the experience score. */
    private static final String[][] KINDS = {{"appoint", "appoint_score"}, {"visit", "arrive_score"}, {"complete", "finished_score"},
            {"rework", "rework_score"}, {"cancel", "cancel_score"}, {"complaint", "complaint_score"}};
    /** The measures of the core service standard: count measures, then rate measures. */
    private static final String[] COUNTS = {"valid_receive_num", "finish_num", "worker_reminder", "set_business_rate", "worker_reason_return_num",
            "worker_reason_complaint_num", "rework_rate", "user_satisfaction"};
    private static final String[] RATES = {"install_24_hours_first_arrive_rate", "install_48_hours_complete_rate", "repair_48_hours_first_arrive_rate",
            "repair_no_accessory_48_hours_finish_rate", "order_48_hours_first_arrive_rate", "repair_accessory_168_hours_finish_rate",
            "first_appoint_on_time_rate", "first_arrive_on_time_rate"};

    /** Scores from the records of each order, and the service quality figures computed from the worker's orders. */
    private void registerScores(BackendServer server) {
        server.on("GET worker/scores", c -> scores(c, viewed(c)));
        for (String[] kind : KINDS) {
            server.on("GET worker/scores/" + kind[0], c -> records(c, viewed(c), kind[0]));
        }
        server.on("GET worker/scores/experience", c -> records(c, viewed(c), "experience"));
        server.on("GET worker/scores/quality_scores", c -> {
            JsonObject group = GroupHandler.groupOf(c, c.worker);
            if (group == null) {
                throw new Fail("您还没有加入网点群");
            }
            List<JsonObject> members = new ArrayList<>();
            for (JsonElement m : group.getAsJsonArray("members")) {
                JsonObject member = c.store.find("workers", "worker_id", str(m.getAsJsonObject(), "worker_id"));
                if ("1".equals(str(m.getAsJsonObject(), "status")) && member != null) {
                    members.add(member);
                }
            }
            members.sort((a, b) -> Integer.compare(quality(c, b), quality(c, a)));
            JsonArray list = new JsonArray();
            JsonObject answer = new JsonObject();
            // The owner's header shows the group's score, the average of its members'.
            int sum = 0;
            for (JsonObject member : members) {
                sum += quality(c, member);
            }
            answer.addProperty("quality_score", String.valueOf(members.isEmpty() ? 0 : Math.round((float) sum / members.size())));
            for (int i = 0; i < members.size(); i++) {
                JsonObject row = new JsonObject();
                row.add("worker_id", members.get(i).get("worker_id"));
                row.addProperty("sort", String.valueOf(i + 1));
                row.add("thumb", members.get(i).get("thumb"));
                row.add("nickname", members.get(i).get("nickname"));
                row.addProperty("quality_score", String.valueOf(quality(c, members.get(i))));
                list.add(row);
                if (members.get(i) == c.worker && !str(group, "owner_worker_id").equals(str(c.worker, "worker_id"))) {
                    for (String key : new String[]{"sort", "thumb", "nickname", "quality_score"}) {
                        answer.add(key, row.get(key));
                    }
                }
            }
            answer.add("data_list", list);
            return answer;
        });
        server.on("PUT worker/core_service_standard_push_switch", c ->
                UserHandler.save(c, "is_push_service_quality_msg", "is_show_service_quality_overview", "is_push_service_quality_msg_with_voice"));
        server.on("GET worker/scores/service_core_quality_reward_banner", c -> {
            List<JsonObject> orders = orders(c, c.get("warranty_alliance_company_id"));
            JsonArray items = new JsonArray();
            items.add(item("预约及时率", percent(count(c, "appoint", 90), count(c, "appoint", 0)), 90));
            items.add(item("上门及时率", percent(count(c, "visit", 90), count(c, "visit", 0)), 90));
            items.add(item("完单率", percent(OrderHandler.finished(orders), orders.size()), 50));
            items.add(item("有效投诉率", percent(OrderHandler.count(orders, "4"), orders.size()), -5));
            JsonArray rewards = new JsonArray();
            for (JsonElement e : c.store.list("quality_rewards")) {
                JsonObject reward = e.getAsJsonObject().deepCopy();
                reward.add("item_list", items);
                rewards.add(reward);
            }
            JsonObject data = new JsonObject();
            data.add("item_list", items);
            JsonArray dataList = new JsonArray();
            dataList.add(data);
            JsonObject answer = new JsonObject();
            answer.add("service_quality_reward_list", rewards);
            answer.add("service_core_quality_data_list", dataList);
            return answer;
        });
        server.on("GET worker/warranty_alliance_company/statistics_info", c -> {
            List<JsonObject> orders = orders(c, c.get("warranty_alliance_company_id"));
            JsonObject servicing = new JsonObject();
            servicing.addProperty("servicing_order_num", String.valueOf(OrderHandler.count(orders, OrderHandler.ALL_PENDING)));
            servicing.addProperty("overtime_not_appoint_order_num", String.valueOf(OrderHandler.count(orders, "7")));
            servicing.addProperty("overtime_not_sign_in_order_num", String.valueOf(OrderHandler.count(orders, "11")));
            servicing.addProperty("need_today_go_service_order_num", String.valueOf(OrderHandler.count(orders, "12")));
            servicing.addProperty("overtime_order_num", String.valueOf(OrderHandler.count(orders, "2")));
            JsonObject answer = new JsonObject();
            answer.addProperty("order_num_statistical_time", String.valueOf(System.currentTimeMillis() / 1000));
            answer.add("servicing_order", servicing);
            return answer;
        });
        server.on("GET worker/scores/core_service_quality", c -> {
            List<JsonObject> orders = orders(c, c.get("warranty_alliance_company_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("update_time", LocalDate.now().toString());
            answer.addProperty("overtime_rate", percent(OrderHandler.count(orders, "2"), orders.size()));
            return answer;
        });
        server.on("GET worker/core_service_standard", c -> {
            List<JsonObject> orders = period(orders(c, c.get("warranty_alliance_company_id")), c.get("type"));
            int received = orders.size();
            int[] numbers = {received, OrderHandler.finished(orders), OrderHandler.count(orders, "3"), 0, OrderHandler.count(orders, "17"), OrderHandler.count(orders, "4"), OrderHandler.count(orders, "6"), OrderHandler.finished(orders)};
            JsonObject answer = new JsonObject();
            for (int i = 0; i < COUNTS.length; i++) {
                JsonObject measure = new JsonObject();
                measure.addProperty("number", String.valueOf(numbers[i]));
                measure.addProperty("ring_ratio", "0");
                measure.addProperty("rate", percent(numbers[i], received));
                answer.add(COUNTS[i], measure);
            }
            for (String rate : RATES) {
                JsonObject measure = new JsonObject();
                measure.addProperty("number", rate.startsWith("first_appoint") ? percent(count(c, "appoint", 90), count(c, "appoint", 0)) : percent(OrderHandler.finished(orders), received));
                measure.addProperty("ring_ratio", "0");
                answer.add(rate, measure);
            }
            answer.addProperty("update_time", LocalDate.now().toString());
            return answer;
        });
        server.on("GET worker/core_service_standard_detail_datas", c -> {
            List<JsonObject> orders = period(orders(c, c.get("warranty_alliance_company_id")), c.get("type"));
            JsonObject lists = new JsonObject();
            for (String key : COUNTS) {
                lists.add(key, new JsonArray());
            }
            for (String key : RATES) {
                lists.add(key, new JsonArray());
            }
            Map<String, Integer> perDay = new TreeMap<>();
            for (JsonObject order : orders) {
                String day = Instant.ofEpochSecond(Long.parseLong(str(order, "create_time"))).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                perDay.merge(day, 1, Integer::sum);
            }
            for (Map.Entry<String, Integer> day : perDay.entrySet()) {
                JsonObject point = new JsonObject();
                point.addProperty("number", String.valueOf(day.getValue()));
                point.addProperty("time", day.getKey());
                lists.getAsJsonArray("valid_receive_num").add(point);
            }
            JsonObject answer = new JsonObject();
            answer.add("core_service_data_list", lists);
            return answer;
        });
        server.on("GET worker/scores/worker_auto_examine_data", c -> {
            company(c, c.get("warranty_alliance_company_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("is_open_brand_examine", "0");
            answer.addProperty("is_higher_examine", "0");
            answer.add("data_list", new JsonArray());
            return answer;
        });
    }

    /** The worker whose scores are asked for: the signed-in one, or a member of the group they own. */
    private static JsonObject viewed(Call c) {
        if (c.get("worker_id").isEmpty() || c.get("worker_id").equals(str(c.worker, "worker_id"))) {
            return c.worker;
        }
        JsonObject group = c.store.find("groups", "owner_worker_id", str(c.worker, "worker_id"));
        if (group == null || !has(group.getAsJsonArray("members"), "worker_id", c.get("worker_id"))) {
            throw new Fail("无权查看该师傅的评分");
        }
        return c.store.find("workers", "worker_id", c.get("worker_id"));
    }

    private static JsonObject scores(Call c, JsonObject w) {
        JsonObject answer = new JsonObject();
        for (String[] kind : KINDS) {
            answer.addProperty(kind[1], String.valueOf(average(c, w, kind[0])));
        }
        int quality = quality(c, w);
        int experience = 0;
        for (JsonObject r : records(c, w)) {
            experience += str(r, "kind").equals("experience") ? Integer.parseInt(str(r, "score")) : 0;
        }
        int finished = 0;
        for (JsonElement e : c.store.list("orders")) {
            finished += e.getAsJsonObject().get("worker_id").equals(w.get("worker_id")) && !str(e.getAsJsonObject(), "finish_time").isEmpty() ? 1 : 0;
        }
        answer.addProperty("quality_score", String.valueOf(quality));
        answer.addProperty("experience_score", String.valueOf(experience));
        answer.addProperty("finished_number", String.valueOf(finished));
        answer.addProperty("finish_order_num", String.valueOf(finished));
        answer.addProperty("worker_level", quality >= 95 ? "4" : quality >= 90 ? "3" : quality >= 80 ? "2" : "1");
        return answer;
    }

    /** The average score of a kind over the worker's orders; 100 where no order was scored. */
    private static int average(Call c, JsonObject w, String kind) {
        int sum = 0;
        int n = 0;
        for (JsonObject r : records(c, w)) {
            if (str(r, "kind").equals(kind)) {
                sum += Integer.parseInt(str(r, "score"));
                n++;
            }
        }
        return n == 0 ? 100 : Math.round((float) sum / n);
    }

    private static int quality(Call c, JsonObject w) {
        int sum = 0;
        for (String[] kind : KINDS) {
            sum += average(c, w, kind[0]);
        }
        return Math.round(sum / (float) KINDS.length);
    }

    private static List<JsonObject> records(Call c, JsonObject w) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : c.store.list("score_records")) {
            if (e.getAsJsonObject().get("worker_id").equals(w.get("worker_id"))) {
                records.add(e.getAsJsonObject());
            }
        }
        return records;
    }

    /** One page of a worker's score records of a kind, newest first, each with its order. */
    private static JsonObject records(Call c, JsonObject w, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : records(c, w)) {
            if (str(r, "kind").equals(kind)) {
                JsonObject row = r.deepCopy();
                JsonObject order = c.store.find("orders", "id", str(r, "worker_order_id"));
                JsonObject brief = new JsonObject();
                brief.add("service_type", order == null ? null : order.get("service_type"));
                brief.add("orno", order == null ? null : order.get("orno"));
                row.add("order", brief);
                JsonObject worker = new JsonObject();
                worker.add("nickname", w.get("nickname"));
                row.add("worker", worker);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "create_time")), Long.parseLong(str(a, "create_time"))));
        return c.page(rows);
    }

    /** How many of the signed-in worker's records of a kind scored at least min. */
    private static int count(Call c, String kind, int min) {
        int n = 0;
        for (JsonObject r : records(c, c.worker)) {
            n += str(r, "kind").equals(kind) && Integer.parseInt(str(r, "score")) >= min ? 1 : 0;
        }
        return n;
    }

    private static JsonObject item(String title, String rate, int require) {
        JsonObject item = new JsonObject();
        item.addProperty("item_title_text", title);
        item.addProperty("item_rate_text", rate + "%");
        item.addProperty("item_require_text", require >= 0 ? "≥" + require + "%" : "≤" + -require + "%");
        item.addProperty("item_is_standard", require >= 0 ? (Double.parseDouble(rate) >= require ? "1" : "0") : (Double.parseDouble(rate) <= -require ? "1" : "0"));
        return item;
    }

    /** The signed-in worker's orders, of one company unless id is empty or "-1" (all). */
    private static List<JsonObject> orders(Call c, String company) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : c.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("worker_id").equals(c.worker.get("worker_id"))
                    && (company.isEmpty() || company.equals("-1") || str(order, "warranty_alliance_company_id").equals(company))) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The orders created within the period type: 1 the last 7 days, 2 this week, 3 the last 30 days, 4 this month. */
    private static List<JsonObject> period(List<JsonObject> orders, String type) {
        LocalDate today = LocalDate.now();
        LocalDate from = "2".equals(type) ? today.with(DayOfWeek.MONDAY) : "3".equals(type) ? today.minusDays(29)
                : "4".equals(type) ? today.withDayOfMonth(1) : today.minusDays(6);
        long since = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<JsonObject> within = new ArrayList<>();
        for (JsonObject order : orders) {
            if (Long.parseLong(str(order, "create_time")) >= since) {
                within.add(order);
            }
        }
        return within;
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0.00" : String.format("%.2f", part * 100.0 / whole);
    }

    /** Receiving settings: the whole platform, and each warranty alliance company the worker undertakes. */
    private void registerReceiving(BackendServer server) {
        server.on("GET config/error_message", c -> c.store.object("config").get("error_messages"));
        server.on("GET worker/platform/receive_status", c -> {
            JsonObject answer = new JsonObject();
            String receive = str(c.worker, "receive_status", "1");
            answer.addProperty("receive_status", receive);
            answer.addProperty("platform_receive_status_v1", receive);
            answer.addProperty("reason_not_receive_order", str(c.worker, "reason_not_receive_order"));
            answer.add("order_stopped_info", stopped(c.worker));
            answer.addProperty("warranty_alliance_company_count", c.store.list("warranty_alliance_companies").size());
            JsonArray companies = new JsonArray();
            int in = 0;
            int out = 0;
            for (JsonElement e : c.store.list("warranty_alliance_companies")) {
                JsonObject u = undertaking(c, str(e.getAsJsonObject(), "id"));
                if (u != null) {
                    JsonObject company = new JsonObject();
                    company.add("warranty_alliance_company_id", e.getAsJsonObject().get("id"));
                    company.add("name", e.getAsJsonObject().get("name"));
                    company.add("page_logo", e.getAsJsonObject().get("page_logo"));
                    company.addProperty("worker_to_brand_receive_status", str(u, "receive_status", "1"));
                    company.addProperty("is_can_change", "1");
                    company.add("stop_time_from", stopped(u).get("stop_time_from"));
                    company.add("stop_time_to", stopped(u).get("stop_time_to"));
                    companies.add(company);
                    in += str(u, "within_warranty", "1").equals("1") ? 1 : 0;
                    out += str(u, "outside_warranty", "1").equals("1") ? 1 : 0;
                }
            }
            answer.addProperty("agree_count", companies.size());
            answer.add("warranty_alliance_company_list", companies);
            // "1" takes in (out of) warranty orders from some company, "2" from none.
            answer.addProperty("in_insurance_type", in > 0 ? "1" : "2");
            answer.addProperty("out_insurance_type", out > 0 ? "1" : "2");
            answer.addProperty("platform_rob_receive_status", "1".equals(str(c.worker, "is_show_grad_order")) ? "1" : "2");
            answer.addProperty("platform_not_receive_reason", "");
            answer.addProperty("platform_not_rob_reason", "");
            answer.addProperty("platform_after_sale_type_reason", "");
            return answer;
        });
        server.on("GET worker/check_can_update_platform_receive_config_directly", c -> {
            // Once the worker undertakes a company, the whole platform's receiving is changed by application.
            JsonArray cooperated = new JsonArray();
            for (JsonElement e : c.store.list("warranty_alliance_companies")) {
                if (undertaking(c, str(e.getAsJsonObject(), "id")) != null) {
                    cooperated.add(e.getAsJsonObject().get("name"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", cooperated.size() == 0 ? "1" : "2");
            answer.add("cooperated_warranty_alliance_company", cooperated);
            return answer;
        });
        server.on("POST worker/apply_update_platform_receive_config", c -> {
            if ("1".equals(str(c.worker, "platform_receive_config_applied"))) {
                throw new Fail("您已提交过申请，请等待客服处理");
            }
            c.worker.addProperty("platform_receive_config_applied", "1");
            return new JsonObject();
        });
        server.on("PUT worker/platform/received_order_status", c -> receiving(c, c.worker));
        server.on("PUT worker/received_order_status", c -> receiving(c, c.get("warranty_alliance_company_id").isEmpty()
                ? c.worker : undertaken(c, c.get("warranty_alliance_company_id"))));

        server.on("GET worker/worker_warranty_alliance_company_list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("warranty_alliance_companies")) {
                JsonObject company = e.getAsJsonObject().deepCopy();
                company.addProperty("is_undertake", undertaking(c, str(company, "id")) != null ? "1" : "0");
                list.add(company);
            }
            return list;
        });
        server.on("GET worker/warranty_alliance_company/agreement_decision_status", c -> {
            JsonObject u = undertaking(c, c.get("warranty_alliance_company_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", u == null ? "0" : str(u, "protocol_status", "1"));
            return answer;
        });
        server.on("GET worker/warranty_alliance_company/receive_status", c -> {
            JsonObject u = settings(c, c.get("warranty_alliance_company_id"));
            String receive = str(u, "receive_status", "1");
            JsonObject stop = stopped(u);
            long now = System.currentTimeMillis() / 1000;
            boolean paused = !str(stop, "stop_time_from").equals("0") && Long.parseLong(str(stop, "stop_time_from")) <= now
                    && now <= Long.parseLong(str(stop, "stop_time_to"));
            JsonObject answer = new JsonObject();
            answer.addProperty("receive_status", receive);
            answer.addProperty("reason_not_receive_order", str(u, "reason_not_receive_order"));
            answer.add("order_stopped_info", stop);
            answer.addProperty("brand_receive_status_v1", receive.equals("2") ? "3" : paused ? "4" : "1");
            answer.addProperty("brand_auto_receive_intent", str(u, "brand_auto_receive_intent", "1"));
            answer.addProperty("receive_intention_is_can_change", "1");
            answer.addProperty("distribute_level", str(c.worker, "distributeLevel", "1"));
            answer.addProperty("distribute_level_text", "普通服务商");
            answer.addProperty("contract_date_from", "");
            answer.addProperty("contract_date_to", "");
            JsonArray types = new JsonArray();
            JsonArray names = new JsonArray();
            for (String[] type : new String[][]{{"within_warranty", "1", "保内"}, {"outside_warranty", "2", "保外"}}) {
                if (str(u, type[0], "1").equals("1")) {
                    types.add(type[1]);
                    names.add(type[2]);
                }
            }
            answer.add("insurance_types", types);
            answer.add("insurance_type_names", names);
            answer.addProperty("brand_in_insurance_type", str(u, "within_warranty", "1").equals("1") ? "1" : "3");
            answer.addProperty("brand_out_insurance_type", str(u, "outside_warranty", "1").equals("1") ? "1" : "3");
            answer.addProperty("in_insurance_type", "1");
            answer.addProperty("out_insurance_type", "1");
            answer.addProperty("show_platform_insurance_type", "0");
            answer.addProperty("show_brand_insurance_type", "1");
            answer.addProperty("after_sale_type_is_can_change", "1");
            answer.addProperty("brand_rob_receive_status", "1");
            for (String key : new String[]{"brand_not_receive_reason", "brand_not_rob_reason", "brand_after_sale_type_reason"}) {
                answer.addProperty(key, "");
            }
            return answer;
        });
        server.on("POST worker/receive_insurance_types", c -> {
            JsonObject u = undertaken(c, c.get("warranty_alliance_company_id"));
            if ("0".equals(c.get("within_warranty")) && "0".equals(c.get("outside_warranty"))) {
                throw new Fail("保内、保外至少选择一种");
            }
            String within = c.need("within_warranty", "参数错误");
            u.addProperty("outside_warranty", c.need("outside_warranty", "参数错误"));
            u.addProperty("within_warranty", within);
            return new JsonObject();
        });
        server.on("GET worker/warranty_alliance_company/contact_info", c -> {
            JsonObject u = settings(c, c.get("warranty_alliance_company_id"));
            JsonObject answer = new JsonObject();
            answer.add("contact_info", u.has("contact_info") ? u.get("contact_info") : c.worker.get("contact_info"));
            return answer;
        });
        server.on("PUT worker/warranty_alliance_company/contact_info", c -> {
            JsonArray contacts = JsonParser.parseString(c.need("contact_info", "请填写工单联系人")).getAsJsonArray();
            for (JsonElement contact : contacts) {
                if (str(contact.getAsJsonObject(), "contact_number").isEmpty()) {
                    throw new Fail("请填写您工单联系电话");
                }
            }
            for (JsonObject u : targets(c)) {
                u.add("contact_info", contacts);
            }
            return new JsonObject();
        });
        server.on("POST worker/warranty_alliance_company/change_all_phone", c -> {
            String phone = c.need("phone", "请输入手机号码");
            for (JsonElement e : c.store.list("company_undertakings")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("worker_id").equals(c.worker.get("worker_id"))) {
                    JsonObject contact = new JsonObject();
                    contact.addProperty("contact_type", "1");
                    contact.add("contact_name", c.worker.get("nickname"));
                    contact.addProperty("contact_number", phone);
                    JsonArray contacts = new JsonArray();
                    contacts.add(contact);
                    u.add("contact_info", contacts);
                }
            }
            return new JsonObject();
        });
        server.on("GET is_open_new_start_point_type_setting", c -> {
            JsonObject answer = new JsonObject();
            answer.add("is_open_new", c.store.object("config").get("is_open_new_start_point_type_setting"));
            return answer;
        });
        server.on("GET worker/warranty_alliance_company/{id}/start_point_type_setting", c -> {
            JsonObject u = settings(c, c.get("id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("start_point_type", str(u, "start_point_type", str(c.worker, "start_point_type", "1")));
            answer.addProperty("can_self_modify", "1");
            answer.addProperty("not_allow_reason_code", "");
            answer.addProperty("not_allow_reason_text", "");
            answer.addProperty("warranty_alliance_company_id", c.get("id"));
            answer.add("warranty_alliance_company_name", company(c, c.get("id")).get("name"));
            return answer;
        });
        server.on("PUT worker/warranty_alliance_company/{id}/start_point_type_setting", c -> {
            undertaken(c, c.get("id")).addProperty("start_point_type", c.need("start_point_type", "请选择出发点"));
            return new JsonObject();
        });

        // Service categories and areas of a company.
        server.on("GET worker/service_category", c -> {
            JsonArray selected = categories(c, settings(c, c.get("warranty_alliance_company_id")));
            JsonObject answer = new JsonObject();
            answer.addProperty("selected_category_num", String.valueOf(selected.size()));
            answer.addProperty("modify_service_category_is_can_change", "1");
            answer.add("selected_category_info", selected);
            return answer;
        });
        server.on("GET product_labels/{id}/categories", c -> {
            JsonObject u = c.get("warranty_alliance_company_id").isEmpty() ? null : undertaking(c, c.get("warranty_alliance_company_id"));
            JsonArray selected = u == null ? new JsonArray() : categories(c, u);
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("product_categories")) {
                JsonObject category = e.getAsJsonObject();
                if (str(category, "label_id").equals(c.get("id"))) {
                    JsonArray types = new JsonArray();
                    for (JsonElement s : selected) {
                        if (str(s.getAsJsonObject(), "appliances_category_id").equals(str(category, "id"))) {
                            for (String type : str(s.getAsJsonObject(), "service_type").split(",")) {
                                types.add(type);
                            }
                        }
                    }
                    JsonObject item = new JsonObject();
                    item.add("id", category.get("id"));
                    item.add("name", category.get("name"));
                    item.add("service_types", types);
                    item.add("origin_service_types", types);
                    item.addProperty("isContract", "2");
                    item.addProperty("isDirectional", "2");
                    item.addProperty("is_new", "0");
                    list.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", list);
            return answer;
        });
        server.on("PUT worker/service_skill_info", c -> {
            JsonArray given = JsonParser.parseString(c.need("appliances_category_info", "最少选择一个服务技能")).getAsJsonArray();
            JsonArray selected = new JsonArray();
            for (JsonElement e : given) {
                JsonObject g = e.getAsJsonObject();
                JsonObject category = c.store.find("product_categories", "id", str(g, "appliances_category_id"));
                if (category != null && !str(g, "service_type").isEmpty()) {
                    JsonObject s = new JsonObject();
                    s.add("appliances_category_id", category.get("id"));
                    s.add("appliances_product_label_id", category.get("label_id"));
                    s.add("service_type", g.get("service_type"));
                    s.addProperty("is_contract", str(g, "is_contract", "2"));
                    s.addProperty("is_directional", str(g, "is_directional", "2"));
                    selected.add(s);
                }
            }
            if (selected.size() == 0) {
                throw new Fail("最少选择一个服务技能");
            }
            for (JsonObject u : targets(c)) {
                u.add("selected_category_info", selected);
            }
            return sync(c, "服务品类");
        });
        server.on("GET worker/service_area", c -> {
            JsonObject answer = new JsonObject();
            answer.add("areas", areas(c, settings(c, c.get("warranty_alliance_company_id"))));
            answer.addProperty("is_popup_need_start_point_type", "0");
            answer.addProperty("allow_modify_service_area_is_can_change", "1");
            answer.addProperty("max_service_city_count", "3");
            return answer;
        });
        server.on("PUT worker/service_area_info", c -> {
            JsonArray areas = new JsonArray();
            for (JsonElement e : JsonParser.parseString(c.need("home_service_area_ids", "最少选择一个服务区域")).getAsJsonArray()) {
                JsonObject given = e.getAsJsonObject();
                JsonObject street = street(c, str(given, "street_id"));
                if (street == null) {
                    throw new Fail("服务区域不存在");
                }
                JsonObject area = new JsonObject();
                area.add("district_id", given.get("district_id"));
                area.add("street_id", given.get("street_id"));
                area.add("street", street.get("name"));
                area.addProperty("isContract", str(given, "isContract", "2"));
                areas.add(area);
            }
            if (areas.size() == 0) {
                throw new Fail("最少选择一个服务区域");
            }
            for (JsonObject u : targets(c)) {
                u.add("areas", areas);
                if (!c.get("start_point_type").isEmpty()) {
                    u.addProperty("start_point_type", c.get("start_point_type"));
                }
            }
            return sync(c, "服务区域");
        });
        server.on("GET worker/check_missed_warranty_brand_cats", c -> {
            JsonArray mine = categories(c, settings(c, c.get("warranty_alliance_company_id")));
            JsonArray missed = new JsonArray();
            for (JsonObject other : others(c)) {
                for (JsonElement e : categories(c, other)) {
                    String id = str(e.getAsJsonObject(), "appliances_category_id");
                    if (!has(mine, "appliances_category_id", id) && !has(missed, "category_id", id)) {
                        JsonObject item = new JsonObject();
                        item.add("label_id", e.getAsJsonObject().get("appliances_product_label_id"));
                        item.addProperty("category_id", id);
                        missed.add(item);
                    }
                }
            }
            return list(missed);
        });
        server.on("GET worker/check_and_fill_missing_alliance_brand_areas", c -> {
            JsonArray mine = areas(c, settings(c, c.get("warranty_alliance_company_id")));
            JsonArray missed = new JsonArray();
            for (JsonObject other : others(c)) {
                for (JsonElement e : areas(c, other)) {
                    String id = str(e.getAsJsonObject(), "street_id");
                    if (!has(mine, "street_id", id) && !has(missed, "street_id", id)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("province_id", id.substring(0, 2) + "0000");
                        item.addProperty("city_id", id.substring(0, 4) + "00");
                        item.add("district_id", e.getAsJsonObject().get("district_id"));
                        item.addProperty("street_id", id);
                        missed.add(item);
                    }
                }
            }
            return list(missed);
        });
        server.on("GET worker/check_register_district_has_service_area", c -> {
            // The registered street is offered when none of the company's areas lies in the registered district.
            JsonArray missing = new JsonArray();
            if (!has(areas(c, settings(c, c.get("warranty_alliance_company_id"))), "district_id", str(c.worker, "area_id"))) {
                JsonObject item = new JsonObject();
                for (String[] key : new String[][]{{"province_id", "province_id"}, {"province_name", "province_name"}, {"city_id", "city_id"},
                        {"city_name", "city_name"}, {"area_id", "area_id"}, {"area_name", "area_name"}, {"street_id", "streetId"}, {"street_name", "streetName"}}) {
                    item.add(key[0], c.worker.get(key[1]));
                }
                missing.add(item);
            }
            return list(missing);
        });
        server.on("GET areas/tree", c -> {
            String ids = "," + c.get("parent_ids") + ",";
            JsonArray provinces = new JsonArray();
            for (JsonElement p : c.store.list("areas")) {
                JsonArray cities = new JsonArray();
                for (JsonElement city : p.getAsJsonObject().getAsJsonArray("child")) {
                    JsonArray districts = new JsonArray();
                    for (JsonElement d : city.getAsJsonObject().getAsJsonArray("child")) {
                        if (c.get("parent_ids").isEmpty() || ids.contains("," + str(d.getAsJsonObject(), "id") + ",")) {
                            JsonArray streets = new JsonArray();
                            for (JsonElement s : d.getAsJsonObject().getAsJsonArray("child")) {
                                JsonObject street = node(s.getAsJsonObject(), null);
                                street.addProperty("street_rank", "1");
                                streets.add(street);
                            }
                            districts.add(node(d.getAsJsonObject(), streets));
                        }
                    }
                    if (districts.size() > 0) {
                        cities.add(node(city.getAsJsonObject(), districts));
                    }
                }
                if (cities.size() > 0) {
                    provinces.add(node(p.getAsJsonObject(), cities));
                }
            }
            return provinces;
        });
        server.on("GET areas", c -> {
            // The children of area pid in the same tree; pid 0 lists the provinces.
            List<JsonObject> rows = new ArrayList<>();
            JsonArray children = children(c.store.list("areas"), c.get("pid").isEmpty() ? "0" : c.get("pid"));
            for (JsonElement e : children == null ? new JsonArray() : children) {
                JsonObject row = node(e.getAsJsonObject(), null);
                if (e.getAsJsonObject().getAsJsonArray("child").size() == 0) {
                    row.addProperty("street_rank", "1");
                }
                rows.add(row);
            }
            return c.page(rows);
        });
    }

    /** The children of area id in tree (the tree itself for "0"), null where no such area is. */
    private static JsonArray children(JsonArray tree, String id) {
        if (id.equals("0")) {
            return tree;
        }
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            JsonArray found = str(area, "id").equals(id) ? area.getAsJsonArray("child") : children(area.getAsJsonArray("child"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the worker's (or a company's) receiving status, with its reason or pause. */
    private static JsonObject receiving(Call c, JsonObject target) {
        String receive = c.need("receive_status", "请选择是否接单");
        String reason = receive.equals("2") ? c.need("reason_not_receive_order", "请填写不接单原因") : "";
        JsonObject stop = new JsonObject();
        stop.addProperty("stop_time_from", c.get("stop_time_from").isEmpty() ? "0" : c.get("stop_time_from"));
        stop.addProperty("stop_time_to", c.get("stop_time_to").isEmpty() ? "0" : c.get("stop_time_to"));
        stop.addProperty("stop_remark", c.get("stop_remark"));
        if (!c.get("stop_time_from").isEmpty() && Long.parseLong(c.get("stop_time_from")) > Long.parseLong(c.need("stop_time_to", "请填写结束时间"))) {
            throw new Fail("开始时间不能大于结束时间");
        }
        target.add("order_stopped_info", stop);
        target.addProperty("receive_status", receive);
        target.addProperty("reason_not_receive_order", reason);
        if (!c.get("brand_auto_receive_intent").isEmpty()) {
            target.addProperty("brand_auto_receive_intent", c.get("brand_auto_receive_intent"));
        }
        return new JsonObject();
    }

    /** The pause of a worker or company, "0" for times that are not set. */
    private static JsonObject stopped(JsonObject holder) {
        JsonObject given = holder.has("order_stopped_info") ? holder.getAsJsonObject("order_stopped_info") : new JsonObject();
        JsonObject stop = new JsonObject();
        stop.addProperty("stop_time_from", str(given, "stop_time_from").isEmpty() ? "0" : str(given, "stop_time_from"));
        stop.addProperty("stop_time_to", str(given, "stop_time_to").isEmpty() ? "0" : str(given, "stop_time_to"));
        stop.addProperty("stop_remark", str(given, "stop_remark"));
        stop.addProperty("link_phone", "");
        return stop;
    }

    private static JsonObject company(Call c, String id) {
        JsonObject company = c.store.find("warranty_alliance_companies", "id", id);
        if (company == null) {
            throw new Fail("联保品牌不存在");
        }
        return company;
    }

    /** The signed-in worker's undertaking of company id, or null. */
    private static JsonObject undertaking(Call c, String id) {
        for (JsonElement e : c.store.list("company_undertakings")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("worker_id").equals(c.worker.get("worker_id")) && str(u, "warranty_alliance_company_id").equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** The settings of company id as far as the worker has made them; blank while not undertaken. */
    private static JsonObject settings(Call c, String id) {
        company(c, id);
        JsonObject u = undertaking(c, id);
        return u == null ? new JsonObject() : u;
    }

    private static JsonObject undertaken(Call c, String id) {
        company(c, id);
        JsonObject u = undertaking(c, id);
        if (u == null) {
            throw new Fail("您还没有承接该联保品牌(公司)");
        }
        return u;
    }

    /** The undertakings a save applies to: the company named, or all the worker's when asked to update all. */
    private static List<JsonObject> targets(Call c) {
        List<JsonObject> targets = new ArrayList<>();
        targets.add(undertaken(c, c.need("warranty_alliance_company_id", "请选择联保品牌")));
        if ("1".equals(c.get("update_all_warranty_alliance_company"))) {
            for (JsonElement e : c.store.list("company_undertakings")) {
                if (e.getAsJsonObject().get("worker_id").equals(c.worker.get("worker_id")) && !targets.contains(e.getAsJsonObject())) {
                    targets.add(e.getAsJsonObject());
                }
            }
        }
        return targets;
    }

    /** The worker's undertakings of the companies other than the one the request names. */
    private static List<JsonObject> others(Call c) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : c.store.list("company_undertakings")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("worker_id").equals(c.worker.get("worker_id")) && !str(u, "warranty_alliance_company_id").equals(c.get("warranty_alliance_company_id"))) {
                others.add(u);
            }
        }
        return others;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("list", items);
        return answer;
    }

    /** The toast lines of a save that was copied to the other companies. */
    private static JsonObject sync(Call c, String what) {
        JsonArray toast = new JsonArray();
        for (JsonObject u : targets(c)) {
            toast.add(company(c, str(u, "warranty_alliance_company_id")).get("name").getAsString() + what + "已更新");
        }
        JsonObject answer = new JsonObject();
        answer.add("toast", toast);
        return answer;
    }

    /** The categories selected for a company; until set, every category of the worker's product labels. */
    private static JsonArray categories(Call c, JsonObject u) {
        if (u.has("selected_category_info")) {
            return u.getAsJsonArray("selected_category_info");
        }
        JsonArray selected = new JsonArray();
        String labels = "," + str(c.worker, "label_ids") + ",";
        for (JsonElement e : c.store.list("product_categories")) {
            JsonObject category = e.getAsJsonObject();
            if (labels.contains("," + str(category, "label_id") + ",")) {
                JsonObject s = new JsonObject();
                s.add("appliances_category_id", category.get("id"));
                s.add("appliances_product_label_id", category.get("label_id"));
                s.addProperty("service_type", "1,2,3,4");
                s.addProperty("is_contract", "2");
                s.addProperty("is_directional", "2");
                selected.add(s);
            }
        }
        return selected;
    }

    /** The streets a company is served in; until set, the worker's home service areas. */
    private static JsonArray areas(Call c, JsonObject u) {
        if (u.has("areas")) {
            return u.getAsJsonArray("areas");
        }
        JsonArray areas = new JsonArray();
        for (JsonElement e : c.worker.getAsJsonArray("home_service_areas")) {
            JsonObject home = e.getAsJsonObject();
            JsonObject area = new JsonObject();
            area.add("district_id", home.get("district_id"));
            area.add("street_id", home.get("street_id"));
            area.add("street", home.get("street"));
            area.add("isContract", home.get("isContract"));
            areas.add(area);
        }
        return areas;
    }

    private static JsonObject street(Call c, String id) {
        for (JsonElement p : c.store.list("areas")) {
            for (JsonElement city : p.getAsJsonObject().getAsJsonArray("child")) {
                for (JsonElement d : city.getAsJsonObject().getAsJsonArray("child")) {
                    for (JsonElement s : d.getAsJsonObject().getAsJsonArray("child")) {
                        if (str(s.getAsJsonObject(), "id").equals(id)) {
                            return s.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The name of the province, city, district or street with id, "" if there is none. */
    private static String areaName(Call c, String id) {
        ArrayDeque<JsonElement> todo = new ArrayDeque<>();
        c.store.list("areas").forEach(todo::add);
        while (!todo.isEmpty()) {
            JsonObject area = todo.pop().getAsJsonObject();
            if (str(area, "id").equals(id)) {
                return str(area, "name");
            }
            area.getAsJsonArray("child").forEach(todo::add);
        }
        return "";
    }

    /** Where the worker's parts are delivered; until set, the registration address. */
    private static JsonObject receiveAddress(JsonObject w) {
        if (w.has("receive_address")) {
            return w.getAsJsonObject("receive_address");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", w.get("worker_id").getAsString());
        address.add("addressee", w.get("nickname"));
        address.add("phone", w.get("worker_telephone"));
        address.add("detail_address", w.get("worker_detail_address"));
        for (String[] key : new String[][]{{"province_id", "province_id"}, {"province_name", "province_name"}, {"city_id", "city_id"},
                {"city_name", "city_name"}, {"area_id", "area_id"}, {"area_name", "area_name"}, {"street_id", "streetId"}, {"street_name", "streetName"}}) {
            address.add(key[0], w.get(key[1]));
        }
        return address;
    }

    private static JsonObject node(JsonObject area, JsonArray children) {
        JsonObject node = new JsonObject();
        node.add("id", area.get("id"));
        node.add("name", area.get("name"));
        if (children != null) {
            node.add("children", children);
        }
        return node;
    }

    /** The completion entries that the profile screens read, computed from the worker's record. */
    private static JsonArray completion(Call c) {
        JsonObject w = c.worker;
        JsonArray list = new JsonArray();
        boolean contact = false;
        for (JsonElement e : w.getAsJsonArray("contact_info")) {
            JsonObject o = e.getAsJsonObject();
            contact |= str(o, "contact_type").equals("2") && !str(o, "contact_name").isEmpty() && !str(o, "contact_number").isEmpty();
        }
        list.add(entry("contact", contact, null));
        list.add(entry("address", !str(w, "worker_detail_address").isEmpty(), null));
        list.add(entry("business_license", !str(w, "business_license_status", "0").equals("0"), null));
        list.add(entry("store_information", !str(w, "is_have_shop", "0").equals("0"), null));
        list.add(entry("cooperation_platform", !str(w, "is_have_cooperation_platform", "0").equals("0"), null));
        JsonObject real = entry("real_person_auth", false, null);
        real.addProperty("is_auth", str(w, "real_person_verification_status", "1"));
        list.add(real);
        list.add(entry("security_status", false, str(w, "security_status", "1")));
        list.add(entry("is_complete_info", false, str(w, "is_complete_info", "3")));
        for (String type : new String[]{"1", "2"}) {
            int uploaded = 0;
            for (JsonElement e : c.store.list("work_cred_confs")) {
                if (str(e.getAsJsonObject(), "type").equals(type) && cred(c, str(e.getAsJsonObject(), "conf_id")) != null) {
                    uploaded++;
                }
            }
            JsonObject cred = entry("worker_work_cred_" + type, uploaded > 0, null);
            cred.addProperty("value", uploaded > 0 ? "已上传" + uploaded + "项" : "未上传");
            list.add(cred);
        }
        return list;
    }

    private static JsonObject entry(String name, boolean completed, String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("is_completed", completed ? "2" : "1");
        entry.addProperty("status", status);
        entry.addProperty("reason", "");
        return entry;
    }

    private static JsonObject conf(Call c, String id) {
        JsonObject conf = c.store.find("work_cred_confs", "conf_id", id);
        if (conf == null) {
            throw new Fail("证书类型不存在");
        }
        return conf;
    }

    /** The signed-in worker's submission for credential conf id, or null. */
    private static JsonObject cred(Call c, String id) {
        for (JsonElement e : c.store.list("work_creds")) {
            JsonObject cred = e.getAsJsonObject();
            if (cred.get("worker_id").equals(c.worker.get("worker_id")) && str(cred, "conf_id").equals(id)) {
                return cred;
            }
        }
        return null;
    }

    /** The pictures of a JSON list of {key: submitted path}, each with its image_url added. */
    private static JsonArray images(Call c, String json, String key) {
        JsonArray images = new JsonArray();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject image = new JsonObject();
            String path = e.isJsonObject() ? str(e.getAsJsonObject(), key) : e.getAsString();
            image.addProperty(key, path);
            image.addProperty("image_url", fileUrl(c, path));
            images.add(image);
        }
        return images;
    }

    private static JsonArray urls(JsonArray images) {
        JsonArray urls = new JsonArray();
        for (JsonElement image : images) {
            urls.add(image.getAsJsonObject().get("image_url"));
        }
        return urls;
    }

    /** Where the stand-in serves a submitted file path. */
    static String fileUrl(Call c, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://" + c.host + "/" + path;
    }

    private static boolean has(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                return true;
            }
        }
        return false;
    }

}
