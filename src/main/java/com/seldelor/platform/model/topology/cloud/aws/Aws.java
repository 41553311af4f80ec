/*
 * A PublicCloud with read-only auth name, endpoint and identity strings; each getter may throw
 * AttributeNotSetException, so test the has method first.
 */
package com.seldelor.platform.model.topology.cloud.aws;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.cloud.PublicCloud;

public interface Aws extends PublicCloud {

  String getAuthName() throws AttributeNotSetException;
  boolean hasAuthName();

  String getEndpoint() throws AttributeNotSetException;
  boolean hasEndpoint();

  String getIdentity() throws AttributeNotSetException;
  boolean hasIdentity();
}
