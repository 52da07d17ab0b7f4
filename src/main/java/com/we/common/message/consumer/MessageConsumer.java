/*
 * Consumes Kafka records from two topics and stores each as either a message or a user login log.
 * The record's topic name is mapped to a TopicTypeEnum constant that picks the branch. In the task
 * branch, the JSON body is parsed into a MessageDto envelope, and its content is copied into a
 * message add parameter. That parameter is then filled with the envelope id, type, re-serialized
 * content, sender role and school, and saved through messageBaseService. In the login branch, the
 * parsed content and the envelope timestamp go to userLoginLogService. Null values, and values
 * Util.isEmpty reports as empty, are dropped before parsing.
 */
package com.we.common.message.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.dto.MessageTemplateDto;
import com.we.base.message.dto.UserLoginLogData;
import com.we.base.message.dto.WisdomMessageDto;
import com.we.base.message.param.MessageAddParam;
import com.we.base.message.service.IMessageBaseService;
import com.we.base.message.service.IUserLoginLogService;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.service.IUserOrganizationService;
import com.we.core.common.util.EnumUtil;
import com.we.core.common.util.Util;
import com.we.core.db.util.BeanTransferUtil;

import java.util.Optional;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.listener.MessageListener;
import org.springframework.stereotype.Component;

/**
 * kafka消息消费
 */
@Component
public class MessageConsumer implements MessageListener<Integer,String> {

    private static final Logger log = LoggerFactory.getLogger(MessageConsumer.class);

    @Autowired
    private IMessageBaseService messageBaseService;

    /**
     * Used only to find the sender's school, which supplies the organization id of a stored
     * message.
     */
    @Autowired
    private IUserOrganizationService userOrganizationService;

    @Autowired
    private IUserLoginLogService userLoginLogService;

    @Override
    @KafkaListener(topics = {"wisdom_task_topic", "user_login_log_topic"})
    public void onMessage(ConsumerRecord<Integer, String> data) {
        String message = null;
        String topic = data.topic();
        Optional<String> kafkaMessage = Optional.ofNullable(data.value());

        if (kafkaMessage.isPresent()) {
            message = kafkaMessage.get();
            if (Util.isEmpty(message)) {
                return;
            }
            // The raw topic string is resolved to an enum constant, so the routing depends on the
            // enum's values rather than on the literals above.
            TopicTypeEnum topicTypeEnum = EnumUtil.getByEnumValue(TopicTypeEnum.class, topic);
            switch (topicTypeEnum) {
                case WISDOM_TASK_TOPIC:
                    MessageDto<WisdomMessageDto> messageDto = JSON.parseObject(message, new TypeReference<MessageDto<WisdomMessageDto>>() {
                    });

                    // The same content object is converted twice: once into the template shape
                    // that becomes the stored content, and once into the add parameter.
                    MessageTemplateDto messageTemplateDto = BeanTransferUtil.toObject(messageDto.getContent(), MessageTemplateDto.class);
                    MessageAddParam messageAddParam = BeanTransferUtil.toObject(messageDto.getContent(), MessageAddParam.class);
                    messageAddParam.setId(messageDto.getId());
                    // Integer.parseInt throws NumberFormatException for a non-numeric type, so
                    // such a record fails before anything is stored.
                    messageAddParam.setSourceType(Integer.parseInt(messageDto.getType()));
                    // The content copied from the envelope is overwritten with the template object
                    // serialized back to JSON text.
                    messageAddParam.setContent(JSON.toJSON(messageTemplateDto).toString());
                    messageAddParam.setRoleId(messageTemplateDto.getSenderRoleId());
                    SchoolInfoDto schoolInfoDto = userOrganizationService.getSchoolByUserId(messageAddParam.getSendId());
                    // The organization id is set only when a school is found for the sender id.
                    if (!Util.isEmpty(schoolInfoDto)) {
                        messageAddParam.setOrganizationId(schoolInfoDto.getId());
                    }

                    messageBaseService.addOne(messageAddParam);
                    break;
                case USER_LOGIN_LOG_TOPIC:
                    MessageDto<UserLoginLogData> userLoginLogDataDto = JSON.parseObject(message, new TypeReference<MessageDto<UserLoginLogData>>() {
                    });

                    UserLoginLogData userLoginLogData = userLoginLogDataDto.getContent();

                    // The envelope timestamp is passed alongside the content rather than taken
                    // from the content itself.
                    userLoginLogService.addUserLoginLog(userLoginLogData,userLoginLogDataDto.getTimestamp());

                    break;
                default:
                    // Topics that map to no handled constant are logged and skipped.
                    log.error("当前topic信息无法完成消费{}",topic);
                    break;
            }
        }
    }
}
