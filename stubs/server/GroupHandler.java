// Back-end stand-in: service-point groups (网点群). A group has an owner, members and join
// applications; a worker's type tells where they stand: "1" independent, "2" owner, "3" member,
// "4" applied to join, "5" applied to create, "7" refused, "8" removed. The owner audits
// applications, manages the group and hands orders to members.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.OrderHandler.count;
import static server.OrderHandler.finished;
import static server.Store.str;

public class GroupHandler implements BackendServer.Handler {

    @Override
    public void register(BackendServer server) {
        server.on("GET group_agreement", c -> c.store.object("config").get("group_agreement"));
        // The announcements a screen shows before it goes on (scene "3" before the group pages):
        // the notices of that scene.
        server.on("GET worker_announcement/get_announcement_list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("notices")) {
                if (str(e.getAsJsonObject(), "scene").equals(c.need("scene", "参数错误"))) {
                    list.add(e);
                }
            }
            return list;
        });
        server.on("GET groups/check", c -> {
            // "0" may go on; the others are the reasons the app explains.
            JsonObject answer = new JsonObject();
            String type = str(c.worker, "type", "1");
            String real = str(c.worker, "real_person_verification_status", "1");
            String status = !type.equals("1") && !type.equals("7") && !type.equals("8") ? "3"
                    : !"1".equals(str(c.worker, "is_complete_info", "3")) ? "4"
                    : real.equals("3") ? "6" : real.equals("4") ? "7" : real.equals("5") ? "8" : !real.equals("2") && !real.equals("6") ? "5"
                    : "2".equals(c.get("type")) && unsettled(c) ? "2" : "0";
            answer.addProperty("status", status);
            answer.addProperty("msg", "");
            return answer;
        });
        server.on("GET groups/check_group_no", c -> {
            for (JsonElement e : c.store.list("groups")) {
                JsonObject group = e.getAsJsonObject();
                if ("1".equals(str(group, "group_status")) && (str(group, "group_no").equalsIgnoreCase(c.get("group_no"))
                        || !c.get("owner_worker_telephone").isEmpty() && str(group, "owner_worker_telephone").equals(c.get("owner_worker_telephone")))) {
                    JsonObject owner = c.store.find("workers", "worker_id", str(group, "owner_worker_id"));
                    JsonObject found = new JsonObject();
                    for (String key : new String[]{"id", "group_name", "group_no", "owner_worker_nickname", "owner_thumb", "owner_worker_telephone"}) {
                        found.add(key, group.get(key));
                    }
                    found.add("province_name", owner.get("province_name"));
                    found.add("city_name", owner.get("city_name"));
                    return found;
                }
            }
            return JsonNull.INSTANCE;
        });
        server.on("POST groups/{id}/join", c -> {
            JsonObject group = group(c, c.get("id"));
            if (!str(c.worker, "type", "1").matches("[178]")) {
                throw new Fail("您已经有关联的群，无法进行相关操作");
            }
            JsonObject application = new JsonObject();
            application.add("worker_id", c.worker.get("worker_id"));
            application.addProperty("status", "1");
            application.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            application.addProperty("audit_remark", "");
            group.getAsJsonArray("applications").add(application);
            c.worker.addProperty("type", "4");
            c.worker.add("group_id", group.get("id"));
            c.worker.add("group_name", group.get("group_name"));
            return new JsonObject();
        });
        server.on("POST groups", c -> {
            if (!str(c.worker, "type", "1").matches("[178]")) {
                throw new Fail("您已经有关联的群，无法进行相关操作");
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", c.store.nextId("groups", "id"));
            group.addProperty("group_no", "G" + c.worker.get("worker_id").getAsString());
            group.addProperty("group_name", c.need("group_name", "请输入网点群名称"));
            group.addProperty("create_reason", c.need("create_reason", "请输入创建理由"));
            group.addProperty("group_member_team_photo", c.get("group_member_team_photo"));
            group.add("owner_worker_id", c.worker.get("worker_id"));
            group.add("owner_worker_nickname", c.worker.get("nickname"));
            group.add("owner_worker_telephone", c.worker.get("worker_telephone"));
            group.add("owner_thumb", c.worker.get("thumb"));
            group.addProperty("group_status", "0");
            group.addProperty("group_status_name", "审核中");
            group.addProperty("audit_time", "");
            group.add("members", new JsonArray());
            group.add("applications", new JsonArray());
            c.store.list("groups").add(group);
            c.worker.addProperty("type", "5");
            c.worker.add("group_id", group.get("id"));
            c.worker.add("group_name", group.get("group_name"));
            JsonObject answer = new JsonObject();
            answer.addProperty("worker_group_status", "0");
            answer.addProperty("content", "您的创建申请已提交，请等待审核");
            return answer;
        });
        server.on("GET groups/recover", c -> {
            JsonObject group = c.store.find("groups", "owner_worker_id", str(c.worker, "worker_id"));
            JsonObject answer = new JsonObject();
            answer.add("group_name", group == null ? null : group.get("group_name"));
            answer.add("create_reason", group == null ? null : group.get("create_reason"));
            String photo = group == null ? "" : str(group, "group_member_team_photo");
            answer.addProperty("group_member_team_photo_base_url", photo);
            answer.addProperty("group_member_team_photo_url", ProfileHandler.fileUrl(c, photo));
            return answer;
        });
        server.on("GET groups/get_worker_status", c -> {
            // A worker who applied, or was refused or removed, keeps the group's id.
            JsonObject group = c.store.find("groups", "id", str(c.worker, "group_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("type", str(c.worker, "type", "1"));
            answer.addProperty("status", str(c.worker, "type", "1"));
            answer.addProperty("group_name", group == null ? "" : str(group, "group_name"));
            answer.addProperty("worker_group_id", group == null ? "" : str(group, "id"));
            answer.addProperty("cp_owner_telephone", group == null ? "" : str(group, "owner_worker_telephone"));
            JsonObject application = group == null ? null : application(group, str(c.worker, "worker_id"));
            answer.addProperty("owner_audit_remark", application == null ? "" : str(application, "audit_remark"));
            answer.addProperty("admin_audit_remark", group == null ? "" : str(group, "admin_audit_remark"));
            answer.addProperty("group_service_phone", c.store.object("contact_phones").has("worker_join_group_desc")
                    ? str(c.store.object("contact_phones"), "worker_join_group_desc") : "");
            return answer;
        });
        server.on("GET groups/{id}", c -> {
            JsonObject group = mine(c, c.get("id"));
            List<JsonObject> orders = orders(c, group, null);
            int auditing = 0;
            for (JsonElement a : group.getAsJsonArray("applications")) {
                auditing += "1".equals(str(a.getAsJsonObject(), "status")) ? 1 : 0;
            }
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"id", "group_no", "group_name", "owner_worker_id", "owner_worker_nickname", "owner_worker_telephone", "owner_thumb"}) {
                answer.add(key, group.get(key));
            }
            answer.addProperty("worker_number", String.valueOf(group.getAsJsonArray("members").size()));
            answer.addProperty("worker_order_number", String.valueOf(orders.size()));
            answer.addProperty("worker_auditing_number", String.valueOf(auditing));
            answer.addProperty("worker_order_unsettled_number", String.valueOf(count(orders, "25")));
            answer.addProperty("user_audit_time", str(group, "audit_time"));
            counts(answer, orders);
            JsonObject achievement = new JsonObject();
            List<JsonObject> own = orders(c, group, str(c.worker, "worker_id"));
            achievement.addProperty("wait_deal_order_number", String.valueOf(count(own, OrderHandler.ALL_PENDING)));
            achievement.addProperty("wait_return_order_number", String.valueOf(count(own, "17")));
            achievement.addProperty("wait_separate_account_order_number", String.valueOf(count(own, "25")));
            achievement.addProperty("month_separate_account_order_number", "0");
            answer.add("user_group_achievement", achievement);
            return answer;
        });
        server.on("GET groups/{id}/workers", c -> {
            JsonObject group = mine(c, c.get("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement m : group.getAsJsonArray("members")) {
                JsonObject worker = c.store.find("workers", "worker_id", str(m.getAsJsonObject(), "worker_id"));
                boolean owner = str(group, "owner_worker_id").equals(str(worker, "worker_id"));
                if (owner && !"1".equals(c.get("is_return_owner"))
                        || !c.get("keyword").isEmpty() && !str(worker, "nickname").contains(c.get("keyword")) && !str(worker, "worker_telephone").contains(c.get("keyword"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("worker_id", worker.get("worker_id"));
                row.add("nickname", worker.get("nickname"));
                row.add("thumb", worker.get("thumb"));
                row.addProperty("user_type", owner ? "2" : "3");
                row.add("worker_group_member_role_types", worker.get("worker_group_member_role_types"));
                row.add("worker_group_member_role_type_names", worker.get("worker_group_member_role_type_names"));
                List<JsonObject> orders = orders(c, group, str(worker, "worker_id"));
                counts(row, orders);
                row.addProperty("servicing_order_number", String.valueOf(count(orders, OrderHandler.ALL_PENDING)));
                row.addProperty("finish_order_number", String.valueOf(finished(orders)));
                row.addProperty("month_finish_order_number", String.valueOf(finished(orders)));
                row.addProperty("wait_separate_account_order_number", String.valueOf(count(orders, "25")));
                row.addProperty("month_separate_account_order_number", "0");
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("group_name", group.get("group_name"));
            answer.addProperty("worker_number", String.valueOf(group.getAsJsonArray("members").size()));
            answer.add("group_worker_list", c.page(rows));
            return answer;
        });
        server.on("POST groups/{id}/distribute_order", c -> {
            JsonObject group = owned(c, c.get("id"));
            JsonObject order = c.store.find("orders", "id", c.need("order_id", "请选择工单"));
            String worker = c.need("worker_id", "请选择师傅");
            if (order == null || !has(group, str(order, "worker_id"))) {
                throw new Fail("工单不存在");
            }
            if (!has(group, worker)) {
                throw new Fail("该师傅不是网点群成员");
            }
            if (worker.equals(str(order, "worker_id"))) {
                throw new Fail("工单已在该师傅名下");
            }
            order.addProperty("worker_id", worker);
            return new JsonObject();
        });
        server.on("GET groups/{id}/audit_workers", c -> {
            JsonObject group = owned(c, c.get("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : group.getAsJsonArray("applications")) {
                JsonObject application = e.getAsJsonObject();
                JsonObject worker = c.store.find("workers", "worker_id", str(application, "worker_id"));
                JsonObject row = new JsonObject();
                row.add("worker_id", worker.get("worker_id"));
                row.add("status", application.get("status"));
                row.add("thumb", worker.get("thumb"));
                row.add("nickname", worker.get("nickname"));
                row.add("phone", worker.get("worker_telephone"));
                row.add("create_time", application.get("create_time"));
                rows.add(0, row);
            }
            return c.page(rows);
        });
        server.on("GET groups/{id}/audit_info", c -> {
            JsonObject group = owned(c, c.get("id"));
            if (application(group, c.get("worker_id")) == null) {
                throw new Fail("申请不存在");
            }
            JsonObject worker = c.store.find("workers", "worker_id", c.get("worker_id"));
            JsonObject answer = new JsonObject();
            answer.add("name", worker.get("nickname"));
            answer.add("phone", worker.get("worker_telephone"));
            answer.add("thumb", worker.get("thumb"));
            return answer;
        });
        server.on("PUT groups/{id}/audit", c -> {
            JsonObject group = owned(c, c.get("id"));
            JsonObject application = application(group, c.need("worker_id", "请选择师傅"));
            if (application == null || !"1".equals(str(application, "status"))) {
                throw new Fail("该申请已处理");
            }
            JsonObject worker = c.store.find("workers", "worker_id", str(application, "worker_id"));
            if ("1".equals(c.get("is_pass"))) {
                application.addProperty("status", "2");
                JsonObject member = new JsonObject();
                member.add("worker_id", worker.get("worker_id"));
                member.add("nickname", worker.get("nickname"));
                member.add("worker_telephone", worker.get("worker_telephone"));
                member.addProperty("role_type", "2");
                member.addProperty("status", "1");
                group.getAsJsonArray("members").add(member);
                worker.addProperty("type", "3");
            } else {
                application.addProperty("audit_remark", c.need("audit_remark", "请输入拒绝原因"));
                application.addProperty("status", "3");
                worker.addProperty("type", "7");
            }
            worker.add("group_id", group.get("id"));
            worker.add("group_name", group.get("group_name"));
            return new JsonObject();
        });
        server.on("POST groups/quit", c -> {
            JsonObject group = groupOf(c, c.worker);
            if (group == null || !"3".equals(str(c.worker, "type"))) {
                throw new Fail("您不是网点群成员");
            }
            JsonArray members = new JsonArray();
            for (JsonElement m : group.getAsJsonArray("members")) {
                if (!str(m.getAsJsonObject(), "worker_id").equals(str(c.worker, "worker_id"))) {
                    members.add(m);
                }
            }
            group.add("members", members);
            c.worker.addProperty("type", "1");
            c.worker.addProperty("group_id", "");
            c.worker.addProperty("group_name", "");
            return new JsonObject();
        });
        server.on("GET worker_group/base_info", c -> {
            JsonObject group = groupOf(c, c.worker);
            if (group == null) {
                throw new Fail("您还没有加入网点群");
            }
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"group_name", "group_status_name", "group_member_team_photo", "audit_time"}) {
                answer.add(key, group.get(key));
            }
            answer.addProperty("group_member_team_photo_url", ProfileHandler.fileUrl(c, str(group, "group_member_team_photo")));
            return answer;
        });
        server.on("PUT worker_group/base_info", c -> {
            JsonObject group = owned(c, str(c.worker, "group_id"));
            group.addProperty("group_name", c.need("group_name", "请输入群名称"));
            if (!c.get("group_member_team_photo").isEmpty()) {
                group.addProperty("group_member_team_photo", c.get("group_member_team_photo"));
            }
            for (JsonElement m : group.getAsJsonArray("members")) {
                c.store.find("workers", "worker_id", str(m.getAsJsonObject(), "worker_id")).add("group_name", group.get("group_name"));
            }
            return new JsonObject();
        });
    }

    /** The group a worker owns or belongs to, or null. */
    static JsonObject groupOf(Call c, JsonObject worker) {
        for (JsonElement e : c.store.list("groups")) {
            if (has(e.getAsJsonObject(), str(worker, "worker_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject group(Call c, String id) {
        JsonObject group = c.store.find("groups", "id", id);
        if (group == null || !"1".equals(str(group, "group_status"))) {
            throw new Fail("网点群不存在");
        }
        return group;
    }

    /** Group id, which the signed-in worker must belong to. */
    private static JsonObject mine(Call c, String id) {
        JsonObject group = group(c, id);
        if (!has(group, str(c.worker, "worker_id"))) {
            throw new Fail("您不是该网点群成员");
        }
        return group;
    }

    /** Group id, which the signed-in worker must own. */
    private static JsonObject owned(Call c, String id) {
        JsonObject group = group(c, id);
        if (!str(group, "owner_worker_id").equals(str(c.worker, "worker_id"))) {
            throw new Fail("只有群主可以操作");
        }
        return group;
    }

    private static boolean has(JsonObject group, String workerId) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (str(m.getAsJsonObject(), "worker_id").equals(workerId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject application(JsonObject group, String workerId) {
        for (JsonElement e : group.getAsJsonArray("applications")) {
            if (str(e.getAsJsonObject(), "worker_id").equals(workerId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the signed-in worker has finished orders not yet settled. */
    private static boolean unsettled(Call c) {
        for (JsonElement e : c.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("worker_id").equals(c.worker.get("worker_id")) && count(java.util.Collections.singletonList(order), "23") > 0) {
                return true;
            }
        }
        return false;
    }

    /** The orders of the group's members, or of one member. */
    private static List<JsonObject> orders(Call c, JsonObject group, String workerId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : c.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (workerId == null ? has(group, str(order, "worker_id")) : str(order, "worker_id").equals(workerId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The pending-order counts by state that the group screens show. */
    private static void counts(JsonObject into, List<JsonObject> orders) {
        String[][] states = {{"wait_appoint_order_number", "7", "8", "9", "10"}, {"wait_service_order_number", "11", "12", "13", "14", "15", "16"},
                {"reminder_order_number", "3"}, {"complaint_order_number", "4"}, {"wait_return_order_number", "17"},
                {"waiting_order_number", "18", "19", "20", "21"}, {"overtime_order_number", "2"}, {"wait_deal_order_number", OrderHandler.ALL_PENDING},
                {"waiting_deal_order_number", OrderHandler.ALL_PENDING}};
        for (String[] state : states) {
            int n = 0;
            for (JsonObject order : orders) {
                for (int i = 1; i < state.length; i++) {
                    if (order.getAsJsonArray("list_status").contains(new JsonPrimitive(state[i]))) {
                        n++;
                        break;
                    }
                }
            }
            into.addProperty(state[0], String.valueOf(n));
        }
    }
}
