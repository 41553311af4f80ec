/*
 * Credential record named by a type and a name string and carrying its secret as a raw byte array;
 * the key tag lists type and name, and DefaultAccessEntry and ProfileAccessEntry build on it.
 */
package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="type,name"
 */
public interface AccessEntry extends ModelObject {

  byte[] getAuth() throws AttributeNotSetException;
  void setAuth(byte[] auth);
  boolean hasAuth();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
