/*
 * Holds selection values for an activity statistics view: an activity, a worker, four hour-range
 * flags and a settlement filter. Setters and getters both turn null into an empty string. So a
 * field written through a setter is never null, and every getter returns a non-null string.
 * toString reads the raw fields, so one that was never set prints as null there.
 */
package com.telvorix.entity;

public class ActivityStatisticsScreenData {

    /**
     * activity_id : 4a75c22acb954ba592860b4e8d850c7c
     * over_in_24_hours : 1
     * over_in_48_hours : 1
     * over_in_72_hours : 1
     * over_out_72_hours : 0
     * is_settlement : 1
     */

    //id
    private String activity_id;
    private String worker_id;//人员id
    private String worker_name;//人员姓名

    /**
     * The four hour-range values are independent strings; nothing here makes them mutually
     * exclusive, and the sample above has three set to "1" at once.
     */
    private String over_in_24_hours;
    private String over_in_48_hours;
    private String over_in_72_hours;
    private String over_out_72_hours;

    //是否结算 null是全部,0未结算，1已结算
    private String is_settlement;

    public String getActivity_id() {
        return activity_id == null ? "" : activity_id;
    }

    public void setActivity_id(String activity_id) {
        // Normalizing on write as well as on read means the stored field stays null only if no
        // setter has run.
        this.activity_id = activity_id == null ? "" : activity_id;
    }

    public String getOver_in_24_hours() {
        return over_in_24_hours == null ? "" : over_in_24_hours;
    }

    public void setOver_in_24_hours(String over_in_24_hours) {
        this.over_in_24_hours = over_in_24_hours == null ? "" : over_in_24_hours;
    }

    public String getOver_in_48_hours() {
        return over_in_48_hours == null ? "" : over_in_48_hours;
    }

    public void setOver_in_48_hours(String over_in_48_hours) {
        this.over_in_48_hours = over_in_48_hours == null ? "" : over_in_48_hours;
    }

    public String getOver_in_72_hours() {
        return over_in_72_hours == null ? "" : over_in_72_hours;
    }

    public void setOver_in_72_hours(String over_in_72_hours) {
        this.over_in_72_hours = over_in_72_hours == null ? "" : over_in_72_hours;
    }

    public String getOver_out_72_hours() {
        return over_out_72_hours == null ? "" : over_out_72_hours;
    }

    public void setOver_out_72_hours(String over_out_72_hours) {
        this.over_out_72_hours = over_out_72_hours == null ? "" : over_out_72_hours;
    }

    public String getIs_settlement() {
        return is_settlement == null ? "" : is_settlement;
    }

    /**
     * Passing null stores "", so the "all" case noted on the field is held as an empty string,
     * never as null, once set through this method.
     */
    public void setIs_settlement(String is_settlement) {
        this.is_settlement = is_settlement == null ? "" : is_settlement;
    }

    public String getWorker_id() {
        return worker_id == null ? "" : worker_id;
    }

    public void setWorker_id(String worker_id) {
        this.worker_id = worker_id == null ? "" : worker_id;
    }

    public String getWorker_name() {
        return worker_name == null ? "" : worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name == null ? "" : worker_name;
    }

    /**
     * Prints the activity id, the four hour-range fields and is_settlement from the raw fields, so
     * unset ones appear as null even though their getters would return "".
     */
    @Override
    public String toString() {
        return "ActivityStatisticsScreenData{" +
                "activity_id='" + activity_id + '\'' +
                ", over_in_24_hours='" + over_in_24_hours + '\'' +
                ", over_in_48_hours='" + over_in_48_hours + '\'' +
                ", over_in_72_hours='" + over_in_72_hours + '\'' +
                ", over_out_24_hours='" + over_out_72_hours + '\'' +
                ", is_settlement='" + is_settlement + '\'' +
                '}';
    }
}
