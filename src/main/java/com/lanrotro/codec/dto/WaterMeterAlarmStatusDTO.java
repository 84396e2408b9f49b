/*
 * Holds a water meter's alarm status as thirty-two int fields, one per status position, each read
 * and written through a plain getter and setter. Counting the fields in declaration order, the
 * reserve names 19–26 and 31–32 fall at their own positions, so lowFlowAlarm is position 1,
 * pressureMutationAlarm 18, lowReverseFlowAlarm 27 and psmAlarm 30. Those positions line up with
 * the alarm ids routed by DeocdeAlarmDetail.decodeAlarm, such as 1 for low flow, 17 for long-time
 * flow and 18 for pressure mutation. Every field starts at 0, meaning no alarm, and no accessor
 * checks that a value stays 0 or 1.
 */
package com.lanrotro.codec.dto;

/**
 * 水表告警状态的每一位代表一种状态告警或者故障，每一位都是由0或者1组成，其中1代表发生告警或者故障，0代表正常。
 */
public class WaterMeterAlarmStatusDTO {
	/**
	 * 低流量预警
	 */
	int lowFlowAlarm = 0;
	/**
	 * 高流量预警
	 */
	int highFlowAlarm = 0;
	/**
	 * 外部磁场干扰
	 */
	int tamperAlarm = 0;
	/**
	 * 低电池预警
	 */
	int lowBatteryAlarm = 0;
	/**
	 * 电池寿命耗尽
	 */
	int batteryRunOutAlarm = 0;
	/**
	 * 表内温度过高
	 */
	int highInternalTemperature = 0;
	/**
	 * 逆向流检出预警
	 */
	int reverseFlowAlarm = 0;
	/**
	 * 高压预警
	 */
	int highPressureAlarm = 0;
	/**
	 * 低压预警
	 */
	int lowPressureAlarm = 0;
	/**
	 * 水温过高预警
	 */
	int highTemperatureAlarm = 0;
	/**
	 * 水温过底预警
	 */
	int lowTemperatureAlarm = 0;
	/**
	 * 内部过程错误预警
	 */
	int innerErrorAlarm = 0;
	/**
	 * 存储失效
	 */
	int storageFault = 0;
	/**
	 * 水温传感器错误
	 */
	int waterTempratureSensorFault = 0;
	/**
	 * 内部温度传感器错误
	 */
	int InnerTempratureSensorFault = 0;
	/**
	 * 压力传感器错误
	 */
	int pressureSensorFault = 0;
	/**
	 * 长时间流量预警
	 */
	int longTimeFlowAlarm = 0;
	/**
	 * 压强突变预警
	 */
	int pressureMutationAlarm = 0;
	/**
	 * 保留位 19
	 */
	int reserveAlarm19 = 0;
	/**
	 * 保留位 20
	 */
	int reserveAlarm20 = 0;
	/**
	 * 保留位 21
	 */
	int reserveAlarm21 = 0;
	/**
	 * 保留位 22
	 */
	int reserveAlarm22 = 0;
	/**
	 * 保留位 23
	 */
	int reserveAlarm23 = 0;
	/**
	 * 保留位 24
	 */
	int reserveAlarm24 = 0;
	/**
	 * 保留位 25
	 */
	int reserveAlarm25 = 0;
	/**
	 * 保留位 26
	 */
	int reserveAlarm26 = 0;
	/**
	 * 超低逆向流量预警
	 */
	int lowReverseFlowAlarm = 0;
	/**
	 * 超高逆相流预警
	 */
	int highReverseFlowAlarm = 0;
	/**
	 * 通讯预警
	 */
	int communicationAlarm = 0;
	/**
	 * PSM预警
	 */
	int psmAlarm = 0;
	/**
	 * 保留位 31
	 */
	int reserveAlarm31 = 0;
	/**
	 * 保留位 32
	 */
	int reserveAlarm32 = 0;
	
	
	/**
	 * Position 1. The accessor pairs below follow the field order, except that the battery-run-out
	 * pair (position 5) sits after the inner-error pair (position 12).
	 */
	public int getLowFlowAlarm() {
		return lowFlowAlarm;
	}
	/**
	 * Stores whatever int is passed; nothing restricts it to the 0/1 flag values the class
	 * describes, so a caller filling this from a status word must isolate each bit first.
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
	 * Position 3, external magnetic interference; decodeAlarm has no case for id 3, so this flag
	 * has no detail record.
	 */
	public int getTamperAlarm() {
		return tamperAlarm;
	}
	public void setTamperAlarm(int tamperAlarm) {
		this.tamperAlarm = tamperAlarm;
	}
	/**
	 * Position 4; ids 4 and 5 share decodeLowVoltageAlarm, which gives a battery threshold and a
	 * current value.
	 */
	public int getLowBatteryAlarm() {
		return lowBatteryAlarm;
	}
	public void setLowBatteryAlarm(int lowBatteryAlarm) {
		this.lowBatteryAlarm = lowBatteryAlarm;
	}
	/**
	 * Position 6, the meter's internal temperature; its detail goes through decodeTemperatureAlarm
	 * with an unsigned single-byte current value.
	 */
	public int getHighInternalTemperature() {
		return highInternalTemperature;
	}
	public void setHighInternalTemperature(int highInternalTemperature) {
		this.highInternalTemperature = highInternalTemperature;
	}
	/**
	 * Position 7; its detail is decoded by the same instant-flow routine as positions 1 and 2,
	 * with 0.06 threshold steps.
	 */
	public int getReverseFlowAlarm() {
		return reverseFlowAlarm;
	}
	public void setReverseFlowAlarm(int reverseFlowAlarm) {
		this.reverseFlowAlarm = reverseFlowAlarm;
	}
	public int getHighPressureAlarm() {
		return highPressureAlarm;
	}
	public void setHighPressureAlarm(int highPressureAlarm) {
		this.highPressureAlarm = highPressureAlarm;
	}
	public int getLowPressureAlarm() {
		return lowPressureAlarm;
	}
	public void setLowPressureAlarm(int lowPressureAlarm) {
		this.lowPressureAlarm = lowPressureAlarm;
	}
	public int getHighTemperatureAlarm() {
		return highTemperatureAlarm;
	}
	public void setHighTemperatureAlarm(int highTemperatureAlarm) {
		this.highTemperatureAlarm = highTemperatureAlarm;
	}
	public int getLowTemperatureAlarm() {
		return lowTemperatureAlarm;
	}
	public void setLowTemperatureAlarm(int lowTemperatureAlarm) {
		this.lowTemperatureAlarm = lowTemperatureAlarm;
	}
	public int getInnerErrorAlarm() {
		return innerErrorAlarm;
	}
	/**
	 * The parameter is spelled nnerErrorAlarm, so the assignment needs no this prefix; it still
	 * writes the innerErrorAlarm field.
	 */
	public void setInnerErrorAlarm(int nnerErrorAlarm) {
		innerErrorAlarm = nnerErrorAlarm;
	}
	/**
	 * Position 5 accessors, placed out of field order.
	 */
	public int getBatteryRunOutAlarm() {
		return batteryRunOutAlarm;
	}
	public void setBatteryRunOutAlarm(int batteryRunOutAlarm) {
		this.batteryRunOutAlarm = batteryRunOutAlarm;
	}
	public int getStorageFault() {
		return storageFault;
	}
	public void setStorageFault(int storageFault) {
		this.storageFault = storageFault;
	}
	public int getWaterTempratureSensorFault() {
		return waterTempratureSensorFault;
	}
	public void setWaterTempratureSensorFault(int waterTempratureSensorFault) {
		this.waterTempratureSensorFault = waterTempratureSensorFault;
	}
	/**
	 * The backing field is InnerTempratureSensorFault with a capital I; the getter name still
	 * yields the lower-case property innerTempratureSensorFault under JavaBeans naming.
	 */
	public int getInnerTempratureSensorFault() {
		return InnerTempratureSensorFault;
	}
	/**
	 * The parameter starts lower-case and the field upper-case, so the unqualified assignment
	 * targets the field, not the parameter.
	 */
	public void setInnerTempratureSensorFault(int innerTempratureSensorFault) {
		InnerTempratureSensorFault = innerTempratureSensorFault;
	}
	public int getPressureSensorFault() {
		return pressureSensorFault;
	}
	public void setPressureSensorFault(int pressureSensorFault) {
		this.pressureSensorFault = pressureSensorFault;
	}
	/**
	 * Position 17; decodeContinuousFlowAlarm supplies its detail.
	 */
	public int getLongTimeFlowAlarm() {
		return longTimeFlowAlarm;
	}
	public void setLongTimeFlowAlarm(int longTimeFlowAlarm) {
		this.longTimeFlowAlarm = longTimeFlowAlarm;
	}
	/**
	 * Position 18; decodeMutationPressAlarm supplies its detail.
	 */
	public int getPressureMutationAlarm() {
		return pressureMutationAlarm;
	}
	public void setPressureMutationAlarm(int pressureMutationAlarm) {
		this.pressureMutationAlarm = pressureMutationAlarm;
	}
	/**
	 * Positions 19 through 26 are reserve flags with no decoder case; they keep each position of
	 * the status word mapped to a field.
	 */
	public int getReserveAlarm19() {
		return reserveAlarm19;
	}
	public void setReserveAlarm19(int reserveAlarm19) {
		this.reserveAlarm19 = reserveAlarm19;
	}
	public int getReserveAlarm20() {
		return reserveAlarm20;
	}
	public void setReserveAlarm20(int reserveAlarm20) {
		this.reserveAlarm20 = reserveAlarm20;
	}
	public int getReserveAlarm21() {
		return reserveAlarm21;
	}
	public void setReserveAlarm21(int reserveAlarm21) {
		this.reserveAlarm21 = reserveAlarm21;
	}
	public int getReserveAlarm22() {
		return reserveAlarm22;
	}
	public void setReserveAlarm22(int reserveAlarm22) {
		this.reserveAlarm22 = reserveAlarm22;
	}
	public int getReserveAlarm23() {
		return reserveAlarm23;
	}
	public void setReserveAlarm23(int reserveAlarm23) {
		this.reserveAlarm23 = reserveAlarm23;
	}
	public int getReserveAlarm24() {
		return reserveAlarm24;
	}
	public void setReserveAlarm24(int reserveAlarm24) {
		this.reserveAlarm24 = reserveAlarm24;
	}
	public int getReserveAlarm25() {
		return reserveAlarm25;
	}
	public void setReserveAlarm25(int reserveAlarm25) {
		this.reserveAlarm25 = reserveAlarm25;
	}
	public int getReserveAlarm26() {
		return reserveAlarm26;
	}
	public void setReserveAlarm26(int reserveAlarm26) {
		this.reserveAlarm26 = reserveAlarm26;
	}
	/**
	 * Positions 27 to 30 resume named alarms after the reserve block; none of them has a detail
	 * decoder.
	 */
	public int getLowReverseFlowAlarm() {
		return lowReverseFlowAlarm;
	}
	public void setLowReverseFlowAlarm(int lowReverseFlowAlarm) {
		this.lowReverseFlowAlarm = lowReverseFlowAlarm;
	}
	public int getHighReverseFlowAlarm() {
		return highReverseFlowAlarm;
	}
	public void setHighReverseFlowAlarm(int highReverseFlowAlarm) {
		this.highReverseFlowAlarm = highReverseFlowAlarm;
	}
	public int getCommunicationAlarm() {
		return communicationAlarm;
	}
	public void setCommunicationAlarm(int communicationAlarm) {
		this.communicationAlarm = communicationAlarm;
	}
	public int getPsmAlarm() {
		return psmAlarm;
	}
	public void setPsmAlarm(int psmAlarm) {
		this.psmAlarm = psmAlarm;
	}
	/**
	 * Positions 31 and 32 close the 32-position set as reserve flags.
	 */
	public int getReserveAlarm31() {
		return reserveAlarm31;
	}
	public void setReserveAlarm31(int reserveAlarm31) {
		this.reserveAlarm31 = reserveAlarm31;
	}
	public int getReserveAlarm32() {
		return reserveAlarm32;
	}
	public void setReserveAlarm32(int reserveAlarm32) {
		this.reserveAlarm32 = reserveAlarm32;
	}

	
}
