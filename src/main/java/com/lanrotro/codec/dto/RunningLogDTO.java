/*
 * Holds one running log record: a serial number and several times kept as Strings, a state with
 * begin and end main and sub steps, and references to three nested parameter objects. Each setter
 * stores exactly what it is given, with no check between fields, so any consistency between them
 * is the caller's to keep.
 */
package com.lanrotro.codec.dto;

public class RunningLogDTO {

    private int logSerialNum;
    private String logTime;

    /**
     * state and the step fields are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from a stored 0, unlike errCode, which is null until set.
     */
    private int state;
    /**
     * Begin and end are each stored as a main and sub step pair; nothing checks that the end pair
     * comes after the begin pair.
     */
    private int beginMainStep;
    private int beginSubStep;

    private int endMainStep;
    private int endSubStep;

    private String collectingTime;
    private String reportResult;
    /**
     * These nested objects are held by reference and are null until set; the setters store the
     * reference given, so later changes to that object are seen through the getters.
     */
    private ReportTimeDistribution reportTimeDistribution;
    private CoreNetWorkParam coreNetWorkParam;
    private SingalParam singalParam;

    /**
     * errCode is an Integer here, whereas RawDataDTO keeps errCode as a String.
     */
    private Integer errCode;
    private String nmStatus;

    public int getLogSerialNum() {
        return logSerialNum;
    }

    public void setLogSerialNum(int logSerialNum) {
        this.logSerialNum = logSerialNum;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBeginMainStep() {
        return beginMainStep;
    }

    public void setBeginMainStep(int beginMainStep) {
        this.beginMainStep = beginMainStep;
    }

    public int getBeginSubStep() {
        return beginSubStep;
    }

    public void setBeginSubStep(int beginSubStep) {
        this.beginSubStep = beginSubStep;
    }

    public int getEndMainStep() {
        return endMainStep;
    }

    public void setEndMainStep(int endMainStep) {
        this.endMainStep = endMainStep;
    }

    public int getEndSubStep() {
        return endSubStep;
    }

    public void setEndSubStep(int endSubStep) {
        this.endSubStep = endSubStep;
    }

    public String getCollectingTime() {
        return collectingTime;
    }

    public void setCollectingTime(String collectingTime) {
        this.collectingTime = collectingTime;
    }

    public String getReportResult() {
        return reportResult;
    }

    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    public ReportTimeDistribution getReportTimeDistribution() {
        return reportTimeDistribution;
    }

    public void setReportTimeDistribution(ReportTimeDistribution reportTimeDistribution) {
        this.reportTimeDistribution = reportTimeDistribution;
    }

    public CoreNetWorkParam getCoreNetWorkParam() {
        return coreNetWorkParam;
    }

    public void setCoreNetWorkParam(CoreNetWorkParam coreNetWorkParam) {
        this.coreNetWorkParam = coreNetWorkParam;
    }

    public SingalParam getSingalParam() {
        return singalParam;
    }

    public void setSingalParam(SingalParam singalParam) {
        this.singalParam = singalParam;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public String getNmStatus() {
        return nmStatus;
    }

    public void setNmStatus(String nmStatus) {
        this.nmStatus = nmStatus;
    }
}
