package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;

public interface ApacheProxyServer extends WebProxyServer {

  ApacheAllowCONNECTPort[] getAllowCONNECTPorts() throws AttributeNotSetException;
  boolean hasAllowCONNECTPorts();

  int getCacheDefaultExpire() throws AttributeNotSetException;
  boolean hasCacheDefaultExpire();

  int getCacheDirLength() throws AttributeNotSetException;
  boolean hasCacheDirLength();

  int getCacheDirLevels() throws AttributeNotSetException;
  boolean hasCacheDirLevels();

  int getCacheForceCompletion() throws AttributeNotSetException;
  boolean hasCacheForceCompletion();

  int getCacheGcInterval() throws AttributeNotSetException;
  boolean hasCacheGcInterval();

  float getCacheLastModifiedFactor() throws AttributeNotSetException;
  boolean hasCacheLastModifiedFactor();

  int getCacheMaxExpire() throws AttributeNotSetException;
  boolean hasCacheMaxExpire();

  String getCacheRoot() throws AttributeNotSetException;
  boolean hasCacheRoot();

  int getCacheSize() throws AttributeNotSetException;
  boolean hasCacheSize();

  String getProxyDomain() throws AttributeNotSetException;
  boolean hasProxyDomain();

  int getProxyReceiveBufferSize() throws AttributeNotSetException;
  boolean hasProxyReceiveBufferSize();

  int getProxyVia() throws AttributeNotSetException;
  boolean hasProxyVia();
}
