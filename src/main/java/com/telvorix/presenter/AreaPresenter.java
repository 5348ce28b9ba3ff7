/*
 * Requests child areas or an area tree by id through AreaRequest and passes each outcome to
 * whichever view slot init filled. A result is dropped when its slot is null.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasTreeData;
import com.telvorix.request.api.apirequest.AreaRequest;
import com.galmelor.lib_common.base.BasePresenter;
import com.galmelor.lib_common.base.IView;
import com.galmelor.lib_common.net.base.CallBack;

public class AreaPresenter extends BasePresenter implements AreaContract.IChildAreaPresenter {

    /**
     * Both slots are null until init fills them, and results for a null slot are discarded.
     */
    private AreaContract.IChildAreaView areaView;
    private AreaContract.IChildAreasTreeView areaTreeView;

    /**
     * Both checks run, so a view implementing both interfaces receives both kinds of result. A
     * second init with a view of only one kind replaces just that slot.
     */
    @Override
    public void init(IView view) {

        if (view instanceof AreaContract.IChildAreaView) {
            this.areaView = (AreaContract.IChildAreaView) view;
        }
        if (view instanceof AreaContract.IChildAreasTreeView) {
            this.areaTreeView = (AreaContract.IChildAreasTreeView) view;
        }

    }


    @Override
    public void getChildArea(String areaId) {
        AreaRequest.getArea(areaId, new CallBack<AreaChildData>() {
            // prepare, thread and end only call the CallBack defaults and add no behaviour of
            // their own.
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(AreaChildData Area) {
                super.thread(Area);
            }

            // Success and failure for child areas both go to areaView, never to areaTreeView.
            @Override
            public void success(AreaChildData Area) {
                super.success(Area);
                if (areaView != null) {
                    areaView.getChildAreaSucceed(Area);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if (areaView != null) {
                    areaView.getChildAreaFailed(errorCode, errorMessage);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });

    }

    /**
     * Mirrors getChildArea but reports to areaTreeView through getChildAreaTreeSucceed or
     * getChildAreaTreeFailed.
     */
    @Override
    public void getAreasTree(String areaId) {
        AreaRequest.getAreasTree(areaId, new CallBack<AreasTreeData>() {
            @Override
            public void prepare(String message) {
                super.prepare(message);
            }

            @Override
            public void thread(AreasTreeData areasTreeData) {
                super.thread(areasTreeData);
            }

            @Override
            public void success(AreasTreeData areasTreeData) {
                super.success(areasTreeData);
                if (areaTreeView != null) {
                    areaTreeView.getChildAreaTreeSucceed(areasTreeData);
                }
            }

            @Override
            public void failure(int errorCode, String errorMessage) {
                super.failure(errorCode, errorMessage);
                if (areaTreeView != null) {
                    areaTreeView.getChildAreaTreeFailed(errorCode, errorMessage);
                }
            }

            @Override
            public void end() {
                super.end();
            }
        });

    }
}
