package com.lanrotro.codec.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class JsonUtil {
    private static final ObjectMapper mapper = new ObjectMapper();

    //Converts a bean to an ObjectNode by its properties; null gives null
    public static ObjectNode jsonObj2ObjectNode(Object obj) {
        if (obj == null) {
            return null;
        }
        return mapper.valueToTree(obj);
    }
}
