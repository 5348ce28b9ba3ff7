// Back-end stand-in: the worker's message lists and their details, protocol announcements, the
// customers' reminders (催单) and complaints with the worker's replies, and the chat on an order
// (the customers' leaving messages and the worker's answers).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * Answers the worker's message, announcement, reminder, complaint and order-chat requests from the
 * lists in c.store. It edits those records in place, so a reply, withdrawal or new chat message
 * shows up in later calls. Only records whose worker_id equals that of c.worker are returned or
 * changed.
 */
public class NoticeHandler implements BackendServer.Handler {
    /** How long the worker may withdraw a chat message he sent, in seconds. */
    private static final long WITHDRAW_SECONDS = 120;

    @Override
    public void register(BackendServer server) {
        server.on("GET messages", c -> {
            List<JsonObject> found = new ArrayList<>();
            String type = c.get("type");
            for (JsonObject m : MessageHandler.mine(c, "messages")) {
                if (m.get("message_type").getAsString().equals(c.get("message_type"))
                        && (type.isEmpty() || type.equals("0") || type.endsWith("00") || type.equals(m.get("type").getAsString()))
                        && (c.get("is_read").isEmpty() || c.get("is_read").equals(m.get("is_read").getAsString()))
                        && (c.get("organization_type").isEmpty() || c.get("organization_type").equals(m.get("organization_type").getAsString()))) {
                    found.add(m);
                }
            }
            return c.page(newestFirst(found));
        });
        server.on("GET messages/{id}", c -> {
            JsonObject m = own(c, "messages", c.get("id"), "消息不存在");
            JsonObject detail = new JsonObject();
            detail.add("title", m.get("title"));
            detail.add("link", m.get("url"));
            detail.add("create_time", m.get("create_time"));
            JsonObject image = new JsonObject();
            image.add("image_url", m.has("image_url") ? m.get("image_url") : m.get("url"));
            detail.add("image", image);
            return detail;
        });
        server.on("GET ads/slides", c -> {
            JsonObject answer = new JsonObject();
            answer.add("data_list", c.store.list("message_slides"));
            return answer;
        });
        server.on("GET reminder_complaint_message_num", c -> {
            int reminders = 0;
            int complaints = 0;
            for (JsonObject m : MessageHandler.mine(c, "messages")) {
                if (m.get("message_type").getAsString().equals("8") && m.get("is_read").getAsString().equals("0")) {
                    reminders += m.get("type").getAsString().equals("339") ? 1 : 0;
                    complaints += m.get("type").getAsString().equals("339") ? 0 : 1;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("reminder_message_num", String.valueOf(reminders));
            answer.addProperty("complaint_message_num", String.valueOf(complaints));
            answer.addProperty("reminder_complaint_message_num", String.valueOf(reminders + complaints));
            return answer;
        });

        // 协议公告: each announcement's state for the worker follows what he did with it.
        server.on("GET worker_announcement/get_worker_agreement_type_list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.store.list("notices")) {
                JsonObject notice = e.getAsJsonObject();
                String state = announcementState(c, notice);
                if (c.get("type").isEmpty() || c.get("type").equals("0") || c.get("type").equals(state)) {
                    JsonObject row = notice.deepCopy();
                    row.addProperty("type", state);
                    list.add(row);
                }
            }
            return list;
        });
        server.on("GET worker_announcement/get_announcement_detail", c -> {
            JsonObject notice = c.store.find("notices", "worker_announcement_id", c.need("worker_announcement_id", "参数错误"));
            if (notice == null) {
                throw new Fail("公告不存在");
            }
            return notice;
        });

        // 催单
        server.on("GET orders/{reminder_id}/reminder_info", c -> {
            JsonObject reminder = own(c, "reminders", c.get("reminder_id"), "催单不存在").deepCopy();
            JsonObject order = c.store.find("orders", "id", reminder.get("worker_order_id").getAsString());
            if (order != null) {
                JsonObject brief = order.getAsJsonObject("user").deepCopy();
                brief.add("id", order.get("id"));
                brief.add("orno", order.get("orno"));
                brief.add("warranty_alliance_company_short_name", order.get("warranty_alliance_company_short_name"));
                reminder.add("worker_order", brief);
            }
            reminder.addProperty("is_support_enter_order_detail", order == null ? "0" : "1");
            return reminder;
        });
        server.on("POST orders/{reminder_id}/reminder_reply", c -> {
            JsonObject reminder = own(c, "reminders", c.get("reminder_id"), "催单不存在");
            if (reminder.get("status").getAsString().equals("2")) {
                throw new Fail("催单已处理完毕，无需回复");
            }
            JsonArray replies = reminder.getAsJsonArray("worker_reply_list");
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(replies.size() + 1));
            reply.addProperty("content", c.need("content", "请填写回复内容"));
            reply.addProperty("create_time", now());
            reply.addProperty("method", "1");
            reply.addProperty("method_text", "APP回复");
            replies.add(reply);
            return new JsonObject();
        });

        // 投诉
        server.on("GET orders/complaints", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject complaint : MessageHandler.mine(c, "complaints")) {
                if (c.get("worker_order_id").isEmpty() || c.get("worker_order_id").equals(complaint.get("worker_order_id").getAsString())) {
                    JsonObject row = complaint(c, complaint);
                    JsonObject type = new JsonObject();
                    type.add("name", complaint.get("complaint_type_name"));
                    row.add("apply_complaint_type", type);
                    JsonArray records = complaint.getAsJsonArray("operation_record");
                    row.add("last_operation_record", records.get(records.size() - 1));
                    JsonObject order = c.store.find("orders", "id", complaint.get("worker_order_id").getAsString());
                    if (order != null) {
                        JsonObject user = order.getAsJsonObject("user");
                        JsonObject orderUser = new JsonObject();
                        orderUser.add("real_name", user.get("real_name"));
                        orderUser.add("phone", user.get("phone"));
                        orderUser.add("address", user.get("address"));
                        JsonObject areas = new JsonObject();
                        areas.add("district", named(user.get("area_name")));
                        areas.add("street", named(user.get("street_name")));
                        orderUser.add("areas", areas);
                        row.add("worker_order_user", orderUser);
                    }
                    found.add(row);
                }
            }
            return c.page(newestFirst(found));
        });
        server.on("GET orders/complaints/{id}", c -> {
            JsonObject complaint = own(c, "complaints", c.get("id"), "投诉不存在");
            JsonObject detail = complaint(c, complaint);
            JsonObject apply = new JsonObject();
            apply.add("complaint_type_name", complaint.get("complaint_type_name"));
            apply.add("complaint_content", complaint.get("complaint_content"));
            detail.add("apply_info", apply);
            detail.add("operation_record", complaint.get("operation_record"));
            return detail;
        });
        server.on("GET complaints/{id}", c -> {
            JsonObject complaint = own(c, "complaints", c.get("id"), "投诉不存在");
            JsonObject detail = new JsonObject();
            detail.add("content", complaint.get("complaint_content"));
            detail.add("create_time", complaint.get("create_time"));
            detail.add("status", complaint.get("status"));
            detail.add("worker_order_id", complaint.get("worker_order_id"));
            detail.add("order", complaint(c, complaint).get("worker_order"));
            JsonArray messages = new JsonArray();
            for (JsonElement e : complaint.getAsJsonArray("operation_record")) {
                JsonObject message = e.getAsJsonObject().deepCopy();
                message.addProperty("create_user_name", e.getAsJsonObject().get("user_type").getAsString().equals("4") ? "技工" : "平台");
                messages.add(message);
            }
            detail.add("message", messages);
            return detail;
        });
        server.on("PUT complaints/{id}", c -> {
            JsonObject complaint = own(c, "complaints", c.get("id"), "投诉不存在");
            if (complaint.get("status").getAsInt() == 5) {
                throw new Fail("投诉已完结，不能再回复");
            }
            JsonObject record = new JsonObject();
            record.addProperty("user_type", "4");
            record.addProperty("content", c.need("content", "请填写回复内容"));
            record.addProperty("create_time", now());
            JsonArray images = new JsonArray();
            for (String image : c.get("images").split(",")) {
                if (!image.isEmpty()) {
                    images.add(image);
                }
            }
            record.add("images", images);
            complaint.getAsJsonArray("operation_record").add(record);
            return new JsonObject();
        });

        // 留言: one row per order, to do while the customer spoke last, done once the worker answered.
        server.on("GET leaving_message_list", c -> {
            boolean todo = c.get("type").equals("1") || c.get("type").equals("3");
            List<String> orders = new ArrayList<>();
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> messages = newestFirst(MessageHandler.mine(c, "leaving_messages"));
            for (JsonObject m : messages) {
                String orderId = m.get("worker_order_id").getAsString();
                if (orders.contains(orderId)) {
                    continue;
                }
                orders.add(orderId);
                if (fromCustomer(m) == todo) {
                    JsonObject order = c.store.find("orders", "id", orderId);
                    JsonObject row = new JsonObject();
                    row.addProperty("worker_order_id", orderId);
                    row.addProperty("content", m.get("content").getAsString());
                    row.add("create_time", m.get("create_time"));
                    row.addProperty("is_read", unread(messages, orderId) ? "0" : "1");
                    if (order != null) {
                        JsonObject user = order.getAsJsonObject("user");
                        for (String key : new String[]{"orno", "cancel_status", "warranty_alliance_company_id", "warranty_alliance_company_name"}) {
                            row.add(key, order.get(key));
                        }
                        row.add("area", user.get("cp_area_names"));
                        row.add("address", user.get("address"));
                        row.add("product", order.get("product"));
                    }
                    found.add(row);
                }
            }
            return c.page(found);
        });
        server.on("GET leaving_message_num", c -> {
            int unread = 0;
            int todo = 0;
            List<String> orders = new ArrayList<>();
            for (JsonObject m : newestFirst(MessageHandler.mine(c, "leaving_messages"))) {
                unread += m.get("is_read").getAsString().equals("0") ? 1 : 0;
                if (!orders.contains(m.get("worker_order_id").getAsString())) {
                    orders.add(m.get("worker_order_id").getAsString());
                    todo += fromCustomer(m) ? 1 : 0;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("leaving_message_num", String.valueOf(unread));
            answer.addProperty("response_required", String.valueOf(todo));
            answer.addProperty("group_response_required", "0");
            return answer;
        });
        server.on("GET orders/{id}/messages/all", c -> {
            JsonArray list = new JsonArray();
            boolean history = false;
            long dayAgo = System.currentTimeMillis() / 1000 - 86400;
            List<JsonObject> messages = MessageHandler.mine(c, "leaving_messages");
            messages.sort(Comparator.comparing(m -> m.get("create_time").getAsLong()));
            for (JsonObject m : messages) {
                if (m.get("worker_order_id").getAsString().equals(c.get("id"))) {
                    // Messages older than a day are history, read on asking for them.
                    boolean old = m.get("create_time").getAsLong() < dayAgo;
                    history |= old;
                    if (old == c.get("is_get_history").equals("1")) {
                        list.add(chatMessage(m));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("is_had_history", history ? "1" : "0");
            answer.add("data_list", list);
            return answer;
        });
        server.on("GET orders/{id}/can_leave_message", c -> {
            JsonObject order = c.store.find("orders", "id", c.get("id"));
            boolean open = order != null && order.get("cancel_status").getAsString().equals("0");
            JsonObject answer = new JsonObject();
            answer.addProperty("canLeaveMessage", open ? "1" : "0");
            answer.addProperty("toast_message", open ? "" : "工单已取消，无法留言");
            return answer;
        });
        server.on("POST orders/{id}/messages", c -> {
            JsonObject order = c.store.find("orders", "id", c.get("id"));
            if (order == null || !order.get("worker_id").equals(c.worker.get("worker_id"))) {
                throw new Fail("工单不存在");
            }
            if (!order.get("cancel_status").getAsString().equals("0")) {
                throw new Fail("工单已取消，无法留言");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", c.store.nextId("leaving_messages", "id"));
            m.add("worker_id", c.worker.get("worker_id"));
            m.add("worker_order_id", order.get("id"));
            m.add("orno", order.get("orno"));
            m.addProperty("content_type", c.need("content_type", "参数错误"));
            m.addProperty("content", c.need("content", "请输入留言内容"));
            m.addProperty("is_read", "1");
            m.addProperty("from_worker", "1");
            m.addProperty("is_withdraw", "0");
            m.addProperty("create_time", now());
            c.store.list("leaving_messages").add(m);
            return chatMessage(m);
        });
        server.on("PUT orderMessages/withdraw", c -> {
            JsonObject m = own(c, "leaving_messages", c.need("message_id", "参数错误"), "消息不存在");
            if (fromCustomer(m)) {
                throw new Fail("只能撤回自己发送的消息");
            }
            if (Long.parseLong(now()) - m.get("create_time").getAsLong() >= WITHDRAW_SECONDS) {
                throw new Fail("消息发送超过2分钟，无法撤回");
            }
            m.addProperty("is_withdraw", "1");
            m.addProperty("withdraw_time", now());
            return new JsonObject();
        });
    }

    /** The read state of an announcement as the list tabs count it: 1 to read, 2 read, 3 to agree, 4 agreed. */
    private static String announcementState(Call c, JsonObject notice) {
        int done = 0;
        for (JsonElement e : c.store.list("announcement_interactions")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("worker_id").equals(c.worker.get("worker_id")) && i.has("worker_announcement_id") && i.has("status")
                    && i.get("worker_announcement_id").equals(notice.get("worker_announcement_id"))) {
                done = Math.max(done, i.get("status").getAsInt());
            }
        }
        if (notice.get("is_must_agree").getAsString().equals("1")) {
            return done >= 3 ? "4" : "3";
        }
        return done >= 2 ? "2" : "1";
    }

    /** The complaint's fields shared by its list row and its detail. */
    private static JsonObject complaint(Call c, JsonObject complaint) {
        JsonObject row = new JsonObject();
        row.add("id", complaint.get("id"));
        row.add("status", complaint.get("status"));
        row.add("create_time", complaint.get("create_time"));
        JsonObject order = c.store.find("orders", "id", complaint.get("worker_order_id").getAsString());
        JsonObject brief = new JsonObject();
        brief.add("id", complaint.get("worker_order_id"));
        if (order != null) {
            brief.add("orno", order.get("orno"));
            for (String key : new String[]{"warranty_alliance_company_id", "warranty_alliance_company_name", "warranty_alliance_company_short_name"}) {
                row.add(key, order.get(key));
            }
        }
        row.add("worker_order", brief);
        return row;
    }

    private static JsonObject named(JsonElement name) {
        JsonObject o = new JsonObject();
        o.add("name", name);
        return o;
    }

    private static boolean fromCustomer(JsonObject m) {
        return !m.has("from_worker");
    }

    private static boolean unread(List<JsonObject> messages, String orderId) {
        for (JsonObject m : messages) {
            if (m.get("worker_order_id").getAsString().equals(orderId) && m.get("is_read").getAsString().equals("0")) {
                return true;
            }
        }
        return false;
    }

    /** A leaving message as the chat shows it; "1" marks the worker's own messages. */
    private static JsonObject chatMessage(JsonObject m) {
        JsonObject chat = new JsonObject();
        chat.add("id", m.get("id"));
        chat.addProperty("content_type", m.has("content_type") ? m.get("content_type").getAsString() : "1");
        chat.addProperty("add_type", fromCustomer(m) ? "1" : "2");
        chat.add("create_time", m.get("create_time"));
        chat.addProperty("is_withdraw", m.has("is_withdraw") ? m.get("is_withdraw").getAsString() : "0");
        chat.addProperty("is_read", m.get("is_read").getAsString());
        chat.addProperty("is_created_from_user", fromCustomer(m) ? "0" : "1");
        JsonObject user = new JsonObject();
        user.addProperty("name", fromCustomer(m) ? "用户" : "我");
        user.addProperty("avatar_url", "");
        chat.add("user", user);
        if (chat.get("content_type").getAsString().equals("2")) {
            JsonObject image = new JsonObject();
            for (String key : new String[]{"origin_url", "small_url", "large_url"}) {
                image.add(key, m.get("content"));
            }
            chat.add("image", image);
        } else {
            JsonObject text = new JsonObject();
            text.add("content", m.get("content"));
            chat.add("text", text);
        }
        return chat;
    }

    /** The worker's record of list key with the given id; a missing or foreign one fails with msg. */
    static JsonObject own(Call c, String key, String id, String msg) {
        JsonObject o = c.store.find(key, "id", id);
        if (o == null || !o.get("worker_id").equals(c.worker.get("worker_id"))) {
            throw new Fail(msg);
        }
        return o;
    }

    /** Sorts by create_time, newest first; of records made in the same second, the one added last. */
    static List<JsonObject> newestFirst(List<JsonObject> list) {
        Collections.reverse(list);
        list.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        return list;
    }


    /** Now, in epoch seconds as the app's dates are sent. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
