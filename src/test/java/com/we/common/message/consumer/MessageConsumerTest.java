/*
 * Tests the message consumer end to end against embedded Kafka and an in-memory H2 database. The
 * first test seeds a user's school, publishes one wisdom task and one login event as JSON, and
 * then polls both tables until the expected rows appear. The second test passes an empty record
 * straight to onMessage.
 */
package com.we.common.message.consumer;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

@SpringBootTest(properties = {"spring.kafka.bootstrap-servers=${spring.embedded.kafka.brokers}", "spring.datasource.url=jdbc:h2:mem:test"})
@EmbeddedKafka(topics = {"wisdom_task_topic", "user_login_log_topic"})
class MessageConsumerTest {

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void storesWisdomTaskWithSendersSchoolAndLoginLog() {
        // Seeds user 7 with school 5; the stored message expects organization 5 from this row, not
        // the 9 in the payload.
        jdbcTemplate.update("insert into user_organization values (7, 5)");
        kafkaTemplate.send("wisdom_task_topic", """
                {"id":11,"type":"2","content":{"sendId":7,"senderRoleId":3,"organizationId":9,"content":"school trip"}}""");
        kafkaTemplate.send("user_login_log_topic", """
                {"timestamp":1765500000000,"content":{"userId":7}}""");
        // Consumption happens asynchronously, so these assertions are retried until they pass or
        // Awaitility times out.
        await().untilAsserted(() -> {
            // In the expected row, source type 2 comes from type "2", the role comes from
            // senderRoleId, and content is JSON holding only senderRoleId and content.
            assertThat(jdbcTemplate.queryForList("select * from message")).hasToString(
                    "[{ID=11, SEND_ID=7, ROLE_ID=3, ORGANIZATION_ID=5, SOURCE_TYPE=2, CONTENT={\"senderRoleId\":3,\"content\":\"school trip\"}}]");
            assertThat(jdbcTemplate.queryForList("select * from user_login_log")).hasToString("[{USER_ID=7, LOGIN_TIME=1765500000000}]");
        });
    }

    @Test
    void skipsEmptyRecord() {
        // The consumer is built with new, outside the Spring context, and the test passes if
        // onMessage throws nothing on an empty value.
        new MessageConsumer().onMessage(new ConsumerRecord<>("wisdom_task_topic", 0, 0, 1, ""));
    }
}
