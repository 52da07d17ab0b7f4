/*
 * Topic names held as string values; EnumUtil.getByEnumValue finds a constant from a topic name.
 */
package com.we.base.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TopicTypeEnum {
    WISDOM_TASK_TOPIC("wisdom_task_topic"),
    USER_LOGIN_LOG_TOPIC("user_login_log_topic");

    private final String value;
}
