/*
 * Carries six string filters for a work-order list request and lets them travel between Android
 * components as a Parcelable. Fields are written to the parcel and read back in one fixed order,
 * so adding or moving a field means changing writeToParcel and the Parcel constructor together.
 * Getters and setters expose each field without checks.
 */
package com.telvorix.request.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderListRequestEntity implements Parcelable {

    private String status;
    /**
     * keyword starts empty and expressStatus starts as "0" only with the no-argument constructor;
     * the six-argument and Parcel constructors overwrite both, possibly with null.
     */
    private String keyword = "";
    private String workerId;//服务网点ID
    private String showDistributeType;
    private String isOvertimeOrder;
    private String expressStatus = "0";

    public WorkOrderListRequestEntity() {
    }

    public WorkOrderListRequestEntity(String status, String keyword, String workerId, String showDistributeType,
                                      String isOvertimeOrder, String expressStatus) {
        this.status = status;
        this.keyword = keyword;
        this.workerId = workerId;
        this.showDistributeType = showDistributeType;
        this.isOvertimeOrder = isOvertimeOrder;
        this.expressStatus = expressStatus;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; a different order would
     * put, for example, the keyword value into status.
     */
    protected WorkOrderListRequestEntity(Parcel in) {
        status = in.readString();
        keyword = in.readString();
        workerId = in.readString();
        showDistributeType = in.readString();
        isOvertimeOrder = in.readString();
        expressStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(keyword);
        dest.writeString(workerId);
        dest.writeString(showDistributeType);
        dest.writeString(isOvertimeOrder);
        dest.writeString(expressStatus);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getShowDistributeType() {
        return showDistributeType;
    }

    public void setShowDistributeType(String showDistributeType) {
        this.showDistributeType = showDistributeType;
    }

    public String getIsOvertimeOrder() {
        return isOvertimeOrder;
    }

    public void setIsOvertimeOrder(String isOvertimeOrder) {
        this.isOvertimeOrder = isOvertimeOrder;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    /**
     * Returns the same CREATOR object that Android looks up by the static field name when it
     * rebuilds the entity.
     */
    public static Creator<WorkOrderListRequestEntity> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<WorkOrderListRequestEntity> CREATOR = new Creator<WorkOrderListRequestEntity>() {
        @Override
        public WorkOrderListRequestEntity createFromParcel(Parcel in) {
            return new WorkOrderListRequestEntity(in);
        }

        @Override
        public WorkOrderListRequestEntity[] newArray(int size) {
            // Android uses this to size typed arrays while unparcelling; every slot starts as
            // null.
            return new WorkOrderListRequestEntity[size];
        }
    };
}
