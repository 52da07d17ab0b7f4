/*
 * Generic envelope for a topic message; content holds the topic-specific payload of type T.
 */
package com.we.base.message.dto;

import lombok.Data;

@Data
public class MessageDto<T> {
    private Long id;
    private String type;
    private Long timestamp;
    private T content;
}
