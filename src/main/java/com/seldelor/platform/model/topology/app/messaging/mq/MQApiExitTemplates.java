package com.seldelor.platform.model.topology.app.messaging.mq;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit
 */
public interface MQApiExitTemplates extends MQApiExit {
}
