/*
 * Extends WebProxyServer with the ports allowed for CONNECT and with numeric cache and proxy
 * tuning values, plus the cache root path and proxy domain strings. Like its base, each attribute
 * is a get, set and has triple whose getter is declared to throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebProxyServer
 */
public interface ApacheProxyServer extends WebProxyServer {

  /**
   * Each allowed port is its own ApacheAllowCONNECTPort element rather than a bare int, so ports
   * are stored as separate managed elements.
   */
  ApacheAllowCONNECTPort[] getAllowCONNECTPorts() throws AttributeNotSetException;
  void setAllowCONNECTPorts(ApacheAllowCONNECTPort[] allowCONNECTPorts);
  boolean hasAllowCONNECTPorts();

  int getCacheDefaultExpire() throws AttributeNotSetException;
  void setCacheDefaultExpire(int cacheDefaultExpire);
  boolean hasCacheDefaultExpire();

  int getCacheDirLength() throws AttributeNotSetException;
  void setCacheDirLength(int cacheDirLength);
  boolean hasCacheDirLength();

  int getCacheDirLevels() throws AttributeNotSetException;
  void setCacheDirLevels(int cacheDirLevels);
  boolean hasCacheDirLevels();

  int getCacheForceCompletion() throws AttributeNotSetException;
  void setCacheForceCompletion(int cacheForceCompletion);
  boolean hasCacheForceCompletion();

  int getCacheGcInterval() throws AttributeNotSetException;
  void setCacheGcInterval(int cacheGcInterval);
  boolean hasCacheGcInterval();

  /**
   * The only float here; the other cache tuning values are ints, and no units or ranges are stated
   * for any of them.
   */
  float getCacheLastModifiedFactor() throws AttributeNotSetException;
  void setCacheLastModifiedFactor(float cacheLastModifiedFactor);
  boolean hasCacheLastModifiedFactor();

  int getCacheMaxExpire() throws AttributeNotSetException;
  void setCacheMaxExpire(int cacheMaxExpire);
  boolean hasCacheMaxExpire();

  String getCacheRoot() throws AttributeNotSetException;
  void setCacheRoot(String cacheRoot);
  boolean hasCacheRoot();

  int getCacheSize() throws AttributeNotSetException;
  void setCacheSize(int cacheSize);
  boolean hasCacheSize();

  String getProxyDomain() throws AttributeNotSetException;
  void setProxyDomain(String proxyDomain);
  boolean hasProxyDomain();

  int getProxyReceiveBufferSize() throws AttributeNotSetException;
  void setProxyReceiveBufferSize(int proxyReceiveBufferSize);
  boolean hasProxyReceiveBufferSize();

  /**
   * An int, not a boolean or string; the interface defines no values for it.
   */
  int getProxyVia() throws AttributeNotSetException;
  void setProxyVia(int proxyVia);
  boolean hasProxyVia();
}
