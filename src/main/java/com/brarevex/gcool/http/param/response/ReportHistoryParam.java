/*
 * Wraps a list of ReportContentParam entries from the same package.
 */
package com.brarevex.gcool.http.param.response;

import java.util.List;

public class ReportHistoryParam {
    /**
     * Null, not empty, until setReports is called.
     */
    private List<ReportContentParam> reports;

    public List<ReportContentParam> getReports() {
        return reports;
    }

    public void setReports(List<ReportContentParam> reports) {
        this.reports = reports;
    }
}
