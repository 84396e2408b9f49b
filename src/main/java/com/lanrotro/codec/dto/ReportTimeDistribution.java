/*
 * Carries nine int values as a plain bean. Six are named from boot to a stage, one is named for
 * the gap between send and response, and two are named as counts. Setters store any int as given,
 * with no range or order check, and a field never set reads 0. JsonUtil.jsonObj2ObjectNode would
 * expose each value under its getter's name, so the JSON keys keep the spellings used here, such
 * as bootToNetWork and bootToEnterIDLEState.
 */
package com.lanrotro.codec.dto;

public class ReportTimeDistribution {
    /**
     * The six bootTo fields are independent, and nothing keeps a later stage's value at or above
     * an earlier one.
     */
    private int bootToNetWork;
    private int bootToBaseStationConnectedSuccessfully;
    private int bootToCoreNetworkAttachedSuccessfully;
    private int bootToIoTPlatformSuccessfullyRegistered;
    private int bootToEnterIDLEState;
    private int bootToEnterPSMState;
    private int timeBetweenSendAndResponse;
    /**
     * There is no increment method for this or receiveSettingParamCount, so callers set the whole
     * total through the setter.
     */
    private int sendCount;
    private int receiveSettingParamCount;

    public int getBootToNetWork() {
        return bootToNetWork;
    }

    public void setBootToNetWork(int bootToNetWork) {
        this.bootToNetWork = bootToNetWork;
    }

    public int getBootToBaseStationConnectedSuccessfully() {
        return bootToBaseStationConnectedSuccessfully;
    }

    public void setBootToBaseStationConnectedSuccessfully(int bootToBaseStationConnectedSuccessfully) {
        this.bootToBaseStationConnectedSuccessfully = bootToBaseStationConnectedSuccessfully;
    }

    public int getBootToCoreNetworkAttachedSuccessfully() {
        return bootToCoreNetworkAttachedSuccessfully;
    }

    public void setBootToCoreNetworkAttachedSuccessfully(int bootToCoreNetworkAttachedSuccessfully) {
        this.bootToCoreNetworkAttachedSuccessfully = bootToCoreNetworkAttachedSuccessfully;
    }

    public int getBootToIoTPlatformSuccessfullyRegistered() {
        return bootToIoTPlatformSuccessfullyRegistered;
    }

    public void setBootToIoTPlatformSuccessfullyRegistered(int bootToIoTPlatformSuccessfullyRegistered) {
        this.bootToIoTPlatformSuccessfullyRegistered = bootToIoTPlatformSuccessfullyRegistered;
    }

    public int getBootToEnterIDLEState() {
        return bootToEnterIDLEState;
    }

    public void setBootToEnterIDLEState(int bootToEnterIDLEState) {
        this.bootToEnterIDLEState = bootToEnterIDLEState;
    }

    public int getBootToEnterPSMState() {
        return bootToEnterPSMState;
    }

    public void setBootToEnterPSMState(int bootToEnterPSMState) {
        this.bootToEnterPSMState = bootToEnterPSMState;
    }

    public int getTimeBetweenSendAndResponse() {
        return timeBetweenSendAndResponse;
    }

    public void setTimeBetweenSendAndResponse(int timeBetweenSendAndResponse) {
        this.timeBetweenSendAndResponse = timeBetweenSendAndResponse;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public int getReceiveSettingParamCount() {
        return receiveSettingParamCount;
    }

    public void setReceiveSettingParamCount(int receiveSettingParamCount) {
        this.receiveSettingParamCount = receiveSettingParamCount;
    }
}
