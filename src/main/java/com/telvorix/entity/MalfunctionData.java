/*
 * Describes one malfunction as id, name, code, status and notes, plus a list of related service
 * items. The item type is borrowed from MalfunctionMeasuresData. Plain getters and setters store
 * and return values unchanged, and toString lists the five string fields.
 */
package com.telvorix.entity;

import java.util.List;

/**
 * Does not extend BaseResult, so it is used as a plain value object rather than as a response
 * wrapper.
 */
public class MalfunctionData {

    private String malfunction_id;

    private String malfunction_name;

    private String malfunction_code;

    private String malfunction_status;

    private String malfunction_notes;

    /**
     * Reuses MalfunctionMeasuresData.DataData.RelServiceItemsData, so changing that nested class
     * changes what this list holds.
     */
    private List<MalfunctionMeasuresData.DataData.RelServiceItemsData> serviceProjectList;

    public String getMalfunction_id() {
        return malfunction_id;
    }

    public void setMalfunction_id(String malfunction_id) {
        this.malfunction_id = malfunction_id;
    }

    public String getMalfunction_name() {
        return malfunction_name;
    }

    public void setMalfunction_name(String malfunction_name) {
        this.malfunction_name = malfunction_name;
    }

    public String getMalfunction_code() {
        return malfunction_code;
    }

    public void setMalfunction_code(String malfunction_code) {
        this.malfunction_code = malfunction_code;
    }

    public String getMalfunction_status() {
        return malfunction_status;
    }

    public void setMalfunction_status(String malfunction_status) {
        this.malfunction_status = malfunction_status;
    }

    public String getMalfunction_notes() {
        return malfunction_notes;
    }

    public void setMalfunction_notes(String malfunction_notes) {
        this.malfunction_notes = malfunction_notes;
    }

    public List<MalfunctionMeasuresData.DataData.RelServiceItemsData> getServiceProjectList() {
        return serviceProjectList;
    }

    public void setServiceProjectList(List<MalfunctionMeasuresData.DataData.RelServiceItemsData> serviceProjectList) {
        this.serviceProjectList = serviceProjectList;
    }

    @Override
    public String toString() {
        // Leaves out serviceProjectList, and fields that are null are printed as the text null.
        return "MalfunctionData{" +
                "malfunction_id='" + malfunction_id + '\'' +
                ", malfunction_name='" + malfunction_name + '\'' +
                ", malfunction_code='" + malfunction_code + '\'' +
                ", malfunction_status='" + malfunction_status + '\'' +
                ", malfunction_notes='" + malfunction_notes + '\'' +
                '}';
    }
}
