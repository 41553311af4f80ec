/*
 * Extends a profile with its group profiles; its collation key tag combines the owning system link
 * and the profile name, both inherited from I5Profile.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.i5OS.I5Profile
 * @collation.key 0="i5operatingSystem,profileName"
 */
public interface I5UserProfile extends I5Profile {

  I5GroupProfile[] getI5Groups() throws AttributeNotSetException;
  void setI5Groups(I5GroupProfile[] i5Groups);
  boolean hasI5Groups();
}
