/*
 * AppServerCluster subtype tied to a parent Sysplex, with a read-write int group function whose
 * values are not defined here.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="name"
 */
public interface SysplexGroup extends AppServerCluster {

  int getGroupFunction() throws AttributeNotSetException;
  void setGroupFunction(int groupFunction);
  boolean hasGroupFunction();

  /**
   * The parent link is set separately from Sysplex.setGroups.
   */
  Sysplex getParent() throws AttributeNotSetException;
  void setParent(Sysplex parent);
  boolean hasParent();
}
