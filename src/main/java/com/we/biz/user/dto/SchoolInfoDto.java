/*
 * Holds a school id, filled from the aliased school_id column.
 */
package com.we.biz.user.dto;

import lombok.Data;

@Data
public class SchoolInfoDto {
    private Long id;
}
