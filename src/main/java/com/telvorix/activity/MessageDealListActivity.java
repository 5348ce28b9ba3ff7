/*
 * Shows two fragment tabs over one container. Both fragments are built once in initView and
 * swapped on each tab tap. The intent's message type goes unchanged to both fragments, and the
 * user type only picks which pair of leave-type codes they get. showTab keeps the tab selection
 * and the shown fragment in step.
 */
package com.telvorix.activity;

import android.view.View;
import android.widget.TextView;

import com.telvorix.R;
import com.telvorix.activity.base.BasePresenterActivity;
import com.telvorix.fragment.OrderMessageLeaveFragment;
import com.galmelor.lib_common.base.IPresenter;

/**
 * 留言消息 to deal with ("message_type", "user_type"): two tabs of OrderMessageLeaveFragment, to do
 * and done. A service provider ("user_type" "2") reads the leave types 3 and 4, a worker 1 and 2.
 */
public class MessageDealListActivity extends BasePresenterActivity {
    /**
     * Created once and reused, so switching tabs puts the same instances back into the container
     * instead of new ones.
     */
    private OrderMessageLeaveFragment fragmentTodo, fragmentDone;
    private TextView tvTabOne, tvTabTwo;

    @Override
    protected IPresenter[] getPresenters() {
        // Empty array: this screen registers no presenter with the base class.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message_deal_list);
        ((TextView) findViewById(R.id.title)).setText("留言消息");
        String messageType = getIntent().getStringExtra("message_type");
        // Any user_type other than "2", including a missing extra, counts as a worker.
        boolean isProvider = "2".equals(getIntent().getStringExtra("user_type"));
        fragmentTodo = OrderMessageLeaveFragment.newInstance(messageType, isProvider ? "3" : "1");
        fragmentDone = OrderMessageLeaveFragment.newInstance(messageType, isProvider ? "4" : "2");
        tvTabOne = (TextView) findViewById(R.id.tv_tab_one);
        tvTabTwo = (TextView) findViewById(R.id.tv_tab_two);
        tvTabOne.setText("待处理");
        tvTabTwo.setText("已处理");
        tvTabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        tvTabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        showTab(true);
    }

    private void showTab(boolean todo) {
        tvTabOne.setSelected(todo);
        tvTabTwo.setSelected(!todo);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_framelayout, todo ? fragmentTodo : fragmentDone)
                .commitAllowingStateLoss();
    }
}
