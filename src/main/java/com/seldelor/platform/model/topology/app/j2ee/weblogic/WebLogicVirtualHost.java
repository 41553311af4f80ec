/*
 * Models a virtual host as a web virtual host with WebLogic settings: keep-alive, POST limits, and
 * access log file name, format, buffering, flushing and rotation. It also has several enable flags
 * and a write chunk size. Every attribute is a get, set and has trio, and most are booleans or
 * ints whose getters cannot return null, so an unset value shows only through the has method or
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebVirtualHost
 */
public interface WebLogicVirtualHost extends WebVirtualHost {

  boolean getClusteringEnabled() throws AttributeNotSetException;
  void setClusteringEnabled(boolean clusteringEnabled);
  boolean hasClusteringEnabled();

  boolean getDebugEnabled() throws AttributeNotSetException;
  void setDebugEnabled(boolean debugEnabled);
  boolean hasDebugEnabled();

  boolean getEventsEnabled() throws AttributeNotSetException;
  void setEventsEnabled(boolean eventsEnabled);
  boolean hasEventsEnabled();

  /**
   * HTTPS keep-alive seconds is separate from keepAliveSecs below, and both are separate from the
   * keepAliveEnabled flag, so either can be set while keep-alive is off.
   */
  int getHTTPSKeepAliveSecs() throws AttributeNotSetException;
  void setHTTPSKeepAliveSecs(int httpsKeepAliveSecs);
  boolean hasHTTPSKeepAliveSecs();

  boolean getKeepAliveEnabled() throws AttributeNotSetException;
  void setKeepAliveEnabled(boolean keepAliveEnabled);
  boolean hasKeepAliveEnabled();

  int getKeepAliveSecs() throws AttributeNotSetException;
  void setKeepAliveSecs(int keepAliveSecs);
  boolean hasKeepAliveSecs();

  /**
   * The log buffer size and flush interval are ints set alongside loggingEnabled, and nothing here
   * relates them to that flag or to each other.
   */
  int getLogFileBufferKBytes() throws AttributeNotSetException;
  void setLogFileBufferKBytes(int logFileBufferKBytes);
  boolean hasLogFileBufferKBytes();

  int getLogFileFlushSecs() throws AttributeNotSetException;
  void setLogFileFlushSecs(int logFileFlushSecs);
  boolean hasLogFileFlushSecs();

  String getLogFileFormat() throws AttributeNotSetException;
  void setLogFileFormat(String logFileFormat);
  boolean hasLogFileFormat();

  String getLogFileName() throws AttributeNotSetException;
  void setLogFileName(String logFileName);
  boolean hasLogFileName();

  boolean getLoggingEnabled() throws AttributeNotSetException;
  void setLoggingEnabled(boolean loggingEnabled);
  boolean hasLoggingEnabled();

  /**
   * Rotation is described by three attributes: a period int, a begin time string and a type
   * string. The interface parses none of them and checks no combination.
   */
  int getLogRotationPeriodMins() throws AttributeNotSetException;
  void setLogRotationPeriodMins(int logRotationPeriodMins);
  boolean hasLogRotationPeriodMins();

  String getLogRotationTimeBegin() throws AttributeNotSetException;
  void setLogRotationTimeBegin(String logRotationTimeBegin);
  boolean hasLogRotationTimeBegin();

  String getLogRotationType() throws AttributeNotSetException;
  void setLogRotationType(String logRotationType);
  boolean hasLogRotationType();

  int getMaxLogFileSizeKBytes() throws AttributeNotSetException;
  void setMaxLogFileSizeKBytes(int maxLogFileSizeKBytes);
  boolean hasMaxLogFileSizeKBytes();

  /**
   * Post size, post time and post timeout are three independent ints, and the interface enforces
   * no order between them.
   */
  int getMaxPostSize() throws AttributeNotSetException;
  void setMaxPostSize(int maxPostSize);
  boolean hasMaxPostSize();

  int getMaxPostTimeSecs() throws AttributeNotSetException;
  void setMaxPostTimeSecs(int maxPostTimeSecs);
  boolean hasMaxPostTimeSecs();

  int getPostTimeoutSecs() throws AttributeNotSetException;
  void setPostTimeoutSecs(int postTimeoutSecs);
  boolean hasPostTimeoutSecs();

  boolean getSendServerHeaderEnabled() throws AttributeNotSetException;
  void setSendServerHeaderEnabled(boolean sendServerHeaderEnabled);
  boolean hasSendServerHeaderEnabled();

  boolean getSingleSingonDisabled() throws AttributeNotSetException;
  void setSingleSingonDisabled(boolean singleSingonDisabled);
  boolean hasSingleSingonDisabled();

  boolean getWAPEnabled() throws AttributeNotSetException;
  void setWAPEnabled(boolean wapEnabled);
  boolean hasWAPEnabled();

  /**
   * Like the other ints here, the chunk size is bounded only by the int range, up to 2147483647.
   */
  int getWriteChunkBytes() throws AttributeNotSetException;
  void setWriteChunkBytes(int writeChunkBytes);
  boolean hasWriteChunkBytes();
}
