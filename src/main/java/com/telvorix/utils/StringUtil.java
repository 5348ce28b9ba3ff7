/*
 * Static helpers for format checks on form input, price and phone-number formatting, and turning
 * lists of images or service areas into Gson JSON strings. Each method works only on its
 * arguments, and nothing is shared between calls. The parsePrice overloads that format text treat
 * their input as cents and divide by 100 for display.
 */
package com.telvorix.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvorix.entity.AreasListData;
import com.telvorix.entity.ServiceAreaData;
import com.telvorix.entity.UrlData;
import com.galmelor.lib_common.bean.UserInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 是否为电话号码
     *
     * @param phoneNumber
     * @return
     */
    public static boolean isPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more
        // digits. "13812345678" passes and "12812345678" fails.
        return phoneNumber.matches("^1[3456789][0-9]{9}$");
    }

    /**
     * 是否为合法的身份证号
     */
    public static boolean isIdentityNO(String identityNO) {
        if (TextUtils.isEmpty(identityNO))
            return false;

        // Matches 15 or 18 characters in which every character but the last is a digit and the
        // last may be a digit or a letter. String.matches must cover the whole string, so any
        // extra characters fail.
        return identityNO.matches("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
    }

    /**
     * 是否为E-mail
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email))
            return false;

        return Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
                .matcher(email)
                .matches();
    }

    /**
     * 是否为固定电话
     *
     * @param telephone
     * @return
     */
    public static boolean isTelephone(String telephone) {
        if (TextUtils.isEmpty(telephone))
            return false;

        // Two forms pass. One is 0, two digits, then eight digits (11 characters, e.g.
        // "01012345678"). The other is 0, three digits, then seven or eight digits (11 or 12
        // characters).
        return telephone.matches("^(0[0-9]{2})\\d{8}$|^(0[0-9]{3}(\\d{7,8}))$");
    }

    /**
     * 将字符串类型的价格，转换成两位数的格式
     *
     * @param priceStr 单位 分
     * @return
     */
    public static String parsePrice(String priceStr) {
        if (TextUtils.isEmpty(priceStr))
            return "0.00";

        // Divides cents by 100 and rounds to two decimals: "1234" gives "12.34" and "5" gives
        // "0.05". Non-numeric text throws NumberFormatException to the caller. String.format uses
        // the default locale, so the decimal separator follows it.
        return String.format("%.2f", Double.parseDouble(priceStr) / 100);
    }

    /**
     * 将字符串类型的价格转换成double
     *
     * @param priceStr
     * @return
     */
    public static double parsePrice_Double(String priceStr) {
        if (TextUtils.isEmpty(priceStr))
            return 0.00;

        // Unlike parsePrice, this does not convert from cents: "12.5" returns 12.5.
        return (Double.parseDouble(priceStr) * 100) / 100;
    }

    /**
     * 将价格转换成两位数的格式
     *
     * @param price 单位 分
     * @return
     */
    public static String parsePrice(int price) {
        // Dividing by 100.0 makes the division floating point, so 150 gives "1.50" rather than an
        // integer quotient.
        return String.format("%.2f", price / 100.0);
    }

    /**
     * 将价格转换成两位数的格式
     *
     * @param price 单位 分
     * @return
     */
    public static String parsePrice(float price) {
        return String.format("%.2f", price / 100.0);
    }

    public static String getMoneyIcon() {
        return String.valueOf('¥');
    }

    /**
     * 隐藏手机号4到7位
     *
     * @param mobile
     * @return
     */
    public static String hidePhone(String mobile) {
        // For strings of seven or more characters, positions 3 to 6 are replaced by '*', so
        // "13812345678" becomes "138****5678". Null, "" and shorter strings are returned
        // unchanged.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 6) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mobile.length(); i++) {
                char c = mobile.charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(c);
                }
            }
            mobile = builder.toString();
        }

        return mobile;
    }

    /**
     * 将图片的Url转成Json
     *
     * @param mImagesList
     * @return
     */
    public static String getUrlJson(List<String> mImagesList) {
        // Wraps each string in a UrlData set through setUrl and serializes the list. A null or
        // empty list gives "" rather than "[]".
        if (mImagesList != null && mImagesList.size() > 0) {
            List<UrlData> mUrgs = new ArrayList<>();

            for (int i = 0; i < mImagesList.size(); i++) {
                UrlData data = new UrlData();
                data.setUrl(mImagesList.get(i));
                mUrgs.add(data);
            }

            Gson gson = new Gson();
            return gson.toJson(mUrgs);
        }

        return "";
    }

    /**
     * 将商家照片的Url转成Json
     *
     * @param mImagesList
     * @return
     */
    public static String getStoreUrlJson(List<UserInfoData.DataEntity.StoreImagesEntity> mImagesList) {
        if (mImagesList != null && mImagesList.size() > 0) {

            Gson gson = new Gson();
            return gson.toJson(mImagesList);
        }

        return "";
    }

    /**
     * 将营业执照照片的Url转成Json
     *
     * @param mImagesList
     * @return
     */
    public static String getLicenseUrlJson(
            List<UserInfoData.DataEntity.LicenseImagesEntity> mImagesList) {
        if (mImagesList != null && mImagesList.size() > 0) {

            Gson gson = new Gson();
            return gson.toJson(mImagesList);
        }

        return "";
    }

    /**
     * 将合作平台照片的Url转成Json
     *
     * @param mImagesList
     * @return
     */
    public static String getCooperationPlatformUrlJson(
            List<UserInfoData.DataEntity.CooperationPlatformEntity> mImagesList) {
        if (mImagesList != null && mImagesList.size() > 0) {

            Gson gson = new Gson();
            return gson.toJson(mImagesList);
        }

        return "";
    }

    /**
     * 分割字符串，当字符串为空时，返回null
     *
     * @param text  字符串
     * @param regex 指定分割点
     * @return
     */
    public static String[] splitString(String text, String regex) {
        // regex is a regular expression as in String.split, so "." must be escaped. Trailing empty
        // pieces are dropped, so "a,b,," split on "," gives two elements.
        return !TextUtils.isEmpty(text)?text.split(regex):null;
    }

    /**
     * 将服务区域的Data类，转成Json
     *
     * @param mImagesList
     * @return
     */
    public static String getAreaJson(
            List<UserInfoData.DataEntity.HomeServiceAreasEntity> mImagesList) {
        List<ServiceAreaData> dataList = new ArrayList<>();
        // Copies the ids and the contract flag of each entity into a ServiceAreaData, so only
        // those fields reach the JSON. Null or empty input gives "".
        if (mImagesList != null && mImagesList.size() > 0) {
            for (int i = 0; i < mImagesList.size(); i++) {
                ServiceAreaData data = new ServiceAreaData();
                data.setProvince_id(mImagesList.get(i).getProvince_id());
                data.setCity_id(mImagesList.get(i).getCity_id());
                data.setDistrict_id(mImagesList.get(i).getDistrict_id());
                data.setStreet_id(mImagesList.get(i).getStreet_id());
                data.setStreet_id(mImagesList.get(i).getStreet_id());
                data.setIsContract(mImagesList.get(i).getIsContract());
                dataList.add(data);
            }

            Gson gson = new Gson();
            return gson.toJson(dataList);
        }

        return "";
    }

    /**
     * 将服务区域的JavaBean类，转成Json
     *
     * @param mImagesList
     * @return
     */
    public static String getAreaNewJson(List<AreasListData> mImagesList) {
        List<ServiceAreaData> dataList = new ArrayList<>();
        if (mImagesList != null && mImagesList.size() > 0) {
            for (int i = 0; i < mImagesList.size(); i++) {
                // Flattens the nested lists into one array. Every getService_areas_list() must be
                // non-null, since size() is called on it. An outer list whose inner lists are all
                // empty yields "[]", not "".
                for (int j = 0; j < mImagesList.get(i).getService_areas_list().size(); j++) {
                    ServiceAreaData data = new ServiceAreaData();
                    AreasListData.AreasListEntity entity = mImagesList.get(i).getService_areas_list().get(j);
                    data.setProvince_id(entity.getProvince_id());
                    data.setCity_id(entity.getCity_id());
                    data.setDistrict_id(entity.getDistrict_id());
                    data.setStreet_id(entity.getStreet_id());
                    data.setStreet_id(entity.getStreet_id());
                    data.setIsContract(entity.getIsContract());
                    dataList.add(data);
                }
            }

            Gson gson = new Gson();
            return gson.toJson(dataList);
        }

        return "";
    }

    /**
     * 获取用户类型
     *
     * @return
     */
    public static String getUserType(String type) {
        String param;
        // Switching on a String throws NullPointerException when type is null. Codes other than
        // "1" to "5" give "".
        switch (type) {
            case "1":
                param = "系统";
                break;
            case "2":
                param = "厂家";
                break;
            case "3":
                param = "厂家群成员";
                break;
            case "4":
                param = "技工";
                break;
            case "5":
                param = "用户";
                break;

            default:
                param = "";
                break;
        }


        return param;
    }

    /**
     * 判断某一字符串是否存在于一个数组中
     *
     * @param str        传入的字符窜
     * @param stringList 字符串数组
     * @return boolean
     */
    public static boolean isStringInStringList(String str, String... stringList) {
        boolean isExist = false;

        if (stringList.length > 0) {
            for (String string : stringList) {
                // A null str matches only a null element, and a non-null str is compared with
                // equals. With no elements the result is false.
                if (string == null && str == null) {
                    isExist = true;
                    break;
                } else if (str != null && str.equals(string)) {
                    isExist = true;
                    break;
                }
            }
        }

        return isExist;
    }

    /**
     * 将手机号格式化为 123-4567-8901 的形式
     *
     * @param number
     * @return
     */
    public static String getPhoneNumber(String number) {
        StringBuffer phoneString = new StringBuffer(number);
        int split = 0;
        // Each insert shifts later characters right, so split counts the dashes already added. At
        // i = 2 the dash goes to index 3 and at i = 6 to index 8, turning "13812345678" into
        // "138-1234-5678". Inputs of 3 to 6 characters get only the first dash, and number must
        // not be null.
        for (int i = 0; i < number.length(); i++) {
            if (i == 2) {
                split += 1;
                phoneString.insert(i + split, "-");

            } else if (i == 6) {
                split += 1;
                phoneString.insert(i + split, "-");
            }

        }
        return phoneString.toString();
    }

    /**
     * 是否整型
     *
     * @param str
     * @return
     */
    public static boolean isInteger(String str) {
        // \d+ needs at least one digit, so "", "+" and "-" are not integers. There is no length
        // limit, so true does not mean the value fits in an int.
        String reg = "^[-\\+]?[\\d]+$";
        // str must be non-null, because it is passed straight to matcher. The pattern is compiled
        // again on each call.
        return Pattern.compile(reg).matcher(str).matches();
    }

    /**
     * 获取型号配置上传图片json
     *
     * @param imageUlrList
     * @return
     */
    public static String getModelConfigCommitImageJson(List<String> imageUlrList) {
        Gson gson = new Gson();
        // Serializes the plain strings as a JSON array. Unlike getUrlJson, an empty list gives
        // "[]" and null gives the text "null" instead of "".
        return gson.toJson(imageUlrList);
    }


    /**
     * 获取空字符
     *
     * @return
     */
    public static String getDefaultValue() {
        // Returns a fixed string of three dash characters.
        return "———";
    }
}
