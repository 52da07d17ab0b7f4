/*
 * Finds an enum constant by its value property instead of its name.
 */
package com.we.core.common.util;

import org.springframework.beans.BeanWrapperImpl;

public class EnumUtil {

    /**
     * Reads each constant's value through its getter and compares with equals, so types must
     * match: "user_login_log_topic" gives USER_LOGIN_LOG_TOPIC, no match gives null, and a null
     * value throws.
     */
    public static <E extends Enum<E>> E getByEnumValue(Class<E> enumClass, Object value) {
        for (E e : enumClass.getEnumConstants()) {
            if (value.equals(new BeanWrapperImpl(e).getPropertyValue("value"))) {
                return e;
            }
        }
        return null;
    }
}
