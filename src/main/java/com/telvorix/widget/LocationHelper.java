/*
 * Starts a Baidu location request as soon as an instance is built, keeps the first fix it receives
 * and passes it to the registered callback. getInstance keeps one shared instance, so the activity
 * passed on later calls is ignored. After the first fix the client is stopped, so getBdLocation
 * returns null until a result arrives and then keeps that single result.
 */
package com.telvorix.widget;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private static LocationHelper helper;
    public static  LocationHelper getInstance(FragmentActivity context){
        if(helper==null){
           helper=new LocationHelper(context);
        }
        return helper;
    }
    public LocationHelper(FragmentActivity context){
        initLocation(context);
        mContext=context;
    }
    private LocationClient mLocClient ;
    private BDLocation mBdLocation;
    private onGetLoc mListener;
    private FragmentActivity mContext;

    private CustomDialog checkPermissionsDialog;
    private void initLocation(Context context){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Results use Baidu's bd09ll latitude/longitude system.
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000*10);
        option.setIsNeedAddress(true);
        /*
         * 设置是否使用gps
         */
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // If the client cannot be created, no listener is registered and mLocClient stays null,
        // which stopClient tolerates.
        try {
            mLocClient = new LocationClient(context);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        //注册监听函数
        BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if(LocationHelper.this.mListener!=null){
                    LocationHelper.this.mListener.handleLocData(location);
                }
                  // The callback runs before the fix is stored, and the client stops after the
                  // first result, so the ten-second scan interval does not produce repeated
                  // updates.
                  mBdLocation=location;
                  stopClient();
            }

        };
        mLocClient.registerLocationListener(mListener);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }
    public BDLocation getBdLocation(){
        return mBdLocation;
    };
    public void setListener(onGetLoc mListener ){
        this.mListener = mListener;
    }

    public void stopClient(){
        if(mLocClient!=null)
            mLocClient.stop();
    }

    public interface onGetLoc{
       void  handleLocData(BDLocation location);
    }

}
