/*
 * Holds the ids chosen for a malfunction's phenomenon, reason and repair measure, each paired with
 * a free-text note. Getters and setters store and return values unchanged, and toString prints all
 * six fields for logging or debugging.
 */
package com.telvorix.entity;

/**
 * Does not extend BaseResult and is not Serializable, so it is a plain holder of selected values.
 */
public class MalfunctionInfoData {

    /**
     * Each id is paired with the added-notes field that follows it. The pairs are independent, so
     * any one can be set without the others.
     */
    private String malfunction_phenomenon_id;

    private String malfunction_phenomenon_added_notes;

    private String malfunction_reason_id;

    private String malfunction_reason_added_notes;

    /**
     * The measure id has the same name as maintain_measure_id in MalfunctionMeasuresData.DataData,
     * so a measure picked from that list can be stored here as is.
     */
    private String maintain_measure_id;

    private String maintain_measure_added_notes;

    public String getMalfunction_phenomenon_id() {
        return malfunction_phenomenon_id;
    }

    public void setMalfunction_phenomenon_id(String malfunction_phenomenon_id) {
        this.malfunction_phenomenon_id = malfunction_phenomenon_id;
    }

    public String getMalfunction_phenomenon_added_notes() {
        return malfunction_phenomenon_added_notes;
    }

    public void setMalfunction_phenomenon_added_notes(String malfunction_phenomenon_added_notes) {
        this.malfunction_phenomenon_added_notes = malfunction_phenomenon_added_notes;
    }

    public String getMalfunction_reason_id() {
        return malfunction_reason_id;
    }

    public void setMalfunction_reason_id(String malfunction_reason_id) {
        this.malfunction_reason_id = malfunction_reason_id;
    }

    public String getMalfunction_reason_added_notes() {
        return malfunction_reason_added_notes;
    }

    public void setMalfunction_reason_added_notes(String malfunction_reason_added_notes) {
        this.malfunction_reason_added_notes = malfunction_reason_added_notes;
    }

    public String getMaintain_measure_id() {
        return maintain_measure_id;
    }

    public void setMaintain_measure_id(String maintain_measure_id) {
        this.maintain_measure_id = maintain_measure_id;
    }

    public String getMaintain_measure_added_notes() {
        return maintain_measure_added_notes;
    }

    public void setMaintain_measure_added_notes(String maintain_measure_added_notes) {
        this.maintain_measure_added_notes = maintain_measure_added_notes;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null values shown as the text null.
        return "MalfunctionInfoData{" +
                "malfunction_phenomenon_id='" + malfunction_phenomenon_id + '\'' +
                ", malfunction_phenomenon_added_notes='" + malfunction_phenomenon_added_notes + '\'' +
                ", malfunction_reason_id='" + malfunction_reason_id + '\'' +
                ", malfunction_reason_added_notes='" + malfunction_reason_added_notes + '\'' +
                ", maintain_measure_id='" + maintain_measure_id + '\'' +
                ", maintain_measure_added_notes='" + maintain_measure_added_notes + '\'' +
                '}';
    }
}
