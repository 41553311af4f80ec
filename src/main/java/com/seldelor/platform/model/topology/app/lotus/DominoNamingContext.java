/*
 * Represents one naming context of a managed element, made up of a context number, country,
 * organization and up to four org units, plus enabled and trusted settings held as ints.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DominoNamingContext extends ManagedElement {

  int getContextNo() throws AttributeNotSetException;
  boolean hasContextNo();

  String getCountry() throws AttributeNotSetException;
  boolean hasCountry();

  int getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  String getOrganization() throws AttributeNotSetException;
  boolean hasOrganization();

  /**
   * The four org-unit slots are fixed numbered accessors rather than an array, so each one is
   * checked and read separately.
   */
  String getOrgUnit1() throws AttributeNotSetException;
  boolean hasOrgUnit1();

  String getOrgUnit2() throws AttributeNotSetException;
  boolean hasOrgUnit2();

  String getOrgUnit3() throws AttributeNotSetException;
  boolean hasOrgUnit3();

  String getOrgUnit4() throws AttributeNotSetException;
  boolean hasOrgUnit4();

  int getTrusted() throws AttributeNotSetException;
  boolean hasTrusted();
}
