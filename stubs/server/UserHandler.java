// Back-end stand-in: the signed-in worker's profile and the settings the app reports about itself,
// and the phone numbers the worker changes (their contact phone, a customer's number on an order).
package server;

import com.google.gson.JsonObject;

import server.BackendServer.Call;
import server.BackendServer.Fail;

public class UserHandler implements BackendServer.Handler {

    @Override
    public void register(BackendServer server) {
        server.on("GET worker/myinfo", c -> {
            JsonObject info = c.worker.deepCopy();
            info.remove("password");
            return info;
        });
        server.on("PUT worker/set_version", c -> save(c, "device", "app_version"));
        server.on("PUT jpush/edit", c -> save(c, "jpush_id"));
        server.on("PUT set_empower_info", c -> save(c, "is_auth_open_app_notification"));
        server.on("POST agree/protocol", c -> save(c, "is_agree_protocol"));
        server.on("PUT worker/update_contact_phone", c -> {
            c.worker.addProperty("contact_phone", c.need("phone", "请输入本机号码"));
            return new JsonObject();
        });
        server.on("PUT orders/{orderId}/update_user_phone", c -> {
            // The customer's number on an unfinished order may be changed once.
            JsonObject order = OrderHandler.order(c, c.get("orderId"));
            if (order.get("worker_order_status").getAsInt() >= 10) {
                throw new Fail("工单已完工，不允许修改用户号码");
            }
            if (order.has("is_update_user_phone") && "2".equals(order.get("is_update_user_phone").getAsString())) {
                throw new Fail("号码已被修改过，请勿重复修改");
            }
            order.getAsJsonObject("user").addProperty("phone", c.need("phone_number", "请输入用户新号码！"));
            order.addProperty("is_update_user_phone", "2");
            return new JsonObject();
        });
        server.on("POST worker/worker_newbie_task", c -> {
            String done = c.worker.get("complete_task_ids").getAsString();
            String id = c.need("worker_newbie_task_id", "参数错误");
            if (!("," + done + ",").contains("," + id + ",")) {
                c.worker.addProperty("complete_task_ids", done.isEmpty() ? id : done + "," + id);
            }
            return new JsonObject();
        });
        server.on("GET worker/core_service_standard_push_switch", c -> {
            JsonObject answer = new JsonObject();
            answer.add("worker_id", c.worker.get("worker_id"));
            for (String key : new String[]{"is_push_service_quality_msg", "is_show_service_quality_overview", "is_push_service_quality_msg_with_voice"}) {
                answer.add(key, c.worker.get(key));
            }
            return answer;
        });
    }

    /** Copies the given parameters that the request holds into the worker's record. */
    static JsonObject save(Call c, String... keys) {
        for (String key : keys) {
            if (c.params.containsKey(key)) {
                c.worker.addProperty(key, c.get(key));
            }
        }
        return new JsonObject();
    }
}
