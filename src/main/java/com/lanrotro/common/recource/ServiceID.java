/*
 * String service identifiers for a generic meter plus water and hot meter groups, each with alarm
 * status and alarm entries; only the water meter has a curve entry.
 */
package com.lanrotro.common.recource;

public class ServiceID {
    public final static String METER = "Meter";

    public final static String WATER_METER = "WaterMeter";
    public final static String WATER_METER_ALARM_STATUS = "WaterMeterAlarmStatus";
    public final static String WATER_METER_ALARM = "WaterMeterAlarm";
    public final static String WATER_METER_CURVE = "WaterMeterCurve";

    public final static String HOT_METER = "HotMeter";
    public final static String HOT_METER_ALARM_STATUS = "HotMeterAlarmStatus";
    public final static String HOT_METER_ALARM = "HotMeterAlarm";

}
