// Back-end stand-in: the worker's distribution of service cards (the right to sell them, the cards
// he may sell with his commission, the orders his customers placed through his links and the
// figures computed from them).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Call;
import server.BackendServer.Fail;

public class DistributionHandler implements BackendServer.Handler {

    @Override
    public void register(BackendServer server) {
        server.on("GET worker_distribution/statistics", c -> {
            JsonObject distributor = distributor(c);
            long from = Long.parseLong(c.need("time_from", "参数错误"));
            long to = Long.parseLong(c.need("time_to", "参数错误"));
            int clicks = 0;
            for (JsonElement time : distributor.getAsJsonArray("click_times")) {
                clicks += time.getAsLong() >= from && time.getAsLong() <= to ? 1 : 0;
            }
            int paid = 0;
            int invalid = 0;
            double expected = 0;
            double settled = 0;
            for (JsonObject order : MessageHandler.mine(c, "distribution_orders")) {
                double brokerage = card(c, order).get("worker_sale_brokerage").getAsDouble();
                boolean cancelled = !order.get("cancel_status").getAsString().equals("0");
                String status = order.get("status").getAsString();
                settled += !cancelled && status.equals("3") ? brokerage : 0;
                long created = order.get("create_time").getAsLong();
                if (created >= from && created <= to) {
                    invalid += cancelled ? 1 : 0;
                    paid += !cancelled && !status.equals("1") ? 1 : 0;
                    expected += !cancelled && !status.equals("1") ? brokerage : 0;
                }
            }
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"service_card_commission_status", "service_card_commission_cancel_type", "service_card_commission_cancel_remark"}) {
                answer.add(key, distributor.get(key));
            }
            answer.addProperty("click_num", String.valueOf(clicks));
            answer.addProperty("is_pay_num", String.valueOf(paid));
            answer.addProperty("invalid_order_num", String.valueOf(invalid));
            answer.addProperty("fee_expect", String.format("%.2f", expected));
            answer.addProperty("all_settle_fee", String.format("%.2f", settled));
            return answer;
        });
        server.on("POST WorkerDistribution/apply", c -> {
            JsonObject distributor = distributor(c);
            if (distributor.get("service_card_commission_cancel_type").getAsString().equals("2")) {
                throw new Fail("服务卡分销资格已被运营经理关闭，如有疑问请联系客服");
            }
            distributor.addProperty("service_card_commission_status", "1");
            return new JsonObject();
        });
        server.on("GET worker_distribution/service_card_list", c -> {
            JsonArray cards = new JsonArray();
            for (JsonElement e : c.store.list("service_cards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.addProperty("image", card.getAsJsonArray("images").get(0).getAsJsonObject().get("url_full").getAsString());
                cards.add(card);
            }
            JsonObject answer = new JsonObject();
            answer.add("data_list", cards);
            return answer;
        });
        server.on("GET worker_distribution/service_card_detail/{id}", c -> {
            JsonObject card = c.store.find("service_cards", "id", c.get("id"));
            if (card == null) {
                throw new Fail("服务卡不存在");
            }
            JsonObject detail = card.deepCopy();
            int sold = 0;
            for (JsonElement e : c.store.list("distribution_orders")) {
                JsonObject order = e.getAsJsonObject();
                sold += order.get("service_card_id").equals(card.get("id")) && !order.get("status").getAsString().equals("1")
                        && order.get("cancel_status").getAsString().equals("0") ? 1 : 0;
            }
            detail.addProperty("order_num", String.valueOf(sold));
            return detail;
        });
        server.on("GET worker_distribution/service_card_share/{id}", c -> {
            JsonObject card = c.store.find("service_cards", "id", c.get("id"));
            if (card == null) {
                throw new Fail("服务卡不存在");
            }
            String link = "http://" + c.host + "/pages/service_card.html?id=" + c.get("id") + "&worker_id=" + c.worker.get("worker_id").getAsString();
            String image = card.getAsJsonArray("images").get(0).getAsJsonObject().get("url_full").getAsString();
            JsonObject friend = new JsonObject();
            friend.addProperty("image_url", image);
            friend.addProperty("link", link);
            friend.add("title", card.get("name"));
            friend.add("content", card.get("introduction"));
            JsonObject moments = friend.deepCopy();
            moments.remove("title");
            JsonObject answer = new JsonObject();
            answer.add("text_share_wx_friend", friend);
            answer.add("text_share_wx_moments", moments);
            return answer;
        });
        // status: 0 all, 1 to pay, 2 paid, 3 settled, 100 closed.
        server.on("GET worker_distribution/order_list", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : MessageHandler.mine(c, "distribution_orders")) {
                boolean cancelled = !order.get("cancel_status").getAsString().equals("0");
                String status = c.get("status");
                if (status.isEmpty() || status.equals("0") || (status.equals("100") ? cancelled : !cancelled && status.equals(order.get("status").getAsString()))) {
                    found.add(order(c, order));
                }
            }
            return c.page(NoticeHandler.newestFirst(found));
        });
        server.on("GET worker_distribution/order_detail/{id}", c -> order(c, NoticeHandler.own(c, "distribution_orders", c.get("id"), "订单不存在")));
    }

    /** The signed-in worker's distribution state. */
    private static JsonObject distributor(Call c) {
        JsonObject distributor = c.store.find("distributors", "worker_id", c.worker.get("worker_id").getAsString());
        if (distributor == null) {
            distributor = new JsonObject();
            distributor.add("worker_id", c.worker.get("worker_id"));
            distributor.addProperty("service_card_commission_status", "2");
            distributor.addProperty("service_card_commission_cancel_type", "1");
            distributor.addProperty("service_card_commission_cancel_remark", "");
            distributor.add("click_times", new JsonArray());
            c.store.list("distributors").add(distributor);
        }
        return distributor;
    }

    private static JsonObject card(Call c, JsonObject order) {
        return c.store.find("service_cards", "id", order.get("service_card_id").getAsString());
    }

    /** An order with the name, commission and picture of its service card. */
    private static JsonObject order(Call c, JsonObject order) {
        JsonObject card = card(c, order);
        JsonObject row = order.deepCopy();
        row.add("name", card.get("name"));
        row.add("worker_sale_brokerage", card.get("worker_sale_brokerage"));
        row.add("thumb", card.getAsJsonArray("images").get(0));
        return row;
    }
}
