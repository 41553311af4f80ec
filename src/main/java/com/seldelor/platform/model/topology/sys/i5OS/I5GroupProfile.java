/*
 * Describes a group profile as an I5Profile that lists its member user profiles, keyed by
 * profileName and i5operatingSystem.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.i5OS.I5Profile
 * @collation.key 0="profileName,i5operatingSystem"
 */
public interface I5GroupProfile extends I5Profile {

  I5UserProfile[] getI5Users() throws AttributeNotSetException;
  /**
   * This setter replaces the whole member array; there is no add or remove for a single member.
   */
  void setI5Users(I5UserProfile[] i5Users);
  boolean hasI5Users();
}
