/*
 * Writes one message row to the message table through JdbcTemplate.
 */
package com.we.base.message.service;

import com.we.base.message.param.MessageAddParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class MessageBaseService implements IMessageBaseService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public void addOne(MessageAddParam param) {
        // The insert names no columns, so these six values must match the table's column order
        // exactly; a reordered or added column breaks it.
        jdbcTemplate.update("insert into message values (?, ?, ?, ?, ?, ?)",
                param.getId(), param.getSendId(), param.getRoleId(), param.getOrganizationId(), param.getSourceType(), param.getContent());
    }
}
