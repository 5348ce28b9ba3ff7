/*
 * Declares two contracts for objection feedback. The first submits an objection built from four
 * string fields and is answered with a BaseResult. The second fetches the available reasons as
 * ObjectionReasonData. Each view gets either a Succeed method or a Failed method carrying a code
 * and message.
 */
package com.telvorix.presenter;

import com.telvorix.entity.ObjectionReasonData;
import com.galmelor.lib_common.base.BaseResult;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

/**
 * 功能: 异议申诉相关P层
 */
public interface ObjectionFeedbackContract {

    interface ICommitObjectionFeedbackView extends IView {
        void commitObjectionFeedbackSucceed(BaseResult result);
        void commitObjectionFeedbackFailed(int code, String msg);
    }

    interface ICommitObjectionFeedbackPresenter extends IPresenter<IView> {
        /**
         * All four values are strings, including iNum, so callers must convert any number to text
         * before calling.
         */
        void commitObjectionFeedback(String oId, String reason, String objectionContent, String iNum);
    }

    interface IGetObjectionReasonView extends IView {
        void getObjectionReasonSucceed(ObjectionReasonData result);
        void getObjectionReasonFailed(int code, String msg);
    }

    interface IGetObjectionReasonPresenter extends IPresenter<IView> {
        void getObjectionReason();
    }

}
