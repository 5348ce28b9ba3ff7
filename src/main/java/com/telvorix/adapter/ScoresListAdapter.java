/*
 * Renders a worker's score records, choosing the row layout and the message from the type fixed at
 * construction. Types 3 and 4 use the style-2 layout with a reason, a tag and a message. Every
 * other type uses style 1, with an order number, a time, an optional worker name and a message
 * built from the record's timing and score. Both branches store their holder in the row tag. Reuse
 * works only because type never changes, so every recycled view comes from the same layout.
 */
package com.telvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvorix.R;
import com.telvorix.entity.WorkerScoresListData;
import com.galmelor.lib_common.adapter.base.OneDataSourceAdapter;
import com.galmelor.lib_common.utils.DateUtil;

public class ScoresListAdapter extends OneDataSourceAdapter<WorkerScoresListData.DataEntity.DataListEntity> {
    /**
     * Set once in the constructor and read on every getView call. 3 and 4 pick the style-2 row,
     * and 0, 1, 2 and 5 pick a message built below. Any other value gets a style-1 row with an
     * empty message.
     */
    private int type = 0;


    public ScoresListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        return getDataSource().size();
    }

    @Override
    public Object getItem(int i) {
        return getDataSource().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (type == 3 || type == 4) {
            ViewHolder2 holder;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_score_style2, null);
                holder = new ViewHolder2(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }

            WorkerScoresListData.DataEntity.DataListEntity dataListEntity = getDataSource().get(position);
            String flag = "";
            // Same service-type labels as in the other branch: codes 106 to 110 append a label,
            // and anything else appends nothing.
            switch (dataListEntity.getOrder().getService_type()) {
                case "106": //上门安装
                    flag = "(上门安装)";
                    break;
                case "107": //上门维修
                    flag = "(上门维修)";
                    break;
                case "108": //上门维护
                    flag = "(上门维护)";
                    break;
                case "109": ////用户送修
                    flag = "(用户送修)";
                    break;
                case "110": ////预发件安装单
                    flag = "(预发件安装单)";
                    break;


            }
            holder.textOrno.setText(dataListEntity.getOrder().getOrno() + flag);


            holder.textTime.setText(DateUtil.stampToDate(dataListEntity.getCreate_time(), "yyyy.MM.dd HH:mm"));


            // Type 3 shows the cancel reason with the remark under the 备注 tag; type 4 shows the
            // complaint reason with the responsible worker under the 负责人 tag.
            if (type == 3) {
                holder.textReason.setText("取消原因：" + dataListEntity.getCancel_reason());
                holder.textMsgTag.setText("备注：");
                holder.textMsg.setText(dataListEntity.getRemark());
            } else { //投诉原因
                holder.textReason.setText("投诉原因：" + dataListEntity.getComplaint_reason());
                holder.textMsgTag.setText("负责人：");
                // With no responsible worker or nickname, the message text is cleared.
                if (dataListEntity.getResponse_worker() != null && dataListEntity.getResponse_worker().getNickname() != null) {
                    holder.textMsg.setText(dataListEntity.getResponse_worker().getNickname());
                } else {
                    holder.textMsg.setText("");
                }

            }

            return view;

        } else {

            ViewHolder1 holder;
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_score_style1, null);
                holder = new ViewHolder1(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder1) view.getTag();
            }


            WorkerScoresListData.DataEntity.DataListEntity dataListEntity = getDataSource().get(position);

            String flag = "";
            switch (dataListEntity.getOrder().getService_type()) {
                case "106": //上门安装
                    flag = "(上门安装)";
                    break;
                case "107": //上门维修
                    flag = "(上门维修)";
                    break;
                case "108": //上门维护
                    flag = "(上门维护)";
                    break;
                case "109": ////用户送修
                    flag = "(用户送修)";
                    break;
                case "110": ////预发件安装单
                    flag = "(预发件安装单)";
                    break;


            }
            holder.textOrno.setText(dataListEntity.getOrder().getOrno() + flag);


            holder.textTime.setText(DateUtil.stampToDate(dataListEntity.getCreate_time(), "yyyy.MM.dd HH:mm"));


            // Type 5 hides the name view because its message line carries the worker nickname
            // instead; other types show the nickname here.
            if (this.type == 5) {
                holder.textName.setVisibility(View.GONE);
            } else {
                holder.textName.setVisibility(View.VISIBLE);
                holder.textName.setText(dataListEntity.getWorker().getNickname());
            }


            // A missing or empty score shows as "--"; otherwise the unit 分 is appended, so "8"
            // becomes "8分".
            String point = "--";
            if (!TextUtils.isEmpty(dataListEntity.getScore())) {
                point = dataListEntity.getScore() + "分";
            }

            String setText = "";
            // Types not listed here leave setText empty, which clears the message view.
            switch (this.type) {


                case 0:
                    // time_len is divided by 60 with integer division, so 1500 gives "本次预约用时25分钟"
                    // and 119 gives 1 minute.
                    setText = "本次预约用时" + (dataListEntity.getTime_len() / 60) + "分钟，得分" + point;
                    break;

                case 1:
                    // With no appointment the message stays empty. A sign-in before the
                    // appointment end counts as on time; an equal or later time takes the overdue
                    // branch.
                    if (dataListEntity.getAppoint() != null) {
                        if (dataListEntity.getAppoint().getSign_in_time() < dataListEntity.getAppoint().getAppoint_end_time()) {
                            setText = "本次按时签到，得分" + point;
                        } else {
                            long value = (dataListEntity.getAppoint().getSign_in_time()) - (dataListEntity.getAppoint().getAppoint_end_time());
                            // The gap is divided by 60 and truncated, so a sign-in 750 after the
                            // end reads "本次签到超时12分钟", and one exactly at the end reads 0 minutes.
                            value = value / 60;
                            setText = "本次签到超时" + value + "分钟，得分" + point;
                        }
                    }
                    break;

                case 2:
                    //本次工单用时 2小时25分钟
                    String day = "";
                    // Whole hours appear only once time_len reaches 3600, and they are not reduced
                    // modulo 24, so 90000 shows "25小时".
                    if (dataListEntity.getTime_len() / 3600 > 0) {
                        day = (dataListEntity.getTime_len() / 3600) + "小时";
                    }

                    // Minutes left after the whole hours: for 8700, 8700 % 86400 % 3600 = 1500 and
                    // 1500 / 60 = 25, which gives "2小时25分钟".
                    int min = (dataListEntity.getTime_len() % (24 * 3600)) % 3600 / 60;
                    // When fewer than 60 seconds remain beyond the hours, min is 0 and the text
                    // falls back to 1 minute, so 3630 reads "1小时1分钟".
                    String mimuts = "1";

                    if (min > 0) {
                        mimuts = min + "";
                    }

                    setText = "工单完单用时" + day + mimuts + "分钟，得分" + point;


                    break;

                case 5: //工单师傅
                    // Type 5 puts the worker's nickname in the message line, the same value the
                    // name view would have shown.
                    setText = "工单师傅:" + dataListEntity.getWorker().getNickname();
                    break;
            }
            holder.textMsg.setText(setText);
            return view;
        }

    }


    static class ViewHolder2 {
        @BindView(R.id.text_orno)
        TextView textOrno;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_msg_tag)
        TextView textMsgTag;
        @BindView(R.id.text_msg)
        TextView textMsg;
        @BindView(R.id.text_reason)
        TextView textReason;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 {
        @BindView(R.id.text_orno)
        TextView textOrno;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_msg)
        TextView textMsg;
        @BindView(R.id.text_name)
        TextView textName;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
