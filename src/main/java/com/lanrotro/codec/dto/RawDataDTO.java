/*
 * Holds fourteen values as boxed Short and Integer fields and as String fields, each with a plain
 * getter and setter. Because the numeric fields are wrappers, a value never set reads back as null
 * rather than 0, which lets a caller tell an absent value from a zero. Unboxing one of those nulls
 * into an int or short throws NullPointerException.
 */
package com.lanrotro.codec.dto;

public class RawDataDTO {
    /**
     * snr is a Short, so a caller holding an int must cast it, and the cast keeps only the low 16
     * bits, for example (short) 40000 stores -25536.
     */
    private Short snr;
    private String version;
    private Integer mutiReportingCount;

    private Integer sendPower;
    private Integer coverageGrade;
    private Integer pci;

    /**
     * The four bootTo* values are stored side by side; nothing here orders or compares them, so
     * any relation between them is up to the caller.
     */
    private Integer bootToNetWork;
    private Integer bootToBaseStationConnectedSuccessfully;
    private Integer bootToCoreNetworkAttachedSuccessfully;
    private Integer bootToIoTPlatformSuccessfullyRegistered;
    /**
     * A single field serves both meanings in its name, and nothing in this class records which of
     * the two a stored value is.
     */
    private Integer currentTimeOrFailedTime;

    private String reportStateAndReason;
    /**
     * errCode is a String here, whereas RunningLogDTO keeps errCode as an Integer, so moving a
     * value between them needs a conversion.
     */
    private String errCode;
    private String nmStatus;

    /**
     * Returns null until setSnr has been called with a non-null value.
     */
    public Short getSnr() {
        return snr;
    }

    public void setSnr(Short snr) {
        this.snr = snr;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getMutiReportingCount() {
        return mutiReportingCount;
    }

    public void setMutiReportingCount(Integer mutiReportingCount) {
        this.mutiReportingCount = mutiReportingCount;
    }

    public Integer getSendPower() {
        return sendPower;
    }

    public void setSendPower(Integer sendPower) {
        this.sendPower = sendPower;
    }

    public Integer getCoverageGrade() {
        return coverageGrade;
    }

    public void setCoverageGrade(Integer coverageGrade) {
        this.coverageGrade = coverageGrade;
    }

    public Integer getPci() {
        return pci;
    }

    public void setPci(Integer pci) {
        this.pci = pci;
    }

    public Integer getBootToNetWork() {
        return bootToNetWork;
    }

    public void setBootToNetWork(Integer bootToNetWork) {
        this.bootToNetWork = bootToNetWork;
    }

    public Integer getBootToBaseStationConnectedSuccessfully() {
        return bootToBaseStationConnectedSuccessfully;
    }

    public void setBootToBaseStationConnectedSuccessfully(Integer bootToBaseStationConnectedSuccessfully) {
        this.bootToBaseStationConnectedSuccessfully = bootToBaseStationConnectedSuccessfully;
    }

    public Integer getBootToCoreNetworkAttachedSuccessfully() {
        return bootToCoreNetworkAttachedSuccessfully;
    }

    public void setBootToCoreNetworkAttachedSuccessfully(Integer bootToCoreNetworkAttachedSuccessfully) {
        this.bootToCoreNetworkAttachedSuccessfully = bootToCoreNetworkAttachedSuccessfully;
    }

    public Integer getBootToIoTPlatformSuccessfullyRegistered() {
        return bootToIoTPlatformSuccessfullyRegistered;
    }

    public void setBootToIoTPlatformSuccessfullyRegistered(Integer bootToIoTPlatformSuccessfullyRegistered) {
        this.bootToIoTPlatformSuccessfullyRegistered = bootToIoTPlatformSuccessfullyRegistered;
    }

    public String getReportStateAndReason() {
        return reportStateAndReason;
    }

    public void setReportStateAndReason(String reportStateAndReason) {
        this.reportStateAndReason = reportStateAndReason;
    }

    public Integer getCurrentTimeOrFailedTime() {
        return currentTimeOrFailedTime;
    }

    public void setCurrentTimeOrFailedTime(Integer currentTimeOrFailedTime) {
        this.currentTimeOrFailedTime = currentTimeOrFailedTime;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getNmStatus() {
        return nmStatus;
    }

    public void setNmStatus(String nmStatus) {
        this.nmStatus = nmStatus;
    }
}
