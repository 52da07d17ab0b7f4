/*
 * Copies one bean into another type through a JSON round trip; only same-named properties carry
 * over.
 */
package com.we.core.db.util;

import com.alibaba.fastjson.JSON;

public class BeanTransferUtil {

    public static <T> T toObject(Object source, Class<T> clazz) {
        return JSON.parseObject(JSON.toJSONString(source), clazz);
    }
}
