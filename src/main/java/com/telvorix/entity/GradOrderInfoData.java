/*
 * Wraps a data object holding a count, a nested tips object with three strings, two text values
 * and a list of banner image urls. DataData and GrabOrderTipsData are inner, not static, classes,
 * so each instance is tied to an enclosing instance. A DataData needs a GradOrderInfoData, and a
 * GrabOrderTipsData needs a DataData. out_order_explain and the three tips strings are turned from
 * null into "" on both set and get; the other values are returned as stored.
 */
package com.telvorix.entity;

import com.galmelor.lib_common.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class GradOrderInfoData extends BaseResult implements Serializable {

    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }


    /**
     * Because this class is non-static, code outside the outer class must construct it as
     * outer.new DataData(). Serializing it also writes the enclosing GradOrderInfoData through its
     * hidden outer reference.
     */
    public class DataData implements Serializable {
        private String already_grad_num;//当前抢单数
        private GrabOrderTipsData grab_order_tips;//今日最高工钱
        private String remark;//语音抢单入门教程
        private String out_order_explain;//出单时间说明w未分配区域语音抢单tip
        /**
         * The getter returns this same list object, null when absent, and adds no empty default.
         */
        private List<String> banner_imgs;//顶部滚动图片

        public String getOut_order_explain() {
            return out_order_explain==null?"":out_order_explain;
        }

        public void setOut_order_explain(String out_order_explain) {
            // The setter stores "" for null. A field filled without this setter can still hold
            // null, which the getter then maps to "".
            this.out_order_explain = out_order_explain==null?"":out_order_explain;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAlready_grad_num() {
            return already_grad_num;
        }

        public void setAlready_grad_num(String already_grad_num) {
            this.already_grad_num = already_grad_num;
        }

        public GrabOrderTipsData getGrab_order_tips() {
            return grab_order_tips;
        }

        public void setGrab_order_tips(GrabOrderTipsData grab_order_tips) {
            this.grab_order_tips = grab_order_tips;
        }

        public List<String> getBanner_imgs() {
            return banner_imgs;
        }

        public void setBanner_imgs(List<String> banner_imgs) {
            this.banner_imgs = banner_imgs;
        }

        /**
         * An inner class of DataData, so each instance needs a DataData and, through it, a
         * GradOrderInfoData. Serializing it writes both of them as well.
         */
        public class GrabOrderTipsData implements Serializable {
            private String platform;
            private String reward;
            private String offer;

            public String getPlatform() {
                return platform == null ? "" : platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform == null ? "" : platform;
            }

            public String getReward() {
                return reward == null ? "" : reward;
            }

            public void setReward(String reward) {
                this.reward = reward == null ? "" : reward;
            }

            public String getOffer() {
                return offer == null ? "" : offer;
            }

            public void setOffer(String offer) {
                this.offer = offer == null ? "" : offer;
            }
        }
    }
}
