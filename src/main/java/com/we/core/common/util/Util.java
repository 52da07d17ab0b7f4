/*
 * Spring's ObjectUtils treats null and empty strings, arrays, collections, maps or Optionals as
 * empty.
 */
package com.we.core.common.util;

import org.springframework.util.ObjectUtils;

public class Util {

    public static boolean isEmpty(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }
}
