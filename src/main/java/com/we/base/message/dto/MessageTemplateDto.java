/*
 * Subset of a wisdom message; the message row's content holds it as JSON.
 */
package com.we.base.message.dto;

import lombok.Data;

@Data
public class MessageTemplateDto {
    private Long senderRoleId;
    private String content;
}
