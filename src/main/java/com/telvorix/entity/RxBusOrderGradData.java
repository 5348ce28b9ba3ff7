/*
 * Carries the state of an order grab as text fields with getters and setters, plus a toString that
 * lists four of them; the null guards differ from field to field.
 */
package com.telvorix.entity;

public class RxBusOrderGradData {

    /**
     * Only the getter guards grad_type: setGrad_type(null) stores null, yet getGrad_type() still
     * returns "".
     */
    public String getGrad_type() {
        return grad_type == null ? "" : grad_type;
    }

    public void setGrad_type(String grad_type) {
        this.grad_type = grad_type;
    }

    private String grad_type;
    private String order_grad_status;

    /**
     * No null guard in either direction, so this getter can return null.
     */
    private String appointment_performance_end_time;

    public String getAppointment_performance_end_time() {
        return appointment_performance_end_time;
    }

    public void setAppointment_performance_end_time(String appointment_performance_end_time) {
        this.appointment_performance_end_time = appointment_performance_end_time;
    }

    public String getOrder_grad_status() {
        return order_grad_status == null ? "" : order_grad_status;
    }

    public void setOrder_grad_status(String order_grad_status) {
        this.order_grad_status = order_grad_status == null ? "" : order_grad_status;
    }

    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }


    private String order_grad_id;//订单抢单id

    public String getOrder_grad_id() {
        return order_grad_id == null ? "" : order_grad_id;
    }

    public void setOrder_grad_id(String order_grad_id) {
        this.order_grad_id = order_grad_id == null ? "" : order_grad_id;
    }

    private String grab_task_id;//抢单id

    public String getGrab_task_id() {
        return grab_task_id == null ? "" : grab_task_id;
    }

    public void setGrab_task_id(String grab_task_id) {
        this.grab_task_id = grab_task_id == null ? "" : grab_task_id;
    }

    /**
     * Reads the raw fields rather than the getters, so a field that was never set prints as null;
     * grad_type and appointment_performance_end_time are not included.
     */
    @Override
    public String toString() {
        return "RxBusOrderGradData{" +
                "order_grad_status='" + order_grad_status + '\'' +
                ", content='" + content + '\'' +
                ", order_grad_id='" + order_grad_id + '\'' +
                ", grab_task_id='" + grab_task_id + '\'' +
                '}';
    }
}
