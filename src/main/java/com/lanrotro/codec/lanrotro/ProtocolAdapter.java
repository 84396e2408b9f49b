package com.lanrotro.codec.lanrotro;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The codec's start class: the IoT platform calls decode with each uplink frame and encode with
 * each downlink JSON (a cloudReq command or a cloudRsp answer).
 */
public class ProtocolAdapter {

	public ObjectNode decode(byte[] binaryData) throws Exception {
		return new ReportProcess(binaryData).toJsonNode();
	}

	public byte[] encode(ObjectNode input) throws Exception {
		return new CmdProcess(input).toByte();
	}
}
