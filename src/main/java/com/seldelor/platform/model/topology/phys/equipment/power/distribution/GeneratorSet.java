/*
 * A PowerSource that groups Engine and PowerSource arrays and adds an int minimum run time and an
 * int next scheduled self-test.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;

public interface GeneratorSet extends PowerSource {

  Engine[] getEngines() throws AttributeNotSetException;
  boolean hasEngines();

  int getMinimumRunTime() throws AttributeNotSetException;
  boolean hasMinimumRunTime();

  /**
   * The self-test schedule is an int, not a date type, so its meaning rests on the data.
   */
  int getNextScheduledSelfTest() throws AttributeNotSetException;
  boolean hasNextScheduledSelfTest();

  PowerSource[] getPowerSources() throws AttributeNotSetException;
  boolean hasPowerSources();
}
