/*
 * Describes fluid metering as a volume reading and a percentage of capacity, each read through a
 * has/get pair.
 */
package com.seldelor.platform.model.topology.sys.function.metering;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.function.Metering;

public interface FluidMetering extends Metering {

  int getPercentageCapacity() throws AttributeNotSetException;
  boolean hasPercentageCapacity();

  long getVolumeReading() throws AttributeNotSetException;
  boolean hasVolumeReading();
}
