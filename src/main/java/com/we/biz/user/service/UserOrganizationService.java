/*
 * Looks up a user's school in user_organization through JdbcTemplate.
 */
package com.we.biz.user.service;

import com.we.biz.user.dto.SchoolInfoDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class UserOrganizationService implements IUserOrganizationService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public SchoolInfoDto getSchoolByUserId(Long userId) {
        // Aliasing school_id as id lets BeanPropertyRowMapper fill SchoolInfoDto.id. With several
        // rows the first one returned wins, and with none the method returns null, so callers must
        // check.
        return jdbcTemplate.query("select school_id as id from user_organization where user_id = ?",
                new BeanPropertyRowMapper<>(SchoolInfoDto.class), userId).stream().findFirst().orElse(null);
    }
}
