/*
 * A ZoneMember that holds further ZoneMember entries, so aliases can nest inside other aliases.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ZoneAlias extends ZoneMember {

  ZoneMember[] getMembers() throws AttributeNotSetException;
  boolean hasMembers();
}
