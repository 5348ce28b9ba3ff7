/*
 * Turns a map of order markers into an ordered list of LabelAutoView.LabelData chips. In that map,
 * each key holds a nested map with a type code and an optional desc. Each chip is built from fixed
 * or supplied text, three colors looked up in resources, and the marker's desc. The three builders
 * check marker keys in a fixed sequence and append a chip for each key whose type matches a known
 * code, so the list follows the order of the blocks in code, not the order of the map.
 * getLabelArray reads LinkedTreeMap input and lets is_broker_stork drop most chips;
 * getLabelHashMapArray reads LinkedHashMap input with no such switch; LabelGradArrayUtil emits a
 * shorter fixed subset. getInsuranceType pulls out one code, and nothing is kept between calls.
 */
package com.telvorix.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.telvorix.R;
import com.telvorix.widget.LabelAutoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds only static methods and no fields, so no call depends on an earlier one and each builder
 * returns a freshly allocated list.
 */
public class LabelArrayUtil {
    /**
     * Builds the chip list for a LinkedTreeMap of markers. data_type and labeltype decide whether
     * a 师傅码 chip is added, and labeltype also picks the text of the time-efficiency chip. When
     * is_broker_stork is true, only five blocks still run: warranty alliance, insurance_fee,
     * order_grad_type, insurance_type and service_type. Each nested value must itself be a
     * LinkedTreeMap, or the cast throws ClassCastException.
     */
    public static ArrayList<LabelAutoView.LabelData> getLabelArray(LinkedTreeMap markers, String data_type, Resources resources, int labeltype, boolean is_broker_stork) {
        // Filled in the order of the blocks below and returned even when nothing matched, so
        // callers get an empty list rather than null.
        ArrayList<LabelAutoView.LabelData> lab = new ArrayList<>();
        // A null markers map skips every block, including the data_type check further down, so
        // even data_type "1" yields an empty list.
        if (markers != null) {
            // Not gated by is_broker_stork, so this chip appears for every caller. It is built
            // whenever the nested map carries a non-empty name.
            if (markers.get("warranty_alliance_company_type") != null) {
                LinkedTreeMap alliance = (LinkedTreeMap) markers.get("warranty_alliance_company_type");
                // A missing name becomes "" and the empty check below then adds nothing. A name
                // that is present but not a String fails the cast.
                String warranty_name = alliance.get("name") == null ? "" : (String) alliance.get("name");
                if (!TextUtils.isEmpty(warranty_name)) {
                    String warranty_desc = null;
                    // This desc rule is repeated in every block: a missing desc, or one whose text
                    // is empty, leaves null. Anything else is passed on as its toString, so a
                    // numeric desc reaches the chip as its text form.
                    if (alliance.get("desc") != null && !TextUtils.isEmpty(alliance.get("desc").toString())) {
                        warranty_desc = alliance.get("desc").toString();
                    }
                    // Unlike the other chips, the text here comes from the data, not a fixed
                    // string. The colors are white followed by tag_bn twice.
                    lab.add(new LabelAutoView.LabelData(warranty_name, resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), warranty_desc));
                }
            }

            // Also runs when is_broker_stork is true.
            if (markers.get("insurance_fee") != null) {
                LinkedTreeMap insurance_fee = (LinkedTreeMap) markers.get("insurance_fee");
                String insurance_fee_desc = null;
                if (insurance_fee.get("desc") != null && !TextUtils.isEmpty(insurance_fee.get("desc").toString())) {
                    insurance_fee_desc = insurance_fee.get("desc").toString();
                }
                // The type entry is required here: equals is called on the value itself, so a
                // missing type throws NullPointerException. Only the String "1" matches; a numeric
                // 1 in the map would not, and nothing is added.
                if (insurance_fee.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("工单险", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), insurance_fee_desc));
                }
            }

            // Runs regardless of is_broker_stork. At most one of three chips is added, chosen by
            // the type code.
            if (markers.get("order_grad_type") != null) {
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) markers.get("order_grad_type");
                String order_grad_type_desc = null;
                if (linkedTreeMap.get("desc") != null && !TextUtils.isEmpty(linkedTreeMap.get("desc").toString())) {
                    order_grad_type_desc = linkedTreeMap.get("desc").toString();
                }
                // The literal comes first in these comparisons, so a missing type simply adds
                // nothing here. Code "1" gives 联保定价单, "2" gives 一口价 and "3" gives 报价单; the else-if
                // chain stops at the first match. Any other code, such as "4", adds no chip.
                if ("1".equals(linkedTreeMap.get("type"))) {
                    //联保定价
                    lab.add(new LabelAutoView.LabelData("联保定价单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), order_grad_type_desc));
                } else if ("2".equals(linkedTreeMap.get("type"))) {
                    //一口价
                    lab.add(new LabelAutoView.LabelData("一口价", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), order_grad_type_desc));
                } else if ("3".equals(linkedTreeMap.get("type"))) {
                    //报价单
                    lab.add(new LabelAutoView.LabelData("报价单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), order_grad_type_desc));
                }
            }

            // From this block on, most blocks also require is_broker_stork to be false. With it
            // true, a complaint whose type is "1" still adds nothing.
            if (markers.get("complaint") != null && !is_broker_stork) {
                LinkedTreeMap complaint = (LinkedTreeMap) markers.get("complaint");
                String complaint_desc = null;
                // Unlike the later blocks, this one compares type with the literal first, so a
                // missing type produces no chip instead of an exception.
                if (complaint.get("desc") != null && !TextUtils.isEmpty(complaint.get("desc").toString())) {
                    complaint_desc = complaint.get("desc").toString();
                }
                // Codes "1" and "2" both produce the same 投诉 chip, in c_ff4c1f colors. Any other
                // value, including null, adds nothing.
                if ("1".equals(complaint.get("type")) || ("2".equals(complaint.get("type")))) {
                    lab.add(new LabelAutoView.LabelData("投诉", resources.getColor(R.color.white), resources.getColor(R.color.c_ff4c1f), resources.getColor(R.color.c_ff4c1f), complaint_desc));
                }
            }

            // Reuses the variable name linkedTreeMap from the order_grad_type block. That is legal
            // because each declaration lives in its own if-block scope.
            if (markers.get("is_order_examine") != null && !is_broker_stork) {
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) markers.get("is_order_examine");
                String is_order_examine_desc = null;
                if (linkedTreeMap.get("desc") != null && !TextUtils.isEmpty(linkedTreeMap.get("desc").toString())) {
                    is_order_examine_desc = linkedTreeMap.get("desc").toString();
                }
                // Only the String "1" adds the 考核 chip, and a missing type adds nothing.
                if ("1".equals(linkedTreeMap.get("type"))) {
                    lab.add(new LabelAutoView.LabelData("考核", resources.getColor(R.color.white), resources.getColor(R.color.c_ff4c1f), resources.getColor(R.color.c_ff4c1f), is_order_examine_desc));
                }
            }

            // Skipped when is_broker_stork is true. Otherwise it can add one chip whose text
            // depends on the type code.
            if (markers.get("messager_reminder") != null && !is_broker_stork) {
                LinkedTreeMap messager_reminder = (LinkedTreeMap) markers.get("messager_reminder");
                String messager_reminder_desc = null;
                if (messager_reminder.get("desc") != null && !TextUtils.isEmpty(messager_reminder.get("desc").toString())) {
                    messager_reminder_desc = messager_reminder.get("desc").toString();
                }
                // A missing type and the code "0" both skip the chip. Every other value reaches
                // the text choice below.
                if (messager_reminder.get("type") != null && !"0".equals(messager_reminder.get("type"))) {
                    Object type = messager_reminder.get("type");
                    // Only an equal String "1" gives 催单; every other non-"0" value gives 协助. For
                    // example, "2" gives 协助, and so would a numeric 1, because it is not equal to
                    // the String "1".
                    String label = type.equals("1") ? "催单" : "协助";
                    lab.add(new LabelAutoView.LabelData(label, resources.getColor(R.color.white), resources.getColor(R.color.c_ff4c1f), resources.getColor(R.color.c_ff4c1f), messager_reminder_desc));
                }
            }

            // A cancel_order entry is needed, and is_broker_stork must be false.
            if (markers.get("cancel_order") != null && !is_broker_stork) {
                LinkedTreeMap cancel_order = (LinkedTreeMap) markers.get("cancel_order");
                String cancel_order_desc = null;
                if (cancel_order.get("desc") != null && !TextUtils.isEmpty(cancel_order.get("desc").toString())) {
                    cancel_order_desc = cancel_order.get("desc").toString();
                }
                // Only code "2" adds 弃单, so type "1" adds nothing. A missing type throws, because
                // equals is called on it.
                if (cancel_order.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("弃单", resources.getColor(R.color.white), resources.getColor(R.color.c_2a2c2c), resources.getColor(R.color.c_2a2c2c), cancel_order_desc));
                }
            }

            // This chip comes from data_type, not from markers, but it still sits inside the
            // markers null check. It also needs labeltype 0 and is_broker_stork false.
            // TextUtils.isEmpty makes a null data_type safe before equals is called. For example,
            // data_type "1" with labeltype 0 adds 师傅码 after any 弃单 chip and before any 返修 chip,
            // with a null desc.
            if (!TextUtils.isEmpty(data_type) && data_type.equals("1") && !is_broker_stork && labeltype == 0) {
                lab.add(new LabelAutoView.LabelData("师傅码", resources.getColor(R.color.white), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), null));
            }

            // Adds 返修 in c_ffba12 colors when the type is the String "1". As with most blocks, a
            // missing type throws.
            if (markers.get("rework") != null && !is_broker_stork) {
                LinkedTreeMap rework = (LinkedTreeMap) markers.get("rework");
                String rework_desc = null;
                if (rework.get("desc") != null && !TextUtils.isEmpty(rework.get("desc").toString())) {
                    rework_desc = rework.get("desc").toString();
                }
                if (rework.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("返修", resources.getColor(R.color.white), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), rework_desc));
                }
            }

            // Runs even when is_broker_stork is true. The local names say insurance_fee, but this
            // block reads the insurance_type key.
            if (markers.get("insurance_type") != null) {
                LinkedTreeMap insurance_fee = (LinkedTreeMap) markers.get("insurance_type");
                String insurance_fee_desc = null;
                if (insurance_fee.get("desc") != null && !TextUtils.isEmpty(insurance_fee.get("desc").toString())) {
                    insurance_fee_desc = insurance_fee.get("desc").toString();
                }
                // "1" gives 保内单 in tag_bn and "2" gives 保外单 in tag_bw. The two separate ifs test
                // exclusive values, so at most one chip is added. Any other code adds none, and a
                // missing type throws on the first equals.
                if (insurance_fee.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("保内单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), insurance_fee_desc));
                }
                if (insurance_fee.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("保外单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bw), resources.getColor(R.color.tag_bw), insurance_fee_desc));
                }
            }

            // Also kept when is_broker_stork is true. Codes "1" to "5" map to five different
            // texts.
            if (markers.get("service_type") != null) {
                LinkedTreeMap service_type = (LinkedTreeMap) markers.get("service_type");
                String service_type_desc = null;
                if (service_type.get("desc") != null && !TextUtils.isEmpty(service_type.get("desc").toString())) {
                    service_type_desc = service_type.get("desc").toString();
                }
                // These chips reverse the usual color order: c_ffba12 comes twice, then white,
                // while most other blocks pass white first. The codes are tested in the order 2,
                // 1, 3, 4, 5, which does not affect the output because only one can equal the
                // type.
                if (service_type.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("上门安装", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("上门维修", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("3")) {
                    lab.add(new LabelAutoView.LabelData("用户送修", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("4")) {
                    lab.add(new LabelAutoView.LabelData("清洗/保养", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("5")) {
                    lab.add(new LabelAutoView.LabelData("预发件安装", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
            }

            // This allowance block exists only in this builder; the other two builders ignore the
            // allowance key.
            if (markers.get("allowance") != null && !is_broker_stork) {
                LinkedTreeMap allowance = (LinkedTreeMap) markers.get("allowance");
                String allowance_desc = null;
                if (allowance.get("desc") != null && !TextUtils.isEmpty(allowance.get("desc").toString())) {
                    allowance_desc = allowance.get("desc").toString();
                }
                // Gives 补贴 with c_ff5722 twice and then c_ffffff, the color pattern shared by the
                // reward-type chips that follow.
                if (allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("补贴", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), allowance_desc));
                }
            }

            // Requires is_broker_stork to be false, like every block from here to the end.
            if (markers.get("peak_allowance") != null && !is_broker_stork) {
                LinkedTreeMap peak_allowance = (LinkedTreeMap) markers.get("peak_allowance");
                String peak_allowance_desc = null;
                if (peak_allowance.get("desc") != null && !TextUtils.isEmpty(peak_allowance.get("desc").toString())) {
                    peak_allowance_desc = peak_allowance.get("desc").toString();
                }
                // Only the String "1" adds 高峰补贴.
                if (peak_allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("高峰补贴", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), peak_allowance_desc));
                }
            }

            if (markers.get("praise_reward") != null && !is_broker_stork) {
                LinkedTreeMap praise_reward = (LinkedTreeMap) markers.get("praise_reward");
                String praise_reward_desc = null;
                if (praise_reward.get("desc") != null && !TextUtils.isEmpty(praise_reward.get("desc").toString())) {
                    praise_reward_desc = praise_reward.get("desc").toString();
                }
                // Adds 电商好评奖励 when the type is the String "1". A missing type throws, because
                // equals is called on it.
                if (praise_reward.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("电商好评奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), praise_reward_desc));
                }
            }

            // Here the text depends on labeltype as well as on the marker.
            if (markers.get("time_efficiency_fluctuate_price") != null && !is_broker_stork) {
                LinkedTreeMap time_efficiency = (LinkedTreeMap) markers.get("time_efficiency_fluctuate_price");
                String time_efficiency_desc = null;
                if (time_efficiency.get("desc") != null && !TextUtils.isEmpty(time_efficiency.get("desc").toString())) {
                    time_efficiency_desc = time_efficiency.get("desc").toString();
                }
                if (time_efficiency.get("type").equals("1")) {
                    // With type "1", labeltype 0 gives 时效奖励 and labeltype 1 gives 时效奖励价格. Any
                    // other labeltype, such as 2, adds no chip at all, even though the marker
                    // matched.
                    if (labeltype == 0) {
                        lab.add(new LabelAutoView.LabelData("时效奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), time_efficiency_desc));
                    } else if (labeltype == 1) {
                        lab.add(new LabelAutoView.LabelData("时效奖励价格", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), time_efficiency_desc));
                    }
                }
            }

            if (markers.get("urgent_allowance") != null && !is_broker_stork) {
                LinkedTreeMap urgent_allowance = (LinkedTreeMap) markers.get("urgent_allowance");
                String urgent_allowance_desc = null;
                if (urgent_allowance.get("desc") != null && !TextUtils.isEmpty(urgent_allowance.get("desc").toString())) {
                    urgent_allowance_desc = urgent_allowance.get("desc").toString();
                }
                // Adds 加急奖励 only for the String "1".
                if (urgent_allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("加急奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), urgent_allowance_desc));
                }
            }

            // Records whether a 超时未预约 chip was already added. The next block reads it, so these
            // two blocks must stay in this order.
            boolean is_overtime_order_not_appoint = false;
            if (markers.get("overtime_order_not_appoint") != null && !is_broker_stork) {
                LinkedTreeMap overtime_order_not_appoint = (LinkedTreeMap) markers.get("overtime_order_not_appoint");
                String overtime_order_not_appoint_desc = null;
                if (overtime_order_not_appoint.get("desc") != null && !TextUtils.isEmpty(overtime_order_not_appoint.get("desc").toString())) {
                    overtime_order_not_appoint_desc = overtime_order_not_appoint.get("desc").toString();
                }
                if (overtime_order_not_appoint.get("type").equals("1")) {
                    // Set only when the chip is actually added; an entry whose type is "0" leaves
                    // the flag false.
                    is_overtime_order_not_appoint = true;
                    lab.add(new LabelAutoView.LabelData("超时未预约", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_not_appoint_desc));
                }
            }

            // Makes sure at most one 超时未预约 chip appears. For example, if both keys have type "1",
            // only one chip is added, and it carries the desc from overtime_order_not_appoint. If
            // that key has type "0" or is absent, this block may add the chip with its own desc.
            if (markers.get("overtime_order_accessory_not_appoint") != null && !is_overtime_order_not_appoint && !is_broker_stork) {
                LinkedTreeMap overtime_order_accessory_not_appoint = (LinkedTreeMap) markers.get("overtime_order_accessory_not_appoint");
                String overtime_order_accessory_not_appoint_desc = null;
                if (overtime_order_accessory_not_appoint.get("desc") != null && !TextUtils.isEmpty(overtime_order_accessory_not_appoint.get("desc").toString())) {
                    overtime_order_accessory_not_appoint_desc = overtime_order_accessory_not_appoint.get("desc").toString();
                }
                if (overtime_order_accessory_not_appoint.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未预约", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_accessory_not_appoint_desc));
                }
            }

            // From here to the end, each chip uses c_24a4fe twice and then c_ffffff, and is added
            // only for the String "1".
            if (markers.get("overtime_order_accessory_not_return") != null && !is_broker_stork) {
                LinkedTreeMap overtime_order_accessory_not_return = (LinkedTreeMap) markers.get("overtime_order_accessory_not_return");
                String overtime_order_accessory_not_return_desc = null;
                if (overtime_order_accessory_not_return.get("desc") != null && !TextUtils.isEmpty(overtime_order_accessory_not_return.get("desc").toString())) {
                    overtime_order_accessory_not_return_desc = overtime_order_accessory_not_return.get("desc").toString();
                }
                if (overtime_order_accessory_not_return.get("type").equals("1")) {
                    // Adds 超时未返件. Unlike 超时未预约, nothing stops this chip from appearing next to
                    // other overtime chips.
                    lab.add(new LabelAutoView.LabelData("超时未返件", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_accessory_not_return_desc));
                }
            }

            // Reads a separate marker key. It adds 超时未更新 independently of the other overtime
            // blocks.
            if (markers.get("overtime_order_repair_follow_not_update") != null && !is_broker_stork) {
                LinkedTreeMap overtime_order_repair_follow_not_update = (LinkedTreeMap) markers.get("overtime_order_repair_follow_not_update");
                String overtime_order_repair_follow_not_update_desc = null;
                if (overtime_order_repair_follow_not_update.get("desc") != null && !TextUtils.isEmpty(overtime_order_repair_follow_not_update.get("desc").toString())) {
                    overtime_order_repair_follow_not_update_desc = overtime_order_repair_follow_not_update.get("desc").toString();
                }
                if (overtime_order_repair_follow_not_update.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未更新", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_repair_follow_not_update_desc));
                }
            }

            // Adds 超时未上门 when its own type is "1". A missing type throws at the equals call.
            if (markers.get("overtime_order_not_arrive") != null && !is_broker_stork) {
                LinkedTreeMap overtime_order_not_arrive = (LinkedTreeMap) markers.get("overtime_order_not_arrive");
                String overtime_order_not_arrive_desc = null;
                if (overtime_order_not_arrive.get("desc") != null && !TextUtils.isEmpty(overtime_order_not_arrive.get("desc").toString())) {
                    overtime_order_not_arrive_desc = overtime_order_not_arrive.get("desc").toString();
                }
                if (overtime_order_not_arrive.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未上门", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_not_arrive_desc));
                }
            }

            // Adds 超时未完工, under the same rule of type "1" and is_broker_stork false.
            if (markers.get("overtime_order_not_submit_order_report") != null && !is_broker_stork) {
                LinkedTreeMap overtime_order_not_submit_order_report = (LinkedTreeMap) markers.get("overtime_order_not_submit_order_report");
                String overtime_order_not_submit_order_report_desc = null;
                if (overtime_order_not_submit_order_report.get("desc") != null && !TextUtils.isEmpty(overtime_order_not_submit_order_report.get("desc").toString())) {
                    overtime_order_not_submit_order_report_desc = overtime_order_not_submit_order_report.get("desc").toString();
                }
                if (overtime_order_not_submit_order_report.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未完工", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_not_submit_order_report_desc));
                }
            }

            // Gives 今天需上门. Nothing here compares dates; the chip depends only on the marker's type
            // code.
            if (markers.get("need_go_service") != null && !is_broker_stork) {
                LinkedTreeMap need_go_service = (LinkedTreeMap) markers.get("need_go_service");
                String need_go_service_desc = null;
                if (need_go_service.get("desc") != null && !TextUtils.isEmpty(need_go_service.get("desc").toString())) {
                    need_go_service_desc = need_go_service.get("desc").toString();
                }
                if (need_go_service.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("今天需上门", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), need_go_service_desc));
                }
            }

            // The last block, so an 未到货 chip, when present, always ends the list.
            if (markers.get("express_status") != null && !is_broker_stork) {
                LinkedTreeMap express_status = (LinkedTreeMap) markers.get("express_status");
                String express_status_desc = null;
                if (express_status.get("desc") != null && !TextUtils.isEmpty(express_status.get("desc").toString())) {
                    express_status_desc = express_status.get("desc").toString();
                }
                if (express_status.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("未到货", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), express_status_desc));
                }
            }

        }
        // Returns a fresh list each time, so the caller may change it without touching other
        // results.
        return lab;
    }

    /**
     * Mirrors getLabelArray for LinkedHashMap input, with no is_broker_stork parameter, so every
     * block runs whenever its key is present. It differs in two other ways: there is no allowance
     * block, and messager_reminder is read by status rather than by type and always reads 催单.
     * Nested values must be LinkedHashMap instances, or the casts throw.
     */
    public static ArrayList<LabelAutoView.LabelData> getLabelHashMapArray(LinkedHashMap markers, String data_type, Resources resources, int labeltype) {
        ArrayList<LabelAutoView.LabelData> lab = new ArrayList<>();
        // A null map returns an empty list, and the data_type chip is skipped as well.
        if (markers != null) {
            if (markers.get("warranty_alliance_company_type") != null) {
                LinkedHashMap alliance = (LinkedHashMap) markers.get("warranty_alliance_company_type");
                // The desc is read before the name check here, which has no effect on the result;
                // the chip still needs a non-empty name.
                String warranty_desc = null;
                if (alliance.get("desc") != null && !TextUtils.isEmpty(alliance.get("desc").toString())) {
                    warranty_desc = alliance.get("desc").toString();
                }

                String warranty_name = alliance.get("name") == null ? "" : (String) alliance.get("name");
                if (!TextUtils.isEmpty(warranty_name)) {
                    lab.add(new LabelAutoView.LabelData(warranty_name, resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), warranty_desc));
                }
            }

            // Same rule as in getLabelArray: the String "1" adds 工单险, and a missing type throws.
            if (markers.get("insurance_fee") != null) {
                LinkedHashMap insurance_fee = (LinkedHashMap) markers.get("insurance_fee");
                String insurance_fee_desc = null;
                if (insurance_fee.get("desc") != null && !TextUtils.isEmpty(insurance_fee.get("desc").toString())) {
                    insurance_fee_desc = insurance_fee.get("desc").toString();
                }
                if (insurance_fee.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("工单险", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), insurance_fee_desc));
                }
            }

            if (markers.get("order_grad_type") != null) {
                LinkedHashMap linkedTreeMap = (LinkedHashMap) markers.get("order_grad_type");
                String order_grad_type_desc = null;
                if (linkedTreeMap.get("desc") != null && !TextUtils.isEmpty(linkedTreeMap.get("desc").toString())) {
                    order_grad_type_desc = linkedTreeMap.get("desc").toString();
                }

                // Uses literal-first comparisons, so a missing type adds nothing. Codes "1" to "3"
                // pick one of three texts.
                if ("1".equals(linkedTreeMap.get("type"))) {
                    //联保定价
                    lab.add(new LabelAutoView.LabelData("联保定价单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), order_grad_type_desc));
                } else if ("2".equals(linkedTreeMap.get("type"))) {
                    //一口价
                    lab.add(new LabelAutoView.LabelData("一口价", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), order_grad_type_desc));
                } else if ("3".equals(linkedTreeMap.get("type"))) {
                    //报价单
                    lab.add(new LabelAutoView.LabelData("报价单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), order_grad_type_desc));
                }
            }

            // No broker check here, so a complaint with type "1" or "2" always adds 投诉.
            if (markers.get("complaint") != null) {
                LinkedHashMap complaint = (LinkedHashMap) markers.get("complaint");
                String complaint_desc = null;
                if (complaint.get("desc") != null && !TextUtils.isEmpty(complaint.get("desc").toString())) {
                    complaint_desc = complaint.get("desc").toString();
                }
                // A null type fails both comparisons and adds nothing.
                if ("1".equals(complaint.get("type")) || ("2".equals(complaint.get("type")))) {
                    lab.add(new LabelAutoView.LabelData("投诉", resources.getColor(R.color.white), resources.getColor(R.color.c_ff4c1f), resources.getColor(R.color.c_ff4c1f), complaint_desc));
                }
            }

            if (markers.get("is_order_examine") != null) {
                LinkedHashMap linkedTreeMap = (LinkedHashMap) markers.get("is_order_examine");
                String is_order_examine_desc = null;
                if (linkedTreeMap.get("desc") != null && !TextUtils.isEmpty(linkedTreeMap.get("desc").toString())) {
                    is_order_examine_desc = linkedTreeMap.get("desc").toString();
                }
                if ("1".equals(linkedTreeMap.get("type"))) {
                    lab.add(new LabelAutoView.LabelData("考核", resources.getColor(R.color.white), resources.getColor(R.color.c_ff4c1f), resources.getColor(R.color.c_ff4c1f), is_order_examine_desc));
                }
            }

            // This block reads a different field from its counterpart in getLabelArray.
            if (markers.get("messager_reminder") != null) {
                LinkedHashMap messager_reminder = (LinkedHashMap) markers.get("messager_reminder");
                String messager_reminder_desc = null;
                if (messager_reminder.get("desc") != null && !TextUtils.isEmpty(messager_reminder.get("desc").toString())) {
                    messager_reminder_desc = messager_reminder.get("desc").toString();
                }
                // Checks the status key, not type. A missing status gives null, which does not
                // equal "0", so the chip is still added. For example, an entry holding only a desc
                // yields 催单 with that desc. Only a status of exactly "0" suppresses it.
                if (!"0".equals(messager_reminder.get("status"))) {
                    // The text is fixed; this builder never produces 协助.
                    String type = "催单";
                    lab.add(new LabelAutoView.LabelData(type, resources.getColor(R.color.white), resources.getColor(R.color.c_ff4c1f), resources.getColor(R.color.c_ff4c1f), messager_reminder_desc));
                }
            }

            if (markers.get("cancel_order") != null) {
                LinkedHashMap cancel_order = (LinkedHashMap) markers.get("cancel_order");
                String cancel_order_desc = null;
                if (cancel_order.get("desc") != null && !TextUtils.isEmpty(cancel_order.get("desc").toString())) {
                    cancel_order_desc = cancel_order.get("desc").toString();
                }
                // Only code "2" adds 弃单, and a missing type throws.
                if (cancel_order.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("弃单", resources.getColor(R.color.white), resources.getColor(R.color.c_2a2c2c), resources.getColor(R.color.c_2a2c2c), cancel_order_desc));
                }
            }

            // Depends only on data_type and labeltype, not on markers. For example, data_type "1"
            // with labeltype 1 adds no 师傅码.
            if (!TextUtils.isEmpty(data_type) && data_type.equals("1") && labeltype == 0) {
                lab.add(new LabelAutoView.LabelData("师傅码", resources.getColor(R.color.white), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), null));
            }

            if (markers.get("rework") != null) {
                LinkedHashMap rework = (LinkedHashMap) markers.get("rework");
                String rework_desc = null;
                if (rework.get("desc") != null && !TextUtils.isEmpty(rework.get("desc").toString())) {
                    rework_desc = rework.get("desc").toString();
                }
                // Adds 返修 for the String "1"; a missing type throws.
                if (rework.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("返修", resources.getColor(R.color.white), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), rework_desc));
                }
            }

            // Here as well, the two codes are exclusive: "1" gives 保内单 and "2" gives 保外单.
            if (markers.get("insurance_type") != null) {
                LinkedHashMap insurance_fee = (LinkedHashMap) markers.get("insurance_type");
                String insurance_fee_desc = null;
                if (insurance_fee.get("desc") != null && !TextUtils.isEmpty(insurance_fee.get("desc").toString())) {
                    insurance_fee_desc = insurance_fee.get("desc").toString();
                }
                if (insurance_fee.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("保内单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), insurance_fee_desc));
                }
                if (insurance_fee.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("保外单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bw), resources.getColor(R.color.tag_bw), insurance_fee_desc));
                }
            }

            // Codes "1" to "5" map to five texts, and at most one can match.
            if (markers.get("service_type") != null) {
                LinkedHashMap service_type = (LinkedHashMap) markers.get("service_type");
                String service_type_desc = null;
                if (service_type.get("desc") != null && !TextUtils.isEmpty(service_type.get("desc").toString())) {
                    service_type_desc = service_type.get("desc").toString();
                }
                if (service_type.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("上门安装", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("上门维修", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("3")) {
                    lab.add(new LabelAutoView.LabelData("用户送修", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("4")) {
                    lab.add(new LabelAutoView.LabelData("清洗/保养", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("5")) {
                    lab.add(new LabelAutoView.LabelData("预发件安装", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
            }

            // The peak allowance comes right after service_type here, because this builder has no
            // plain allowance block.
            if (markers.get("peak_allowance") != null) {
                LinkedHashMap peak_allowance = (LinkedHashMap) markers.get("peak_allowance");
                String peak_allowance_desc = null;
                if (peak_allowance.get("desc") != null && !TextUtils.isEmpty(peak_allowance.get("desc").toString())) {
                    peak_allowance_desc = peak_allowance.get("desc").toString();
                }
                if (peak_allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("高峰补贴", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), peak_allowance_desc));
                }
            }

            if (markers.get("praise_reward") != null) {
                LinkedHashMap praise_reward = (LinkedHashMap) markers.get("praise_reward");
                String praise_reward_desc = null;
                if (praise_reward.get("desc") != null && !TextUtils.isEmpty(praise_reward.get("desc").toString())) {
                    praise_reward_desc = praise_reward.get("desc").toString();
                }
                // Only the String "1" adds 电商好评奖励.
                if (praise_reward.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("电商好评奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), praise_reward_desc));
                }
            }

            if (markers.get("time_efficiency_fluctuate_price") != null) {
                LinkedHashMap time_efficiency = (LinkedHashMap) markers.get("time_efficiency_fluctuate_price");
                String time_efficiency_desc = null;
                if (time_efficiency.get("desc") != null && !TextUtils.isEmpty(time_efficiency.get("desc").toString())) {
                    time_efficiency_desc = time_efficiency.get("desc").toString();
                }
                // The labeltype choice matches getLabelArray: 0 gives 时效奖励, 1 gives 时效奖励价格, and
                // other values add nothing.
                if (time_efficiency.get("type").equals("1")) {
                    if (labeltype == 0) {
                        lab.add(new LabelAutoView.LabelData("时效奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), time_efficiency_desc));
                    } else if (labeltype == 1) {
                        lab.add(new LabelAutoView.LabelData("时效奖励价格", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), time_efficiency_desc));
                    }
                }
            }

            if (markers.get("urgent_allowance") != null) {
                LinkedHashMap urgent_allowance = (LinkedHashMap) markers.get("urgent_allowance");
                String urgent_allowance_desc = null;
                if (urgent_allowance.get("desc") != null && !TextUtils.isEmpty(urgent_allowance.get("desc").toString())) {
                    urgent_allowance_desc = urgent_allowance.get("desc").toString();
                }
                // Adds 加急奖励 for the String "1".
                if (urgent_allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("加急奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), urgent_allowance_desc));
                }
            }

            // Serves the same purpose as the flag in getLabelArray: it stops a second 超时未预约 chip
            // from the accessory key.
            boolean is_overtime_order_not_appoint = false;
            if (markers.get("overtime_order_not_appoint") != null) {
                LinkedHashMap overtime_order_not_appoint = (LinkedHashMap) markers.get("overtime_order_not_appoint");
                String overtime_order_not_appoint_desc = null;
                if (overtime_order_not_appoint.get("desc") != null && !TextUtils.isEmpty(overtime_order_not_appoint.get("desc").toString())) {
                    overtime_order_not_appoint_desc = overtime_order_not_appoint.get("desc").toString();
                }
                if (overtime_order_not_appoint.get("type").equals("1")) {
                    is_overtime_order_not_appoint = true;
                    lab.add(new LabelAutoView.LabelData("超时未预约", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_not_appoint_desc));
                }
            }

            // Skipped once the chip above was added, so both keys set to "1" still produce one
            // chip.
            if (markers.get("overtime_order_accessory_not_appoint") != null && !is_overtime_order_not_appoint) {
                LinkedHashMap overtime_order_accessory_not_appoint = (LinkedHashMap) markers.get("overtime_order_accessory_not_appoint");
                String overtime_order_accessory_not_appoint_desc = null;
                if (overtime_order_accessory_not_appoint.get("desc") != null && !TextUtils.isEmpty(overtime_order_accessory_not_appoint.get("desc").toString())) {
                    overtime_order_accessory_not_appoint_desc = overtime_order_accessory_not_appoint.get("desc").toString();
                }
                if (overtime_order_accessory_not_appoint.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未预约", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_accessory_not_appoint_desc));
                }
            }

            // The remaining overtime, visit and express blocks follow the same order and rules as
            // in getLabelArray, without the broker check.
            if (markers.get("overtime_order_accessory_not_return") != null) {
                LinkedHashMap overtime_order_accessory_not_return = (LinkedHashMap) markers.get("overtime_order_accessory_not_return");
                String overtime_order_accessory_not_return_desc = null;
                if (overtime_order_accessory_not_return.get("desc") != null && !TextUtils.isEmpty(overtime_order_accessory_not_return.get("desc").toString())) {
                    overtime_order_accessory_not_return_desc = overtime_order_accessory_not_return.get("desc").toString();
                }
                if (overtime_order_accessory_not_return.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未返件", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_accessory_not_return_desc));
                }
            }

            if (markers.get("overtime_order_repair_follow_not_update") != null) {
                LinkedHashMap overtime_order_repair_follow_not_update = (LinkedHashMap) markers.get("overtime_order_repair_follow_not_update");
                String overtime_order_repair_follow_not_update_desc = null;
                if (overtime_order_repair_follow_not_update.get("desc") != null && !TextUtils.isEmpty(overtime_order_repair_follow_not_update.get("desc").toString())) {
                    overtime_order_repair_follow_not_update_desc = overtime_order_repair_follow_not_update.get("desc").toString();
                }
                if (overtime_order_repair_follow_not_update.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未更新", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_repair_follow_not_update_desc));
                }
            }

            // Adds 超时未上门 when the type is the String "1".
            if (markers.get("overtime_order_not_arrive") != null) {
                LinkedHashMap overtime_order_not_arrive = (LinkedHashMap) markers.get("overtime_order_not_arrive");
                String overtime_order_not_arrive_desc = null;
                if (overtime_order_not_arrive.get("desc") != null && !TextUtils.isEmpty(overtime_order_not_arrive.get("desc").toString())) {
                    overtime_order_not_arrive_desc = overtime_order_not_arrive.get("desc").toString();
                }
                if (overtime_order_not_arrive.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未上门", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_not_arrive_desc));
                }
            }

            if (markers.get("overtime_order_not_submit_order_report") != null) {
                LinkedHashMap overtime_order_not_submit_order_report = (LinkedHashMap) markers.get("overtime_order_not_submit_order_report");
                String overtime_order_not_submit_order_report_desc = null;
                if (overtime_order_not_submit_order_report.get("desc") != null && !TextUtils.isEmpty(overtime_order_not_submit_order_report.get("desc").toString())) {
                    overtime_order_not_submit_order_report_desc = overtime_order_not_submit_order_report.get("desc").toString();
                }
                if (overtime_order_not_submit_order_report.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("超时未完工", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), overtime_order_not_submit_order_report_desc));
                }
            }

            // Adds 今天需上门 for type "1".
            if (markers.get("need_go_service") != null) {
                LinkedHashMap need_go_service = (LinkedHashMap) markers.get("need_go_service");
                String need_go_service_desc = null;
                if (need_go_service.get("desc") != null && !TextUtils.isEmpty(need_go_service.get("desc").toString())) {
                    need_go_service_desc = need_go_service.get("desc").toString();
                }
                if (need_go_service.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("今天需上门", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), need_go_service_desc));
                }
            }

            // As in getLabelArray, 未到货 comes last when present.
            if (markers.get("express_status") != null) {
                LinkedHashMap express_status = (LinkedHashMap) markers.get("express_status");
                String express_status_desc = null;
                if (express_status.get("desc") != null && !TextUtils.isEmpty(express_status.get("desc").toString())) {
                    express_status_desc = express_status.get("desc").toString();
                }
                if (express_status.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("未到货", resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_24a4fe), resources.getColor(R.color.c_ffffff), express_status_desc));
                }
            }
        }
        // The list is never null; it is empty when markers is null or nothing matched.
        return lab;
    }


    /**
     * Returns the insurance_type code as text, or null in four cases: the map is null, the map is
     * empty, the key is missing, or the type is missing. The size check gives an empty map the
     * same null result as a missing key. For example, an insurance_type entry with type "2"
     * returns "2". A non-String type comes back as its toString form.
     */
    public static String getInsuranceType(LinkedTreeMap map) {
        if (map != null && map.size() > 0) {
            if (map.get("insurance_type") != null) {
                // The nested value must be a LinkedTreeMap, or the cast throws ClassCastException.
                LinkedTreeMap insurance_type = (LinkedTreeMap) map.get("insurance_type");
                if (insurance_type.get("type") != null) {
                    return insurance_type.get("type").toString();
                }
            }
        }
        return null;
    }

    /**
     * Builds a shorter chip list from a LinkedTreeMap with no filtering switches. Only insurance,
     * service and reward markers are read, and insurance_type comes before insurance_fee, the
     * reverse of the other two builders. A null markers map returns an empty list.
     */
    public static ArrayList<LabelAutoView.LabelData> LabelGradArrayUtil(LinkedTreeMap markers, Resources resources) {
        ArrayList<LabelAutoView.LabelData> lab = new ArrayList<>();
        if (markers != null) {
            if (markers.get("insurance_type") != null) {
                LinkedTreeMap insurance_fee = (LinkedTreeMap) markers.get("insurance_type");
                String insurance_fee_desc = null;
                if (insurance_fee.get("desc") != null && !TextUtils.isEmpty(insurance_fee.get("desc").toString())) {
                    insurance_fee_desc = insurance_fee.get("desc").toString();
                }
                // "1" gives 保内单 and "2" gives 保外单; a missing type throws on the first equals.
                if (insurance_fee.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("保内单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), insurance_fee_desc));
                }
                if (insurance_fee.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("保外单", resources.getColor(R.color.white), resources.getColor(R.color.tag_bw), resources.getColor(R.color.tag_bw), insurance_fee_desc));
                }
            }
            // This block reuses the local names insurance_fee and insurance_fee_desc; that is
            // legal because each is scoped to its own if-block.
            if (markers.get("insurance_fee") != null) {
                LinkedTreeMap insurance_fee = (LinkedTreeMap) markers.get("insurance_fee");
                String insurance_fee_desc = null;
                if (insurance_fee.get("desc") != null && !TextUtils.isEmpty(insurance_fee.get("desc").toString())) {
                    insurance_fee_desc = insurance_fee.get("desc").toString();
                }
                // Adds 工单险 only for the String "1".
                if (insurance_fee.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("工单险", resources.getColor(R.color.white), resources.getColor(R.color.tag_bn), resources.getColor(R.color.tag_bn), insurance_fee_desc));
                }
            }
            // Codes "1" to "5" give the five service texts in c_ffba12 colors, and at most one
            // chip is added.
            if (markers.get("service_type") != null) {
                LinkedTreeMap service_type = (LinkedTreeMap) markers.get("service_type");
                String service_type_desc = null;
                if (service_type.get("desc") != null && !TextUtils.isEmpty(service_type.get("desc").toString())) {
                    service_type_desc = service_type.get("desc").toString();
                }
                if (service_type.get("type").equals("2")) {
                    lab.add(new LabelAutoView.LabelData("上门安装", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("上门维修", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("3")) {
                    lab.add(new LabelAutoView.LabelData("用户送修", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("4")) {
                    lab.add(new LabelAutoView.LabelData("清洗/保养", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
                if (service_type.get("type").equals("5")) {
                    lab.add(new LabelAutoView.LabelData("预发件安装", resources.getColor(R.color.c_ffba12), resources.getColor(R.color.c_ffba12), resources.getColor(R.color.white), service_type_desc));
                }
            }

            // Neither complaint, reminder nor overtime markers are read here, so those keys never
            // produce chips in this list.
            if (markers.get("peak_allowance") != null) {
                LinkedTreeMap peak_allowance = (LinkedTreeMap) markers.get("peak_allowance");
                String peak_allowance_desc = null;
                if (peak_allowance.get("desc") != null && !TextUtils.isEmpty(peak_allowance.get("desc").toString())) {
                    peak_allowance_desc = peak_allowance.get("desc").toString();
                }
                if (peak_allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("高峰补贴", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), peak_allowance_desc));
                }
            }

            if (markers.get("praise_reward") != null) {
                LinkedTreeMap praise_reward = (LinkedTreeMap) markers.get("praise_reward");
                String praise_reward_desc = null;
                if (praise_reward.get("desc") != null && !TextUtils.isEmpty(praise_reward.get("desc").toString())) {
                    praise_reward_desc = praise_reward.get("desc").toString();
                }
                if (praise_reward.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("电商好评奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), praise_reward_desc));
                }
            }

            if (markers.get("time_efficiency_fluctuate_price") != null) {
                LinkedTreeMap time_efficiency = (LinkedTreeMap) markers.get("time_efficiency_fluctuate_price");
                String time_efficiency_desc = null;
                if (time_efficiency.get("desc") != null && !TextUtils.isEmpty(time_efficiency.get("desc").toString())) {
                    time_efficiency_desc = time_efficiency.get("desc").toString();
                }
                // With no labeltype parameter, this builder always uses the text 时效奖励 when the
                // type is "1".
                if (time_efficiency.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("时效奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), time_efficiency_desc));
                }
            }

            if (markers.get("urgent_allowance") != null) {
                LinkedTreeMap urgent_allowance = (LinkedTreeMap) markers.get("urgent_allowance");
                String urgent_allowance_desc = null;
                if (urgent_allowance.get("desc") != null && !TextUtils.isEmpty(urgent_allowance.get("desc").toString())) {
                    urgent_allowance_desc = urgent_allowance.get("desc").toString();
                }
                // The final chip this builder can add is 加急奖励, for the String "1".
                if (urgent_allowance.get("type").equals("1")) {
                    lab.add(new LabelAutoView.LabelData("加急奖励", resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ff5722), resources.getColor(R.color.c_ffffff), urgent_allowance_desc));
                }
            }
        }
        // The result holds at most seven chips, one from each block.
        return lab;
    }
}
