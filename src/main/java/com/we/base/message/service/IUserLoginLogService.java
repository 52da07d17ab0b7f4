/*
 * Contract for recording a user's login, with its time passed separately.
 */
package com.we.base.message.service;

import com.we.base.message.dto.UserLoginLogData;

public interface IUserLoginLogService {

    void addUserLoginLog(UserLoginLogData data, Long timestamp);
}
