package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBPolicySetBindingsConfigurableService extends MBPolicySetsConfigurableService {

  String getAssociatedPolicySet() throws AttributeNotSetException;
  void setAssociatedPolicySet(String associatedPolicySet);
  boolean hasAssociatedPolicySet();
}
