/*
 * Records one login in user_login_log through JdbcTemplate.
 */
package com.we.base.message.service;

import com.we.base.message.dto.UserLoginLogData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserLoginLogService implements IUserLoginLogService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public void addUserLoginLog(UserLoginLogData data, Long timestamp) {
        // There is no column list, so userId fills the first column and timestamp the second, in
        // the table's own order.
        jdbcTemplate.update("insert into user_login_log values (?, ?)", data.getUserId(), timestamp);
    }
}
