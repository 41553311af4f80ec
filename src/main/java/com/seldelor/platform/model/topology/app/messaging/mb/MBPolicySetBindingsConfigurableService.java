/*
 * Adds one string attribute, the associated policy set, to the policy-set service contract it
 * extends, with the usual getter, setter and presence check.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService
 */
public interface MBPolicySetBindingsConfigurableService extends MBPolicySetsConfigurableService {

  String getAssociatedPolicySet() throws AttributeNotSetException;
  void setAssociatedPolicySet(String associatedPolicySet);
  boolean hasAssociatedPolicySet();
}
