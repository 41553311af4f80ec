/*
 * Cache record keyed by keyString that ties an AccessEntry to an IP string and an error string;
 * every attribute except the int type can be set through this interface.
 */
package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="keyString"
 */
public interface CachedAuthEntry extends ModelObject {

  AccessEntry getAuth() throws AttributeNotSetException;
  void setAuth(AccessEntry auth);
  boolean hasAuth();

  String getErrorString() throws AttributeNotSetException;
  void setErrorString(String errorString);
  boolean hasErrorString();

  String getIpString() throws AttributeNotSetException;
  void setIpString(String ipString);
  boolean hasIpString();

  String getKeyString() throws AttributeNotSetException;
  void setKeyString(String keyString);
  boolean hasKeyString();

  /**
   * Type has no setter here and returns a primitive int, so check hasType before reading it.
   */
  int getType() throws AttributeNotSetException;
  boolean hasType();
}
