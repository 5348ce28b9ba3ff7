// Back-end stand-in: the worker's feedback (types and matters to pick from, submitting, the list of
// what he sent with the answers), objections to an order's assessment and progress notes on an
// order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.BackendServer.Call;
import server.BackendServer.Fail;

public class FeedbackHandler implements BackendServer.Handler {

    @Override
    public void register(BackendServer server) {
        server.on("GET get_feedbacks_type", c -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : c.store.list("feedback_types")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement item : type.getAsJsonArray("worker_feedback_item")) {
                    if (c.get("organization_type").isEmpty()
                            || c.get("organization_type").equals(item.getAsJsonObject().get("organization_type").getAsString())) {
                        items.add(item);
                    }
                }
                type.add("worker_feedback_item", items);
                if (items.size() > 0) {
                    types.add(type);
                }
            }
            return types;
        });
        server.on("POST feedbacks", c -> {
            JsonObject type = c.store.find("feedback_types", "id", c.need("worker_feedback_type_id", "请选择反馈类型"));
            JsonObject item = null;
            for (JsonElement e : type == null ? new JsonArray() : type.getAsJsonArray("worker_feedback_item")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.get("worker_feedback_item_id"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new Fail("请输入反馈事项");
            }
            if (item.get("organization_type").getAsString().equals("2") && c.get("warranty_alliance_company_id").isEmpty()) {
                throw new Fail("请选择联保品牌");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", c.store.nextId("feedbacks", "id"));
            feedback.add("worker_id", c.worker.get("worker_id"));
            feedback.add("worker_feedback_type_id", type.get("id"));
            feedback.add("worker_feedback_item_id", item.get("id"));
            for (String key : new String[]{"order_id", "images", "warranty_alliance_company_id"}) {
                feedback.addProperty(key, c.get(key));
            }
            feedback.addProperty("content", c.need("content", "请输入反馈内容"));
            feedback.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.addProperty("status_text", "待回复");
            feedback.addProperty("reply_content", "");
            c.store.list("feedbacks").add(feedback);
            return new JsonObject();
        });
        server.on("GET feedbacks", c -> c.page(NoticeHandler.newestFirst(MessageHandler.mine(c, "feedbacks"))));
        server.on("GET feedbacks/{id}", c -> NoticeHandler.own(c, "feedbacks", c.get("id"), "反馈不存在"));

        server.on("GET order/objection_reason", c -> c.store.list("objection_reasons"));
        server.on("POST orders/{order_id}/objection_feedback", c -> {
            JsonObject order = order(c);
            if (c.store.find("objection_reasons", "reason_id", c.need("reason_id", "请选择异议原因")) == null) {
                throw new Fail("请选择异议原因");
            }
            JsonObject objection = new JsonObject();
            objection.add("worker_order_id", order.get("id"));
            objection.addProperty("reason_id", c.get("reason_id"));
            objection.addProperty("objection_explain", c.need("objection_explain", "请填写异议说明信息"));
            objection.addProperty("imgs", c.get("imgs"));
            objection.addProperty("create_time", NoticeHandler.now());
            c.store.list("objections").add(objection);
            return new JsonObject();
        });
        // 进度反馈: result 1 the customer has not sent the product yet, 2 the customer gave up, which cancels the order.
        server.on("POST orders/{order_id}/schedules", c -> {
            JsonObject order = order(c);
            String result = c.need("result", "请选择类型");
            if (!result.equals("1") && !result.equals("2")) {
                throw new Fail("请选择类型");
            }
            JsonObject schedule = new JsonObject();
            schedule.add("worker_order_id", order.get("id"));
            schedule.addProperty("result", result);
            schedule.addProperty("remark", c.get("remark"));
            schedule.addProperty("create_time", NoticeHandler.now());
            c.store.list("order_schedules").add(schedule);
            if (result.equals("2")) {
                order.addProperty("cancel_status", "1");
            }
            return new JsonObject();
        });
    }

    /** The signed-in worker's order named by the order_id path segment. */
    private static JsonObject order(Call c) {
        JsonObject order = c.store.find("orders", "id", c.get("order_id"));
        if (order == null || !order.get("worker_id").equals(c.worker.get("worker_id"))) {
            throw new Fail("工单不存在");
        }
        return order;
    }
}
