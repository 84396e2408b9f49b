/*
 * Byte codes for commands sent to a device: setting temperature, pressure, report and flow
 * periods, and clearing an alarm.
 */
package com.lanrotro.common.recource;

public class SendCommandName {
    public static final byte SET_TEMPERATURE_READ_PERIOD = 0x01;
    public static final byte SET_PRESSURE_READ_PERIOD = 0x02;
    public static final byte SET_REPORT_PERIOD = 0x03;
    public static final byte SET_FLOW_READ_PERIOD = 0X04;
    public static final byte CLEAR_ALARM = 0X05;
}
