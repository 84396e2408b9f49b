/*
 * Holds one alarm as a plain bean: a name, a timestamp string, an int status, data as text in two
 * forms, and a detail both as a string and as a Jackson ObjectNode. Each setter stores its
 * argument unchanged, and a status that is never set reads 0. JsonUtil.jsonObj2ObjectNode turns
 * each getter into a JSON key of the same name.
 */
package com.lanrotro.codec.dto;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class MeterAlarmDTO {
    private String alarmName;
    private String timestamp;
    private int status;
    private String originalData;
    private String cryptographicData;
    /**
     * This is set independently of alarmDetailNode, and nothing keeps the two in step.
     */
    private String alarmDetail;
    /**
     * The node is stored by reference, so changes made to it through another holder show up here.
     * Jackson's valueToTree embeds it as a nested object, not as a string.
     */
    private ObjectNode alarmDetailNode;

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOriginalData() {
        return originalData;
    }

    public void setOriginalData(String originalData) {
        this.originalData = originalData;
    }

    public String getCryptographicData() {
        return cryptographicData;
    }

    public void setCryptographicData(String cryptographicData) {
        this.cryptographicData = cryptographicData;
    }

    public String getAlarmDetail() {
        return alarmDetail;
    }

    public void setAlarmDetail(String alarmDetail) {
        this.alarmDetail = alarmDetail;
    }

    public ObjectNode getAlarmDetailNode() {
        return alarmDetailNode;
    }

    public void setAlarmDetailNode(ObjectNode alarmDetailNode) {
        this.alarmDetailNode = alarmDetailNode;
    }
}
