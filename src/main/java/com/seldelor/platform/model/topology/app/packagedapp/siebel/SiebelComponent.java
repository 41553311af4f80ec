/*
 * Extends SoftwareComponent with a read-only component alias and a link to a SiebelEnterprise,
 * whose getSiebelComponents holds the reverse direction.
 */
package com.seldelor.platform.model.topology.app.packagedapp.siebel;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface SiebelComponent extends SoftwareComponent {

  String getComponentAlias() throws AttributeNotSetException;
  boolean hasComponentAlias();

  SiebelEnterprise getSiebelEnterprise() throws AttributeNotSetException;
  boolean hasSiebelEnterprise();
}
