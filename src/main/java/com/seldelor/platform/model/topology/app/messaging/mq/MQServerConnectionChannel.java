package com.seldelor.platform.model.topology.app.messaging.mq;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQChannel
 */
public interface MQServerConnectionChannel extends MQChannel {
}
