/*
 * Collects elements under a groupName, its only collation key, and records the owning Application
 * through app. Both attributes use a getter declaring AttributeNotSetException, a setter and a
 * has-method.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="groupName"
 */
public interface FunctionalGroup extends HomogeneousCollection {

  /**
   * app is the back-reference that matches the groups array on Application.
   */
  Application getApp() throws AttributeNotSetException;
  void setApp(Application app);
  boolean hasApp();

  String getGroupName() throws AttributeNotSetException;
  void setGroupName(String groupName);
  boolean hasGroupName();
}
