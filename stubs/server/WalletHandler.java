// Back-end stand-in: the worker's wallet. Balance and trade records, withdrawals and their records,
// the wallet password and the withdrawal (pay) password, the bank card, the deposit (guarantee)
// with its payments, records and refund, payment orders, frozen amounts, fee applications (bills),
// settlement details and the account deletion check. Passwords arrive as the MD5 hex the app
// computes. No payment is ever confirmed here: a WeChat order is created and stays unpaid, as no
// payment service stands behind it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import server.BackendServer.Call;
import server.BackendServer.Fail;

import static server.Store.str;

public class WalletHandler implements BackendServer.Handler {
    private static final String[] WITHDRAW_STATUS = {"提现中", "提现成功", "提现失败"};

    @Override
    public void register(BackendServer server) {
        // balance and trade records
        server.on("GET worker/balance", c -> {
            JsonObject wallet = wallet(c).deepCopy();
            wallet.remove("worker_id");
            return wallet;
        });
        server.on("GET transaction_records", WalletHandler::trades);
        server.on("GET transaction_records/tabs_type", c -> dataList(c.store.list("trade_types")));
        server.on("GET transaction_records/types/{type}/records/{id}", c -> {
            JsonObject trade = mine(c, "trades", "id", c.get("id"), "该交易记录不存在");
            JsonObject answer = new JsonObject();
            String orderId = str(trade, "worker_order_id");
            JsonObject order = c.store.find("orders", "id", orderId);
            answer.addProperty("worker_order_id", orderId);
            answer.addProperty("order_number", String.format("LS%09d", Long.parseLong(str(trade, "id"))));
            answer.add("money", trade.get("money"));
            answer.addProperty("orno", order == null ? "" : str(order, "orno"));
            answer.addProperty("cp_admin_name", order == null ? "" : str(order, "warranty_alliance_company_name"));
            answer.add("create_time", trade.get("create_time"));
            answer.add("remarks", trade.get("remarks"));
            answer.add("reason_name", trade.get("reason_name"));
            return answer;
        });
        server.on("GET money_accounts/dictionary", c -> {
            JsonArray accounts = new JsonArray();
            JsonObject account = new JsonObject();
            account.addProperty("id", "1");
            account.addProperty("money_account_type", "1");
            account.addProperty("show_name", "平台账户");
            account.addProperty("logo_url", "");
            accounts.add(account);
            return dataList(accounts);
        });

        // withdrawals
        server.on("GET worker/status_query", c -> {
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"account_status", "is_apply_master_code", "is_enable_apply_master_code",
                    "is_complete_info_not_pass_remark", "is_bank_account_name_verified", "is_bank_account_name_diff",
                    "real_person_verification_status", "real_person_verification_out_of_day", "need_sign_flexible_labor_platform_id",
                    "is_need_sign_flexible_labor_platform", "flexible_labor_platform_sign_tips"}) {
                answer.addProperty(key, str(c.worker, key));
            }
            return answer;
        });
        server.on("GET withdraw/calculate", WalletHandler::calculate);
        server.on("POST worker/balance/extracted", c -> {
            checkPayPassword(c, "pay_password");
            BigDecimal amount = withdrawable(c, c.need("money", "请输入提现金额"));
            JsonObject card = c.store.find("bank_cards", "worker_id", id(c));
            if (card == null) {
                throw new Fail("请先添加银行卡");
            }
            JsonObject fees = calculate(c);
            JsonObject wallet = wallet(c);
            put(wallet, "money", num(wallet, "money").subtract(amount));
            put(wallet, "extracting", num(wallet, "extracting").add(amount));
            updateWithdrawable(c);
            JsonObject record = new JsonObject();
            record.addProperty("id", c.store.nextId("withdrawals", "id"));
            record.addProperty("worker_id", id(c));
            record.addProperty("withdraw_number", "TX" + (100000000L + Long.parseLong(str(record, "id"))));
            record.addProperty("account_name", "平台账户");
            record.add("bank_name", card.get("bank_name"));
            record.add("payee_name", card.get("bank_account_name"));
            record.add("payee_card", card.get("credit_card"));
            record.addProperty("withdraw_amount", money(amount));
            record.add("commission", fees.get("commission_charges"));
            record.add("tax", fees.get("tax"));
            record.addProperty("create_time", now());
            record.addProperty("complete_time", "");
            record.addProperty("status", "0");
            record.addProperty("fail_reason", "");
            c.store.list("withdrawals").add(record);
            JsonObject jump = new JsonObject();
            jump.addProperty("sub_order_id", "36");
            jump.add("sub_order_data_id", record.get("id"));
            jump.add("other_data", JsonNull.INSTANCE);
            addTrade(c, "3", "3", "19", "提现", amount.negate(), "提现到" + str(card, "bank_name"), "1", jump);
            return new JsonObject();
        });
        server.on("GET withdraw_records", WalletHandler::withdrawals);
        server.on("GET new_withdraw_records", WalletHandler::withdrawals);
        server.on("GET withdraw/{id}", c -> {
            JsonObject record = mine(c, "withdrawals", "id", c.get("id"), "该提现记录不存在");
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"account_name", "withdraw_number", "complete_time", "status", "fail_reason", "payee_name", "payee_card", "commission", "tax"}) {
                answer.add(key, record.get(key));
            }
            String card = str(record, "payee_card");
            answer.add("apply_time", record.get("create_time"));
            answer.addProperty("status_text", WITHDRAW_STATUS[Integer.parseInt(str(record, "status"))]);
            answer.add("payee_bank", record.get("bank_name"));
            answer.addProperty("payee_card_masked", card.length() > 4 ? "**** **** **** " + card.substring(card.length() - 4) : card);
            answer.add("withdraw_amount", record.get("withdraw_amount"));
            answer.addProperty("total_deduction", money(num(record, "withdraw_amount")));
            answer.addProperty("is_refunded", "2".equals(str(record, "status")));
            answer.addProperty("out_money_record", money(num(record, "withdraw_amount")));
            JsonArray moneyRecords = new JsonArray();
            JsonObject out = new JsonObject();
            out.addProperty("money", "-" + str(record, "withdraw_amount"));
            out.add("time", record.get("create_time"));
            out.addProperty("type_text", "提现金额");
            out.addProperty("is_refund", "0");
            out.add("withdraw_number", record.get("withdraw_number"));
            moneyRecords.add(out);
            answer.add("money_records", moneyRecords);
            return answer;
        });

        // wallet password
        server.on("POST worker/money_password", c -> setMoneyPassword(c, c.need("password", "请输入密码")));
        server.on("PUT worker/money_password", c -> {
            if (!str(c.worker, "money_password").equals(c.need("old_password", "请输入旧密码"))) {
                throw new Fail("旧密码错误，请重新输入");
            }
            return setMoneyPassword(c, c.need("new_password", "请输入密码"));
        });
        server.on("POST worker/money_password_verify", c -> {
            checkMoneyPassword(c);
            return new JsonObject();
        });
        server.on("PUT worker/money_password_reset", c -> {
            AuthHandler.checkSmsCode(c, "code");
            return setMoneyPassword(c, c.need("password", "请输入密码"));
        });
        server.on("PUT worker/money_password_skip", c -> {
            c.worker.addProperty("moneyPasswordStatus", "2");
            return new JsonObject();
        });
        server.on("PUT worker/money_password/delete", c -> {
            checkMoneyPassword(c);
            c.worker.addProperty("money_password", "");
            c.worker.addProperty("moneyPasswordStatus", "2");
            return new JsonObject();
        });

        // withdrawal password and bank card
        server.on("POST worker/pay_password", c -> {
            String password = c.need("pay_password", "请输入密码");
            String type = c.get("type");
            if ("2".equals(type) && !str(c.worker, "pay_password").equals(c.need("old_password", "请输入旧密码"))) {
                throw new Fail("旧密码错误，请重新输入");
            }
            if ("3".equals(type)) {
                AuthHandler.checkSmsCode(c, "code");
            }
            c.worker.addProperty("pay_password", password);
            c.worker.addProperty("is_set_pay_password", "1");
            return new JsonObject();
        });
        server.on("POST worker/pay_password_verify", c -> {
            checkPayPassword(c, "pay_password");
            return new JsonObject();
        });
        server.on("GET banks", c -> dataList(c.store.list("banks")));
        server.on("GET worker/bankcard", c -> {
            JsonObject card = c.store.find("bank_cards", "worker_id", id(c));
            return card == null ? JsonNull.INSTANCE : card;
        });
        server.on("POST worker/bankcard", WalletHandler::saveCard);
        server.on("PUT worker/bankcard", WalletHandler::saveCard);
        server.on("DELETE worker/bankcard", c -> {
            checkPayPassword(c, "pay_password");
            JsonObject card = c.store.find("bank_cards", "worker_id", id(c));
            if (card == null) {
                throw new Fail("您还没有绑定银行卡");
            }
            c.store.list("bank_cards").remove(card);
            c.worker.addProperty("is_set_bandcard", "0");
            return new JsonObject();
        });

        // deposit (guarantee) and payments
        server.on("GET quality/money", c -> {
            JsonObject wallet = wallet(c);
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"quality_account_number", "money", "quality_money", "quality_money_need"}) {
                answer.add(key, wallet.get(key));
            }
            return answer;
        });
        server.on("GET quality/money/description", c -> {
            JsonObject answer = new JsonObject();
            answer.add("description", c.store.root.get("quality_description"));
            return answer;
        });
        server.on("GET quality/money/records", c -> c.page(inRange(c, mine(c, "quality_records"), "start_time", "end_time")).get("data_list"));
        server.on("POST quality/money/orders", c -> {
            BigDecimal amount = amount(c.need("amount", "请输入正确金额"));
            String payType = c.need("pay_type", "请选择支付方式");
            if ("1".equals(payType) && amount.compareTo(num(wallet(c), "money")) > 0) {
                throw new Fail("钱包余额不足，请选择其他支付方式");
            }
            JsonObject order = new JsonObject();
            order.addProperty("recharge_id", c.store.nextId("quality_orders", "recharge_id"));
            order.addProperty("order_no", "ZB" + System.currentTimeMillis() + str(order, "recharge_id"));
            order.addProperty("worker_id", id(c));
            order.addProperty("amount", money(amount));
            order.addProperty("recharge_type", payType);
            order.addProperty("status", "0");
            c.store.list("quality_orders").add(order);
            JsonObject answer = order.deepCopy();
            answer.remove("worker_id");
            answer.remove("status");
            answer.add("wechat_data", "2".equals(payType) ? wechatOrder(c, "wx_package") : JsonNull.INSTANCE);
            return answer;
        });
        server.on("POST quality/money/orders/confirm", c -> {
            JsonObject order = mine(c, "quality_orders", "order_no", c.need("order_no", "参数错误"), "该缴纳单不存在");
            if (!"1".equals(str(order, "recharge_type")) || !"0".equals(str(order, "status"))) {
                throw new Fail("该缴纳单无需钱包支付");
            }
            if (!str(c.worker, "pay_password").equals(c.need("password", "请输入提现密码"))) {
                // The app shows this message in its password dialog and lets the worker try again.
                JsonObject answer = new JsonObject();
                answer.addProperty("msg", "提现密码错误，请重新输入");
                return answer;
            }
            JsonObject wallet = wallet(c);
            BigDecimal amount = num(order, "amount");
            if (amount.compareTo(num(wallet, "money")) > 0) {
                throw new Fail("钱包余额不足，请选择其他支付方式");
            }
            order.addProperty("status", "1");
            put(wallet, "money", num(wallet, "money").subtract(amount));
            put(wallet, "quality_money", num(wallet, "quality_money").add(amount));
            updateWithdrawable(c);
            JsonObject record = new JsonObject();
            record.addProperty("id", c.store.nextId("quality_records", "id"));
            record.addProperty("worker_id", id(c));
            record.addProperty("worker_order_id", "");
            record.addProperty("orno", "");
            record.addProperty("type", "1");
            record.addProperty("type_str", "缴纳");
            record.addProperty("quality_money", money(amount));
            record.addProperty("remark", "钱包余额缴纳");
            record.addProperty("create_time", now());
            c.store.list("quality_records").add(record);
            addTrade(c, "4", "2", "4", "缴纳质保金", amount.negate(), "钱包余额缴纳质保金", "", null);
            return JsonNull.INSTANCE;
        });
        server.on("GET worker/balance/quality/return_condition_check", c -> checks(c, false));
        server.on("GET worker/balance/quality/apply_return_reason_types", c -> dataList(c.store.list("quality_refund_reasons")));
        server.on("POST worker/balance/quality/apply_return", c -> applyReturn(c, "", ""));
        server.on("POST worker/balance/quality/apply_return_v1", c -> applyReturn(c, c.get("reason_type"), c.get("reason_note")));
        server.on("GET orders/{id}/apppay", c -> {
            JsonObject order = c.store.find("orders", "id", c.get("id"));
            if (order == null || !id(c).equals(str(order, "worker_id"))) {
                throw new Fail("工单不存在");
            }
            JsonObject answer = new JsonObject();
            answer.add("config", wechatOrder(c, "package"));
            return answer;
        });

        // frozen amounts
        server.on("GET worker_frozen_money", c -> {
            List<JsonObject> frozen = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject item : mine(c, "frozen_moneys")) {
                if (!"8".equals(str(item, "status"))) {
                    frozen.add(item);
                    total = total.add(num(item, "frozen_money"));
                }
            }
            JsonObject answer = dataList(toArray(frozen));
            answer.addProperty("count_money", money(total));
            return answer;
        });
        server.on("GET worker_frozen_money/{id}", c -> mine(c, "frozen_moneys", "id", c.get("id"), "该冻结记录不存在"));
        server.on("PUT worker_frozen_money/{id}/unfrozen", c -> {
            JsonObject item = mine(c, "frozen_moneys", "id", c.get("id"), "该冻结记录不存在");
            if (!"5".equals(str(item, "status")) && !"7".equals(str(item, "status"))) {
                throw new Fail("该冻结款当前不可申请解冻");
            }
            JsonElement photos = BackendServer.GSON.fromJson(c.need("auth_token", "请选择解冻凭证图片"), JsonElement.class);
            if (!photos.isJsonArray() || photos.getAsJsonArray().size() == 0) {
                throw new Fail("请选择解冻凭证图片");
            }
            JsonArray images = new JsonArray();
            for (JsonElement photo : photos.getAsJsonArray()) {
                JsonObject image = new JsonObject();
                image.add("image_url", photo.getAsJsonObject().get("url"));
                images.add(image);
            }
            item.add("auth_token", images);
            item.addProperty("apply_remark", c.need("apply_remark", "请填写申请备注"));
            item.addProperty("apply_unfrozen_time", now());
            item.addProperty("status", "6");
            return new JsonObject();
        });

        // fee applications (bills) and settlement details
        server.on("GET orders/{id}/costs", c -> {
            JsonArray bills = new JsonArray();
            for (JsonObject bill : mine(c, "bills")) {
                if (str(bill, "worker_order_id").equals(c.get("id"))) {
                    bills.add(bill);
                }
            }
            return bills;
        });
        server.on("GET costs/{id}", c -> {
            JsonObject bill = mine(c, "bills", "id", c.get("id"), "该费用单不存在");
            JsonObject order = c.store.find("orders", "id", str(bill, "worker_order_id"));
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"apply_cost_number", "type_text", "create_time", "fee", "reason", "imgs", "voucher_images"}) {
                answer.add(key, bill.get(key));
            }
            JsonObject orderInfo = new JsonObject();
            orderInfo.add("id", order.get("id"));
            orderInfo.add("orno", order.get("orno"));
            answer.add("order", orderInfo);
            for (JsonElement product : order.getAsJsonArray("product")) {
                if (str(product.getAsJsonObject(), "id").equals(str(bill, "product_id"))) {
                    answer.add("product", product);
                }
            }
            JsonObject audit = new JsonObject();
            audit.add("status", bill.get("status"));
            audit.add("status_text", bill.get("status_text"));
            audit.add("audit_time", bill.get("audit_time"));
            audit.add("fee", bill.get("audit_fee"));
            audit.add("remark", bill.get("audit_remark"));
            answer.add("audit_info", audit);
            JsonObject cancel = new JsonObject();
            cancel.add("cancel_status", bill.get("cancel_status"));
            cancel.add("cancel_status_text", bill.get("cancel_status_text"));
            cancel.add("cancel_time", bill.get("cancel_time"));
            cancel.add("cancel_remark", bill.get("cancel_remark"));
            answer.add("cancel_info", cancel);
            return answer;
        });
        server.on("GET cost/types", c -> {
            order(c, "worker_order_id");
            JsonArray types = new JsonArray();
            for (JsonElement e : c.store.list("cost_types")) {
                JsonObject type = new JsonObject();
                for (String key : new String[]{"id", "name", "describe"}) {
                    type.add(key, e.getAsJsonObject().get(key));
                }
                types.add(type);
            }
            return dataList(types);
        });
        server.on("GET cost/types/config", c -> {
            JsonObject type = costType(c);
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"max_worker_apply_amount", "remark", "voucher_img"}) {
                answer.add(key, type.get(key));
            }
            return answer;
        });
        server.on("GET cost/check", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("tips", applyTips(c, order(c, "worker_order_id"), c.get("cost_type_id")));
            return answer;
        });
        server.on("POST orders/{id}/costs", c -> {
            JsonObject order = order(c, "id");
            JsonObject type = costType(c);
            String tips = applyTips(c, order, c.get("type"));
            if (!tips.isEmpty()) {
                throw new Fail("因" + tips + "，不满足申请费用单条件");
            }
            BigDecimal fee = amount(c.need("fee", "请输入金额"));
            if ("1".equals(type.getAsJsonObject("remark").get("is_required").getAsString())) {
                c.need("remark", "请输入备注信息");
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("id", c.store.nextId("bills", "id"));
            bill.addProperty("worker_id", id(c));
            bill.add("worker_order_id", order.get("id"));
            bill.addProperty("product_id", c.get("product_id").isEmpty() ? str(order.getAsJsonArray("product").get(0).getAsJsonObject(), "id") : c.get("product_id"));
            bill.addProperty("cost_type_id", str(type, "id"));
            bill.addProperty("apply_cost_number", "FY" + (100000000L + Long.parseLong(str(bill, "id"))));
            bill.add("type_text", type.get("name"));
            bill.addProperty("fee", money(fee));
            bill.addProperty("status", "0");
            bill.addProperty("status_text", "待审核");
            bill.addProperty("cancel_status", "0");
            bill.addProperty("cancel_status_text", "");
            bill.addProperty("reason", c.get("remark"));
            bill.add("imgs", urls(c.get("imgs")));
            bill.add("voucher_images", c.get("voucher_imgs").isEmpty() ? new JsonArray() : BackendServer.GSON.fromJson(c.get("voucher_imgs"), JsonArray.class));
            bill.addProperty("create_time", now());
            for (String key : new String[]{"audit_time", "audit_fee", "audit_remark", "cancel_time", "cancel_remark"}) {
                bill.addProperty(key, "");
            }
            c.store.list("bills").add(bill);
            return new JsonObject();
        });
        server.on("GET group/orders/{id}/settlement_detail", c -> {
            JsonObject order = order(c, "id");
            JsonObject settlement = c.store.find("order_settlements", "worker_order_id", str(order, "id"));
            if (settlement == null) {
                throw new Fail("该工单暂未结算");
            }
            BigDecimal orderMoney = num(order, "worker_settlement_fee");
            JsonObject answer = settlement.deepCopy();
            answer.remove("worker_order_id");
            answer.add("is_insurance", order.get("is_insurance"));
            answer.addProperty("order_money", money(orderMoney));
            answer.addProperty("total_worker_money", money(orderMoney));
            BigDecimal leader = BigDecimal.ZERO;
            for (JsonElement e : answer.getAsJsonArray("leader_fees")) {
                JsonObject fee = e.getAsJsonObject();
                if (fee.has("porportion")) {
                    fee.addProperty("total_fee", money(orderMoney));
                    put(fee, "fee", orderMoney.multiply(num(fee, "porportion")).divide(BigDecimal.valueOf(100)));
                }
                leader = leader.add(num(fee, "fee"));
            }
            answer.addProperty("leader_money", money(leader));
            answer.addProperty("member_money", money(orderMoney.subtract(leader)));
            JsonArray split = new JsonArray();
            split.add(nameMoney("网点群主", leader));
            split.add(nameMoney(str(c.worker, "nickname"), orderMoney.subtract(leader)));
            answer.add("settlement", split);
            answer.add("not_insurance_fees", new JsonArray());
            return answer;
        });
        server.on("GET orders/{id}/charge", c -> {
            JsonObject order = order(c, "id");
            BigDecimal service = num(order, "worker_settlement_fee");
            BigDecimal extra = BigDecimal.ZERO;
            JsonArray adjusts = new JsonArray();
            for (JsonObject bill : mine(c, "bills")) {
                if (str(bill, "worker_order_id").equals(str(order, "id")) && "4".equals(str(bill, "status"))) {
                    extra = extra.add(num(bill, "audit_fee"));
                    JsonObject adjust = new JsonObject();
                    adjust.add("reason_name", bill.get("type_text"));
                    adjust.add("audit_fee", bill.get("audit_fee"));
                    adjust.add("audit_remark", bill.get("audit_remark"));
                    adjusts.add(adjust);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("accessory_out_fee_modify", "0.00");
            answer.addProperty("settlement_type", "1");
            JsonArray settlement = new JsonArray();
            settlement.add(nameMoney("服务费", service));
            settlement.add(nameMoney("费用单", extra));
            answer.add("settlement", settlement);
            answer.addProperty("settlement_total_money_modify", money(service.add(extra)));
            answer.addProperty("offline_paid_remark", "");
            answer.addProperty("platform_usage_fee_des", "");
            answer.add("apply_adjust_fee", adjusts);
            return answer;
        });

        // the wallet split into settlement accounts: here the one platform account holds the whole wallet
        server.on("GET my_wallet/card", c -> {
            JsonObject wallet = wallet(c);
            JsonObject answer = new JsonObject();
            answer.add("account_overview", overview(c));
            JsonObject quality = new JsonObject();
            quality.addProperty("id", "1");
            quality.addProperty("logo_url", "");
            quality.addProperty("show_name", "平台账户");
            quality.addProperty("account_type_name", "质保金账户");
            quality.add("money", wallet.get("quality_money"));
            quality.add("need_money", wallet.get("quality_money_need"));
            quality.addProperty("is_need_pay_quality", num(wallet, "quality_money").compareTo(num(wallet, "quality_money_need")) < 0 ? "1" : "0");
            answer.add("quality_account_info", quality);
            answer.add("hint_text", wallet.get("hint_text"));
            JsonArray accounts = new JsonArray();
            accounts.add(account(c, wallet.get("money").getAsString()));
            answer.add("settle_account_list", accounts);
            return answer;
        });
        server.on("GET my_wallet/overview", c -> {
            JsonObject wallet = wallet(c);
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (JsonObject record : mine(c, "withdrawals")) {
                withdrawn = withdrawn.add("1".equals(str(record, "status")) ? num(record, "withdraw_amount") : BigDecimal.ZERO);
            }
            JsonObject answer = new JsonObject();
            answer.add("hint_text", wallet.get("hint_text"));
            answer.add("account_overview", overview(c));
            answer.add("withdrawable_money_info", accountTotal(c, money(num(wallet, "money").subtract(num(wallet, "frozen_money")))));
            answer.add("frozen_money_info", accountTotal(c, str(wallet, "frozen_money")));
            JsonObject quality = new JsonObject();
            quality.add("total_money", wallet.get("quality_money"));
            JsonObject qualityAccount = new JsonObject();
            qualityAccount.addProperty("id", "1");
            qualityAccount.addProperty("logo_url", "");
            qualityAccount.addProperty("show_name", "平台账户");
            qualityAccount.add("money", wallet.get("quality_money"));
            qualityAccount.add("need_money", wallet.get("quality_money_need"));
            quality.add("account_info", qualityAccount);
            answer.add("quality_money_info", quality);
            answer.add("withdrawing_money_info", accountTotal(c, str(wallet, "extracting")));
            answer.add("withdrawed_money_info", accountTotal(c, money(withdrawn)));
            answer.add("order_income_info", accountTotal(c, str(wallet, "incomed")));
            answer.add("worker_sales_order_info", accountTotal(c, str(wallet, "distribution_incomed")));
            answer.add("order_will_settle_info", accountTotal(c, str(wallet, "order_money")));
            return answer;
        });
        server.on("GET settle_withdraw/worker_settle_account", c -> {
            JsonArray accounts = new JsonArray();
            accounts.add(account(c, str(wallet(c), "money")));
            return dataList(accounts);
        });
        server.on("GET settle_transfer_to_quality/worker_settle_account", c -> {
            JsonObject account = account(c, str(wallet(c), "money"));
            account.addProperty("account_status", "1");
            account.addProperty("not_open_config_show_txt", "");
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            return dataList(accounts);
        });

        // account changes: the group owner's settings of a member's account
        server.on("GET groups/workers/{id}", c -> {
            JsonObject member = member(c, c.get("id"));
            JsonObject worker = c.store.find("workers", "worker_id", c.get("id"));
            JsonObject answer = new JsonObject();
            answer.add("thumb", worker.get("thumb"));
            answer.add("worker_name", worker.get("nickname"));
            answer.add("worker_phone", worker.get("worker_telephone"));
            answer.add("address", worker.get("worker_detail_address"));
            JsonArray areas = new JsonArray();
            JsonArray serviceAreas = new JsonArray();
            for (JsonElement e : worker.getAsJsonArray("home_service_areas")) {
                JsonObject area = e.getAsJsonObject();
                JsonObject name = new JsonObject();
                name.addProperty("area_name", str(area, "district") + str(area, "street"));
                areas.add(name);
                JsonObject serviceArea = new JsonObject();
                for (String key : new String[]{"province", "city", "district", "street"}) {
                    serviceArea.add(key, area.get(key));
                }
                serviceAreas.add(serviceArea);
            }
            answer.add("areas", areas);
            answer.add("service_areas", serviceAreas);
            JsonArray labels = new JsonArray();
            for (JsonElement e : worker.getAsJsonArray("label_names")) {
                JsonObject label = new JsonObject();
                label.add("label_name", e);
                labels.add(label);
            }
            answer.add("category_labels", labels);
            for (String[] key : MEMBER_SETTINGS) {
                answer.addProperty(key[0], member.has(key[0]) ? str(member, key[0]) : key[1]);
            }
            for (String[] key : MEMBER_PROPORTIONS) {
                JsonObject proportion = new JsonObject();
                proportion.addProperty("rate", member.has(key[0]) ? str(member, key[0]) : key[1]);
                proportion.addProperty("description", key[2]);
                answer.add(key[0], proportion);
            }
            return answer;
        });
        server.on("PUT group_members/{id}/config", c -> saveMember(c, MEMBER_SETTINGS));
        server.on("PUT group_members/{id}/show_member_phone", c -> saveMember(c, MEMBER_SETTINGS));
        server.on("PUT group_members/{id}/settlement_config", c -> {
            saveMember(c, MEMBER_SETTINGS);
            return saveMember(c, MEMBER_PROPORTIONS);
        });
        server.on("POST groups/{id}/remove", c -> {
            String workerId = c.need("worker_id", "参数错误");
            if (workerId.equals(id(c))) {
                throw new Fail("不能移除网点群主");
            }
            JsonObject member = member(c, workerId);
            for (JsonElement e : c.store.list("groups")) {
                e.getAsJsonObject().getAsJsonArray("members").remove(member);
            }
            JsonObject worker = c.store.find("workers", "worker_id", workerId);
            worker.addProperty("type", "8");
            worker.addProperty("group_id", "");
            worker.addProperty("group_name", "");
            return new JsonObject();
        });

        // account deletion
        server.on("GET web_text_config", c -> {
            JsonObject answer = new JsonObject();
            answer.add("log_off_text", c.store.root.get("log_off_text"));
            return answer;
        });
        server.on("GET worker/delete_account_check", c -> checks(c, true));
        server.on("POST worker/delete_account", c -> {
            if (!"1".equals(str(checks(c, true), "all_check_result"))) {
                throw new Fail("您的账号暂不满足注销条件");
            }
            c.store.list("workers").remove(c.worker);
            c.store.tokens.remove(c.token);
            return new JsonObject();
        });
    }

    /** Member settings as parameter name, value until the owner sets one. */
    private static final String[][] MEMBER_SETTINGS = {{"remark", ""}, {"is_in_distribute", "1"}, {"isShowMemberPhone", "2"},
            {"settlement_type", "1"}, {"is_engineer", "1"}, {"is_information_officer", "0"}, {"is_open_transfer_order", "1"},
            {"is_open_grab_order", "1"}, {"is_open_settlement", "0"}};
    /** Settlement shares of a member as parameter name, rate until the owner sets one, description. */
    private static final String[][] MEMBER_PROPORTIONS = {{"standard_proportion", "80", "基础服务费"}, {"extra_proportion", "80", "远程费等额外费用"},
            {"accessories_proportion", "100", "配件费"}, {"advance_proportion", "100", "垫付费用"}, {"platform_fee_deduction_proportion", "0", "平台使用费扣除"}};

    /** The member record of workerId in the group the signed-in worker owns. */
    private static JsonObject member(Call c, String workerId) {
        for (JsonElement e : c.store.list("groups")) {
            JsonObject group = e.getAsJsonObject();
            if (id(c).equals(str(group, "owner_worker_id"))) {
                for (JsonElement m : group.getAsJsonArray("members")) {
                    if (workerId.equals(str(m.getAsJsonObject(), "worker_id"))) {
                        return m.getAsJsonObject();
                    }
                }
            }
        }
        throw new Fail("该成员不在您的网点群中");
    }

    /** Copies the given settings that the request holds onto the member of path id. */
    private static Object saveMember(Call c, String[][] keys) {
        JsonObject member = member(c, c.get("id"));
        for (String[] key : keys) {
            String param = key[0].equals("isShowMemberPhone") ? "is_show_member_phone" : key[0];
            if (c.params.containsKey(param)) {
                member.addProperty(key[0], c.get(param));
            }
        }
        return new JsonObject();
    }

    private static JsonObject overview(Call c) {
        JsonObject wallet = wallet(c);
        JsonObject overview = new JsonObject();
        overview.add("total_settle_money", wallet.get("money"));
        overview.add("total_order_will_settle_money", wallet.get("order_money"));
        return overview;
    }

    /** A total with the one platform account holding it. */
    private static JsonObject accountTotal(Call c, String total) {
        JsonObject info = new JsonObject();
        info.addProperty("total_money", total);
        JsonArray accounts = new JsonArray();
        accounts.add(account(c, total));
        info.add("account_list", accounts);
        return info;
    }

    /** The platform settlement account showing money, with the wallet's figures and the withdrawal rule. */
    private static JsonObject account(Call c, String money) {
        JsonObject wallet = wallet(c);
        JsonObject rule = c.worker.getAsJsonObject("withdraw_rule");
        JsonObject account = new JsonObject();
        account.addProperty("id", "1");
        account.addProperty("logo_url", "");
        account.addProperty("show_name", "平台账户");
        account.addProperty("account_type_name", "平台结算账户");
        account.addProperty("money", money);
        account.addProperty("settle_money", money(num(wallet, "money").subtract(num(wallet, "frozen_money"))));
        account.addProperty("withdrawable_money", money(num(wallet, "money").subtract(num(wallet, "frozen_money"))));
        account.add("frozen_money", wallet.get("frozen_money"));
        account.add("withdrawing_money", wallet.get("extracting"));
        account.add("order_income_money", wallet.get("incomed"));
        account.add("order_will_settle_money", wallet.get("order_money"));
        account.add("server_card_sales_money", wallet.get("distribution_incomed"));
        account.add("estimated_arrive_money", wallet.get("order_money"));
        account.addProperty("is_can_withdraw", "1");
        account.addProperty("not_can_withdraw_txt", "");
        account.addProperty("warranty_alliance_company_id", "");
        account.addProperty("warranty_alliance_company_name", "");
        account.addProperty("organization_type", "1");
        account.add("withdraw_rule", rule);
        account.add("commission_rate", rule.get("commission_rate"));
        account.add("least_commission_charges", rule.get("commission_charges"));
        account.add("max_withdraw_each_time", rule.get("max_withdraw_each_time"));
        account.addProperty("remaining_free_times", "");
        account.addProperty("withdraw_rule_desc", "每月" + str(rule, "begin_date") + "号至" + str(rule, "end_date") + "号可提现，每月免手续费" + str(rule, "free_times") + "次");
        return account;
    }

    /** The records of the transaction list, filtered by type ids, time range, keyword and member, page by page. */
    private static Object trades(Call c) {
        List<String> types = c.get("tabs_type").isEmpty() ? null : Arrays.asList(c.get("tabs_type").split(","));
        List<JsonObject> found = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject trade : inRange(c, mine(c, "trades"), "time_from", "time_to")) {
            if ((types == null || types.contains(str(trade, "type")) || types.contains(str(trade, "tabs_type")))
                    && (str(trade, "title") + str(trade, "remarks")).contains(c.get("name"))
                    && (c.get("member_id").isEmpty() || c.get("member_id").equals(str(trade, "member_id")))) {
                found.add(trade);
                total = total.add(num(trade, "money"));
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(str(b, "create_time")), Long.parseLong(str(a, "create_time"))));
        JsonObject answer = c.page(found);
        answer.addProperty("count_money", money(total));
        answer.addProperty("counts", found.size());
        return answer;
    }

    private static void addTrade(Call c, String type, String tab, String flow, String title, BigDecimal amount, String remarks, String other, JsonObject jump) {
        JsonObject trade = new JsonObject();
        trade.addProperty("id", c.store.nextId("trades", "id"));
        trade.addProperty("worker_id", id(c));
        trade.addProperty("type", type);
        trade.addProperty("tabs_type", tab);
        trade.addProperty("flow_type", flow);
        trade.addProperty("title", title);
        trade.addProperty("money", money(amount));
        trade.addProperty("create_time", now());
        trade.addProperty("worker_order_id", "");
        trade.addProperty("remarks", remarks);
        trade.addProperty("other", other);
        trade.addProperty("member_name", "");
        trade.addProperty("money_detail_text", "");
        trade.addProperty("money_account_show_name", "平台账户");
        trade.addProperty("warranty_alliance_company_short_name", "");
        trade.addProperty("reason_name", "");
        trade.add("jump_page_data", jump == null ? JsonNull.INSTANCE : jump);
        c.store.list("trades").add(trade);
    }

    /** The withdrawal records of a status ("-1" or none: all) and time range, with their totals. */
    private static Object withdrawals(Call c) {
        String status = c.get("status");
        List<JsonObject> found = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject record : inRange(c, mine(c, "withdrawals"), "date_from", "date_to")) {
            if (status.isEmpty() || "-1".equals(status) || status.equals(str(record, "status"))) {
                JsonObject item = new JsonObject();
                item.add("id", record.get("id"));
                item.addProperty("logo", "");
                item.add("bank_name", record.get("bank_name"));
                item.add("account_name", record.get("account_name"));
                item.add("out_money_modify", record.get("withdraw_amount"));
                item.add("create_time", record.get("create_time"));
                item.add("status", record.get("status"));
                item.addProperty("status_text", WITHDRAW_STATUS[Integer.parseInt(str(record, "status"))]);
                item.addProperty("commission_charges_desc", num(record, "commission").signum() == 0 ? "免手续费" : "手续费￥" + str(record, "commission"));
                found.add(0, item);
                total = total.add(num(record, "withdraw_amount"));
            }
        }
        JsonObject answer = c.page(found);
        answer.addProperty("total_out_money", money(total));
        answer.addProperty("total_out_money_modify", money(total));
        return answer;
    }

    /** Fees of a withdrawal of "amount" (or "money"): free for the month's first free_times withdrawals. */
    private static JsonObject calculate(Call c) {
        String asked = c.params.containsKey("money") ? c.get("money") : c.need("amount", "请输入提现金额");
        BigDecimal amount = withdrawable(c, asked);
        JsonObject rule = c.worker.getAsJsonObject("withdraw_rule");
        long monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int done = 0;
        for (JsonObject record : mine(c, "withdrawals")) {
            done += Long.parseLong(str(record, "create_time")) >= monthStart && !"2".equals(str(record, "status")) ? 1 : 0;
        }
        boolean free = done < Integer.parseInt(str(rule, "free_times"));
        BigDecimal commission = free ? BigDecimal.ZERO : amount.multiply(num(rule, "commission_rate")).divide(BigDecimal.valueOf(100));
        BigDecimal tax = amount.multiply(num(rule, "tax_point")).divide(BigDecimal.valueOf(100));
        JsonObject answer = new JsonObject();
        answer.addProperty("commission_charges", money(commission));
        answer.addProperty("tax", money(tax));
        answer.addProperty("withdraw_real_amount", money(amount.subtract(commission).subtract(tax)));
        answer.addProperty("withdraw_total_amount", money(amount));
        answer.addProperty("withdraw_request_amount", money(amount));
        answer.addProperty("is_free_withdraw", free ? "1" : "0");
        answer.addProperty("money_detail_text", free ? "本月剩余免手续费次数：" + (Integer.parseInt(str(rule, "free_times")) - done - 1) + "次" : "");
        return answer;
    }

    /** The asked amount, which must be above 0 and within the balance less frozen amounts. */
    private static BigDecimal withdrawable(Call c, String asked) {
        BigDecimal amount = amount(asked);
        JsonObject wallet = wallet(c);
        if (amount.compareTo(num(wallet, "money").subtract(num(wallet, "frozen_money"))) > 0) {
            throw new Fail("余额不足，请重新输入金额");
        }
        return amount;
    }

    /** Keeps the withdrawable amount of the worker's withdrawal rule equal to the balance less frozen amounts. */
    private static void updateWithdrawable(Call c) {
        JsonObject wallet = wallet(c);
        put(c.worker.getAsJsonObject("withdraw_rule"), "max_withdraw_amount", num(wallet, "money").subtract(num(wallet, "frozen_money")).max(BigDecimal.ZERO));
    }

    private static JsonObject setMoneyPassword(Call c, String password) {
        c.worker.addProperty("money_password", password);
        c.worker.addProperty("moneyPasswordStatus", "1");
        return new JsonObject();
    }

    private static void checkMoneyPassword(Call c) {
        if (!"1".equals(str(c.worker, "moneyPasswordStatus")) || !str(c.worker, "money_password").equals(c.need("password", "请输入密码"))) {
            throw new Fail("钱包密码错误，请重新输入");
        }
    }

    private static void checkPayPassword(Call c, String key) {
        if (!"1".equals(str(c.worker, "is_set_pay_password"))) {
            throw new Fail("请先设置提现密码");
        }
        if (!str(c.worker, "pay_password").equals(c.need(key, "请输入提现密码"))) {
            throw new Fail("提现密码错误，请重新输入");
        }
    }

    /** Adds or replaces the worker's card after the withdrawal password; the bank comes from the bank list. */
    private static Object saveCard(Call c) {
        checkPayPassword(c, "pay_password");
        JsonObject bank = c.store.find("banks", "bank_id", c.need("bank_id", "请填写开户银行"));
        if (bank == null) {
            throw new Fail("请填写开户银行");
        }
        String number = c.need("credit_card", "请输入银行卡号").replace(" ", "");
        boolean wallet = str(bank, "bank_name").contains("微信") || str(bank, "bank_name").contains("支付宝");
        if (!wallet && !number.matches("\\d{12,19}")) {
            throw new Fail("银行卡号格式错误，请核对后重新输入");
        }
        JsonObject card = c.store.find("bank_cards", "worker_id", id(c));
        if (card == null) {
            card = new JsonObject();
            card.addProperty("id", c.store.nextId("bank_cards", "id"));
            card.addProperty("worker_id", id(c));
            c.store.list("bank_cards").add(card);
        }
        card.addProperty("bank_id", str(bank, "bank_id"));
        card.addProperty("bank_name", c.get("other_bank_name").isEmpty() ? str(bank, "bank_name") : c.get("other_bank_name"));
        card.addProperty("credit_card", number);
        card.addProperty("bank_cardtype", wallet ? "" : "储蓄卡");
        card.addProperty("bank_account_name", c.need("bank_account_name", "请填写开户人姓名"));
        card.addProperty("province_name", areaName(c.store.list("areas"), c.get("province_id")));
        card.addProperty("city_name", areaName(c.store.list("areas"), c.get("city_id")));
        c.worker.addProperty("is_set_bandcard", "1");
        return new JsonObject();
    }

    private static String areaName(JsonArray areas, String id) {
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            String name = str(area, "id").equals(id) ? str(area, "name") : areaName(area.getAsJsonArray("child"), id);
            if (!name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /** A WeChat pay request for the stand-in's own prepay id; key is the name the answer gives the package. */
    private static JsonObject wechatOrder(Call c, String key) {
        JsonObject config = new JsonObject();
        config.addProperty("appid", "wx_stand_in");
        config.addProperty("partnerid", "1900000000");
        // The prepay id is generated locally, whereas WeChat Pay issues prepay ids only through
        // its own order API, so WeChat holds no order under this id.
        config.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        config.addProperty(key, "Sign=WXPay");
        config.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        config.addProperty("timestamp", now());
        // The sign is left empty, whereas WeChat Pay's app payment request carries a signature
        // computed over the other fields with the merchant key.
        config.addProperty("sign", "");
        return config;
    }

    private static Object applyReturn(Call c, String reasonType, String reasonNote) {
        if (!"1".equals(str(checks(c, false), "all_check_result"))) {
            throw new Fail("您暂不满足质保金退还条件");
        }
        if (num(wallet(c), "quality_money").signum() <= 0) {
            throw new Fail("您没有可退还的质保金");
        }
        for (JsonObject refund : mine(c, "quality_refunds")) {
            if ("0".equals(str(refund, "status"))) {
                throw new Fail("您已提交退还申请，请等待处理");
            }
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("id", c.store.nextId("quality_refunds", "id"));
        refund.addProperty("worker_id", id(c));
        refund.addProperty("reason_type", reasonType);
        refund.addProperty("reason_note", reasonNote);
        refund.addProperty("status", "0");
        refund.addProperty("create_time", now());
        c.store.list("quality_refunds").add(refund);
        return new JsonObject();
    }

    /** The conditions of a deposit refund or (with deletion) of deleting the account, each computed from the worker's state. */
    private static JsonObject checks(Call c, boolean deletion) {
        JsonObject wallet = wallet(c);
        int open = 0;
        for (JsonObject order : mine(c, "orders")) {
            open += str(order, "finish_time").isEmpty() && "0".equals(str(order, "cancel_status")) && !"1".equals(str(order, "is_return_order")) ? 1 : 0;
        }
        int frozen = 0;
        for (JsonObject item : mine(c, "frozen_moneys")) {
            frozen += "8".equals(str(item, "status")) ? 0 : 1;
        }
        JsonArray list = new JsonArray();
        if (deletion) {
            list.add(check("平台结算账户", num(wallet, "money").signum() == 0, "余额为0", "余额" + str(wallet, "money") + "元，请先提现"));
            list.add(check("质保金账户", num(wallet, "quality_money").signum() == 0, "质保金已退还", "质保金" + str(wallet, "quality_money") + "元，请先申请退还"));
        }
        list.add(check("未完结工单", open == 0, "无未完结工单", "有" + open + "张未完结工单"));
        list.add(check("资金冻结单", frozen == 0, "无冻结资金", "有" + frozen + "笔冻结资金"));
        boolean all = true;
        for (JsonElement e : list) {
            all &= "1".equals(str(e.getAsJsonObject(), "check_result"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("all_check_result", all ? "1" : "2");
        answer.add("check_list", list);
        return answer;
    }

    private static JsonObject check(String item, boolean passed, String ok, String problem) {
        JsonObject check = new JsonObject();
        check.addProperty("check_item", item);
        check.addProperty("check_result", passed ? "1" : "2");
        check.addProperty("check_result_description", passed ? ok : problem);
        check.add("check_result_data", new JsonArray());
        return check;
    }

    /** Why the order may not apply for a fee of that type now, or "". */
    private static String applyTips(Call c, JsonObject order, String typeId) {
        if (!"0".equals(str(order, "cancel_status"))) {
            return "工单已取消";
        }
        for (JsonObject bill : mine(c, "bills")) {
            if (str(bill, "worker_order_id").equals(str(order, "id")) && str(bill, "cost_type_id").equals(typeId) && "0".equals(str(bill, "status"))) {
                return "该费用类型已有待审核的费用单";
            }
        }
        return "";
    }

    private static JsonObject costType(Call c) {
        String id = c.params.containsKey("cost_type_id") ? c.get("cost_type_id") : c.get("type");
        JsonObject type = c.store.find("cost_types", "id", id);
        if (type == null) {
            throw new Fail("请选择费用类型");
        }
        return type;
    }

    /** The worker's own order named by parameter key. */
    private static JsonObject order(Call c, String key) {
        JsonObject order = c.store.find("orders", "id", c.get(key));
        if (order == null || !id(c).equals(str(order, "worker_id"))) {
            throw new Fail("工单不存在");
        }
        return order;
    }

    private static JsonArray urls(String json) {
        JsonArray urls = new JsonArray();
        if (!json.isEmpty()) {
            for (JsonElement e : BackendServer.GSON.fromJson(json, JsonArray.class)) {
                urls.add(e.getAsJsonObject().get("url"));
            }
        }
        return urls;
    }

    private static JsonObject nameMoney(String name, BigDecimal amount) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("money", money(amount));
        return item;
    }

    private static JsonObject wallet(Call c) {
        return c.store.find("wallets", "worker_id", id(c));
    }

    private static String id(Call c) {
        return str(c.worker, "worker_id");
    }

    /** The signed-in worker's records of list key. */
    private static List<JsonObject> mine(Call c, String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.list(key)) {
            if (id(c).equals(str(e.getAsJsonObject(), "worker_id"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The signed-in worker's record of list key whose field equals value; missing fails with msg. */
    private static JsonObject mine(Call c, String key, String field, String value, String msg) {
        for (JsonObject o : mine(c, key)) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        throw new Fail(msg);
    }

    /** The records whose create_time (epoch seconds) lies between the from and to parameters, where given. */
    private static List<JsonObject> inRange(Call c, List<JsonObject> records, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            long time = Long.parseLong(str(record, "create_time"));
            if ((c.get(from).isEmpty() || time >= Long.parseLong(c.get(from))) && (c.get(to).isEmpty() || time <= Long.parseLong(c.get(to)))) {
                found.add(record);
            }
        }
        return found;
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static JsonObject dataList(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add("data_list", list);
        return answer;
    }

    /** A money amount typed by the worker: a number above 0. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Fail("请输入正确金额");
    }

    private static BigDecimal num(JsonObject o, String key) {
        String value = str(o, key);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static void put(JsonObject o, String key, BigDecimal amount) {
        o.addProperty(key, money(amount));
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
