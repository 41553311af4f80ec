package com.ibm.cdb.discover.sensor.net.snmpmib2;

import com.seldelor.discover.result.AbstractResult;
import com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the SNMP MIB2 sensor: a seed of the custom MIB2 computer system sensor for each SNMP
 * agent that answered.
 */
public class SnmpMib2Result extends AbstractResult {

  private static final long serialVersionUID = 4307145718232460751L;

  private final List<CustomMib2ComputerSystemSeed> seeds_ = new ArrayList<CustomMib2ComputerSystemSeed>();

  /**
   * The live list, which the sensor fills.
   */
  public List<CustomMib2ComputerSystemSeed> getSeeds() {
    return seeds_;
  }
}
