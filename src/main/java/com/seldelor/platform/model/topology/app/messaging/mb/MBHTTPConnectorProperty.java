/*
 * Models one persisted HTTP connector's settings as get/set/has triples: socket and thread limits,
 * compression, user-agent filters, timeouts and flags. The collation.key tag pairs the owning
 * MBHTTPListenerProperties with port. getMBHTTPListenerProperties returns that owner, and the
 * owner's getHTTPConnector links back. MBHTTPSConnectorProperty extends this type, so every
 * attribute here also applies to the HTTPS connector. For the int and boolean attributes, the
 * has-method is the only way to tell unset from 0 or false without catching
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="MBHTTPListenerProperties,port"
 */
public interface MBHTTPConnectorProperty extends ManagedSystemElement {

  int getAcceptCount() throws AttributeNotSetException;
  void setAcceptCount(int acceptCount);
  boolean hasAcceptCount();

  String getAddress() throws AttributeNotSetException;
  void setAddress(String address);
  boolean hasAddress();

  boolean getAllowTrace() throws AttributeNotSetException;
  void setAllowTrace(boolean allowTrace);
  boolean hasAllowTrace();

  int getBufferSize() throws AttributeNotSetException;
  void setBufferSize(int bufferSize);
  boolean hasBufferSize();

  String getCompressableMimeTypes() throws AttributeNotSetException;
  void setCompressableMimeTypes(String compressableMimeTypes);
  boolean hasCompressableMimeTypes();

  /**
   * compression and compressionState are two separate int attributes, and nothing in this
   * interface relates them. compressableMimeTypes and noCompressionUserAgents are likewise
   * separate strings.
   */
  int getCompression() throws AttributeNotSetException;
  void setCompression(int compression);
  boolean hasCompression();

  int getCompressionState() throws AttributeNotSetException;
  void setCompressionState(int compressionState);
  boolean hasCompressionState();

  int getConnectionLinger() throws AttributeNotSetException;
  void setConnectionLinger(int connectionLinger);
  boolean hasConnectionLinger();

  int getConnectionTimeout() throws AttributeNotSetException;
  void setConnectionTimeout(int connectionTimeout);
  boolean hasConnectionTimeout();

  boolean getEnableLookups() throws AttributeNotSetException;
  void setEnableLookups(boolean enableLookups);
  boolean hasEnableLookups();

  boolean getEnableMQListener() throws AttributeNotSetException;
  void setEnableMQListener(boolean enableMQListener);
  boolean hasEnableMQListener();

  /**
   * explicitlySetPortNumber is a separate attribute from port, which the collation.key tag names,
   * and this interface derives neither from the other.
   */
  int getExplicitlySetPortNumber() throws AttributeNotSetException;
  void setExplicitlySetPortNumber(int explicitlySetPortNumber);
  boolean hasExplicitlySetPortNumber();

  int getMaxHttpHeaderSize() throws AttributeNotSetException;
  void setMaxHttpHeaderSize(int maxHttpHeaderSize);
  boolean hasMaxHttpHeaderSize();

  int getMaxKeepAliveRequests() throws AttributeNotSetException;
  void setMaxKeepAliveRequests(int maxKeepAliveRequests);
  boolean hasMaxKeepAliveRequests();

  int getMaxPostSize() throws AttributeNotSetException;
  void setMaxPostSize(int maxPostSize);
  boolean hasMaxPostSize();

  int getMaxSpareThreads() throws AttributeNotSetException;
  void setMaxSpareThreads(int maxSpareThreads);
  boolean hasMaxSpareThreads();

  int getMaxThreads() throws AttributeNotSetException;
  void setMaxThreads(int maxThreads);
  boolean hasMaxThreads();

  /**
   * This is the back-reference to the owning listener-properties object. Together with port, it
   * forms the key listed in the collation.key tag.
   */
  MBHTTPListenerProperties getMBHTTPListenerProperties() throws AttributeNotSetException;
  void setMBHTTPListenerProperties(MBHTTPListenerProperties mbhttpListenerProperties);
  boolean hasMBHTTPListenerProperties();

  int getMinSpareThreads() throws AttributeNotSetException;
  void setMinSpareThreads(int minSpareThreads);
  boolean hasMinSpareThreads();

  String getNoCompressionUserAgents() throws AttributeNotSetException;
  void setNoCompressionUserAgents(String noCompressionUserAgents);
  boolean hasNoCompressionUserAgents();

  int getPort() throws AttributeNotSetException;
  void setPort(int port);
  boolean hasPort();

  boolean getRefreshSSLValues() throws AttributeNotSetException;
  void setRefreshSSLValues(boolean refreshSSLValues);
  boolean hasRefreshSSLValues();

  String getRestrictedUserAgents() throws AttributeNotSetException;
  void setRestrictedUserAgents(String restrictedUserAgents);
  boolean hasRestrictedUserAgents();

  int getSocketBuffer() throws AttributeNotSetException;
  void setSocketBuffer(int socketBuffer);
  boolean hasSocketBuffer();

  boolean getTcpNoDelay() throws AttributeNotSetException;
  void setTcpNoDelay(boolean tcpNoDelay);
  boolean hasTcpNoDelay();

  String getURIEncoding() throws AttributeNotSetException;
  void setURIEncoding(String uriEncoding);
  boolean hasURIEncoding();

  /**
   * These accessors are spelled UUID in upper case, while MBExecutionGroup and MBMessageFlow spell
   * it getUuid. Code that matches accessor names has to handle both spellings.
   */
  String getUUID() throws AttributeNotSetException;
  void setUUID(String uuid);
  boolean hasUUID();
}
