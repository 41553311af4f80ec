/*
 * Adds one settable int attribute, the card configuration state, to PhysicalFrame, with a getter
 * declaring AttributeNotSetException, a setter and a has method.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame
 */
public interface Card extends PhysicalFrame {

  int getCardConfigurationState() throws AttributeNotSetException;
  void setCardConfigurationState(int cardConfigurationState);
  boolean hasCardConfigurationState();
}
