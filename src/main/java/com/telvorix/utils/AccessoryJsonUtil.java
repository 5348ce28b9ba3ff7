/*
 * Turns accessory and proof (voucher) entities into JSON strings with Gson, with one builder per
 * request shape: new accessory items, items with nested proof entries, updates that also carry
 * existing record ids, proof lists, and plain id lists for deletion. Every builder returns ""
 * rather than "[]" when its input list is null or empty. Proof entries whose content resolves to
 * empty are dropped. For top-level proofs, buildContent decides the content from the entry type,
 * while nested proofs keep only entries whose own content is non-empty.
 */
package com.telvorix.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvorix.entity.AccessoryVoucherItemData;
import com.telvorix.entity.ProductVoucherData;
import com.telvorix.entity.accessory_json.AccessoryItemJson;
import com.telvorix.entity.accessory_json.AccessoryItemsJson;
import com.telvorix.entity.accessory_json.AccessoryUpdateItemsJson;
import com.telvorix.entity.accessory_json.AccessoryVoucherJson;

import java.util.ArrayList;
import java.util.List;

public class AccessoryJsonUtil {
    /**
     * 转换成配件json
     * */
    public static String getAccessoryItemJson(List<AccessoryVoucherItemData> list){
        // Builds one entry per item with only the accessory id and a name. The name is other_name
        // when is_other equals "1" ignoring case, and name otherwise, so an item with is_other "1"
        // and other_name "Seal" is sent as "Seal" even if name is set. The is_other flag is read
        // on every item, so it has to be non-null.
        if(list != null && list.size()>0 ){
            List<AccessoryItemJson> accessoryItemJson = new ArrayList<>();
            for(int i=0;i<list.size();i++){
                AccessoryItemJson json = new AccessoryItemJson();
                json.setAppliances_category_accessory_id(list.get(i).getData_id());
                if(list.get(i).getIs_other().equalsIgnoreCase("1")){
                    json.setName(list.get(i).getOther_name());
                }else {
                    json.setName(list.get(i).getName());
                }
                accessoryItemJson.add(json);
            }
            // The output list keeps the input order; a new Gson is created on each call.
            return new Gson().toJson(accessoryItemJson);
        }
        return "";
    }

    /**
     *  转换成凭证json
     * */
    public static String getAccessoryVoucherJson(List<ProductVoucherData> list){
        // Null or an empty list gives "", while a list whose entries all resolve to empty content
        // gives "[]".
        if(list!=null && list.size()>0){
            List<AccessoryVoucherJson> voucherList = new ArrayList<>();
            for(int i = 0; i<list.size(); i++){
                ProductVoucherData productVoucherData = list.get(i);
                // A null or empty result from buildContent skips the entry entirely, so the output
                // can be shorter than the input.
                String content = buildContent(productVoucherData);
                if(!TextUtils.isEmpty(content)){
                    AccessoryVoucherJson json = new AccessoryVoucherJson();
                    json.setService_report_item_record_id(productVoucherData.getService_report_item_record_id());
                    json.setService_report_item_type(productVoucherData.getType());
                    json.setContent(content);
                    voucherList.add(json);
                }
            }
            return new Gson().toJson(voucherList);
        }
        return "";
    }

    /**
     * Unlike getAccessoryItemJson, the name rule here ignores is_other: a non-empty other_name
     * wins, otherwise name is used. Each item also carries its count and code plus a nested list
     * of proof entries.
     */
    public static String getAccessoryItemsJson(List<AccessoryVoucherItemData> list){
        if(list!=null && list.size()>0){
            List<AccessoryItemsJson> accessoryItemsJson = new ArrayList<>();
            for(int i = 0; i < list.size(); i++){
                List<AccessoryItemsJson.AccessoryItemVoucherData> accessoryItemVoucherDatas = new ArrayList<>();
                AccessoryItemsJson json = new AccessoryItemsJson();
                json.setAppliances_category_accessory_id(list.get(i).getData_id());
                if(!TextUtils.isEmpty(list.get(i).getOther_name())) {
                    json.setName(list.get(i).getOther_name());
                }else {
                    json.setName(list.get(i).getName());
                }
                json.setNums(list.get(i).getNum());
                json.setCode(list.get(i).getCode());
                // Each item's nested proof list is iterated directly and must be non-null. Entries
                // are filtered only by their own content, with no type-based fallback as in
                // buildContent.
                for(int j=0;j<list.get(i).getAccessory_voucher_item_list().size();j++) {
                    if(!TextUtils.isEmpty(list.get(i).getAccessory_voucher_item_list().get(j).getContent())) {
                        AccessoryItemsJson.AccessoryItemVoucherData accessoryItemVoucherData = new AccessoryItemsJson.AccessoryItemVoucherData();
                        accessoryItemVoucherData.setService_report_item_record_id(list.get(i).getAccessory_voucher_item_list().get(j).getService_report_item_record_id());
                        accessoryItemVoucherData.setService_report_item_type(list.get(i).getAccessory_voucher_item_list().get(j).getType());
                        accessoryItemVoucherData.setContent(list.get(i).getAccessory_voucher_item_list().get(j).getContent());
                        accessoryItemVoucherDatas.add(accessoryItemVoucherData);
                    }
                }
                // A fresh nested list is made per item, so an item with no usable proofs still
                // serializes with an empty list of its own.
                json.setAccessory_item_voucher(accessoryItemVoucherDatas);
                accessoryItemsJson.add(json);
            }
            return new Gson().toJson(accessoryItemsJson);
        }
        return "";
    }

    /**
     * Same shape as getAccessoryItemsJson, but it adds the existing apply-item id on each item and
     * the existing proof id on each nested entry, so entries can be matched to records already
     * stored.
     */
    public static String getAccessoryUpdateItemsJson(List<AccessoryVoucherItemData> list){
        if(list!=null && list.size()>0){
            List<AccessoryUpdateItemsJson> accessoryItemsJson = new ArrayList<>();
            for(int i = 0; i < list.size(); i++){
                List<AccessoryUpdateItemsJson.AccessoryItemVoucherData> accessoryItemVoucherDatas = new ArrayList<>();
                AccessoryUpdateItemsJson json = new AccessoryUpdateItemsJson();
                json.setWorker_order_apply_accessory_item_id(list.get(i).getWorker_order_apply_accessory_item_id());
                json.setAppliances_category_accessory_id(list.get(i).getData_id());
                if(!TextUtils.isEmpty(list.get(i).getOther_name())) {
                    json.setName(list.get(i).getOther_name());
                }else {
                    json.setName(list.get(i).getName());
                }
                json.setNums(list.get(i).getNum());
                json.setCode(list.get(i).getCode());

                for(int j=0;j<list.get(i).getAccessory_voucher_item_list().size();j++) {
                    if(!TextUtils.isEmpty(list.get(i).getAccessory_voucher_item_list().get(j).getContent())) {
                        AccessoryUpdateItemsJson.AccessoryItemVoucherData accessoryItemVoucherData = new AccessoryUpdateItemsJson.AccessoryItemVoucherData();
                        accessoryItemVoucherData.setWorker_order_apply_accessory_item_voucher_id(list.get(i).getAccessory_voucher_item_list().get(j).getWorker_order_apply_accessory_item_voucher_id());
                        accessoryItemVoucherData.setService_report_item_record_id(list.get(i).getAccessory_voucher_item_list().get(j).getService_report_item_record_id());
                        accessoryItemVoucherData.setService_report_item_type(list.get(i).getAccessory_voucher_item_list().get(j).getType());
                        accessoryItemVoucherData.setContent(list.get(i).getAccessory_voucher_item_list().get(j).getContent());
                        accessoryItemVoucherDatas.add(accessoryItemVoucherData);
                    }
                }
                json.setAccessory_item_voucher(accessoryItemVoucherDatas);
                accessoryItemsJson.add(json);
            }
            return new Gson().toJson(accessoryItemsJson);
        }
        return "";
    }
    /**
     * The three id-list builders behave the same: strings are serialized as a JSON array in input
     * order, duplicates included, and null or empty input gives "".
     */
    public static String getDeleteAccessoryItemIdsJson(List<String> list){
        if(list != null && list.size()>0 ){
            return new Gson().toJson(list);
        }
        return "";
    }
    public static String getDeleteVoucherIdsJson(List<String> list){
        if(list != null && list.size()>0 ){
            return new Gson().toJson(list);
        }
        return "";
    }
    public static String getDeleteAccessoryVoucherItemIdsJson(List<String> list){
        if(list != null && list.size()>0 ){
            return new Gson().toJson(list);
        }
        return "";
    }
    /**
     * Same as getAccessoryVoucherJson, plus each entry's existing apply-voucher id.
     */
    public static String getAccessoryVoucherItemJson(List<ProductVoucherData> list){
        if(list!=null && list.size()>0){
            List<AccessoryVoucherJson> voucherList = new ArrayList<>();
            for(int i = 0; i<list.size(); i++){
                ProductVoucherData productVoucherData = list.get(i);
                String content = buildContent(productVoucherData);
                if(!TextUtils.isEmpty(content)){
                    AccessoryVoucherJson json = new AccessoryVoucherJson();
                    json.setWorker_order_apply_accessory_voucher_id(productVoucherData.getWorker_order_apply_accessory_voucher_id());
                    json.setService_report_item_record_id(productVoucherData.getService_report_item_record_id());
                    json.setService_report_item_type(productVoucherData.getType());
                    json.setContent(content);
                    voucherList.add(json);
                }
            }
            return new Gson().toJson(voucherList);
        }
        return "";
    }

    /**
     * Chooses the value sent for one proof entry from its type, and returns null when nothing
     * usable is found so callers drop the entry. A null type falls through to the last branch
     * because each check is written as "1".equals(type).
     */
    private static String buildContent(ProductVoucherData productVoucherData){
        String type = productVoucherData.getType();
        String content = null;
        if ("1".equals(type) || "2".equals(type)){
            /**
             * type为1 （固定文本），或者为2（固定图片），不需要submit_value，需要判断content是否有值，没有用show_content
             */
            if (!TextUtils.isEmpty(productVoucherData.getContent())) { // 填空项内容有值
                content = productVoucherData.getContent();
            }else {
                // show_content may itself be null or empty, and in that case the caller skips the
                // entry.
                content = productVoucherData.getShow_content();
            }
        }else if ("3".equals(type) || "4".equals(type)){
            // Types "3" and "4" prefer submit_value as a file reference that starts with
            // "file_id=": "abc" becomes "file_id=abc", while "file_id=abc" is kept as is. With no
            // submit_value the plain content is used, and with neither the result stays null.
            String file_id = productVoucherData.getSubmit_value();
            if (!TextUtils.isEmpty(file_id)){
                if (!file_id.startsWith("file_id=")){
                    file_id = "file_id=" + file_id;
                }
                content = file_id;
            }else if (!TextUtils.isEmpty(productVoucherData.getContent())){
                content = productVoucherData.getContent();
            }
        }else {
            /**
             * 其他type值,只判断content是否有值
             */
            if (!TextUtils.isEmpty(productVoucherData.getContent())) { // 填空项内容有值
                content = productVoucherData.getContent();
            }
        }
        return content;
    }
}
