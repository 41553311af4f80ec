/*
 * Holds five numbered replica slots, 0 to 4, each spread across three parallel accessors for
 * address book, enabled flag and server name, plus one database-links string. A slot is read by
 * calling the three getters that share its suffix, for example getAddressBook2, getEnabled2 and
 * getServerName2. Each accessor has its own has-method, so one field of a slot can be present
 * while another is unset.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DominoReplicas extends ManagedElement {

  String getAddressBook0() throws AttributeNotSetException;
  boolean hasAddressBook0();

  String getAddressBook1() throws AttributeNotSetException;
  boolean hasAddressBook1();

  String getAddressBook2() throws AttributeNotSetException;
  boolean hasAddressBook2();

  String getAddressBook3() throws AttributeNotSetException;
  boolean hasAddressBook3();

  String getAddressBook4() throws AttributeNotSetException;
  boolean hasAddressBook4();

  String getDatabaseLinks() throws AttributeNotSetException;
  boolean hasDatabaseLinks();

  /**
   * The enabled flags are primitive ints rather than booleans, which matches the other int-typed
   * flags in this package.
   */
  int getEnabled0() throws AttributeNotSetException;
  boolean hasEnabled0();

  int getEnabled1() throws AttributeNotSetException;
  boolean hasEnabled1();

  int getEnabled2() throws AttributeNotSetException;
  boolean hasEnabled2();

  int getEnabled3() throws AttributeNotSetException;
  boolean hasEnabled3();

  int getEnabled4() throws AttributeNotSetException;
  boolean hasEnabled4();

  String getServerName0() throws AttributeNotSetException;
  boolean hasServerName0();

  String getServerName1() throws AttributeNotSetException;
  boolean hasServerName1();

  String getServerName2() throws AttributeNotSetException;
  boolean hasServerName2();

  String getServerName3() throws AttributeNotSetException;
  boolean hasServerName3();

  String getServerName4() throws AttributeNotSetException;
  boolean hasServerName4();
}
