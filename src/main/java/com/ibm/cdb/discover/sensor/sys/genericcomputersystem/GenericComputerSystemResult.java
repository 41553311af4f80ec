package com.ibm.cdb.discover.sensor.sys.genericcomputersystem;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.discover.seed.sys.InternalSessionSeed;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the generic computer system sensor: the computer systems it logged in to, and a
 * session seed of the generic server sensor for each.
 */
public class GenericComputerSystemResult extends AbstractResult {

  private static final long serialVersionUID = -2190467386045218735L;

  private final List<ComputerSystem> computerSystems_ = new ArrayList<ComputerSystem>();

  private final List<InternalSessionSeed> seeds_ = new ArrayList<InternalSessionSeed>();

  /**
   * The live list, which the sensor fills; the run stores each.
   */
  public List<ComputerSystem> getComputerSystems() {
    return computerSystems_;
  }

  /**
   * The live list, which the sensor fills.
   */
  public List<InternalSessionSeed> getSeeds() {
    return seeds_;
  }
}
