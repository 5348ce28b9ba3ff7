/*
 * Lists forwarded messages passed in under the "origin_msg" extra. initView reads the list, then
 * initData gives the RecyclerView a vertical LinearLayoutManager and a ChatForwardRecordAdapter
 * and hands the list to the adapter. No presenter is used.
 */
package com.telvorix.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.adapter.ChatForwardRecordAdapter;
import com.telvorix.entity.ChatDataListEntity;
import com.galmelor.lib_common.base.IPresenter;

import java.util.List;

/**
 * 转发的客服留言记录
 */

public class ChatForwardRecord extends BasePresenterActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_forward)
    RecyclerView rvForward;

    private List<ChatDataListEntity.OriginMessagesData> msgList;
    private ChatForwardRecordAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_chat_forward_record);
        title.setText("客服转发的留言记录");
        // Unchecked cast of a serialized extra; a missing extra leaves msgList null.
        msgList = (List<ChatDataListEntity.OriginMessagesData>) getIntent().getSerializableExtra("origin_msg");

        initData();
    }

    private void initData() {
        rvForward.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatForwardRecordAdapter(this);

        rvForward.setAdapter(adapter);

        // Null or empty lists are not passed on, so the adapter keeps its initial contents.
        if (msgList != null && msgList.size() > 0) {
            adapter.setData(msgList);
        }

    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }
}
