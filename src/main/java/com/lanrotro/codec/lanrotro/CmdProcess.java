/*
 * Turns platform JSON messages into binary device frames for the HotMeter and WaterMeter services.
 * The constructor copies fields from an ObjectNode, then toByte picks a path by msgType. For
 * cloudReq, toByte maps cmd through ValueDefine's orderName2IDMap to an order byte, packs the
 * matching paras into a payload and wraps it with one of three frame builders. For cloudRsp,
 * toByte checks the device frame in request, either plain or AES-decrypted, takes dtag from
 * ReportProcess and lets encodeResponse build an acknowledgement. Every frame here starts 104,
 * length low, length high, 104 and ends with a CheckUtil checksum and 22; the builders read
 * hasMore, mid, errcode and dtag from the fields, so the constructor must run before toByte.
 */
package com.lanrotro.codec.lanrotro;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanrotro.codec.util.AES;
import com.lanrotro.codec.util.CheckUtil;
import com.lanrotro.codec.util.DataTypeUtil;
import com.lanrotro.codec.util.TimeUtil;
import com.lanrotro.common.recource.ValueDefine;

public  class CmdProcess {
    /**
     * Only the first two characters are used, read as a hexadecimal device address: the default
     * "123" gives "12", which is 18.
     */
    private String identifier = "123";
    private String msgType = "deviceReq";
    private String serviceId = "WaterMeter";
    private String cmd = "SET_DEVICE_LEVEL";
    /**
     * In the three frame builders only the value 1 sets byte 7 to 0x1f, and any other value gives
     * 0x0f; encodeResponse instead uses 0x0f for 0 and 0x1f for any nonzero value.
     */
    private int hasMore = 0;
    /**
     * Written as two little-endian bytes just before the checksum of every downlink frame, so only
     * the low 16 bits survive: 70000 (0x11170) goes out as 0x70, 0x11.
     */
    private int mid = 0;
    /**
     * Read from JSON only for cloudRsp and written as one byte at index 9 of each acknowledgement
     * built by encodeResponse.
     */
    private int errcode = 0;
    /**
     * Device frame bytes, plain or AES-encrypted, set only when msgType is cloudRsp.
     */
    private byte[] request;
    /**
     * Parameter object used by the cloudReq cases; each case checks for its own keys before
     * reading them.
     */
    private JsonNode paras;
    /**
     * Set in toByte from ReportProcess before encodeResponse runs, then echoed as two
     * little-endian bytes; it stays 0 when the frame carries none.
     */
    private int dtag ;

    public CmdProcess() {
    }

    public CmdProcess(ObjectNode input) {
        // All lookups share one try, so the first required key that is absent (get returns null
        // and asText throws) ends parsing and leaves that field and every later one at its
        // default; the exception is only printed.
        try {
            identifier = input.get("identifier").asText();
            msgType = input.get("msgType").asText();
            hasMore = input.get("hasMore").asInt();
            // mid is optional and stays 0 when absent.
            if(input.has("mid")) {
                mid = input.get("mid").asInt();
            }
            // A cloudRsp message carries errcode and request bytes; any other msgType is read as a
            // command with serviceId, cmd and paras.
            if (msgType.equals("cloudRsp")) {
                errcode = input.get("errcode").asInt();
                // Jackson's binaryValue gives the bytes of a binary node and base64-decodes a text
                // node.
                request = input.get("request").binaryValue();
            } else {
                serviceId = input.get("serviceId").asText();
                cmd = input.get("cmd").asText();
                paras = input.get("paras");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the frame to send, or null when msgType, serviceId or cmd has no branch or a
     * required key is missing; bad numbers or short strings in paras raise exceptions out of this
     * method instead.
     */
    public byte[] toByte() throws Exception {
        byte[] responsebyte = null;
        byte addr,order;
        byte[] param = null;
        // Both service ids share one command set; a cmd that is in the map but has no case below
        // leaves responsebyte null, so null is returned.
        if (msgType.equals("cloudReq") && (serviceId.equals("HotMeter") || serviceId.equals("WaterMeter")) && ValueDefine.getInstance().orderName2IDMap.containsKey(cmd)) {
            // The first two characters are parsed as hex, so "0A..." gives address 10; an
            // identifier shorter than two characters throws StringIndexOutOfBoundsException.
            addr = Integer.valueOf(identifier.substring(0, 2), 16).byteValue();
            order = ValueDefine.getInstance().orderName2IDMap.get(cmd).byteValue();
            switch (cmd) {
                case "SET_NB-IoT_SWITCH":    //NB-IoT功能开关
                    // The cast keeps only the low 8 bits, so a value of 300 is sent as 44.
                    if (!paras.has("value")) return null;
                    responsebyte = BuildSet_NBIOT_Param(order, addr, new byte[]{(byte) paras.get("value").asInt()});
                    break;
                case "SET_ALARM_SWITCH":    //报警总开关
                    if (!paras.has("alarmEnable")) return null;
                    // The payload's width and byte order come from DataTypeUtil.intToByte.
                    responsebyte = BuildSet_NBIOT_Param(order, addr, DataTypeUtil.intToByte(paras.get("alarmEnable").intValue()));
                    break;
                case "SET_IP_PORT":    //设置IP、端口号 -- cctc dc
                    if (!paras.has("IP") || !paras.has("cctcPort") || !paras.has("dcPort")) return null;
                    String[] ip = paras.get("IP").asText().split("\\.");
                    if (ip.length != 4) return null;
                    param = new byte[8];
                    // Each part is parsed as decimal and cast to a byte, so 192 is stored as the
                    // bit pattern 0xC0; a part that is not a number throws NumberFormatException.
                    for (int z = 0; z < 4; z++) param[z] = (byte) Integer.valueOf(ip[z]).intValue();
                    // Each port is stored little-endian: 5683 (0x1633) becomes 0x33, 0x16.
                    param[4] = (byte) paras.get("cctcPort").intValue();
                    param[5] = (byte) (paras.get("cctcPort").intValue() >> 8);
                    param[6] = (byte) paras.get("dcPort").intValue();
                    param[7] = (byte) (paras.get("dcPort").intValue() >> 8);
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_APN":    //设置APN
                    if (!paras.has("value")) return null;
                    // The APN occupies a fixed 83-byte field that is zero-padded on the right;
                    // converted bytes longer than 83 make arraycopy throw.
                    param = new byte[83];
                    byte[] apn = DataTypeUtil.parseString2AsciiHexBytes(paras.get("value").asText());//asc码
                    System.arraycopy(apn, 0, param, 0, apn.length);
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_PRESSURE_READ_PERIOD":    //设置压力读取周期
                    if (!paras.has("value")) return null;
                    responsebyte = BuildSet_NBIOT_Param(order, addr, new byte[]{(byte) paras.get("value").asInt()});
                    break;
                case "SET_TEMPERATURE_READ_PERIOD":  //设置温度读取周期
                    if (!paras.has("value")) return null;
                    responsebyte = BuildSet_NBIOT_Param(order, addr, new byte[]{(byte) paras.get("value").asInt()});
                    break;
                case "SET_FLOW_READ_PERIOD": //设置流量读取周期
                    if (!paras.has("value")) return null;
                    // The device counts in 30-minute units and integer division truncates, so 90
                    // gives 3, 45 gives 1 and anything under 30 gives 0.
                    responsebyte = BuildSet_NBIOT_Param(order, addr, new byte[]{(byte) (paras.get("value").asInt() / 30)});//以30分钟为单位下发
                    break;
                case "SET_IMMEDIATE_ALARM_SWITCH": //快速报警开关
                    if (!paras.has("immediateAlarmEnable")) return null;
                    responsebyte = BuildSet_NBIOT_Param(order, addr, DataTypeUtil.intToByte(paras.get("immediateAlarmEnable").intValue()));
                    break;
                case "SET_REPORT_PERIOD": //设置上报周期
                    if (!paras.has("value")) return null;
                    responsebyte = BuildSet_NBIOT_Param(order, addr, new byte[]{(byte) paras.get("value").asInt()});
                    break;
                case "SET_PIPE_BROKEN_CONDITION": //设置爆管报警条件
                    if (!paras.has("thresholdForAlarm") || !paras.has("durationTimeForAlarm") || !paras.has("thresholdForClean") || !paras.has("durationTimeForClean"))
                        return null;
                    // The layout is a 16-bit little-endian alarm threshold, a 1-byte alarm
                    // duration, a 16-bit clear threshold and a 1-byte clear duration; a threshold
                    // of 500 (0x01F4) is stored as 0xF4, 0x01.
                    param = new byte[6];
                    param[0] = (byte) paras.get("thresholdForAlarm").intValue();
                    param[1] = (byte) (paras.get("thresholdForAlarm").intValue() >> 8);
                    param[2] = (byte) paras.get("durationTimeForAlarm").intValue();
                    param[3] = (byte) paras.get("thresholdForClean").intValue();
                    param[4] = (byte) (paras.get("thresholdForClean").intValue() >> 8);
                    param[5] = (byte) paras.get("durationTimeForClean").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_LOW_WATER_PRESSURE_CONDITION": //设置低供压报警条件
                // Both pressure commands use the 6-byte layout of the pipe-broken case and differ
                // only in the order byte taken from the map.
                case "SET_HIGH_WATER_PRESSURE_CONDITION": //设置超压报警条件
                    if (!paras.has("thresholdForAlarm") || !paras.has("durationTimeForAlarm") || !paras.has("thresholdForClean") || !paras.has("durationTimeForClean"))
                        return null;
                    param = new byte[6];
                    param[0] = (byte) paras.get("thresholdForAlarm").intValue();
                    param[1] = (byte) (paras.get("thresholdForAlarm").intValue() >> 8);
                    param[2] = (byte) paras.get("durationTimeForAlarm").intValue();
                    param[3] = (byte) paras.get("thresholdForClean").intValue();
                    param[4] = (byte) (paras.get("thresholdForClean").intValue() >> 8);
                    param[5] = (byte) paras.get("durationTimeForClean").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_REVERSE_WATER_PRESSURE_CONDITION": //设置反供压报警条件
                    if (!paras.has("thresholdForAlarmHigh") || !paras.has("durationTimeForAlarmHigh") ||
                            !paras.has("thresholdForCleanHigh") || !paras.has("durationTimeForCleanHigh") ||
                            !paras.has("thresholdForAlarmLow") || !paras.has("durationTimeForAlarmLow") ||
                            !paras.has("thresholdForCleanLow") || !paras.has("durationTimeForCleanLow"))
                        return null;
                    // The High group fills bytes 0–5 and the Low group fills bytes 6–11, each
                    // group in the same 6-byte layout as the pressure conditions.
                    param = new byte[12];
                    param[0] = (byte) paras.get("thresholdForAlarmHigh").intValue();
                    param[1] = (byte) (paras.get("thresholdForAlarmHigh").intValue() >> 8);
                    param[2] = (byte) paras.get("durationTimeForAlarmHigh").intValue();
                    param[3] = (byte) paras.get("thresholdForCleanHigh").intValue();
                    param[4] = (byte) (paras.get("thresholdForCleanHigh").intValue() >> 8);
                    param[5] = (byte) paras.get("durationTimeForCleanHigh").intValue();
                    param[6] = (byte) paras.get("thresholdForAlarmLow").intValue();
                    param[7] = (byte) (paras.get("thresholdForAlarmLow").intValue() >> 8);
                    param[8] = (byte) paras.get("durationTimeForAlarmLow").intValue();
                    param[9] = (byte) paras.get("thresholdForCleanLow").intValue();
                    param[10] = (byte) (paras.get("thresholdForCleanLow").intValue() >> 8);
                    param[11] = (byte) paras.get("durationTimeForCleanLow").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_HIGH_WATER_TEMPERATURE_CONDITION": //设置高温报警条件
                case "SET_LOW_WATER_TEMPERATURE_CONDITION": //设置低温报警条件
                case "SET_PIPE_LEAK_CONDITION": //设置泄露报警条件
                case "SET_CONTRARY_FLOW_CONDITION": //设置逆流报警条件
                case "SET_INSIDE_HIGH_TEMPERATURE_CONDITION": //内部高温报警条件
                    if (!paras.has("thresholdForAlarm") || !paras.has("durationTimeForAlarm") || !paras.has("thresholdForClean") || !paras.has("durationTimeForClean"))
                        return null;
                    // All four values are single bytes here, so thresholds above 255 lose their
                    // high bits.
                    param = new byte[4];
                    param[0] = (byte) paras.get("thresholdForAlarm").intValue();
                    param[1] = (byte) paras.get("durationTimeForAlarm").intValue();
                    param[2] = (byte) paras.get("thresholdForClean").intValue();
                    param[3] = (byte) paras.get("durationTimeForClean").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_REVERSE_WATER_TEMPERATURE_CONDITION": //设置反供温条件
                    if (!paras.has("thresholdForAlarmHigh") || !paras.has("durationTimeForAlarmHigh") ||
                            !paras.has("thresholdForCleanHigh") || !paras.has("durationTimeForCleanHigh") ||
                            !paras.has("thresholdForAlarmLow") || !paras.has("durationTimeForAlarmLow") ||
                            !paras.has("thresholdForCleanLow") || !paras.has("durationTimeForCleanLow"))
                        return null;
                    // Four single-byte High values come first, then the four Low values, in the
                    // same order as the keys.
                    param = new byte[8];
                    param[0] = (byte) paras.get("thresholdForAlarmHigh").intValue();
                    param[1] = (byte) paras.get("durationTimeForAlarmHigh").intValue();
                    param[2] = (byte) paras.get("thresholdForCleanHigh").intValue();
                    param[3] = (byte) paras.get("durationTimeForCleanHigh").intValue();
                    param[4] = (byte) paras.get("thresholdForAlarmLow").intValue();
                    param[5] = (byte) paras.get("durationTimeForAlarmLow").intValue();
                    param[6] = (byte) paras.get("thresholdForCleanLow").intValue();
                    param[7] = (byte) paras.get("durationTimeForCleanLow").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_VOLTAGE_CONDITION": //设置电压报警条件
                    if (!paras.has("thresholdForAlarm_1") || !paras.has("thresholdForAlarm_2")) return null;
                    // The two thresholds are stored as 16-bit little-endian values, one after the
                    // other.
                    param = new byte[4];
                    param[0] = (byte) paras.get("thresholdForAlarm_1").intValue();
                    param[1] = (byte) (paras.get("thresholdForAlarm_1").intValue() >> 8);
                    param[2] = (byte) paras.get("thresholdForAlarm_2").intValue();
                    param[3] = (byte) (paras.get("thresholdForAlarm_2").intValue() >> 8);
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "CLEAR_ALARM":  //清除报警
                case "SET_METER_TIMING_SWITCH": //设置表定时读开关（定时读整点）
                case "SET_DATA_SAVING_INTERVAL": //设置数据存储间隔
                case "SET_NUM_OF_IMMEDIATE_ALARM": //设置快速报警次数
                case "SET_MAX_RESENDING_TIMES": //设置最大重传次数
                case "SET_MAX_RESENDING_PERIOD": //设置最大重传时间
                case "SET_WATING_RESPONSE_TIME": //设置等反应时间（无应答时）
                    // These commands all send one byte taken from value.
                    if (!paras.has("value")) return null;
                    responsebyte = BuildSet_NBIOT_Param(order, addr, new byte[]{(byte) paras.get("value").asInt()});
                    break;
                case "SET_SMALL_RESENDING_PERIOD": //设置小重传时间（有应答时）
                case "SET_LONG_TIME_FLOW_PARAM": //设置长期小流量条件
                case "SET_METER_REPORTING_TIME": //设置表上报时间
                case "SET_DAILY_BILL_TIME": //设置日冻结时间
                case "SET_PRESS_MUTATION_PARAM": //设置压力突变减阀功能的参数
                    if (!paras.has("value")) return null;
                    // The payload's width and byte order come from DataTypeUtil.shortToByte.
                    responsebyte = BuildSet_NBIOT_Param(order, addr, DataTypeUtil.shortToByte(paras.get("value").intValue()));
                    break;
                case "SET_LOCK_FREQUENCY": //锁频开关和频点
                    if (!paras.has("enable") || !paras.has("frequency")) return null;
                    // pci is optional: with it the payload is 5 bytes, and without it only enable
                    // and a little-endian frequency are sent, 3 bytes.
                    if (paras.has("pci")) {
                        param = new byte[5];
                        param[0] = (byte) paras.get("enable").intValue();
                        param[1] = (byte) paras.get("frequency").intValue();
                        param[2] = (byte) (paras.get("frequency").intValue() >> 8);
                        param[3] = (byte) paras.get("pci").intValue();
                        param[4] = (byte) (paras.get("pci").intValue() >> 8);
                    } else {
                        param = new byte[3];
                        param[0] = (byte) paras.get("enable").intValue();
                        param[1] = (byte) paras.get("frequency").intValue();
                        param[2] = (byte) (paras.get("frequency").intValue() >> 8);
                    }
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_REPORT_START_END_TIME": //设置夜间上报的开始与结束时间
                    // Both times must be 4-character HHMM text, and each half is parsed as a
                    // decimal number: "2230" becomes 22, 30.
                    if (!paras.has("startTime") || paras.get("startTime").textValue().length() != 4 || !paras.has("endTime") || paras.get("endTime").textValue().length() != 4)
                        return null;
                    param = new byte[4];
                    param[0] = (byte) Integer.valueOf(paras.get("startTime").textValue().substring(0, 2)).intValue();
                    param[1] = (byte) Integer.valueOf(paras.get("startTime").textValue().substring(2, 4)).intValue();
                    param[2] = (byte) Integer.valueOf(paras.get("endTime").textValue().substring(0, 2)).intValue();
                    param[3] = (byte) Integer.valueOf(paras.get("endTime").textValue().substring(2, 4)).intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_LOG_LEVEL": //设置日志等级
                    if (!paras.has("enable") || !paras.has("logLevel")) return null;
                    param = new byte[2];
                    param[0] = (byte) paras.get("enable").intValue();
                    param[1] = (byte) paras.get("logLevel").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_TIMEOUT_TIME": //设置超时时间--- PSM time   totalTimeOut  networkTimeout continueUnsuccessfulReset
                    if (!paras.has("PSMTime") || !paras.has("totalTimeOut") || !paras.has("networkTimeOut") || !paras.has("continueUnsuccessfulReset"))
                        return null;
                    // The 12-byte form is used only when all four extra keys are present; if any
                    // one is missing, the 6-byte form is sent and the extra keys that are present
                    // are ignored.
                    if (!paras.has("incrementNetWorkingTime") || !paras.has("networkAbnormalConnectTime") || !paras.has("networkAbnormalRetryCount") || !paras.has("networkAbnormalRetryDays")) {
                        param = new byte[6];
                        param[0] = (byte) paras.get("PSMTime").intValue();
                        param[1] = (byte) paras.get("totalTimeOut").intValue();
                        param[2] = (byte) (paras.get("totalTimeOut").intValue() >> 8);
                        param[3] = (byte) paras.get("networkTimeOut").intValue();
                        param[4] = (byte) paras.get("continueUnsuccessfulReset").intValue();
                        param[5] = (byte) (paras.get("continueUnsuccessfulReset").intValue() >> 8);
                    } else {
                        // The first six bytes match the short form; after them come two 16-bit
                        // little-endian times, then a single-byte retry count and a single-byte
                        // day count.
                        param = new byte[12];
                        param[0] = (byte) paras.get("PSMTime").intValue();
                        param[1] = (byte) paras.get("totalTimeOut").intValue();
                        param[2] = (byte) (paras.get("totalTimeOut").intValue() >> 8);
                        param[3] = (byte) paras.get("networkTimeOut").intValue();
                        param[4] = (byte) paras.get("continueUnsuccessfulReset").intValue();
                        param[5] = (byte) (paras.get("continueUnsuccessfulReset").intValue() >> 8);
                        param[6] = (byte) paras.get("incrementNetWorkingTime").intValue();
                        param[7] = (byte) (paras.get("incrementNetWorkingTime").intValue() >> 8);
                        param[8] = (byte) paras.get("networkAbnormalConnectTime").intValue();
                        param[9] = (byte) (paras.get("networkAbnormalConnectTime").intValue() >> 8);
                        param[10] = (byte) paras.get("networkAbnormalRetryCount").intValue();
                        param[11] = (byte) paras.get("networkAbnormalRetryDays").intValue();
                    }
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_PLMN": //设置 PLMN （MCC MNC）
                    if (!paras.has("enable") || !paras.has("PLMN")) return null;
                    // enable takes byte 0 and the converted PLMN is copied from byte 1, which
                    // leaves room for 17 bytes; unused bytes stay zero.
                    param = new byte[18];
                    param[0] = (byte) paras.get("enable").intValue();
                    byte[] plmn = DataTypeUtil.parseString2AsciiHexBytes(paras.get("PLMN").asText());
                    System.arraycopy(plmn, 0, param, 1, plmn.length);//asc码
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_NETWORK_CONNECTION_MODE": //设置表网络大脉
                    if (!paras.has("scramblingCode") || !paras.has("connectingMode")) return null;
                    // cellReselection is optional and adds a third byte when present.
                    if (paras.has("cellReselection")) {
                        param = new byte[3];
                        param[0] = (byte) paras.get("scramblingCode").intValue();
                        param[1] = (byte) paras.get("connectingMode").intValue();
                        param[2] = (byte) paras.get("cellReselection").intValue();
                    } else {
                        param = new byte[2];
                        param[0] = (byte) paras.get("scramblingCode").intValue();
                        param[1] = (byte) paras.get("connectingMode").intValue();
                    }
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_TIME_ZONE": //设置时区
                    if (!paras.has("timeZone") || !paras.has("zoneNum") || !paras.has("summerTimeEnable")) return null;
                    // Three single-byte values, in key order.
                    param = new byte[3];
                    param[0] = (byte) paras.get("timeZone").intValue();
                    param[1] = (byte) paras.get("zoneNum").intValue();
                    param[2] = (byte) paras.get("summerTimeEnable").intValue();
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                case "SET_CUSTOM_CURVE_PARAM": //设置自定义曲线存储参数
                    if (!paras.has("beginTime") || !paras.has("endTime") || !paras.has("collectingPeriod") || !paras.has("curveNum") || !paras.has("dataType"))
                        return null;
                    param = new byte[8];
                    // Times are "HH:MM" text split on the colon, so "08:30" becomes 8, 30; text
                    // without a colon throws ArrayIndexOutOfBoundsException.
                    param[0] = (byte) Integer.valueOf(paras.get("beginTime").asText().split(":")[0]).intValue();
                    param[1] = (byte) Integer.valueOf(paras.get("beginTime").asText().split(":")[1]).intValue();
                    param[2] = (byte) Integer.valueOf(paras.get("endTime").asText().split(":")[0]).intValue();
                    param[3] = (byte) Integer.valueOf(paras.get("endTime").asText().split(":")[1]).intValue();
                    param[4] = (byte) paras.get("collectingPeriod").intValue();
                    param[5] = (byte) paras.get("curveNum").intValue();
                    param[6] = (byte) paras.get("dataType").intValue();
                    // dataType is the only 16-bit field in this payload and is stored
                    // little-endian.
                    param[7] = (byte) (paras.get("dataType").intValue() >> 8);
                    responsebyte = BuildSet_NBIOT_Param(order, addr, param);
                    break;
                // 无参数的读指令
                case "READ_SIM_INFO":  //读取 SIM 卡信息
                case "READ_NB-IoT_SWITCH": //读取 NB-IoT 功能开关
                case "READ_APN": //读取 APN
                case "READ_MAX_RESENDING_TIMES": //读取最大重传次数
                case "READ_MAX_RESENDING_PERIOD": //读取最大重传时间
                case "READ_SMALL_RESENDING_PERIOD": //读取小重传时间
                case "READ_TIMEOUT_TIME": //读取超时时间
                case "READ_PLMN": //读取 PLMN
                case "READ_NETWORK_CONNECTION_MODE": //读表网络大脉
                case "READ_IP_PORT": //读取 IP 端口号
                case "READ_RESET_INFO": //读取上次异常复位原因
                case "READ_LOG_LEVEL": //读取日志等级
                case "READ_METER_VERSION": //读表版本号
                case "READ_TIME_ZONE": //读取时区
                case "READ_PRESS_MUTATION_PARAM": //读取压力突变减阀功能的参数
                case "READ_METER_TIMING_SWITCH": //读取表定时读开关
                case "READ_REVERSE_WATER_PRESSURE_CONDITION": //读取反供压报警条件
                case "READ_WATING_RESPONSE_TIME": //读取等反应时间
                case "READ_REVERSE_WATER_TEMPERATURE_CONDITION": //读取反供温条件
                case "READ_DATA_SAVING_INTERVAL": //读取数据存储间隔
                case "READ_NUM_OF_IMMEDIATE_ALARM": //读取快速报警次数
                case "READ_LOCK_FREQUENCY": //读取锁频开关和频点
                case "READ_LONG_TIME_FLOW_PARAM": //读取长期小流量条件
                case "READ_METER_REPORTING_TIME": //读取表上报时间
                case "READ_DAILY_BILL_TIME": //读取日冻结时间
                case "READ_CUSTOM_CURVE_PARAM": //读取自定义曲线存储参数
                case "READ_REPORT_START_END_TIME": //读取夜间上报的开始与结束时间
                case "READ_METER_IMEI":
                case "GET_METER_LOG":

                    // These reads carry no payload; the address is parsed again as an int and cast
                    // to a byte inside the builder.
                    responsebyte = BuildSet_NBIOT_CommonReadParam(order, Integer.valueOf(identifier.substring(0, 2), 16));
                    break;
                // 带参数的读指令
                case "READ_SINGLE_METER_LOG":
                    if (!paras.has("value")) return null;
                    // The value is sent as a one-byte payload inside a read frame.
                    responsebyte = BuildSet_NBIOT_ReadParamHasParam(order, Integer.valueOf(identifier.substring(0, 2), 16), new byte[]{(byte) paras.get("value").asInt()});
                    break;
                case "READ_COMMUNICATION_STATISTICS": //读取通讯统计
                    // The payload is always two zero bytes, so no paras keys are needed.
                    responsebyte = BuildSet_NBIOT_ReadParamHasParam(order, Integer.valueOf(identifier.substring(0, 2), 16), new byte[2]);
                    break;

            }
        } else if (msgType.equals("cloudRsp")) {
            // At least 4 bytes are needed to read the two marker bytes and the length field.
            if (request == null || request.length < 4) return null;
            // The length is little-endian in bytes 1–2: bytes 14, 0 give 14.
            int bytelength = ((request[2] & 0x0ff) << 8) | (request[1] & 0x0ff);
            // A frame is taken as plain when bytes 0 and 3 are both 104 and the total size equals
            // the length plus 6, so a length of 14 requires 20 bytes.
            if (((request[0] == 104) && (request[3] == 104)) && ((request.length - 6) == bytelength)) {
                ReportProcess reProcess = new ReportProcess(request);
                // dtag must be captured here, before encodeResponse, because encodeResponse writes
                // the field into the acknowledgement.
                if(reProcess.getContainDtag()) {
                    dtag = reProcess.getDtag();
                }
                responsebyte = encodeResponse(request);
            } else if(request.length%16 ==0){
                byte[] decrypted = AES.decrypt(request, ReportProcess.AES_KEY);
                if (decrypted == null || decrypted.length < 4) return null;
                bytelength = ((decrypted[2] & 0x0ff) << 8) | (decrypted[1] & 0x0ff);
                if (((decrypted[0] == 104) && (decrypted[3] == 104))) {
                    // The decrypted buffer can be longer than the frame, so the frame's real
                    // length comes from its own length field.
                    final int frameRealLen = bytelength+6;
                    // The end byte 22 must sit at the frame's last index, and the checksum at
                    // index bytelength+4 must equal CheckUtil's value over bytelength bytes from
                    // offset 4, which is where the builders place it.
                    if (frameRealLen<=decrypted.length && (decrypted[frameRealLen-1] == 22) && (decrypted[(bytelength + 4)] == CheckUtil.getAccumulationAndCheck(decrypted, 4, bytelength))) {
                        ReportProcess reProcess = new ReportProcess(request);
                        if(reProcess.getContainDtag()) {
                            dtag = reProcess.getDtag();
                        }
                        // Only the frame itself is copied, so any trailing bytes after it in the
                        // decrypted buffer are dropped before the response is built.
                        byte[] byteToParse = new byte[frameRealLen];
                        System.arraycopy(decrypted, 0 ,byteToParse, 0, frameRealLen);
                        responsebyte = encodeResponse(byteToParse);
                    }
                }
            }
        }
        if (responsebyte != null) {
            return responsebyte;
        }
        return null;
    }

    /**
     * Chooses the acknowledgement shape from byte 4 and byte 6 of the device frame; other
     * combinations, for example 0xd5 with 118, return null.
     */
    private byte[] encodeResponse(byte[] byteToEncode) {
        byte[] responsebyte = null;
        // At least 7 bytes are needed so that byte 6 can be read.
        if (byteToEncode == null || byteToEncode.length < 7) return null;
        // This shape is a 20-byte acknowledgement that includes the current time.
        if (byteToEncode[4] == (byte) 0xd3 && byteToEncode[6] == 114) {
            responsebyte = new byte[20];
            responsebyte[0] = 104;
            // 14 is the frame size minus 6, counting bytes 4 through 17.
            responsebyte[1] = 14;
            responsebyte[2] = 0;
            responsebyte[3] = 104;
            responsebyte[4] = 0;
            // The device address from byte 5 of the incoming frame is echoed back.
            responsebyte[5] = byteToEncode[5];
            responsebyte[6] = 0x51;
            if(hasMore == 0) {
                responsebyte[7] = 0x0f;
            } else {
                responsebyte[7] = 0x1f;
            }
            responsebyte[8] = 0x01;
            responsebyte[9] = (byte) errcode;
            // Six bytes from TimeUtil fill indices 10–15; their format is defined by TimeUtil.
            System.arraycopy(TimeUtil.parseCurrentDateTime2ByteArr(), 0, responsebyte, 10, 6);
            responsebyte[16] = (byte)dtag;
            responsebyte[17] = (byte)(dtag >> 8);
            // The checksum covers the 14 bytes from index 4 to index 17 and is followed by the end
            // byte 22.
            responsebyte[18] = CheckUtil.getAccumulationAndCheck(responsebyte, 4, 14);
            responsebyte[19] = 22;
        } else if (byteToEncode[4] == (byte) 0xd5 && byteToEncode[6] == 114) {
            responsebyte = new byte[20];
            responsebyte[0] = 104;
            responsebyte[1] = 14;
            responsebyte[2] = 0;
            responsebyte[3] = 104;
            responsebyte[4] = 0;
            responsebyte[5] = byteToEncode[5];
            responsebyte[6] = 0x51;
            if(hasMore == 0) {
                responsebyte[7] = 0x0f;
            } else {
                responsebyte[7] = 0x1f;
            }
            responsebyte[8] = 0x01;
            responsebyte[9] = (byte) errcode;
            System.arraycopy(TimeUtil.parseCurrentDateTime2ByteArr(), 0, responsebyte, 10, 6);
            responsebyte[16] = (byte)dtag;
            responsebyte[17] = (byte)(dtag >> 8);
            responsebyte[18] = CheckUtil.getAccumulationAndCheck(responsebyte, 4, 14);
            responsebyte[19] = 22;
        } else if ((byteToEncode[4] == (byte) 0xd3 || byteToEncode[4] == (byte) 0xd5) && byteToEncode[6] == 115) {
            responsebyte = new byte[14];
            responsebyte[0] = 104;
            responsebyte[1] = 8;
            responsebyte[2] = 0;
            responsebyte[3] = 104;
            responsebyte[4] = 0;
            responsebyte[5] = byteToEncode[5];
            responsebyte[6] = 0x51;
            if(hasMore == 0) {
                responsebyte[7] = 0x0f;
            } else {
                responsebyte[7] = 0x1f;
            }
            responsebyte[8] = 0x02;
            responsebyte[9] = (byte) errcode;
            responsebyte[10] = (byte)dtag;
            responsebyte[11] = (byte)(dtag >> 8);
            responsebyte[12] = CheckUtil.getAccumulationAndCheck(responsebyte, 4, 8);
            responsebyte[13] = 22;
        } else if (byteToEncode[4] == (byte) 0xd3 && byteToEncode[6] == 118 && byteToEncode.length > 19) {
            responsebyte = new byte[14];
            responsebyte[0] = 104;
            responsebyte[1] = 8;
            responsebyte[2] = 0;
            responsebyte[3] = 104;
            responsebyte[4] = 0;
            responsebyte[5] = byteToEncode[5];
            responsebyte[6] = 0x51;
            if(hasMore == 0) {
                responsebyte[7] = 0x0f;
            } else {
                responsebyte[7] = 0x1f;
            }
            responsebyte[8] = byteToEncode[19];
            responsebyte[9] = (byte) errcode;
            responsebyte[10] = (byte)dtag;
            responsebyte[11] = (byte)(dtag >> 8);
            responsebyte[12] = CheckUtil.getAccumulationAndCheck(responsebyte, 4, 8);
            responsebyte[13] = 22;
        }
        return responsebyte;
    }

    /**
     * Builds a set frame: markers, a little-endian length, 83, the address, 81, the more flag,
     * 0x3b, the order byte, the payload, a little-endian mid, the checksum and 22. A one-byte
     * payload gives datalen 9 and a 15-byte frame, with the checksum at index 13.
     */
    private byte[] BuildSet_NBIOT_Param(byte ordertype, byte addr, byte[] param) {
        // datalen counts the six fixed bytes from index 4 to 9, plus the payload, plus the two mid
        // bytes: 8 plus the payload length.
        final int datalen = 8 + param.length;
        byte[] bts = new byte[datalen + 6];
        bts[0] = 104;
        bts[1] = (byte) datalen;
        bts[2] = (byte) (datalen >> 8);
        bts[3] = 104;
        bts[4] = 83;
        bts[5] = addr;
        bts[6] = 81;
        if(hasMore == 1) {
            bts[7] = 0x1f;
        } else {
            bts[7] = 0x0f;
        }
        // Set frames carry 0x3b here, while both read builders use 0x3a.
        bts[8] = 0x3b;
        bts[9] = ordertype;
        System.arraycopy(param, 0, bts, 10, param.length);
        bts[10 + param.length] = (byte) mid;
        bts[10 + param.length+ 1] = (byte) (mid>> 8);
        // The checksum covers exactly datalen bytes starting at index 4, which ends just before
        // its own position.
        bts[10 + param.length + 2] = CheckUtil.getAccumulationAndCheck(bts, 4, datalen);
        bts[10 + param.length + 3] = 22;
        return bts;
    }

    /**
     * A read frame with no payload is always 14 bytes, with datalen fixed at 8.
     */
    private byte[] BuildSet_NBIOT_CommonReadParam(byte ordertype, int addr) {
        byte[] senddata = new byte[14];
        senddata[0] = 104;
        senddata[1] = 8;
        senddata[2] = 0;
        senddata[3] = 104;
        senddata[4] = 83;
        senddata[5] = (byte) addr;
        senddata[6] = 81;
        if(hasMore == 1) {
            senddata[7] = 0x1f;
        } else {
            senddata[7] = 0x0f;
        }
        senddata[8] = 0x3a;
        senddata[9] = ordertype;
        senddata[10] = (byte) mid;
        senddata[11] = (byte) (mid >> 8);
        senddata[12] = CheckUtil.getAccumulationAndCheck(senddata, 4, 8);
        senddata[13] = 22;
        return senddata;
    }

    /**
     * Same layout as BuildSet_NBIOT_Param, but with 0x3a in byte 8 and the address passed as an
     * int and cast to a byte.
     */
    private byte[] BuildSet_NBIOT_ReadParamHasParam(byte ordertype, int addr, byte[] param) {
        int datalen = 8 + param.length;
        byte[] senddata = new byte[datalen + 6];
        senddata[0] = 104;
        senddata[1] = (byte) datalen;
        senddata[2] = (byte) (datalen >> 8);
        senddata[3] = 104;
        senddata[4] = 83;
        senddata[5] = (byte) addr;
        senddata[6] = 81;
        if(hasMore == 1) {
            senddata[7] = 0x1f;
        } else {
            senddata[7] = 0x0f;
        }
        senddata[8] = 0x3a;
        senddata[9] = ordertype;
        System.arraycopy(param, 0, senddata, 10, param.length);
        senddata[10 + param.length] = (byte) mid;
        senddata[10 + param.length + 1] = (byte) (mid >> 8);
        senddata[10 + param.length + 2] = CheckUtil.getAccumulationAndCheck(senddata, 4, datalen);
        senddata[10 + param.length + 3] = 22;
        return senddata;
    }
}
