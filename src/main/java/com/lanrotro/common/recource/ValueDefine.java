/*
 * Builds one shared set of fixed lookup tables: meter alarm codes and names, outgoing command IDs,
 * reply codes, network status codes and report result texts. getInstance creates the instance
 * once, and the private constructor fills the tables before any caller gets it. Callers then read
 * the public maps directly. Alarm lookups chain: a numeric code maps to a name, and for water
 * alarms that name keys a second table of per-alarm values. The name-to-code maps invert the
 * code-to-name maps. Reply codes in cmdRspNameMap carry a command's one-byte ID from
 * orderName2IDMap in their low byte.
 */
package com.lanrotro.common.recource;

import java.util.HashMap;
import java.util.Map;

public class ValueDefine {
	/**
	 * Set only by getInstance, and null until its first call.
	 */
	private static ValueDefine _vf = null;
	/**
	 * Codes 1 to 26, 29 and 30 have entries here, so get on 27, 28, 31, 32 or any other code
	 * returns null.
	 */
	public Map<Integer, String> hotAlarmTypeMap;
	/**
	 * Every water alarm code from 1 to 32 has an entry.
	 */
	public Map<Integer, String> waterAlarmTypeMap;
	/**
	 * Keyed by alarm name, not code, so a code resolves in two steps: code 17 gives
	 * longTimeFlowAlarm through waterAlarmTypeMap, which gives 15 here. Many names map to 0.
	 */
	public Map<String, Integer> waterAlarmDetailLengthMap;
	/**
	 * Built only from hot codes 1 to 26, so communicationAlarm and psmAlarm (codes 29 and 30) are
	 * not keys here.
	 */
	public Map<String, Integer> hotAlarmNameMap;
	public Map<String, Integer> waterAlarmNameMap;
	/**
	 * Two-byte reply code to reply name. In these entries the high byte is 0xBB for SET and CLEAR
	 * replies and 0xBA for READ and GET replies, and the low byte is the command's ID.
	 */
	public Map<Integer, String> cmdRspNameMap;
	public Map<String, Integer> cmdNameMap;		//未使用？
	public Map<Integer, String> readCmdRspNameMap; //未使用？
	public Map<String, Integer> readCmdNameMap;	//未使用？
	/**
	 * Most SET and READ pairs share one ID, for example SET_APN and READ_APN both map to 0x97, so
	 * the byte alone does not tell them apart.
	 */
	public Map<String, Byte> orderName2IDMap;
	/**
	 * Network status codes 1 to 13; any other code has no entry and get returns null.
	 */
	public Map<Integer, String> nmStatusMap;

	/**
	 * Code 0 is the only success; 1 to 7 each name a step that failed.
	 */
	public Map<Integer, String> reportStateAndReson;

	/**
	 * synchronized stops two first callers from each building an instance, and the maps are filled
	 * before _vf is assigned.
	 */
	public static synchronized ValueDefine getInstance() {
		if (_vf == null) {
			_vf = new ValueDefine();
		}
		return _vf;
	}

	/**
	 * Each code-to-name map is filled before the loop that inverts it, because the loops read
	 * names from those maps.
	 */
	private ValueDefine() {
		waterAlarmDetailLengthMap = new HashMap<String, Integer>();
		waterAlarmDetailLengthMap.put("lowFlowAlarm",9); //低流量
		waterAlarmDetailLengthMap.put("highFlowAlarm",11); //高流量
		waterAlarmDetailLengthMap.put("tamperAlarm",0); //拆表
		waterAlarmDetailLengthMap.put("lowBatteryAlarm",4); //电池电量低
		waterAlarmDetailLengthMap.put("batteryRunOutAlarm",4); //电池耗尽
		waterAlarmDetailLengthMap.put("highInternalTemperature",5); //高内部温度
		waterAlarmDetailLengthMap.put("reverseFlowAlarm",9); //反流
		waterAlarmDetailLengthMap.put("highPressureAlarm",0); //供水压力过高
		waterAlarmDetailLengthMap.put("lowPressureAlarm",0); //供水压力过低
		waterAlarmDetailLengthMap.put("highTemperatureAlarm",6); //供水高温报警
		waterAlarmDetailLengthMap.put("lowTemperatureAlarm",6); //供水低温报警
		waterAlarmDetailLengthMap.put("innerErrorAlarm",0); //内部异常报警
		waterAlarmDetailLengthMap.put("storageFault",0); //存储故障
		waterAlarmDetailLengthMap.put("waterTempratureSensorFault",0);//供水温度传感器故障
		waterAlarmDetailLengthMap.put("innerTempratureSensorFault",0); //内部温度传感器故障
		waterAlarmDetailLengthMap.put("pressureSensorFault",0); //供水压力传感器故障
		waterAlarmDetailLengthMap.put("longTimeFlowAlarm",15); //长时间用水
		waterAlarmDetailLengthMap.put("pressureMutationAlarm", 7); //压力突变报警
		// With these reserve names, each water code 1 to 32 has its own distinct name, so the
		// inversion loop below never stores a null key.
		waterAlarmDetailLengthMap.put("reserveAlarm19",0);
		waterAlarmDetailLengthMap.put("reserveAlarm20",0);
		waterAlarmDetailLengthMap.put("reserveAlarm21",0);
		waterAlarmDetailLengthMap.put("reserveAlarm22",0);
		waterAlarmDetailLengthMap.put("reserveAlarm23",0);
		waterAlarmDetailLengthMap.put("reserveAlarm24",0);
		waterAlarmDetailLengthMap.put("reserveAlarm25",0);
		waterAlarmDetailLengthMap.put("reserveAlarm26",0);
		waterAlarmDetailLengthMap.put("lowReverseFlowAlarm",0); //低反向流量报警
		waterAlarmDetailLengthMap.put("highReverseFlowAlarm",0); //高反向流量报警
		waterAlarmDetailLengthMap.put("communicationAlarm",0); //通信故障
		waterAlarmDetailLengthMap.put("psmAlarm",0); //PSM模式
		waterAlarmDetailLengthMap.put("reserveAlarm31",0);
		waterAlarmDetailLengthMap.put("reserveAlarm32",0);

		waterAlarmTypeMap = new HashMap<Integer, String>();
		waterAlarmTypeMap.put(1,"lowFlowAlarm");
		waterAlarmTypeMap.put(2,"highFlowAlarm");
		waterAlarmTypeMap.put(3,"tamperAlarm");
		waterAlarmTypeMap.put(4,"lowBatteryAlarm");
		waterAlarmTypeMap.put(5,"batteryRunOutAlarm");
		waterAlarmTypeMap.put(6,"highInternalTemperature");
		waterAlarmTypeMap.put(7,"reverseFlowAlarm");
		waterAlarmTypeMap.put(8,"highPressureAlarm");
		waterAlarmTypeMap.put(9,"lowPressureAlarm");
		waterAlarmTypeMap.put(10,"highTemperatureAlarm");
		waterAlarmTypeMap.put(11,"lowTemperatureAlarm");
		waterAlarmTypeMap.put(12,"innerErrorAlarm");
		waterAlarmTypeMap.put(13,"storageFault");
		waterAlarmTypeMap.put(14,"waterTempratureSensorFault");
		waterAlarmTypeMap.put(15,"innerTempratureSensorFault");
		waterAlarmTypeMap.put(16,"pressureSensorFault");
		waterAlarmTypeMap.put(17,"longTimeFlowAlarm");
		waterAlarmTypeMap.put(18, "pressureMutationAlarm");
		waterAlarmTypeMap.put(19,"reserveAlarm19");
		waterAlarmTypeMap.put(20,"reserveAlarm20");
		waterAlarmTypeMap.put(21,"reserveAlarm21");
		waterAlarmTypeMap.put(22,"reserveAlarm22");
		waterAlarmTypeMap.put(23,"reserveAlarm23");
		waterAlarmTypeMap.put(24,"reserveAlarm24");
		waterAlarmTypeMap.put(25,"reserveAlarm25");
		waterAlarmTypeMap.put(26,"reserveAlarm26");
		waterAlarmTypeMap.put(27,"lowReverseFlowAlarm");
		waterAlarmTypeMap.put(28,"highReverseFlowAlarm");
		waterAlarmTypeMap.put(29,"communicationAlarm");
		waterAlarmTypeMap.put(30,"psmAlarm");
		waterAlarmTypeMap.put(31,"reserveAlarm31");
		waterAlarmTypeMap.put(32,"reserveAlarm32");

		// Codes 1 to 7, 12, 13 and 15 use the same names as the water table. The supply and
		// reverse names have no key in waterAlarmDetailLengthMap, so the detail lookup returns
		// null for them.
		hotAlarmTypeMap = new HashMap<Integer, String>();
		hotAlarmTypeMap.put(1,"lowFlowAlarm");
		hotAlarmTypeMap.put(2,"highFlowAlarm");
		hotAlarmTypeMap.put(3,"tamperAlarm");
		hotAlarmTypeMap.put(4,"lowBatteryAlarm");
		hotAlarmTypeMap.put(5,"batteryRunOutAlarm");
		hotAlarmTypeMap.put(6,"highInternalTemperature");
		hotAlarmTypeMap.put(7,"reverseFlowAlarm");
		hotAlarmTypeMap.put(8, "supplyHighPressureAlarm");
		hotAlarmTypeMap.put(9, "supplyLowPressureAlarm");
		hotAlarmTypeMap.put(10, "supplyHighTemperatureAlarm");
		hotAlarmTypeMap.put(11, "supplyLowTemperatureAlarm");
		hotAlarmTypeMap.put(12,"innerErrorAlarm");
		hotAlarmTypeMap.put(13,"storageFault");
		hotAlarmTypeMap.put(14,"supplyTempratureSensorFault");
		hotAlarmTypeMap.put(15,"innerTempratureSensorFault");
		hotAlarmTypeMap.put(16,"supplyPressureSensorFault");
		// null_1 and null_2 are ordinary strings, not null, so they become real keys in
		// hotAlarmNameMap.
		hotAlarmTypeMap.put(17,"null_1");
		hotAlarmTypeMap.put(18,"null_2");
		hotAlarmTypeMap.put(19, "reverseHighPressureAlarm");
		hotAlarmTypeMap.put(20, "reverseLowPressureAlarm");
		hotAlarmTypeMap.put(21, "reverseHighTemperatureAlarm");
		hotAlarmTypeMap.put(22, "reverseLowTemperatureAlarm");
		hotAlarmTypeMap.put(23, "dismantleMeterAlarm");
		hotAlarmTypeMap.put(24, "reverseTempratureSensorFault");
		hotAlarmTypeMap.put(25, "reversePressureSensorFault");
		hotAlarmTypeMap.put(26,"closeValveHasThermalPower");
		hotAlarmTypeMap.put(29,"communicationAlarm");
		hotAlarmTypeMap.put(30,"psmAlarm");

		hotAlarmNameMap = new HashMap<String, Integer>();
		// The bound of 27 covers codes 1 to 26, and every one of them has a name, so no null key
		// is stored.
		for(int i = 1;i<27;i++){
			hotAlarmNameMap.put(hotAlarmTypeMap.get(i), i);
		}

		// Inverts all 32 water codes; each name belongs to one code.
		waterAlarmNameMap = new HashMap<String, Integer>();
		for(int i = 1;i<33;i++){
			waterAlarmNameMap.put(waterAlarmTypeMap.get(i), i);
		}

		cmdRspNameMap = new HashMap<Integer, String>();
		// 0xBB99 has 0xBB in its high byte and 0x99 in its low byte, and 0x99 is the
		// SET_TEMPERATURE_READ_PERIOD ID.
		cmdRspNameMap.put(0xBB99, "SET_TEMPERATURE_READ_PERIOD_RSP");//设置采温间隔
		cmdRspNameMap.put(0xBB9A, "SET_PRESSURE_READ_PERIOD_RSP");//设置采压间隔
		cmdRspNameMap.put(0xBBA4, "SET_REPORT_PERIOD_RSP");//设置上报间隔
		cmdRspNameMap.put(0xBBA6, "SET_FLOW_READ_PERIOD_RSP");//设置采流间隔
		// CLEAR_ALARM and READ_SIM_INFO both use ID 0xB4, so only the high byte, 0xBB here and
		// 0xBA at 0xBAB4, separates their replies.
		cmdRspNameMap.put(0xBBB4, "CLEAR_ALARM_RSP");//清除报警，恢复工作
		cmdRspNameMap.put(0xBB9B, "SET_PIPE_LEAK_CONDITION_RSP");//设置管道泄漏条件
		cmdRspNameMap.put(0xBB9C, "SET_PIPE_BROKEN_CONDITION_RSP");//设置管道断裂条件
		cmdRspNameMap.put(0xBB9D, "SET_VOLTAGE_CONDITION_RSP");//设置电池电量低报警条件
		cmdRspNameMap.put(0xBB9E, "SET_INSIDE_HIGH_TEMPERATURE_CONDITION_RSP");//设置内部高温报警条件
		cmdRspNameMap.put(0xBB9F, "SET_CONTRARY_FLOW_CONDITION_RSP");//设置反向流量报警条件
		cmdRspNameMap.put(0xBBA0, "SET_HIGH_WATER_PRESSURE_CONDITION_RSP");//设置供水压力过高报警条件
		cmdRspNameMap.put(0xBBA1, "SET_LOW_WATER_PRESSURE_CONDITION_RSP");//设置供水压力过低报警条件
		cmdRspNameMap.put(0xBBA2, "SET_HIGH_WATER_TEMPERATURE_CONDITION_RSP");//设置供水高温报警条件
		cmdRspNameMap.put(0xBBA3, "SET_LOW_WATER_TEMPERATURE_CONDITION_RSP");//设置供水低温报警条件
		cmdRspNameMap.put(0xBBC2, "SET_ALARM_SWITCH_RSP");//设置报警开关
		cmdRspNameMap.put(0xBBC3, "SET_IMMEDIATE_ALARM_SWITCH_RSP");//设置立即上报报警开关
		cmdRspNameMap.put(0xBAE0, "GET_METER_LOG_RSP");//读事件记录
		cmdRspNameMap.put(0xBBA5, "SET_METER_REPORTING_TIME_RSP");//设置电表上报时间
		cmdRspNameMap.put(0xBAA5, "READ_METER_REPORTING_TIME_RSP");//读电表上报时间
		cmdRspNameMap.put(0xBBA9, "SET_WATING_RESPONSE_TIME_RSP");//设置最大等待应答时间
		cmdRspNameMap.put(0xBAA9, "READ_WATING_RESPONSE_TIME_RSP");//读最大等待应答时间
		cmdRspNameMap.put(0xBBAB, "SET_MAX_RESENDING_PERIOD_RSP");//最大重发间隔时间
		cmdRspNameMap.put(0xBAAB, "READ_MAX_RESENDING_PERIOD_RSP");//读最大重发间隔时间
		cmdRspNameMap.put(0xBBAD, "SET_METER_TIMING_SWITCH_RSP");//设置电表定时上下线开关
		cmdRspNameMap.put(0xBAAD, "READ_METER_TIMING_SWITCH_RSP");//读电表定时上下线开关
		cmdRspNameMap.put(0xBAE1, "READ_METER_VERSION_RSP");//读版本号
		cmdRspNameMap.put(0xBAB9, "READ_METER_IMEI_RSP");//读IMEI
		cmdRspNameMap.put(0xBACF, "READ_SINGLE_METER_LOG_RSP");//单独读事件记录
		cmdRspNameMap.put(0xBB97, "SET_APN_RSP");//设置APN
		cmdRspNameMap.put(0xBA97, "READ_APN_RSP");//读APN
		cmdRspNameMap.put(0xBBBF, "SET_SMALL_RESENDING_PERIOD_RSP");//设置小间隔重发时间
		cmdRspNameMap.put(0xBABF, "READ_SMALL_RESENDING_PERIOD_RSP");//读小间隔重发时间
		cmdRspNameMap.put(0xBBC6, "SET_NUM_OF_IMMEDIATE_ALARM_RSP");//设置可立即上报报警数量
		cmdRspNameMap.put(0xBAD1, "READ_NUM_OF_IMMEDIATE_ALARM_RSP");//读可立即上报报警数量
		cmdRspNameMap.put(0xBB96, "SET_IP_PORT_RSP");//设置IP 和 端口
		cmdRspNameMap.put(0xBA96, "READ_IP_PORT_RSP");//读 IP 端口
		cmdRspNameMap.put(0xBBD4, "SET_NETWORK_CONNECTION_MODE_RSP");//设置网络连接模式
		cmdRspNameMap.put(0xBAD4, "READ_NETWORK_CONNECTION_MODE_RSP");//读网络连接模式
		cmdRspNameMap.put(0xBBD3, "SET_TIME_ZONE_RSP");//设置时区
		cmdRspNameMap.put(0xBAD3, "READ_TIME_ZONE_RSP");//读时区
		cmdRspNameMap.put(0xBBAA, "SET_MAX_RESENDING_TIMES_RSP");//设置最大重发次数
		cmdRspNameMap.put(0xBAAA, "READ_MAX_RESENDING_TIMES_RSP");//读取最大重发次数
		cmdRspNameMap.put(0xBBA7, "SET_DAILY_BILL_TIME_RSP");//设置日结算时间
		cmdRspNameMap.put(0xBAA7, "READ_DAILY_BILL_TIME_RSP");//读日结算时间
		cmdRspNameMap.put(0xBBB1, "SET_NB-IoT_SWITCH_RSP");//设置NB-IOT开关
		cmdRspNameMap.put(0xBAB1, "READ_NB-IoT_SWITCH_RSP");//读NB-IOT开关
		cmdRspNameMap.put(0xBBB5, "SET_TIMEOUT_TIME_RSP");//设置超时时间
		cmdRspNameMap.put(0xBAB5, "READ_TIMEOUT_TIME_RSP");//读超时时间
		cmdRspNameMap.put(0xBBBB, "SET_LOCK_FREQUENCY_RSP");//设置锁频频点
		cmdRspNameMap.put(0xBABB, "READ_LOCK_FREQUENCY_RSP");//读取锁频频点
		cmdRspNameMap.put(0xBBBA, "SET_LOG_LEVEL_RSP");//设置日志记录等级
		cmdRspNameMap.put(0xBABA, "READ_LOG_LEVEL_RSP");//读日志记录等级
		cmdRspNameMap.put(0xBBBD, "SET_PLMN_RSP");//设置NB-IOT PLMN
		cmdRspNameMap.put(0xBABD, "READ_PLMN_RSP");//读取NB-IOT PLMN
		cmdRspNameMap.put(0xBAB4, "READ_SIM_INFO_RSP");//读取SIM卡信息
		cmdRspNameMap.put(0xBBD7, "SET_REVERSE_WATER_PRESSURE_CONDITION_RSP");//设置反向压力报警条件
		cmdRspNameMap.put(0xBBD8, "SET_REVERSE_WATER_TEMPERATURE_CONDITION_RSP");//设置反向温度报警条件
		cmdRspNameMap.put(0xBAD7, "READ_REVERSE_WATER_PRESSURE_CONDITION_RSP");//读取反向压力条件
		cmdRspNameMap.put(0xBAD8, "READ_REVERSE_WATER_TEMPERATURE_CONDITION_RSP");//读取反向温度条件
		cmdRspNameMap.put(0xBBB2, "SET_CUSTOM_CURVE_PARAM_RSP");//设置自定义曲线参数
		// Adding _RSP to the command name READ_CUSTOM_CURVE_PARAM does not give this reply name.
		cmdRspNameMap.put(0xBAB2, "READ_CUSTOM_CURVE_RSP");//读自定义曲线参数
		cmdRspNameMap.put(0xBBAF, "SET_PRESS_MUTATION_PARAM_RSP");//设置压力突变参数
		cmdRspNameMap.put(0xBAAF, "READ_PRESS_MUTATION_PARAM_RSP");//读压力突变参数
		cmdRspNameMap.put(0xBBB3, "SET_LONG_TIME_FLOW_PARAM_RSP");//设置长时间用水参数
		cmdRspNameMap.put(0xBAB3, "READ_LONG_TIME_FLOW_PARAM_RSP");//读长时间用水参数
		cmdRspNameMap.put(0xBACA, "READ_COMMUNICATION_STATISTICS_RSP");//读通信统计
		cmdRspNameMap.put(0xBADF, "READ_RESET_INFO_RSP");//读重置信息
		cmdRspNameMap.put(0xBBDB, "SET_REPORT_START_END_TIME_RSP");//设置上报时段
		cmdRspNameMap.put(0xBADB, "READ_REPORT_START_END_TIME_RSP");//读上报时段
		cmdRspNameMap.put(0xBB7F, "SET_DATA_SAVING_INTERVAL_RSP");//设置流量数据保存时间间隔
		// The read ID 0x74 differs from the set ID 0x7F, which pairs 0xBA74 with 0xBB7F.
		cmdRspNameMap.put(0xBA74, "READ_DATA_SAVING_INTERVAL_RSP");//读流量数据保存时间间隔

		orderName2IDMap = new HashMap<String, Byte>();
		// The cast keeps the low eight bits, so IDs of 0x80 and up are stored as negative bytes.
		// For example, 0x99 becomes -103, and masking with 0xFF gives 0x99 back.
		orderName2IDMap.put("SET_TEMPERATURE_READ_PERIOD", (byte)0x99);
		orderName2IDMap.put("SET_PRESSURE_READ_PERIOD", (byte)0x9A);
		orderName2IDMap.put("SET_REPORT_PERIOD", (byte)0xA4);
		orderName2IDMap.put("SET_FLOW_READ_PERIOD", (byte)0xA6);
		orderName2IDMap.put("CLEAR_ALARM", (byte)0xB4);
		orderName2IDMap.put("SET_PIPE_LEAK_CONDITION", (byte)0x9B);
		orderName2IDMap.put("SET_PIPE_BROKEN_CONDITION", (byte)0x9C);
		orderName2IDMap.put("SET_VOLTAGE_CONDITION", (byte)0x9D);
		orderName2IDMap.put("SET_INSIDE_HIGH_TEMPERATURE_CONDITION", (byte)0x9E);
		orderName2IDMap.put("SET_CONTRARY_FLOW_CONDITION", (byte)0x9F);
		orderName2IDMap.put("SET_HIGH_WATER_PRESSURE_CONDITION", (byte)0xA0);
		orderName2IDMap.put("SET_LOW_WATER_PRESSURE_CONDITION", (byte)0xA1);
		orderName2IDMap.put("SET_HIGH_WATER_TEMPERATURE_CONDITION", (byte)0xA2);
		orderName2IDMap.put("SET_LOW_WATER_TEMPERATURE_CONDITION", (byte)0xA3);
		orderName2IDMap.put("SET_ALARM_SWITCH", (byte)0xC2);
		orderName2IDMap.put("SET_IMMEDIATE_ALARM_SWITCH", (byte)0xC3);
		orderName2IDMap.put("GET_METER_LOG", (byte)0xE0);
		orderName2IDMap.put("SET_METER_REPORTING_TIME", (byte)0xA5);
		orderName2IDMap.put("READ_METER_REPORTING_TIME", (byte)0xA5);
		orderName2IDMap.put("SET_WATING_RESPONSE_TIME", (byte)0xA9);
		orderName2IDMap.put("READ_WATING_RESPONSE_TIME", (byte)0xA9);
		orderName2IDMap.put("SET_MAX_RESENDING_PERIOD", (byte)0xAB);
		orderName2IDMap.put("READ_MAX_RESENDING_PERIOD", (byte)0xAB);
		orderName2IDMap.put("SET_METER_TIMING_SWITCH", (byte)0xAD);
		orderName2IDMap.put("READ_METER_TIMING_SWITCH", (byte)0xAD);
		orderName2IDMap.put("READ_METER_VERSION", (byte)0xE1);
		orderName2IDMap.put("READ_METER_IMEI", (byte)0xB9);
		orderName2IDMap.put("READ_SINGLE_METER_LOG", (byte)0xCF);
		orderName2IDMap.put("SET_APN", (byte)0x97);
		orderName2IDMap.put("READ_APN", (byte)0x97);
		orderName2IDMap.put("SET_SMALL_RESENDING_PERIOD", (byte)0xBF);
		orderName2IDMap.put("READ_SMALL_RESENDING_PERIOD", (byte)0xBF);
		orderName2IDMap.put("SET_NUM_OF_IMMEDIATE_ALARM", (byte)0xC6);
		// This read uses ID 0xD1 while its set uses 0xC6, which matches the reply codes 0xBAD1 and
		// 0xBBC6.
		orderName2IDMap.put("READ_NUM_OF_IMMEDIATE_ALARM", (byte)0xD1);
		orderName2IDMap.put("SET_IP_PORT", (byte)0x96);
		orderName2IDMap.put("READ_IP_PORT", (byte)0x96);
		orderName2IDMap.put("SET_NETWORK_CONNECTION_MODE", (byte)0xD4);
		orderName2IDMap.put("READ_NETWORK_CONNECTION_MODE", (byte)0xD4);
		orderName2IDMap.put("SET_TIME_ZONE", (byte)0xD3);
		orderName2IDMap.put("READ_TIME_ZONE", (byte)0xD3);
		orderName2IDMap.put("SET_MAX_RESENDING_TIMES", (byte)0xAA);
		orderName2IDMap.put("READ_MAX_RESENDING_TIMES", (byte)0xAA);
		orderName2IDMap.put("SET_DAILY_BILL_TIME", (byte)0xA7);
		orderName2IDMap.put("READ_DAILY_BILL_TIME", (byte)0xA7);
		orderName2IDMap.put("SET_NB-IoT_SWITCH", (byte)0xB1);
		orderName2IDMap.put("READ_NB-IoT_SWITCH", (byte)0xB1);
		orderName2IDMap.put("SET_TIMEOUT_TIME", (byte)0xB5);
		orderName2IDMap.put("READ_TIMEOUT_TIME", (byte)0xB5);
		orderName2IDMap.put("SET_LOCK_FREQUENCY", (byte)0xBB);
		orderName2IDMap.put("READ_LOCK_FREQUENCY", (byte)0xBB);
		orderName2IDMap.put("SET_LOG_LEVEL", (byte)0xBA);
		orderName2IDMap.put("READ_LOG_LEVEL", (byte)0xBA);
		orderName2IDMap.put("SET_PLMN", (byte)0xBD);
		orderName2IDMap.put("READ_PLMN", (byte)0xBD);
		// This name shares 0xB4 with CLEAR_ALARM.
		orderName2IDMap.put("READ_SIM_INFO", (byte)0xB4);
		orderName2IDMap.put("READ_REVERSE_WATER_PRESSURE_CONDITION", (byte) 0xD7);
		orderName2IDMap.put("READ_REVERSE_WATER_TEMPERATURE_CONDITION", (byte) 0xD8);
		orderName2IDMap.put("SET_REVERSE_WATER_PRESSURE_CONDITION", (byte) 0xD7);
		orderName2IDMap.put("SET_REVERSE_WATER_TEMPERATURE_CONDITION", (byte) 0xD8);
		orderName2IDMap.put("SET_CUSTOM_CURVE_PARAM", (byte) 0xB2);
		orderName2IDMap.put("READ_CUSTOM_CURVE_PARAM", (byte) 0xB2);
		orderName2IDMap.put("SET_LONG_TIME_FLOW_PARAM", (byte) 0xB3);
		orderName2IDMap.put("READ_LONG_TIME_FLOW_PARAM", (byte) 0xB3);
		orderName2IDMap.put("SET_PRESS_MUTATION_PARAM", (byte) 0xAF);
		orderName2IDMap.put("READ_PRESS_MUTATION_PARAM", (byte) 0xAF);
		orderName2IDMap.put("READ_COMMUNICATION_STATISTICS", (byte) 0xCA);
		orderName2IDMap.put("READ_RESET_INFO", (byte) 0xDF);
		orderName2IDMap.put("SET_REPORT_START_END_TIME", (byte) 0xDB);
		orderName2IDMap.put("READ_REPORT_START_END_TIME", (byte) 0xDB);
		orderName2IDMap.put("SET_DATA_SAVING_INTERVAL", (byte) 0x7F);
		orderName2IDMap.put("READ_DATA_SAVING_INTERVAL", (byte) 0x74);

		nmStatusMap = new HashMap<Integer, String>();
		// Codes start at 1, and 0 has no entry.
		nmStatusMap.put(1, "UNINITIALISED");
		nmStatusMap.put(2, "MISSING_CONFIG");
		nmStatusMap.put(3, "INIITIALISING");
		nmStatusMap.put(4, "INIITIALISED");
		nmStatusMap.put(5, "INIT_FAILED");
		nmStatusMap.put(6, "REGISTERING");
		nmStatusMap.put(7, "REGISTERED");
		nmStatusMap.put(8, "DEREGISTERED");
		nmStatusMap.put(9, "MO_DATA_ENABLED");
		nmStatusMap.put(10, "NO_UE_IP");
		nmStatusMap.put(11, "REJECTED_BY_SERVER");
		nmStatusMap.put(12, "TIMEOUT_AND_RETRYING");
		nmStatusMap.put(13, "REG_FAILED");

		reportStateAndReson = new HashMap<Integer, String>();
		reportStateAndReson.put(0, "Successful");
		reportStateAndReson.put(1, "Parameter setting failed");
		reportStateAndReson.put(2, "Connecting to base station failed");
		reportStateAndReson.put(3, "Attaching to core net failed");
		reportStateAndReson.put(4, "Registering to IoT platform failed");
		reportStateAndReson.put(5, "Send data failed");
		reportStateAndReson.put(6, "Receive nothing from IoT platform");
		reportStateAndReson.put(7, "Send nothing");
	}
}
