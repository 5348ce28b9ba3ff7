/*
 * Pages and filters lists of grab-order entries by work-order type and by distance bucket.
 * getPageData slices a list into fixed-size pages. getGradTypeDataCount counts entries that pass a
 * raw type match and a distance cap. getPageDataByHead chains a type filter and a distance filter,
 * and each filter builds a new list. Entries with an empty type or distance, or with a distance
 * that does not parse as a float, are left out of both the count and the filtered lists.
 */
package com.telvorix.utils;

import android.text.TextUtils;

import com.telvorix.entity.GradOrderListData;
import com.telvorix.entity.GradOrderListData.Entity;

import java.util.ArrayList;
import java.util.List;

public class PageUtils {

    /**
     * @param datas 全部数据
     * @param pageNo 当前要获取的第几页，从1开始
     * @param pageSize 每页的数据量大小
     * @return 范围内的数据
     */
    public static List<Entity> getPageData (List<Entity> datas, int pageNo, int pageSize){
        // Any invalid input returns null rather than an empty list, so callers must null-check the
        // result.
        if (datas == null || datas.size() == 0 || pageNo <= 0 || pageSize <=0 ) return null;

        // Pages are 1-based: with 25 items and pageSize 10, page 3 gives start 20 and end 30,
        // which is clamped to 25, so 5 items are returned; page 4 starts at 30 and returns null.
        int startIndex = (pageNo-1) * pageSize;
        int endIndex = startIndex + pageSize;

        if (startIndex >= datas.size()) return null;                //打底 超出数据总量无效
        if (endIndex > datas.size()) endIndex = datas.size();       //打底 超出数据总量

        // subList returns a view backed by datas, so later structural changes to datas affect the
        // returned page.
        return datas.subList(startIndex, endIndex);
    }

    public static int getGradTypeDataCount(List<Entity> datas,String type,int mKm) {
        int count=0;
        for (GradOrderListData.Entity entity : datas) {
            if (TextUtils.isEmpty(entity.getDistance())) continue;
            if (TextUtils.isEmpty(entity.getGrab_type())) continue;
            // An empty type turns off the type match; otherwise grab_type must equal it exactly.
            if (!TextUtils.isEmpty(type)) {
                if (!entity.getGrab_type().equals(type)) {
                    continue;
                }
            }
            // If Float.parseFloat throws, the empty catch skips that entry without counting it.
            try {
                float distance = Float.parseFloat(entity.getDistance());
                boolean isAdd = false;
                // 0:<1km 1:<2km 2:<5km 3:<10km 4:<20km 5:全部
                if ((mKm == 5) || (mKm == 0 && distance < 1.0f) || (mKm == 1 && distance < 2.0f)) {
                    isAdd = true;
                } else if ((mKm == 2 && distance < 5.0f) || (mKm == 3 && distance < 10.0f)) {
                    isAdd = true;
                } else if ((mKm == 4 && distance < 20.0f) || (mKm == 5)) {
                    isAdd = true;
                }
                if (isAdd)  count++;
            } catch (Exception e) {

            }
        }
        return count;
    }

    /**
     * 根据距离和工单类型筛选数据
     *
     */
    public static List<Entity> getPageDataByHead(List<Entity> datas, int mWorkOrderType,int mKm,int nPage){
        // The type filter runs first and the distance filter runs on its result; both return new
        // lists.
        List<Entity> listData=getTypeData(datas, mWorkOrderType);
        List<Entity> pageData=getTypeKMData(listData, mKm);
        return pageData;
    }
    //根据工单类型筛选数据
    private static List<Entity> getTypeData(List<Entity> list,int type){
        List<Entity> data=new ArrayList<>();
        if(list!=null){
            for (int i = 0; i <list.size() ; i++) {
                if (TextUtils.isEmpty(list.get(i).getGrab_type()))continue;
                // type maps to grab_type codes: 0 keeps every entry with a non-empty grab_type, 1
                // keeps "2", 2 keeps "3" and 3 keeps "1"; any other type yields an empty list.
                if(type==0){
                    data.add(list.get(i));
                }else if(1==type&&list.get(i).getGrab_type().equals("2")){
                    data.add(list.get(i));
                }else if(2==type&&list.get(i).getGrab_type().equals("3")){
                    data.add(list.get(i));
                }else  if(3==type&&list.get(i).getGrab_type().equals("1")){
                    data.add(list.get(i));
                }
            }
        }
        return data;
    }
    //根据距离筛选数据
    private static List<Entity> getTypeKMData(List<Entity> list,int type){
        List<Entity> data=new ArrayList<>();
        if(list!=null){
            for (int i = 0; i <list.size() ; i++) {
                if (TextUtils.isEmpty(list.get(i).getDistance()))continue;
                    try {
                    float distance = Float.parseFloat(list.get(i).getDistance());
                    // Bounds are strict, so distance 5.0 passes type 3 but not type 2; type 5
                    // keeps any parseable distance, and unknown types keep nothing.
                    if(type==0&&distance<1.0f){
                        data.add(list.get(i));
                    }else if(1==type&&distance<2.0f){
                        data.add(list.get(i));
                    }else if(2==type&&distance<5.0f){
                        data.add(list.get(i));
                    }else  if(3==type&&distance<10.0f){
                        data.add(list.get(i));
                    }else if(4==type&&distance<20.0f){
                        data.add(list.get(i));
                    }else if(type==5){
                        data.add(list.get(i));
                    }
                        } catch (Exception e) {

                        }

            }
        }
        return data;
    }

}
