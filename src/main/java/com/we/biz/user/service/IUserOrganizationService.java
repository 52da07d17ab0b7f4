/*
 * Contract for finding the school that a user belongs to.
 */
package com.we.biz.user.service;

import com.we.biz.user.dto.SchoolInfoDto;

public interface IUserOrganizationService {

    SchoolInfoDto getSchoolByUserId(Long userId);
}
