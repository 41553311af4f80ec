/*
 * Models a profile on the operating system with a menu, a program, a capability code, a name and a
 * special authority string, all settable, plus a back-link to its system.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="managedSystemName"
 */
public interface I5Profile extends ManagedSystemElement {

  /**
   * I5OperatingSystem.getProfiles is the reverse side of this link, and nothing here keeps the two
   * in step.
   */
  I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException;
  void setI5operatingSystem(I5OperatingSystem i5operatingSystem);
  boolean hasI5operatingSystem();

  String getInitialMenu() throws AttributeNotSetException;
  void setInitialMenu(String initialMenu);
  boolean hasInitialMenu();

  String getInitialProgram() throws AttributeNotSetException;
  void setInitialProgram(String initialProgram);
  boolean hasInitialProgram();

  /**
   * An int code, and the interface defines no named values for it.
   */
  int getLimitCapabilities() throws AttributeNotSetException;
  void setLimitCapabilities(int limitCapabilities);
  boolean hasLimitCapabilities();

  /**
   * I5UserProfile's collation key pairs this name with the system link.
   */
  String getProfileName() throws AttributeNotSetException;
  void setProfileName(String profileName);
  boolean hasProfileName();

  String getSpecialAuthority() throws AttributeNotSetException;
  void setSpecialAuthority(String specialAuthority);
  boolean hasSpecialAuthority();
}
