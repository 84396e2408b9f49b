/*
 * Holds 24 alarm and fault indicators as int fields, each started at 0 and each read and written
 * only through its own getter and setter. No setter reads or changes another field, no value is
 * range-checked, and nothing is derived, so each indicator reads back exactly what was last
 * stored, whatever the order of calls. A new instance therefore reports 0 for every indicator
 * until a caller sets one.
 */
package com.lanrotro.codec.dto;

/**
 * There is only the implicit no-argument constructor, so the setters are the only way to change an
 * indicator after creation.
 */
public class HotMeterAlarmDTO {
    /**
     * The flow pair comes first; the explicit = 0 here and on every field below matches Java's
     * default for int fields, so dropping the initializers would not change behaviour.
     */
    private int lowFlowAlarm = 0;
    private int highFlowAlarm = 0;
    /**
     * tamperAlarm and dismantleMeterAlarm further down are separate fields, so setting one leaves
     * the other untouched.
     */
    private int tamperAlarm=0;
    /**
     * The two battery indicators are independent; storing 1 in batteryRunOutAlarm does not set
     * lowBatteryAlarm.
     */
    private int lowBatteryAlarm=0;
    private int batteryRunOutAlarm=0;
    private int highInternalTemperature=0;
    private int reverseFlowAlarm=0;
    /**
     * These supply-side pressure and temperature indicators are mirrored by the reverse* fields
     * below, and each of those is stored and read on its own.
     */
    private int supplyHighPressureAlarm=0;
    private int supplyLowPressureAlarm=0;
    private int supplyHighTemperatureAlarm=0;
    private int supplyLowTemperatureAlarm=0;
    /**
     * innerErrorAlarm and storageFault are stored like every other indicator, as plain ints with
     * no link to the sensor fault fields.
     */
    private int innerErrorAlarm=0;
    private int storageFault=0;
    /**
     * The sensor fault fields are kept apart from the matching high and low alarms, so a fault and
     * an alarm for the same sensor can both be non-zero at once.
     */
    private int supplyTempratureSensorFault=0;
    private int innerTempratureSensorFault=0;
    private int supplyPressureSensorFault=0;
    private int reverseHighPressureAlarm=0;
    private int reverseLowPressureAlarm=0;
    private int reverseHighTemperatureAlarm=0;
    private int reverseLowTemperatureAlarm=0;
    private int dismantleMeterAlarm=0;
    private int reverseTempratureSensorFault=0;
    private int reversePressureSensorFault=0;
    /**
     * closeValveHasThermalPower is the last of the 24 fields and follows the same int, default 0
     * pattern.
     */
    private int closeValveHasThermalPower=0;

    public int getLowFlowAlarm() {
        return lowFlowAlarm;
    }

    /**
     * Any int is accepted, including negatives or values above 1; nothing maps them down, so
     * storing 2 reads back as 2 from the getter.
     */
    public void setLowFlowAlarm(int lowFlowAlarm) {
        this.lowFlowAlarm = lowFlowAlarm;
    }

    public int getHighFlowAlarm() {
        return highFlowAlarm;
    }

    public void setHighFlowAlarm(int highFlowAlarm) {
        this.highFlowAlarm = highFlowAlarm;
    }

    /**
     * The accessors are not in the same order as the field declarations; each still reads and
     * writes only the field it names.
     */
    public int getDismantleMeterAlarm() {
        return dismantleMeterAlarm;
    }

    public void setDismantleMeterAlarm(int dismantleMeterAlarm) {
        this.dismantleMeterAlarm = dismantleMeterAlarm;
    }

    public int getTamperAlarm() {
        return tamperAlarm;
    }

    public void setTamperAlarm(int tamperAlarm) {
        this.tamperAlarm = tamperAlarm;
    }

    public int getLowBatteryAlarm() {
        return lowBatteryAlarm;
    }

    public void setLowBatteryAlarm(int lowBatteryAlarm) {
        this.lowBatteryAlarm = lowBatteryAlarm;
    }

    public int getBatteryRunOutAlarm() {
        return batteryRunOutAlarm;
    }

    public void setBatteryRunOutAlarm(int batteryRunOutAlarm) {
        this.batteryRunOutAlarm = batteryRunOutAlarm;
    }

    public int getHighInternalTemperature() {
        return highInternalTemperature;
    }

    public void setHighInternalTemperature(int highInternalTemperature) {
        this.highInternalTemperature = highInternalTemperature;
    }

    public int getReverseFlowAlarm() {
        return reverseFlowAlarm;
    }

    public void setReverseFlowAlarm(int reverseFlowAlarm) {
        this.reverseFlowAlarm = reverseFlowAlarm;
    }

    public int getSupplyHighPressureAlarm() {
        return supplyHighPressureAlarm;
    }

    public void setSupplyHighPressureAlarm(int supplyHighPressureAlarm) {
        this.supplyHighPressureAlarm = supplyHighPressureAlarm;
    }

    public int getSupplyLowPressureAlarm() {
        return supplyLowPressureAlarm;
    }

    public void setSupplyLowPressureAlarm(int supplyLowPressureAlarm) {
        this.supplyLowPressureAlarm = supplyLowPressureAlarm;
    }

    public int getReverseHighPressureAlarm() {
        return reverseHighPressureAlarm;
    }

    public void setReverseHighPressureAlarm(int reverseHighPressureAlarm) {
        this.reverseHighPressureAlarm = reverseHighPressureAlarm;
    }

    public int getReverseLowPressureAlarm() {
        return reverseLowPressureAlarm;
    }

    public void setReverseLowPressureAlarm(int reverseLowPressureAlarm) {
        this.reverseLowPressureAlarm = reverseLowPressureAlarm;
    }

    public int getSupplyHighTemperatureAlarm() {
        return supplyHighTemperatureAlarm;
    }

    public void setSupplyHighTemperatureAlarm(int supplyHighTemperatureAlarm) {
        this.supplyHighTemperatureAlarm = supplyHighTemperatureAlarm;
    }

    public int getSupplyLowTemperatureAlarm() {
        return supplyLowTemperatureAlarm;
    }

    public void setSupplyLowTemperatureAlarm(int supplyLowTemperatureAlarm) {
        this.supplyLowTemperatureAlarm = supplyLowTemperatureAlarm;
    }

    public int getReverseHighTemperatureAlarm() {
        return reverseHighTemperatureAlarm;
    }

    public void setReverseHighTemperatureAlarm(int reverseHighTemperatureAlarm) {
        this.reverseHighTemperatureAlarm = reverseHighTemperatureAlarm;
    }

    public int getReverseLowTemperatureAlarm() {
        return reverseLowTemperatureAlarm;
    }

    public void setReverseLowTemperatureAlarm(int reverseLowTemperatureAlarm) {
        this.reverseLowTemperatureAlarm = reverseLowTemperatureAlarm;
    }

    public int getInnerErrorAlarm() {
        return innerErrorAlarm;
    }

    public void setInnerErrorAlarm(int innerErrorAlarm) {
        this.innerErrorAlarm = innerErrorAlarm;
    }

    public int getStorageFault() {
        return storageFault;
    }

    public void setStorageFault(int storageFault) {
        this.storageFault = storageFault;
    }

    public int getInnerTempratureSensorFault() {
        return innerTempratureSensorFault;
    }

    public void setInnerTempratureSensorFault(int innerTempratureSensorFault) {
        this.innerTempratureSensorFault = innerTempratureSensorFault;
    }

    public int getSupplyPressureSensorFault() {
        return supplyPressureSensorFault;
    }

    public void setSupplyPressureSensorFault(int supplyPressureSensorFault) {
        this.supplyPressureSensorFault = supplyPressureSensorFault;
    }

    public int getReversePressureSensorFault() {
        return reversePressureSensorFault;
    }

    public void setReversePressureSensorFault(int reversePressureSensorFault) {
        this.reversePressureSensorFault = reversePressureSensorFault;
    }

    public int getSupplyTempratureSensorFault() {
        return supplyTempratureSensorFault;
    }

    public void setSupplyTempratureSensorFault(int supplyTempratureSensorFault) {
        this.supplyTempratureSensorFault = supplyTempratureSensorFault;
    }

    public int getReverseTempratureSensorFault() {
        return reverseTempratureSensorFault;
    }

    public void setReverseTempratureSensorFault(int reverseTempratureSensorFault) {
        this.reverseTempratureSensorFault = reverseTempratureSensorFault;
    }

    /**
     * Returns 0 unless setCloseValveHasThermalPower has stored something else.
     */
    public int getCloseValveHasThermalPower() {
        return closeValveHasThermalPower;
    }

    public void setCloseValveHasThermalPower(int closeValveHasThermalPower) {
        this.closeValveHasThermalPower = closeValveHasThermalPower;
    }
}
