/*
 * Payload of a wisdom task message: sender, role, organization and text.
 */
package com.we.base.message.dto;

import lombok.Data;

@Data
public class WisdomMessageDto {
    private Long sendId;
    private Long senderRoleId;
    private Long organizationId;
    private String content;
}
