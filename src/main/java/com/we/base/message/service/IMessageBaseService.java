/*
 * Contract for storing one message row built from a MessageAddParam.
 */
package com.we.base.message.service;

import com.we.base.message.param.MessageAddParam;

public interface IMessageBaseService {

    void addOne(MessageAddParam param);
}
