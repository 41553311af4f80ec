/*
 * Read-only record of four strings tying an object GUID to a server id and to an agent
 * configuration named both by GUID and by name; no setters are declared.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ObjectRediscoveryInfo extends ModelObject {

  String getAgentConfigurationGuid() throws AttributeNotSetException;
  boolean hasAgentConfigurationGuid();

  String getAgentConfigurationName() throws AttributeNotSetException;
  boolean hasAgentConfigurationName();

  String getObjGuid() throws AttributeNotSetException;
  boolean hasObjGuid();

  String getServerId() throws AttributeNotSetException;
  boolean hasServerId();
}
