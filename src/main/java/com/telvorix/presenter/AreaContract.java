/*
 * Declares the area presenter and two view callbacks, one for a single level of child areas and
 * one for an area tree, each with a succeed and a failed method.
 */
package com.telvorix.presenter;

import com.telvorix.entity.AreaChildData;
import com.telvorix.entity.AreasTreeData;
import com.galmelor.lib_common.base.IPresenter;
import com.galmelor.lib_common.base.IView;

public interface AreaContract {

    interface IChildAreaPresenter extends IPresenter<IView>{
        /**获取子级区域
        * @param areaId
        */
        void getChildArea(String areaId);

        /**
         * 获取区域树
         * @param areaId
        */
        void getAreasTree(String areaId);


    }



    interface IChildAreaView extends IView{



        void getChildAreaSucceed(AreaChildData areaChildData);

        void getChildAreaFailed(int errorCode, String errorMessage);
    }

    /**
     * Kept apart from IChildAreaView so a screen can receive only tree results.
     */
    interface IChildAreasTreeView extends IView{

        void getChildAreaTreeSucceed(AreasTreeData areasTreeData);

        void getChildAreaTreeFailed(int errorCode, String errorMessage);
    }
}
