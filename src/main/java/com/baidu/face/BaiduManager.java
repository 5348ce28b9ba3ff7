/*
 * Runs identity verification through a face SDK behind one shared manager. initConfig reads the
 * console config and starts online authorization, recording in isInit whether it succeeded.
 * startFaceVerify first pushes quality and liveness thresholds from the console config into the
 * liveness SDK, then starts verification with a token, name and ID number. It turns the SDK
 * callback into one success or failure call on a listener, with failure text chosen by
 * judgeErrorCode. release drops the SDK service and the cached instance, so the next getInstance
 * builds a fresh manager.
 */
package com.baidu.face;

import android.content.Context;
import android.util.Log;

import com.baidu.face.exception.ErrorCode;
import com.baidu.idl.face.api.manager.ConsoleConfigManager;
import com.baidu.idl.face.api.manager.FaceInitCallback;
import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.face.api.model.ConsoleConfig;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduManager {

    private static final String TAG = "BaiduManager";

    /**
     * Starts false and becomes true only when the authorization callback reports result code 1000.
     */
    private boolean isInit = false;
    /**
     * Cached single instance, cleared by release so a later getInstance creates a new one.
     */
    private static BaiduManager instance;
    /**
     * Overwritten by both initConfig and setFaceQualityConfig; setFaceLivenessConfig reads it, so
     * it must be loaded before that method runs.
     */
    private ConsoleConfig consoleConfig;

    private BaiduManager() {
        isInit = false;
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the outer check from each building a manager.
     */
    public static BaiduManager getInstance() {
        if (instance == null) {
            synchronized (BaiduManager.class) {
                if (instance == null) {
                    instance = new BaiduManager();
                }
            }
        }
        return instance;
    }

    /**
     * isInit changes only inside the callback: any later result other than 1000 sets it back to
     * false, even after an earlier success.
     */
    public void initConfig(Context context) {
        // 初始化数据
        consoleConfig = ConsoleConfigManager.getInstance(context).getConfig();
        String licenseId = "YOUR_LICENSE_ID";
        String licenseFileName = "idl-license.face-android";
        String keyFileName = "idl-key.face-android";
        // 在线授权初始化
        FaceServiceManager.getInstance().init(context, licenseId,
                licenseFileName,
                keyFileName,
                new FaceInitCallback() {
                    @Override
                    public void onCallback(int resultCode, String resultMsg) {
                        Log.d(TAG, "resultCode:" + resultCode + ",resultMsg:" + resultMsg);
                        isInit = resultCode == 1000;
                    }
                });
    }

    public void getVerifyToken() {
    }

    /**
     * 开启人脸核验
     *
     * @param context
     * @param tokenStr
     * @param idName
     * @param idNo
     */
    public void startFaceVerify(Context context, String tokenStr, String idName, String idNo, final onBaiduFaceVerifyListener listener) {
        // 获取人脸质量控制配置
        setFaceQualityConfig(context);
        // 初始化LiveConfig配置
        Map<String, Object> mapLiveConfig = new HashMap<>();
        // 核验token、真实姓名和身份证号
        mapLiveConfig.put("verify_token", tokenStr);
        mapLiveConfig.put("id_name", idName);
        mapLiveConfig.put("id_no", idNo);
        // 证件类型，固定传0
        mapLiveConfig.put("certificate_type", "0");
        // 比对源，固定传0
        mapLiveConfig.put("match_source", "0");
        // Code 0 means the flow finished and the server verdict is in resultJson; any other code
        // is forwarded unchanged with the map's resultMsg.
        FaceServiceManager.getInstance().startFaceVerify(context, mapLiveConfig, new FaceServiceCallbck() {
            @Override
            public void onCallback(int code, Map<String, Object> map) {
                // 人脸核验流程完成
                if (code == 0) {
                    // 取出results数据结果
                    float resultScore = 0.0f;
                    String sKey = null;
                    String xDeviceId = null;
                    String data = null;
                    String log_id = null;
                    // These defaults matter when resultJson fails to parse: error_code stays -1,
                    // which judgeErrorCode maps through userInfoError to "公安服务异常".
                    int error_code = -1;
                    // The cast unboxes the value, so the map must hold a Float under resultScore.
                    resultScore = (float) map.get("resultScore");
                    sKey = (String) map.get("sKey");
                    xDeviceId = (String) map.get("xDeviceId");
                    data = (String) map.get("data");
                    map.get("path");
                    String resultJson = (String) map.get("resultJson");

                    try {
                        JSONObject resultObj = new JSONObject(resultJson);
                        log_id = resultObj.optString("log_id");
                        // optInt yields 0 when error_code is absent, so a result without that key
                        // is treated as a success.
                        error_code = resultObj.optInt("error_code");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only a server error_code of 0 counts as success; for example 223120 goes to
                    // the failure path with "请确保是本人操作且正脸采集".
                    if (error_code == 0) {
                        if (listener != null) {
                            listener.onBaiduFaceVerifySuccess(resultScore, sKey, xDeviceId, data);
                        }
                    } else {
                        if (listener != null) {
                            listener.onBaiduFaceVerifyFailure(error_code, judgeErrorCode(error_code));
                        }
                    }
                } else { // 核验失败
                    if (listener != null) {
                        listener.onBaiduFaceVerifyFailure(code, map.get("resultMsg").toString());
                    }
                }
            }

            @Override
            public void onCancel() {
                // 添加取消回调
                if (listener != null) {
                    // Cancelling reports -1 with its own text directly, without going through
                    // judgeErrorCode.
                    listener.onBaiduFaceVerifyFailure(-1, "已取消");
                }
            }
        });
    }

    /**
     * Branches are tested in order and the first match wins, so some codes never reach the
     * ErrorCode lookup. For example, 223131 returns "请确保是本人操作且正脸采集", not that enum's own text.
     * 222351 falls to userInfoError, and 4 reaches the enum and returns "API请求次数限制已达到上限". A code
     * with no enum entry, such as 12345, returns "认证失败".
     */
    private String judgeErrorCode(int code) {
        Log.e(TAG, "errCode = " + code);
        if (code == 222350 || code == 222355 || code == 222357) {
            return "公安网不存在或质量低";
        } else if (code == 223120 || code == 223131) {
            return "请确保是本人操作且正脸采集";
        } else if (userInfoError(code)) {
            return "公安服务异常";
        } else if (code == 222356 || code == 223134) {
            return "身份核验失败";
        } else if (netWorkError(code) || code == 222361) {
            return "网络连接失败";
        } else {
            ErrorCode include = ErrorCode.getMessageByCode(code);
            return include == null ? "认证失败" : include.getMessage();
        }
    }

    /**
     * 设置人脸质量控制参数配置
     */
    private void setFaceQualityConfig(Context context) {
        // 初始化配置
        consoleConfig = ConsoleConfigManager.getInstance(context).getConfig();
        try {
            // 初始化人脸检测配置
            FaceLiveConfig livenessConfig = new FaceLiveConfig();
            // 是否显示结果页面
            livenessConfig.setShowResultView(false);
            // 模糊度阈值
            livenessConfig.setBlurnessValue(consoleConfig.getBlur());
            // 亮度最小阈值
            livenessConfig.setBrightnessValue(consoleConfig.getIllumination());
            // 亮度最大阈值
            livenessConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            // 左眼遮挡阈值
            livenessConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            // 右眼遮挡阈值
            livenessConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            // 鼻子遮挡阈值
            livenessConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            // 嘴巴遮挡阈值
            livenessConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            // 左脸颊遮挡阈值
            livenessConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            // 右脸颊遮挡阈值
            livenessConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            // 下巴遮挡阈值
            livenessConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            // 俯仰角度阈值
            livenessConfig.setHeadPitchValue(consoleConfig.getPitch());
            // 左右旋转角度阈值
            livenessConfig.setHeadYawValue(consoleConfig.getYaw());
            // 翻转角度阈值
            livenessConfig.setHeadRollValue(consoleConfig.getRoll());
            // 是否开启录制
            livenessConfig.setOpenRecord(false);
            // 是否显示超时弹窗
            livenessConfig.setIsShowTimeoutDialog(true);
            // 图片输出类型
            livenessConfig.setOutputImageType(0);
            // 忽略录制异常
            livenessConfig.setIgnoreRecordError(true);
            // 活体检测阈值是否开启严格模式
            livenessConfig.setActiveStrict(false);
            // 开启中英文切换入口，true：开启，false：关闭
            livenessConfig.setShowLanguageSwitch(false);

            // The liveness switches are added to the same config object, which
            // setFaceLivenessConfig then hands to FaceLiveManager. An exception before this line
            // skips the liveness setup, but startFaceVerify still goes on to start verification.
            setFaceLivenessConfig(livenessConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置人脸活体检测参数配置
     */
    private void setFaceLivenessConfig(FaceLiveConfig config) {
        // 活体检测配置
        LivenessValueModel valueModel = null;
        try {
            // 颜色活体 + 动作活体
            if (consoleConfig.getFaceLiveType() == 0) {
                // 活体检测类型
                FaceLivenessType type = FaceLivenessType.COLORLIVENESS;
                // 颜色活体开关
                config.setIsOpenColorLive(true);
                // 动作活体开关
                config.setIsOpenActionLive(true);
                // 获取数据模型
                valueModel = config.getLivenessValueModel();
                // 添加动作列表
                valueModel.actionList.addAll(consoleConfig.getActions());
                // 设置随机动作个数
                valueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                // 活体阈值
                valueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                // 活体检测类型
                FaceLivenessType type = FaceLivenessType.ACTIONLIVENESS;
                // 颜色活体开关
                config.setIsOpenColorLive(false);
                // 动作活体开关
                config.setIsOpenActionLive(true);
                // 获取数据模型
                valueModel = config.getLivenessValueModel();
                // 添加动作列表
                valueModel.actionList.addAll(consoleConfig.getActions());
                // 设置随机动作个数
                valueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                // 活体阈值
                valueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                // 活体检测类型
                FaceLivenessType type = FaceLivenessType.SILENTLIVENESS;
                // 颜色活体开关
                config.setIsOpenColorLive(false);
                // 动作活体开关
                config.setIsOpenActionLive(false);
                // 获取数据模型
                valueModel = config.getLivenessValueModel();
                // 活体阈值
                valueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 3) {
                // 颜色活体开关
                config.setIsOpenColorLive(true);
                // 动作活体开关
                config.setIsOpenActionLive(false);
                // 获取数据模型
                valueModel = config.getLivenessValueModel();
            }
            // 设置活体阈值数据模型
            config.setLivenessValueModel(valueModel);

            // 设置活体参数
            FaceLiveManager.getInstance().setFaceConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling instance means the next getInstance starts with isInit false and no console config
     * until initConfig runs again.
     */
    public void release() {
        FaceServiceManager.release();
        instance = null;
    }

    /**
     * Each SDK callback, including cancel, produces exactly one call on this listener.
     */
    public interface onBaiduFaceVerifyListener {
        void onBaiduFaceVerifySuccess(float resultScore, String sKey, String xDeviceId, String data);

        void onBaiduFaceVerifyFailure(int errorCode, String errorMsg);
    }

    private boolean netWorkError(int code) {
        return code == 11000 || code == 10000
                || code == 222361 || code == 282105;
    }

    /**
     * -1 is included, which is also the error_code left behind when resultJson cannot be parsed.
     */
    private boolean userInfoError(int code) {
        return code == 222351 || code == 222354
                || code == 222360 || code == -1;
    }
}
