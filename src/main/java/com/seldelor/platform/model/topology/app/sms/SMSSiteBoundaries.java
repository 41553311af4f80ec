/*
 * Describes a persisted boundary of an SMS site, given as an IP subnet, IP range or AD site string
 * plus a type string. Three collation keys are declared, each pairing one of those three values
 * with the SMSSite reference.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="ipSubnets,SMSSite" 1="ipRange,SMSSite" 2="ADSite,SMSSite"
 */
public interface SMSSiteBoundaries extends ManagedSystemElement {

  String getADSite() throws AttributeNotSetException;
  void setADSite(String adSite);
  boolean hasADSite();

  String getIpRange() throws AttributeNotSetException;
  void setIpRange(String ipRange);
  boolean hasIpRange();

  String getIpSubnets() throws AttributeNotSetException;
  void setIpSubnets(String ipSubnets);
  boolean hasIpSubnets();

  SMSSiteServer getSMSSite() throws AttributeNotSetException;
  void setSMSSite(SMSSiteServer smsSite);
  boolean hasSMSSite();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
