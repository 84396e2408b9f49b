/*
 * One-byte command codes for meter frames; codes 0x01 to 0x06 pair each report with its response
 * on the next value, and parameter set and read use 0x81 to 0x84.
 */
package com.lanrotro.common.recource;

public class MeterOrder {
    public static final byte METER_DATA_REPORT = 0x01;
    public static final byte METER_DATA_REPORT_RESPONSE = 0X02;
    public static final byte METER_ALARM_REPORT = 0X03;
    public static final byte METER_ALARM_REPORT_REAPONSE = 0x04;
    public static final byte METER_HISTORY_ALARM_REPORT = 0X05;
    public static final byte METER_HISTORY_ALARM_REPORT_REAPONSE = 0x06;
    public static final byte METER_EVENT_CURVE_REPORT = 0x07;
    public static final byte METER_EVENT_ALARM_REPORT = 0x08;
    /**
     * Values of 0x80 and above exceed a signed byte, so the cast keeps the bit pattern and the
     * constant is negative, e.g. 0x81 is -127.
     */
    public static final byte SET_METER_PARAM = (byte) 0x81;
    public static final byte SET_METER_PARAM_RESPONSE = (byte) 0x82;
    public static final byte READ_METER_PARAM = (byte) 0x83;
    public static final byte READ_METER_PARAM_RESPONSE = (byte) 0x84;
}
