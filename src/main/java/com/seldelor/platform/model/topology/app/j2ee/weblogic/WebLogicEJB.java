/*
 * Mutable base for WebLogic EJB models. It adds the bean, home, local, local home and remote class
 * names as Strings, each with a getter, a setter and a has method. It carries no collation tags of
 * its own, unlike its subtype WebLogicEntityEJB.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJB;

public interface WebLogicEJB extends EJB {

  String getEJBClass() throws AttributeNotSetException;
  void setEJBClass(String ejbClass);
  boolean hasEJBClass();

  String getHomeClass() throws AttributeNotSetException;
  void setHomeClass(String homeClass);
  boolean hasHomeClass();

  String getLocalClass() throws AttributeNotSetException;
  void setLocalClass(String localClass);
  boolean hasLocalClass();

  String getLocalHomeClass() throws AttributeNotSetException;
  void setLocalHomeClass(String localHomeClass);
  boolean hasLocalHomeClass();

  String getRemoteClass() throws AttributeNotSetException;
  void setRemoteClass(String remoteClass);
  boolean hasRemoteClass();
}
