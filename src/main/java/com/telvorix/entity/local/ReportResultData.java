/*
 * Holds one name string, which code can read but no method here sets.
 */
package com.telvorix.entity.local;

public class ReportResultData {

    private String name;

    public String getName() {
        return name;
    }
}
