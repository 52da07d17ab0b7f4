/*
 * One message row; the fields follow the column order of MessageBaseService's insert.
 */
package com.we.base.message.param;

import lombok.Data;

@Data
public class MessageAddParam {
    private Long id;
    private Long sendId;
    private Long roleId;
    private Long organizationId;
    private Integer sourceType;
    private String content;
}
