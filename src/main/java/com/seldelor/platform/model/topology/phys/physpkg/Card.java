package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Card extends PhysicalFrame {

  int getCardConfigurationState() throws AttributeNotSetException;
  void setCardConfigurationState(int cardConfigurationState);
  boolean hasCardConfigurationState();
}
