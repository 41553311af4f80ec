/*
 * A managed system element for a descriptor found at a path within a context object. It links to
 * the computer system, deployable component and software server the descriptor relates to, and
 * records the file's last-modified time and a scoped id. It is marked persisted.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

/**
 * @collation.persist true
 * @collation.key 0="contextObject,path"
 */
public interface BizAppDescriptor extends ManagedSystemElement {

  SComputerSystem getComputerSystem() throws AttributeNotSetException;
  void setComputerSystem(SComputerSystem computerSystem);
  boolean hasComputerSystem();

  /**
   * Typed as any ModelObject, and together with path it forms key 0, so a given path yields one
   * key per context object.
   */
  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  SDeployableComponent getDeployableComponent() throws AttributeNotSetException;
  void setDeployableComponent(SDeployableComponent deployableComponent);
  boolean hasDeployableComponent();

  /**
   * A primitive long with no unit given in the code, so hasFileLastModified is needed to tell an
   * unset time from zero.
   */
  long getFileLastModified() throws AttributeNotSetException;
  void setFileLastModified(long fileLastModified);
  boolean hasFileLastModified();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  SSoftwareServer getSoftwareServer() throws AttributeNotSetException;
  void setSoftwareServer(SSoftwareServer softwareServer);
  boolean hasSoftwareServer();
}
