/*
 * Turns a raw alarm-detail byte array into a Jackson ObjectNode, choosing the byte layout by
 * numeric alarm id. decodeAlarm dispatches to one of five private decoders; each reads fixed
 * offsets, masks bytes and 16-bit words as unsigned, scales them into units and puts named fields
 * on a node made by the shared static ObjectMapper. Values read inside a try block stay null on
 * failure and are recorded as JSON null, while reads outside such a block let exceptions reach the
 * caller.
 */
package com.lanrotro.codec.lanrotro;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanrotro.codec.util.DataTypeUtil;

/**
 * 告警详情解码
 */
public class DeocdeAlarmDetail {
	/**
	 * Created and configured once in the static block; the decoders use it only to create
	 * ObjectNode instances.
	 */
	private static ObjectMapper objectMapper = null;
	
    static {
        objectMapper = new ObjectMapper();
        // 序列化空对象时不报错
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // 遇到不认识的字段不做异常抛出处理
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
	
	/**
	 * Returns null for any id without a case, such as 3 or 8; a null or too-short array for a
	 * handled id can fail inside the chosen decoder.
	 */
	public static ObjectNode decodeAlarm(byte[] alarmDetail, int alarmId) {
		ObjectNode on = null;
		
		switch(alarmId) {
		case 1:
		case 2:
		case 7:
			on = decodeInstantFlowAlarm(alarmDetail, alarmId);
			break;
		case 4:
		case 5:
			on = decodeLowVoltageAlarm(alarmDetail, alarmId);
			break;
		case 6:
		case 10:
		case 11:
			on = decodeTemperatureAlarm(alarmDetail, alarmId);
			break;
		case 17:
			on = decodeContinuousFlowAlarm(alarmDetail);
			break;
		case 18:
			on = decodeMutationPressAlarm(alarmDetail);
			break;
			default:
				break;
		}
		return on;
	}
	
	/**
	 * 0x01 0x02 0x07 瞬时流量
	 */
	private static ObjectNode decodeInstantFlowAlarm(byte[] alarmDetail, int alarmId) {
		ObjectNode on = null;
		Double thresholdValue1 = null;
		Double thresholdValue2 = null;
		Double currentValue = null;
		Integer time1 = null;
		Integer time2 = null;
		switch(alarmId) {
		case 1:
			// Unsigned byte times 0.006: byte 100 gives 0.6, formatted to three places; the
			// maximum 255 gives 1.53.
			thresholdValue1 = DataTypeUtil.formatingDoubleValueScale((alarmDetail[0]&0xFF)*0.006, 3);
			time1 = alarmDetail[1]&0xFF;
			thresholdValue2 = DataTypeUtil.formatingDoubleValueScale((alarmDetail[2]&0xFF)*0.006, 3);
			time2 = alarmDetail[3]&0xFF;
			try {
				// A 32-bit reading at offset 4 paired with a scale byte at offset 8, so the layout
				// spans 9 bytes; any failure here leaves currentValue null.
				int ivalue = DataTypeUtil.byteToInt(alarmDetail, 4);
				// 低3位为倍率，减6得到10的指数
				int scale = (alarmDetail[8]&7)-6;
				// The scale runs from -6 to 1. Low bits 3 give scale -3, so raw 12345 becomes
				// 12.345 formatted to three places; low bits 7 give scale 1, so 12345 becomes
				// 123450.0 unformatted.
				if(scale < 0) {
					currentValue = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale)), Math.abs(scale));
				} else {
					currentValue = ivalue*(Math.pow(10, scale));
				}
			}catch(Exception e) {
			}
			break;
		case 2:
			// Id 2 widens both thresholds to unsigned 16-bit words at offsets 0 and 3 with a 0.06
			// step, moving the reading to offset 6 and its scale byte to offset 10.
			thresholdValue1 = DataTypeUtil.formatingDoubleValueScale((DataTypeUtil.byteToShort(alarmDetail, 0)&0xFFFF)*0.06, 3);
			time1 = alarmDetail[2]&0xFF;
			thresholdValue2 = DataTypeUtil.formatingDoubleValueScale((DataTypeUtil.byteToShort(alarmDetail, 3)&0xFFFF)*0.06, 3);
			time2 = alarmDetail[5]&0xFF;
			try {
				int ivalue = DataTypeUtil.byteToInt(alarmDetail, 6);
				int scale = (alarmDetail[10]&7)-6;
				if(scale < 0) {
					currentValue = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale)), Math.abs(scale));
				} else {
					currentValue = ivalue*(Math.pow(10, scale));
				}
			}catch(Exception e) {
			}
			break;
		case 7:
			// Id 7 uses the id-1 layout with a 0.06 step: byte 100 gives 6.0.
			thresholdValue1 = DataTypeUtil.formatingDoubleValueScale((alarmDetail[0]&0xFF)*0.06, 3);
			time1 = alarmDetail[1]&0xFF;
			thresholdValue2 = DataTypeUtil.formatingDoubleValueScale((alarmDetail[2]&0xFF)*0.06, 3);
			time2 = alarmDetail[3]&0xFF;
			try {
				int ivalue = DataTypeUtil.byteToInt(alarmDetail, 4);
				int scale = (alarmDetail[8]&7)-6;
				if(scale < 0) {
					currentValue = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale)), Math.abs(scale));
				} else {
					currentValue = ivalue*(Math.pow(10, scale));
				}
			}catch(Exception e) {
			}
			break;
			default:
				break;
		}
		on = objectMapper.createObjectNode();
		on.put("thresholdForAlarm", thresholdValue1);
		on.put("durationTimeForAlarm", time1);
		on.put("thresholdForClean", thresholdValue2);
		on.put("durationTimeForClean", time2);
		on.put("currentValue", currentValue);
		return on;
	}
	
	private static ObjectNode decodeLowVoltageAlarm(byte[] alarmDetail, int alarmId) {
		ObjectNode on = null;
		switch(alarmId) {
		case 4:
		case 5:
			on = objectMapper.createObjectNode();
			// Unsigned 16-bit words at offsets 0 and 2, each times 0.01 to two places: 360 gives
			// 3.6.
			on.put("thresholdForBatteryAlarm", DataTypeUtil.formatingDoubleValueScale((DataTypeUtil.byteToShort(alarmDetail, 0)&0xFFFF)*0.01, 2));
			on.put("currentValue", DataTypeUtil.formatingDoubleValueScale((DataTypeUtil.byteToShort(alarmDetail, 2)&0xFFFF)*0.01, 2));
			break;
			default:
				break;
		}
		return on;
	}
	
	private static ObjectNode decodeTemperatureAlarm(byte[] alarmDetail, int alarmId) {
		ObjectNode on = objectMapper.createObjectNode();
		// Thresholds are cast straight from the byte, so they keep their sign (-128 to 127; 0xF6
		// gives -10), while durations are masked to 0–255.
		on.put("thresholdForAlarm", (int)alarmDetail[0]);
		on.put("durationTimeForAlarm", alarmDetail[1]&0xFF);
		on.put("thresholdForClean", (int)alarmDetail[2]);
		on.put("durationTimeForClean", alarmDetail[3]&0xFF);
		switch(alarmId) {
		case 6:
			// Id 6 reads one unsigned byte; ids 10 and 11 read an unsigned 16-bit word at offset 4
			// times 0.01, so 2550 gives 25.5.
			on.put("currentValue", alarmDetail[4]&0xFF);
			break;
		case 10:
		case 11:
			on.put("currentValue", DataTypeUtil.formatingDoubleValueScale((DataTypeUtil.byteToShort(alarmDetail, 4)&0xFFFF)*0.01, 2));
			break;
			default:
				break;
		}
		return on;
	}
	
	private static ObjectNode decodeContinuousFlowAlarm(byte[] alarmDetail) {
		ObjectNode on = objectMapper.createObjectNode();
		Double averageInstantFlow = null;
		Double maxInstantFlow = null;
		Double minInstantFlow = null;
		try {
			int ivalue = DataTypeUtil.byteToInt(alarmDetail, 2);
			// One scale byte at offset 14 governs all three 32-bit readings at offsets 2, 6 and
			// 10, so the layout spans 15 bytes; a failure part-way keeps the readings already set.
			int scale = (alarmDetail[14]&7)-6;
			if(scale < 0) {
				averageInstantFlow = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale)), Math.abs(scale));
			} else {
				averageInstantFlow = ivalue*(Math.pow(10, scale));
			}
			ivalue = DataTypeUtil.byteToInt(alarmDetail, 6);
			if(scale < 0) {
				maxInstantFlow = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale)), Math.abs(scale));
			} else {
				maxInstantFlow = ivalue*(Math.pow(10, scale));
			}
			ivalue = DataTypeUtil.byteToInt(alarmDetail, 10);
			if(scale < 0) {
				minInstantFlow = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale)), Math.abs(scale));
			} else {
				minInstantFlow = ivalue*(Math.pow(10, scale));
			}
		}catch(Exception e) {
		}
		// Read outside the try block, so any exception from this read reaches the caller even
		// though the readings above were guarded.
		on.put("continuousTimeThreshold", DataTypeUtil.byteToShort(alarmDetail, 0)&0xFFFF);
		on.put("averageInstantFlow", averageInstantFlow);
		on.put("maxInstanFlow", maxInstantFlow);
		on.put("minInstantFlow", minInstantFlow);
		return on;
	}
	
	private static ObjectNode decodeMutationPressAlarm(byte[] alarmDetail) {
		ObjectNode on = objectMapper.createObjectNode();
		Double averagePressBeforeMutation = null;
		Double pressMutation = null;
		try {
			int ivalue = DataTypeUtil.byteToShort(alarmDetail, 2)&0xFFFF;
			// Only the low two bits count, giving a scale of -3 to 0; either branch computes raw ×
			// 10^scale × 0.1 to three places, so raw 1500 with low bits 2 gives 1500 × 0.1 × 0.1 =
			// 15.0.
			int scale = (alarmDetail[6]&3)-3;
			if(scale < 0) {
				averagePressBeforeMutation = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale))*0.1, 3);
			} else {
				averagePressBeforeMutation = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale))*0.1, 3);
			}
			ivalue = DataTypeUtil.byteToShort(alarmDetail, 4)&0xFFFF;
			if(scale < 0) {
				pressMutation = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale))*0.1, 3);
			} else {
				pressMutation = DataTypeUtil.formatingDoubleValueScale(ivalue*(Math.pow(10, scale))*0.1, 3);
			}
		}catch(Exception e) {
		}
		// Unsigned 16-bit word at offset 0 times 0.001: 250 gives 0.25. This read is unguarded,
		// while the two readings above span 7 bytes.
		on.put("thresholdForPressMutationAlarm", DataTypeUtil.formatingDoubleValueScale((DataTypeUtil.byteToShort(alarmDetail, 0)&0xFFFF)*0.001, 3));
		on.put("averagePressBeforeMutation", averagePressBeforeMutation);
		on.put("pressMutation", pressMutation);
		return on;
	}
}
