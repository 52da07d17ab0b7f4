/*
 * Payload of a login-log message, carrying only the user who logged in.
 */
package com.we.base.message.dto;

import lombok.Data;

@Data
public class UserLoginLogData {
    private Long userId;
}
