/*
 * Adds resequencing settings to a configurable service: three integer timing values for start, end
 * and missing messages, and a queue prefix string.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBResequenceConfigurableService extends MBConfigurableService {

  /**
   * Integer attributes cannot be null, so whether a value was ever set is reported by the matching
   * has method rather than by the getter's result.
   */
  int getEndSequenceSeconds() throws AttributeNotSetException;
  void setEndSequenceSeconds(int endSequenceSeconds);
  boolean hasEndSequenceSeconds();

  int getMissingMessageTimeoutSeconds() throws AttributeNotSetException;
  void setMissingMessageTimeoutSeconds(int missingMessageTimeoutSeconds);
  boolean hasMissingMessageTimeoutSeconds();

  String getQueuePrefix() throws AttributeNotSetException;
  void setQueuePrefix(String queuePrefix);
  boolean hasQueuePrefix();

  int getStartSequenceSeconds() throws AttributeNotSetException;
  void setStartSequenceSeconds(int startSequenceSeconds);
  boolean hasStartSequenceSeconds();
}
