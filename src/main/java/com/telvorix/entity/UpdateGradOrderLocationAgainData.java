/*
 * Mirrors UpdateGradOrderLocationData field for field and converts both ways: copy overwrites this
 * object's six fields from one, and toChange builds a new one from this object.
 */
package com.telvorix.entity;

//记录再进地图这里的定位和周围多少待参与的订单
public class UpdateGradOrderLocationAgainData {
    public String address;
    public String lat;
    public String lon;
    public int nearByCount;
    public String orderId;
    public boolean isGrad = false;

    /**
     * A null argument throws NullPointerException on the first field read.
     */
    public void copy(UpdateGradOrderLocationData updateGradOrderLocationData) {
        this.isGrad = updateGradOrderLocationData.isGrad;
        this.orderId = updateGradOrderLocationData.orderId;
        this.address = updateGradOrderLocationData.address;
        this.lat = updateGradOrderLocationData.lat;
        this.lon = updateGradOrderLocationData.lon;
        this.nearByCount = updateGradOrderLocationData.nearByCount;
    }

    /**
     * A new field has to be added to both copy and toChange, or it is dropped in the round trip.
     */
    public UpdateGradOrderLocationData toChange() {
        UpdateGradOrderLocationData geneData = new UpdateGradOrderLocationData();
        geneData.orderId = this.orderId;
        geneData.address = this.address;
        geneData.lat = this.lat;
        geneData.lon = this.lon;
        geneData.nearByCount = this.nearByCount;
        geneData.isGrad = this.isGrad;
        return geneData;
    }
}
