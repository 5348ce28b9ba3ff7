// Back-end stand-in: finishing an order and what goes with it: service projects, fault choices,
// service reports and the customer's confirmation code; cost updates, price adjustments, remote
// fees, materials surcharges and subsidies; returns, memos, operation records and virtual-number
// reports. State lives on the order records (seed key "orders") and in the lists named below.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.Store.str;

/**
 * Covers finishing an order from the order records in c.store: service projects and reports, fees,
 * price adjustments, remote fees, materials surcharges, returns, memos and phone reports. Handlers
 * reach an order through order or find, which go to OrderHandler.order, and then edit that order's
 * JsonObject in place.
 */
public class OrderFinishHandler implements BackendServer.Handler {
    private static final Random RANDOM = new Random();

    @Override
    public void register(BackendServer server) {
        registerReport(server);
        registerFees(server);
        registerOther(server);
    }

    /** Service projects, faults, reports, the confirmation code and the finished-order lists. */
    private void registerReport(BackendServer server) {
        server.on("GET orders/{order_id}/products/{product_id}/services", c -> {
            JsonObject product = product(order(c, "order_id"), c.get("product_id"));
            JsonArray items = new JsonArray();
            for (JsonObject item : serviceItems(c, product)) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("is_select", item.get("id").getAsString().equals(str(product, "service_item_id")) ? "1" : "0");
                items.add(copy);
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("arrive_totals", "1".equals(str(order(c, "order_id"), "worker_is_sign")) ? "1" : "0");
            ext.addProperty("arrive_tips", "上门次数按师傅在本工单的签到次数统计");
            JsonObject answer = new JsonObject();
            answer.addProperty("precautions", "请按实际维修内容选择服务项目，费用以所选项目为准");
            answer.add("service_item_list", items);
            answer.add("ext_info", ext);
            return answer;
        });
        server.on("PUT orders/{order_id}/order_products/{product_id}/services/{id}", c -> {
            JsonObject product = product(order(c, "order_id"), c.get("product_id"));
            serviceItem(c, product, c.get("id"));
            product.addProperty("service_item_id", c.get("id"));
            return new JsonObject();
        });
        server.on("GET orders/{orderId}/products/{productId}/service_report_items", c -> {
            JsonObject product = product(order(c, "orderId"), c.get("productId"));
            if (str(product, "service_item_id").isEmpty() || !str(product, "service_item_id").equals(c.get("service_item_id"))) {
                throw new Fail("请先选择服务项目");
            }
            JsonObject filled = new JsonObject();
            for (String key : new String[]{"report_draft", "service_report"}) {
                for (JsonElement e : list(product, key)) {
                    JsonObject item = e.getAsJsonObject();
                    filled.addProperty(str(item, "product_service_report_item_id"), str(item, "content"));
                }
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : c.store.list("report_items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String id = str(item, "service_report_item_id");
                String value = filled.has(id) ? filled.get(id).getAsString() : "";
                item.addProperty("product_service_report_item_id", id);
                item.addProperty("service_report_item_record_id", "0");
                item.addProperty("source_type", "1");
                item.addProperty("show_value", value);
                item.addProperty("submit_value", value);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", items);
            return answer;
        });
        server.on("POST orders/{order_id}/order_product/{product_id}/product_service_report_item/draft", c -> {
            JsonObject product = product(order(c, "order_id"), c.get("product_id"));
            product.add("report_draft", JsonParser.parseString(c.need("product_service_report_item_draft", "参数错误")));
            return new JsonObject();
        });
        server.on("POST orders/{order_id}/products/{product_id}/upload_service_report", c -> {
            JsonObject order = order(c, "order_id");
            JsonObject product = product(order, c.get("product_id"));
            if (str(product, "service_item_id").isEmpty()) {
                throw new Fail("请选择服务项目");
            }
            JsonArray submitted = JsonParser.parseString(c.need("service_report_items", "请填写服务报告")).getAsJsonArray();
            for (JsonElement e : c.store.list("report_items")) {
                JsonObject item = e.getAsJsonObject();
                if ("1".equals(str(item, "is_require")) && content(submitted, str(item, "service_report_item_id")).isEmpty()) {
                    throw new Fail("请填写：" + str(item, "name"));
                }
            }
            if ("1".equals(str(product, "is_need_upload_malfunction_info"))) {
                product.add("worker_product_malfunction_info", malfunctionNames(c));
            }
            if (!c.get("worker_repair_fee").isEmpty()) {
                saveFees(c, order);
            }
            product.add("service_report", submitted);
            product.remove("report_draft");
            product.addProperty("is_complete", "1");
            boolean all = true;
            for (JsonElement p : order.getAsJsonArray("product")) {
                all &= "1".equals(str(p.getAsJsonObject(), "is_complete"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("alert_content", all ? "" : "提交成功，请继续上传其他产品的服务报告");
            answer.addProperty("url", "");
            answer.add("time_efficiency_service", JsonNull.INSTANCE);
            if (all) {
                // The last report finishes the order: it waits for settlement from now on.
                order.addProperty("status", "4");
                order.addProperty("worker_order_status", "16");
                order.add("list_status", strings("23"));
                order.addProperty("finish_time", now());
                if ("1".equals(str(order, "is_service_confirm_code"))) {
                    order.addProperty("service_confirm_code", sendCode(c, order, "服务确认码"));
                }
            }
            return answer;
        });
        server.on("GET orders/{order_id}/pay_type/dictionary", c -> {
            // Scene 2 (a second collection) keeps the way the customer paid the first time.
            String paid = str(order(c, "order_id").getAsJsonObject("user"), "pay_type");
            JsonArray types = new JsonArray();
            for (JsonElement type : c.store.list("pay_types")) {
                if (!"2".equals(c.get("scene")) || paid.isEmpty() || paid.equals(str(type.getAsJsonObject(), "type"))) {
                    types.add(type);
                }
            }
            return types;
        });
        server.on("GET selectable_malfunction_info/malfunction_phenomenons", c -> {
            String category = str(productById(c, c.need("worker_order_product_id", "参数错误")), "cp_category_name");
            return filter(c, "malfunction_phenomenons", "category_name", category);
        });
        server.on("GET selectable_malfunction_info/malfunction_reasons", c ->
                filter(c, "malfunction_reasons", "malfunction_phenomenon_id", c.need("malfunction_phenomenon_id", "请先选择故障现象")));
        server.on("GET selectable_malfunction_info/maintain_measures", c -> {
            JsonArray measures = filter(c, "maintain_measures", "malfunction_reason_id", c.need("malfunction_reason_id", "请先选择故障原因"));
            for (JsonElement e : measures) {
                JsonObject measure = e.getAsJsonObject();
                JsonArray related = new JsonArray();
                for (JsonElement id : measure.getAsJsonArray("service_item_ids")) {
                    JsonObject item = c.store.find("service_items", "id", id.getAsString());
                    JsonObject rel = new JsonObject();
                    rel.add("appliances_service_item_id", item.get("id"));
                    rel.add("appliances_service_item_name", item.get("fault_name"));
                    rel.addProperty("appliances_service_item_status", "1");
                    related.add(rel);
                }
                measure.add("rel_service_items", related);
            }
            return measures;
        });
        server.on("GET product_labels/all", c -> {
            // Each product label with the number of categories under it; what is chosen comes from the caller.
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("products")) {
                JsonObject product = e.getAsJsonObject().deepCopy();
                product.addProperty("selected_num", 0);
                product.addProperty("all_num", String.valueOf(filter(c, "product_categories", "label_id", str(product, "id")).size()));
                product.addProperty("selected_status", "0");
                product.addProperty("is_new", "0");
                list.add(product);
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", list);
            return answer;
        });
        server.on("POST orders/{orderId}/send_service_code", c -> {
            JsonObject order = order(c, "orderId");
            if (!"1".equals(str(order, "is_service_confirm_code"))) {
                throw new Fail("该工单无需上传服务确认码");
            }
            order.addProperty("service_confirm_code", sendCode(c, order, "服务确认码"));
            return new JsonObject();
        });
        server.on("POST orders/{orderId}/service_confirm_code", c -> {
            JsonObject order = order(c, "orderId");
            if (!"1".equals(str(order, "is_service_confirm_code"))) {
                throw new Fail("该工单无需上传服务确认码");
            }
            if (!"2".equals(c.get("type"))) {
                if (!c.need("code", "请输入服务确认码").equals(str(order, "service_confirm_code"))) {
                    throw new Fail("服务确认码错误，请核对后重新输入");
                }
            }
            order.addProperty("service_confirm_code_type", c.get("type"));
            order.addProperty("is_service_confirm_code", "0");
            return new JsonObject();
        });
        server.on("GET orders/worker_warranty_alliance_company_enumeration", c -> {
            JsonArray companies = new JsonArray();
            JsonObject seen = new JsonObject();
            for (JsonElement e : c.store.list("orders")) {
                JsonObject order = e.getAsJsonObject();
                String id = str(order, "warranty_alliance_company_id");
                if (str(order, "worker_id").equals(str(c.worker, "worker_id")) && !seen.has(id)) {
                    seen.addProperty(id, true);
                    JsonObject company = new JsonObject();
                    company.addProperty("id", id);
                    company.add("name", order.get("warranty_alliance_company_name"));
                    company.addProperty("select", false);
                    companies.add(company);
                }
            }
            return companies;
        });
        server.on("GET groups/{id}/workers/list", c -> {
            JsonArray workers = new JsonArray();
            for (JsonElement e : c.store.list("workers")) {
                JsonObject worker = e.getAsJsonObject();
                boolean owner = "2".equals(str(worker, "type"));
                if (str(worker, "group_id").equals(c.get("id")) && (!owner || "1".equals(c.get("is_return_owner")))) {
                    JsonObject member = new JsonObject();
                    member.add("worker_id", worker.get("worker_id"));
                    member.add("nickname", worker.get("nickname"));
                    member.add("worker_group_member_role_types", worker.get("worker_group_member_role_types"));
                    member.addProperty("select", false);
                    workers.add(member);
                }
            }
            return workers;
        });
    }

    /** Cost update, price adjustments, remote fee, materials surcharge and subsidies. */
    private void registerFees(BackendServer server) {
        server.on("GET orders/{order_id}/warranty_fee_info", c -> {
            JsonObject order = order(c, "order_id");
            JsonObject fees = obj(order, "out_fee");
            JsonObject answer = new JsonObject();
            answer.add("id", order.get("id"));
            answer.add("orno", order.get("orno"));
            answer.add("worker_repair_fee_modify", fees.has("worker_repair_fee") ? fees.get("worker_repair_fee") : JsonNull.INSTANCE);
            answer.addProperty("accessory_out_fee", fees.has("accessory_fee") ? str(fees, "accessory_fee") : "0.00");
            answer.addProperty("pay_type", str(fees, "pay_type"));
            answer.add("is_user_pay", obj(order, "user").get("is_user_pay"));
            JsonObject product = order.getAsJsonArray("product").get(0).getAsJsonObject();
            if (!str(product, "service_item_id").isEmpty()) {
                JsonObject fault = serviceItem(c, product, str(product, "service_item_id")).deepCopy();
                fault.addProperty("is_select", "1");
                answer.add("fault", fault);
            }
            JsonObject info = new JsonObject();
            double total = number(str(fees, "worker_repair_fee")) + number(str(fees, "accessory_fee"));
            info.addProperty("total_fee", money(total));
            info.addProperty("pay_total_fee", "1".equals(str(order.getAsJsonObject("user"), "is_user_pay")) ? money(total) : "0.00");
            info.add("out_fees", new JsonArray());
            answer.add("out_fee_info", info);
            return answer;
        });
        server.on("PUT orders/{order_id}/update_warranty_fee", c -> {
            saveFees(c, order(c, "order_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("alert_content", "");
            answer.addProperty("url", "");
            answer.add("time_efficiency_service", JsonNull.INSTANCE);
            return answer;
        });

        server.on("GET orders/{id}/get_confirm_price_adjusting", c -> {
            JsonObject pending = pendingAdjust(c, order(c, "id"));
            if (pending == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject answer = new JsonObject();
            answer.add("id", pending.get("id"));
            answer.add("should_auditor_type", pending.get("should_auditor_type"));
            return answer;
        });
        server.on("GET orders/{orderId}/confirm_price_adjust_orders", c -> {
            JsonArray adjusts = filter(c, "price_adjusts", "worker_order_id", order(c, "orderId").get("id").getAsString());
            for (JsonElement e : adjusts) {
                e.getAsJsonObject().addProperty("status_name", statusName(e.getAsJsonObject()));
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", adjusts);
            return answer;
        });
        server.on("POST confirm_price_adjust_orders_by_expected_money", c -> {
            JsonObject order = find(c, c.need("worker_order_id", "参数错误"));
            if (pendingAdjust(c, order) != null) {
                throw new Fail("您存在进行中的确认价格调整单，请处理后再申请");
            }
            double before = number(str(order, "estimated_price"));
            double after = number(c.need("expected_money", "请输入期望到手价"));
            if (after <= 0) {
                throw new Fail("请输入正确的期望到手价");
            }
            if (after == before) {
                throw new Fail("预估到手价没有变化，无需申请");
            }
            JsonObject adjust = new JsonObject();
            adjust.addProperty("id", c.store.nextId("price_adjusts", "id"));
            adjust.addProperty("number", "TJ" + (20000000 + Integer.parseInt(adjust.get("id").getAsString())));
            adjust.addProperty("worker_order_id", str(order, "id"));
            adjust.addProperty("status", "1");
            adjust.addProperty("is_cancel", "0");
            adjust.addProperty("applicant_type", "4");
            adjust.addProperty("applicant_type_name", "服务商");
            adjust.addProperty("should_auditor_type", "2");
            adjust.addProperty("should_auditor_type_name", "厂家");
            adjust.addProperty("applicant_display", "服务商-" + str(c.worker, "nickname"));
            adjust.addProperty("is_agent_apply", "0");
            adjust.addProperty("is_agent_audit", "0");
            adjust.addProperty("apply_type", "1");
            adjust.addProperty("apply_type_name", "按期望到手价申请");
            adjust.addProperty("apply_remark", c.get("remark"));
            JsonArray files = new JsonArray();
            for (String file : c.get("apply_voucher_files").split(",")) {
                if (!file.isEmpty()) {
                    files.add(FileHandler.urlOf(c, file));
                }
            }
            adjust.add("apply_voucher_files", files);
            adjust.addProperty("create_time", stamp());
            // The factory pays the worker's take-home price plus the platform's share.
            adjust.addProperty("confirm_estimated_price_before", money(before));
            adjust.addProperty("confirm_estimated_price_after", money(after));
            adjust.addProperty("confirm_estimated_price_gap", money(after - before));
            adjust.addProperty("confirm_price_before", money(before * (1 + PLATFORM_RATE)));
            adjust.addProperty("confirm_price_after", money(after * (1 + PLATFORM_RATE)));
            adjust.addProperty("modify_price", money((after - before) * (1 + PLATFORM_RATE)));
            c.store.list("price_adjusts").add(adjust);
            return new JsonObject();
        });
        server.on("GET orders/{order_id}/calculate_estimated_platform_fee", c -> {
            order(c, "order_id");
            double price = number(c.need("quotation_price", "请输入价格"));
            double estimated = price / (1 + PLATFORM_RATE);
            JsonObject answer = new JsonObject();
            answer.addProperty("platform_usage_fee", money(price - estimated));
            answer.addProperty("info_brokerage_fee", "0.00");
            answer.addProperty("estimated_price", money(estimated));
            return answer;
        });
        server.on("GET confirm_price_adjust_orders/{id}", c -> {
            JsonObject adjust = adjust(c);
            JsonObject order = find(c, str(adjust, "worker_order_id"));
            JsonObject answer = adjust.deepCopy();
            answer.addProperty("status_name", statusName(adjust));
            JsonObject info = new JsonObject();
            info.add("id", order.get("id"));
            info.add("orno", order.get("orno"));
            info.addProperty("worker_order_status_text", "");
            info.add("tag", new JsonObject());
            answer.add("worker_order", info);
            answer.add("worker_id", c.worker.get("worker_id"));
            JsonObject factory = new JsonObject();
            factory.add("factory_full_name", order.get("warranty_alliance_company_name"));
            factory.add("warranty_alliance_company_short_name", order.get("warranty_alliance_company_short_name"));
            answer.add("factory", factory);
            return answer;
        });
        server.on("POST confirm_price_adjust_orders/{id}/cancel", c -> {
            JsonObject adjust = adjust(c);
            if (!"1".equals(str(adjust, "status")) || "1".equals(str(adjust, "is_cancel")) || !"4".equals(str(adjust, "applicant_type"))) {
                throw new Fail("该调整单不能取消");
            }
            adjust.addProperty("is_cancel", "1");
            adjust.addProperty("canceler_type", "4");
            adjust.addProperty("canceler_type_name", "服务商");
            adjust.add("canceler", person(c.worker));
            adjust.addProperty("cancel_reason_type_name", "申请人撤销");
            adjust.addProperty("cancel_time", stamp());
            adjust.addProperty("cancel_remark", c.get("cancel_remark"));
            return new JsonObject();
        });
        server.on("POST confirm_price_adjust_orders/{id}/audit", c -> {
            JsonObject adjust = adjust(c);
            if (!"1".equals(str(adjust, "status")) || "1".equals(str(adjust, "is_cancel")) || !"3".equals(str(adjust, "should_auditor_type"))) {
                throw new Fail("该调整单无需您审核");
            }
            String result = c.need("audit_result", "请选择审核结果");
            if ("2".equals(result) && c.get("audit_remark").isEmpty()) {
                throw new Fail("请填写审核备注，说明不通过原因");
            }
            adjust.addProperty("status", "1".equals(result) ? "2" : "3");
            adjust.addProperty("auditor_type", "3");
            adjust.addProperty("auditor_type_name", "服务商");
            adjust.addProperty("auditor_display", "服务商-" + str(c.worker, "nickname"));
            adjust.add("auditor", person(c.worker));
            adjust.addProperty("audit_time", stamp());
            adjust.addProperty("audit_remark", c.get("audit_remark"));
            if ("1".equals(result)) {
                find(c, str(adjust, "worker_order_id")).add("estimated_price", adjust.get("confirm_estimated_price_after"));
            }
            return new JsonObject();
        });

        server.on("GET orders/{order_id}/check_apply_worker_exceed_distances", c -> {
            JsonObject order = order(c, "order_id");
            JsonObject config = obj(order, "worker_config");
            double over = distance(order) - number(str(config, "base_distance"));
            boolean pending = false;
            boolean refused = false;
            for (JsonElement e : filter(c, "exceed_distances", "worker_order_id", str(order, "id"))) {
                pending |= "1".equals(str(e.getAsJsonObject(), "status"));
                refused |= "3".equals(str(e.getAsJsonObject(), "status"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("is_apply", "1");
            answer.addProperty("has_apply", over > 0 && !pending ? "1" : "0");
            answer.addProperty("prompt", pending ? "远程费申请审核中，请勿重复申请" : over > 0 ? "" : "工单未超出基础里程" + str(config, "base_distance") + "公里，无法申请远程费");
            JsonObject pop = new JsonObject();
            pop.addProperty("is_need", refused ? "1" : "0");
            pop.addProperty("tip_text", refused ? "该工单的远程费申请曾被驳回，确认再次申请吗？" : "");
            answer.add("pop_window", pop);
            return answer;
        });
        server.on("POST orders/{order_id}/exceed_distance", c -> {
            JsonObject order = order(c, "order_id");
            JsonObject config = obj(order, "worker_config");
            double distance = distance(order);
            double over = distance - number(str(config, "base_distance"));
            if (over <= 0) {
                throw new Fail("工单未超出基础里程，无法申请远程费");
            }
            for (JsonElement e : filter(c, "exceed_distances", "worker_order_id", str(order, "id"))) {
                if ("1".equals(str(e.getAsJsonObject(), "status"))) {
                    throw new Fail("远程费申请审核中，请勿重复申请");
                }
            }
            JsonObject user = order.getAsJsonObject("user");
            JsonObject record = new JsonObject();
            record.addProperty("id", c.store.nextId("exceed_distances", "id"));
            record.addProperty("number", "YC" + (30000000 + Integer.parseInt(record.get("id").getAsString())));
            record.addProperty("worker_order_id", str(order, "id"));
            record.addProperty("status", "1");
            record.addProperty("status_text", "待审核");
            record.addProperty("cancel_status", "0");
            record.addProperty("distance", money(distance));
            record.add("base_distance", config.get("base_distance"));
            record.add("exceed_cost", config.get("exceed_cost"));
            // charged in whole yuan, as the application screen shows it
            record.addProperty("apply_money", money(Math.round(over * number(str(config, "exceed_cost")))));
            record.add("start_point_area_text", config.get("start_point_address"));
            record.addProperty("end_point_area_text", str(user, "cp_area_names") + " " + str(user, "address"));
            JsonObject voucher = new JsonObject();
            voucher.addProperty("file_id", c.get("apply_voucher_img"));
            voucher.addProperty("url", c.get("apply_voucher_img"));
            record.add("apply_voucher_img", voucher);
            record.addProperty("apply_remark", c.get("apply_remark"));
            record.addProperty("create_time", stamp());
            c.store.list("exceed_distances").add(record);
            return new JsonObject();
        });
        server.on("GET orders/exceed_distance_details", c -> {
            JsonObject record = c.store.find("exceed_distances", "id", c.need("exceed_distance_id", "参数错误"));
            if (record == null) {
                throw new Fail("远程费申请不存在");
            }
            JsonObject order = find(c, str(record, "worker_order_id"));
            JsonObject answer = record.deepCopy();
            JsonObject info = new JsonObject();
            info.add("id", order.get("id"));
            info.add("orno", order.get("orno"));
            info.add("status", order.get("worker_order_status"));
            answer.add("order", info);
            return answer;
        });
        server.on("GET orders/{order_id}/exceed_distance_record", c ->
                filter(c, "exceed_distances", "worker_order_id", str(order(c, "order_id"), "id")));

        server.on("GET common/configs", c -> {
            String base = "http://" + c.host + "/materials/";
            JsonObject materials = new JsonObject();
            materials.addProperty("charging_standard_h5_url", base + "standard.html?v=1");
            materials.addProperty("upload_accessories_fee_h5_url", base + "select.html?v=1");
            JsonObject chm = new JsonObject();
            chm.addProperty("accessory_chm_url", "");
            JsonObject answer = new JsonObject();
            answer.add("materials_info", materials);
            answer.add("chm_info", chm);
            return answer;
        });
        server.open("GET materials/{page}", c -> materialsPage(c).getBytes(StandardCharsets.UTF_8));
        server.on("GET orders/{order_id}/materials_surcharge_report_items", c -> {
            order(c, "order_id");
            JsonObject answer = new JsonObject();
            answer.addProperty("description", "请向用户出示收费标准，并取得用户同意");
            answer.addProperty("not_charge_description", "未向用户收取辅材及附加服务费用");
            answer.add("report_items", c.store.list("materials_report_items"));
            return answer;
        });
        server.on("GET orders/{order_id}/upload_materials_surcharge_record_draft", c -> {
            JsonObject draft = obj(order(c, "order_id"), "materials_draft");
            return draft.size() == 0 ? JsonNull.INSTANCE : draft;
        });
        server.on("POST orders/{order_id}/upload_materials_surcharge_record_draft", c -> {
            JsonObject draft = new JsonObject();
            for (String key : new String[]{"is_charge", "money", "remark", "voucher_type", "report_items_submit_time"}) {
                draft.addProperty(key, c.get(key));
            }
            draft.add("materials_surcharges", json(c.get("materials_surcharges")));
            draft.add("report_items", json(c.get("report_items")));
            order(c, "order_id").add("materials_draft", draft);
            return new JsonObject();
        });
        server.on("POST orders/{order_id}/upload_materials_surcharge_record", c -> {
            JsonObject order = order(c, "order_id");
            JsonObject record = new JsonObject();
            record.addProperty("id", c.store.nextId("materials_records", "id"));
            record.addProperty("number", "FC" + (40000000 + Integer.parseInt(record.get("id").getAsString())));
            record.addProperty("worker_order_id", str(order, "id"));
            record.addProperty("is_charge", c.need("is_charge", "请选择是否有收取辅材及附加服务费用"));
            record.addProperty("money", "0.00");
            record.addProperty("remark", c.get("remark"));
            record.addProperty("voucher_type", c.get("voucher_type"));
            JsonArray details = new JsonArray();
            JsonArray reports = new JsonArray();
            if ("1".equals(c.get("is_charge"))) {
                double money = number(c.need("money", "费用不能为空"));
                JsonArray chosen = json(c.get("materials_surcharges")).isJsonArray() ? json(c.get("materials_surcharges")).getAsJsonArray() : new JsonArray();
                if (chosen.size() == 0) {
                    throw new Fail("请添加收费项目");
                }
                double total = 0;
                for (JsonElement e : chosen) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject detail = new JsonObject();
                    detail.add("materials_surcharge_id", item.get("id"));
                    detail.add("name", item.get("name"));
                    detail.add("unit_fee", item.get("unit_fee"));
                    detail.add("unit_name", item.get("unit_name"));
                    detail.add("count", item.get("count"));
                    details.add(detail);
                    total += number(str(item, "unit_fee")) * number(str(item, "count"));
                }
                if (money <= 0 || money > total + 0.005) {
                    throw new Fail("收费金额须大于0且不高于收费清单合计" + money(total) + "元");
                }
                String voucher = c.need("voucher_type", "请选择获取用户同意的方式");
                if ("2".equals(voucher) && !c.get("user_agree_confirm_service_code").equals(str(order, "materials_confirm_code"))) {
                    throw new Fail("服务确认码错误");
                }
                if ("3".equals(voucher)) {
                    record.addProperty("user_signature_file_url", c.need("user_signature_file", "请用户签名"));
                }
                if ("1".equals(voucher)) {
                    for (JsonElement e : json(c.need("report_items", "请上传凭证图片")).getAsJsonArray()) {
                        JsonObject item = c.store.find("materials_report_items", "service_report_item_id", str(e.getAsJsonObject(), "service_report_item_id"));
                        JsonObject report = new JsonObject();
                        report.addProperty("title", item == null ? "其他" : str(item, "title"));
                        report.add("show_value", e.getAsJsonObject().get("content"));
                        reports.add(report);
                    }
                }
                record.addProperty("money", money(money));
            }
            record.add("materials_surcharge_details", details);
            record.add("report_items", reports);
            record.addProperty("create_time", stamp());
            record.addProperty("create_time_format", now());
            c.store.list("materials_records").add(record);
            JsonObject shown = new JsonObject();
            for (String key : new String[]{"id", "create_time", "is_charge", "money"}) {
                shown.add(key, record.get(key));
            }
            list(order, "materials_surcharge_records").add(shown);
            order.remove("materials_draft");
            return new JsonObject();
        });
        server.on("GET orders/{order_id}/materials_surcharges/{materials_surcharge_id}", c -> {
            order(c, "order_id");
            JsonObject item = c.store.find("materials_surcharges", "id", c.get("materials_surcharge_id"));
            if (item == null) {
                throw new Fail("收费项目不存在");
            }
            return item;
        });
        server.on("GET orders/materials_surcharge_records_details/{record_id}", c -> {
            JsonObject record = c.store.find("materials_records", "id", c.get("record_id"));
            if (record == null) {
                throw new Fail("收费记录不存在");
            }
            find(c, str(record, "worker_order_id"));
            return record;
        });
        server.on("POST orders/{worker_order_id}/apply_user_confirm_service_code", c -> {
            JsonObject order = order(c, "worker_order_id");
            order.addProperty("materials_confirm_code", sendCode(c, order, "辅材收费确认码（" + c.get("money") + "元）"));
            return new JsonObject();
        });
        server.on("POST orders/{worker_order_id}/verify_user_confirm_service_code", c -> {
            JsonObject order = order(c, "worker_order_id");
            if (!c.need("user_agree_service_code", "请输入服务确认码").equals(str(order, "materials_confirm_code"))) {
                throw new Fail("服务确认码错误");
            }
            return new JsonObject();
        });

        server.on("GET order_apply_allowances/{id}", c -> {
            JsonObject allowance = c.store.find("apply_allowances", "id", c.get("id"));
            if (allowance == null) {
                throw new Fail("补贴单不存在");
            }
            JsonObject answer = allowance.deepCopy();
            answer.add("orno", find(c, str(allowance, "worker_order_id")).get("orno"));
            return answer;
        });
    }

    /** Return, memo, operation records and virtual-number reports. */
    private void registerOther(BackendServer server) {
        server.on("GET worker_cancel_reason_types", c -> {
            JsonObject answer = new JsonObject();
            String group = c.get("auto_create_cancel_order").isEmpty() ? "2" : c.get("auto_create_cancel_order");
            answer.add("data_list", filter(c, "worker_cancel_reasons", "group", group));
            return answer;
        });
        server.on("PUT orders/{order_id}/return", c -> {
            JsonObject order = order(c, "order_id");
            JsonObject reason = c.store.find("worker_cancel_reasons", "id", c.need("reason", "请选择退回原因"));
            if (reason == null) {
                throw new Fail("请选择退回原因");
            }
            if (Integer.parseInt(str(order, "worker_order_status")) >= 16 || "1".equals(str(order, "is_return_order"))) {
                throw new Fail("工单已完工或已退回，不能再退单");
            }
            boolean cancel = "1".equals(str(reason, "group"));
            JsonObject record = new JsonObject();
            record.addProperty("create_time", stamp());
            record.addProperty("return_type", cancel ? "申请取消" : "退单");
            record.add("cp_reason_name", reason.get("name"));
            record.addProperty("reason_remark", c.get("remark"));
            record.addProperty("cp_reason_response_type", "师傅原因");
            record.addProperty("verify_status", "待核实");
            record.addProperty("verify_time", "");
            record.addProperty("is_false", "否");
            record.addProperty("cp_verify_reason_name", "");
            record.addProperty("cp_verify_reason_response_type", "");
            list(order, "return_order_record").add(record);
            if (cancel) {
                // A cancel request leaves the order with the worker until the factory agrees.
                order.addProperty("cancel_status", "1");
            } else {
                // Returned orders are listed under the return list's state, 27.
                order.addProperty("status", "0");
                order.addProperty("worker_order_status", "2");
                order.addProperty("is_return_order", "1");
                order.addProperty("return_time", now());
                order.add("list_status", strings("27"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("alert_content", "");
            answer.addProperty("red_bag_activity_result", "");
            return answer;
        });
        server.on("POST orders/{order_id}/add_worker_order_memo", c -> {
            JsonObject order = order(c, "order_id");
            if (c.get("content").length() > 100) {
                throw new Fail("备忘内容最多100个字");
            }
            order.addProperty("worker_order_memo_content", c.get("content"));
            order.addProperty("worker_order_memo_time", c.get("content").isEmpty() ? "" : stamp());
            order.addProperty("worker_order_memo_send_message", c.get("is_send_message"));
            return new JsonObject();
        });
        server.on("POST orders/{order_id}/operation_record", c -> {
            JsonObject order = order(c, "order_id");
            String remark = c.need("remark", "请输入内容");
            if (remark.length() > 100) {
                throw new Fail("最多输入100个字");
            }
            JsonObject record = new JsonObject();
            record.addProperty("remark", remark);
            record.addProperty("create_time", now());
            JsonArray images = new JsonArray();
            for (JsonElement e : urls(c.get("operation_record_imgs"))) {
                images.add(str(e.getAsJsonObject(), "url"));
            }
            record.add("operation_record_imgs", images);
            JsonArray videos = new JsonArray();
            for (JsonElement e : urls(c.get("operation_record_videos"))) {
                JsonObject video = new JsonObject();
                video.add("url", e.getAsJsonObject().get("url"));
                video.addProperty("thumbUrl", "");
                videos.add(video);
            }
            record.add("operationRecordVideos", videos);
            list(order, "operation_records").add(record);
            return new JsonObject();
        });
        server.on("GET orders/{order_id}/historical_records", c -> {
            // Newest first.
            JsonArray records = list(order(c, "order_id"), "operation_records");
            JsonArray newest = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                newest.add(records.get(i));
            }
            return newest;
        });
        server.on("GET worker_order/{id}/700_virtual_number_report_record", c -> {
            JsonArray reports = new JsonArray();
            for (JsonElement e : list(order(c, "id"), "virtual_number_reports")) {
                if (c.get("phone").isEmpty() || c.get("phone").equals(str(e.getAsJsonObject(), "phone"))) {
                    reports.add(e);
                }
            }
            return reports;
        });
        server.on("GET worker_order/{id}/700_virtual_number_report_status_check", c -> {
            // 1: the number matches the one reported before (or none was), 2: the caller number changes.
            JsonArray reports = list(order(c, "id"), "virtual_number_reports");
            String phone = c.need("phone", "请输入需要报备的手机号码");
            JsonObject answer = new JsonObject();
            answer.addProperty("check_result", reports.size() == 0 || phone.equals(str(reports.get(reports.size() - 1).getAsJsonObject(), "phone")) ? "1" : "2");
            return answer;
        });
        server.on("POST worker_order/{id}/700_virtual_number_report", c -> {
            JsonObject order = order(c, "id");
            String phone = c.need("phone", "请输入需要报备的手机号码");
            if (!phone.matches("1\\d{10}|0\\d{9,11}")) {
                throw new Fail("请输入合法报备号码");
            }
            JsonObject report = new JsonObject();
            report.addProperty("phone", phone);
            report.addProperty("phone_owner_name", c.get("phone_owner_name"));
            report.addProperty("report_result", "1");
            list(order, "virtual_number_reports").add(report);
            JsonObject answer = new JsonObject();
            answer.addProperty("report_result", "1");
            answer.addProperty("msg", "");
            return answer;
        });
    }

    /** Share of the factory's price that the platform keeps on top of the worker's take-home price. */
    private static final double PLATFORM_RATE = 0.1;

    /** The order named by the path variable, which the signed-in worker must be able to see. */
    static JsonObject order(Call c, String var) {
        return find(c, c.get(var));
    }

    static JsonObject find(Call c, String id) {
        return OrderHandler.order(c, id);
    }

    static JsonObject product(JsonObject order, String id) {
        for (JsonElement e : order.getAsJsonArray("product")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("工单产品不存在");
    }

    private static JsonObject productById(Call c, String id) {
        for (JsonElement e : c.store.list("orders")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("product")) {
                if (str(p.getAsJsonObject(), "id").equals(id)) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new Fail("工单产品不存在");
    }

    /** The service projects offered for the product's category. */
    private static List<JsonObject> serviceItems(Call c, JsonObject product) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : filter(c, "service_items", "category_name", str(product, "cp_category_name"))) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    private static JsonObject serviceItem(Call c, JsonObject product, String id) {
        for (JsonObject item : serviceItems(c, product)) {
            if (str(item, "id").equals(id)) {
                return item;
            }
        }
        throw new Fail("服务项目不存在");
    }

    /** The chosen fault names of the report's malfunction_info; a measure must be chosen. */
    private static JsonObject malfunctionNames(Call c) {
        JsonElement info = json(c.get("malfunction_info"));
        JsonObject chosen = info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
        JsonObject measure = c.store.find("maintain_measures", "maintain_measure_id", str(chosen, "maintain_measure_id"));
        if (measure == null) {
            throw new Fail("请选择故障现象、故障原因和维修措施");
        }
        JsonObject reason = c.store.find("malfunction_reasons", "malfunction_reason_id", str(measure, "malfunction_reason_id"));
        JsonObject phenomenon = c.store.find("malfunction_phenomenons", "malfunction_phenomenon_id", str(reason, "malfunction_phenomenon_id"));
        JsonObject names = new JsonObject();
        for (JsonObject part : new JsonObject[]{phenomenon, reason, measure}) {
            for (String key : part.keySet()) {
                if (key.endsWith("_name")) {
                    names.add(key, part.get(key));
                }
            }
        }
        for (String key : chosen.keySet()) {
            if (key.endsWith("_notes")) {
                names.add(key, chosen.get(key));
            }
        }
        return names;
    }

    /** Stores the fees the worker collects from the customer, checked as a back end would. */
    private static void saveFees(Call c, JsonObject order) {
        String repair = c.get("worker_repair_fee");
        String accessory = c.get("accessory_fee");
        if (!repair.matches("\\d+(\\.\\d{1,2})?")) {
            throw new Fail("维修费不能为空");
        }
        if (!accessory.matches("\\d+(\\.\\d{1,2})?")) {
            throw new Fail("配件费不能为空");
        }
        if (!c.get("pay_type").matches("[123]")) {
            throw new Fail("请选择收款方式");
        }
        JsonObject fees = new JsonObject();
        fees.addProperty("worker_repair_fee", money(number(repair)));
        fees.addProperty("accessory_fee", money(number(accessory)));
        fees.addProperty("pay_type", c.get("pay_type"));
        order.add("out_fee", fees);
        order.getAsJsonObject("user").addProperty("pay_type", c.get("pay_type"));
    }

    private static JsonObject pendingAdjust(Call c, JsonObject order) {
        for (JsonElement e : filter(c, "price_adjusts", "worker_order_id", str(order, "id"))) {
            JsonObject adjust = e.getAsJsonObject();
            if ("1".equals(str(adjust, "status")) && !"1".equals(str(adjust, "is_cancel"))) {
                return adjust;
            }
        }
        return null;
    }

    /** 作废, or who is to audit (1 customer service, 2 factory, 3 service provider) and the result. */
    private static String statusName(JsonObject adjust) {
        if ("1".equals(str(adjust, "is_cancel"))) {
            return "作废";
        }
        String who = new String[]{"", "客服", "厂家", "服务商"}[Integer.parseInt(str(adjust, "should_auditor_type"))];
        return who + new String[]{"", "待审核", "审核通过", "审核不通过"}[Integer.parseInt(str(adjust, "status"))];
    }

    private static JsonObject adjust(Call c) {
        JsonObject adjust = c.store.find("price_adjusts", "id", c.get("id"));
        if (adjust == null) {
            throw new Fail("确认价格调整单不存在");
        }
        find(c, str(adjust, "worker_order_id"));
        return adjust;
    }

    private static JsonObject person(JsonObject worker) {
        JsonObject person = new JsonObject();
        person.add("id", worker.get("worker_id"));
        person.add("number", worker.get("workerNumber"));
        person.add("name", worker.get("nickname"));
        return person;
    }

    /** The driving km the order's start point was measured at, else the great-circle km to the customer. */
    private static double distance(JsonObject order) {
        JsonObject config = obj(order, "worker_config");
        if (!str(config, "drive_distance").isEmpty()) {
            return number(str(config, "drive_distance"));
        }
        JsonObject user = order.getAsJsonObject("user");
        double lat1 = Math.toRadians(number(str(config, "start_point_lat")));
        double lat2 = Math.toRadians(number(str(user, "lat")));
        double dLng = Math.toRadians(number(str(user, "lon")) - number(str(config, "start_point_lng")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The customer's code, sent to the customer's phone: the SMS stand-in prints it to the log. */
    private static String sendCode(Call c, JsonObject order, String what) {
        // No SMS is sent here. The six-digit code is printed to standard output with the
        // customer's phone number and kept in c.store.lastSmsCode. Callers store it on the order,
        // and later calls check the entered code against it.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.lastSmsCode = code;
        System.out.println("SMS to " + str(order.getAsJsonObject("user"), "phone") + ": 工单" + str(order, "orno") + "的" + what + "为 " + code);
        return code;
    }

    /** The materials surcharge pages: the charging standard, and the choice of items that hands them back to the app. */
    private static String materialsPage(Call c) {
        boolean select = c.get("page").startsWith("select");
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : c.store.list("materials_surcharges")) {
            JsonObject item = e.getAsJsonObject();
            rows.append("<tr><td>").append(str(item, "name")).append("</td><td>").append(str(item, "unit_fee")).append("元/").append(str(item, "unit_name")).append("</td>");
            if (select) {
                rows.append("<td><input type='number' min='0' value='0' data-item='").append(item.toString().replace("'", "&#39;")).append("'></td>");
            }
            rows.append("</tr>");
        }
        return "<html><head><meta charset='utf-8'></head><body><table>" + rows + "</table>" + (select
                ? "<button onclick=\"var r=[];document.querySelectorAll('input').forEach(function(i){if(i.value>0){var d=JSON.parse(i.dataset.item);d.count=i.value;r.push(d);}});client.selectCost(JSON.stringify(r));\">确定</button>"
                : "") + "</body></html>";
    }

    private static JsonArray filter(Call c, String key, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : c.store.list(key)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                found.add(e.getAsJsonObject().deepCopy());
            }
        }
        return found;
    }

    private static String content(JsonArray submitted, String id) {
        for (JsonElement e : submitted) {
            if (id.equals(str(e.getAsJsonObject(), "product_service_report_item_id"))) {
                return str(e.getAsJsonObject(), "content");
            }
        }
        return "";
    }

    private static JsonArray urls(String text) {
        JsonElement parsed = json(text);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement json(String text) {
        try {
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Fail("参数格式错误");
        }
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static double number(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Fail("金额格式错误");
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String stamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
