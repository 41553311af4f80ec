package com.ibm.cdb.discover.sensor.app.genericserver;

import com.seldelor.discover.result.AbstractResult;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of the generic server sensor: a seed of the custom application server sensor for each
 * running process that an enabled custom server template matches.
 */
public class GenericServerResult extends AbstractResult {

  private static final long serialVersionUID = 5830316627497214470L;

  private final List<CustomAppServerSeed> seeds_ = new ArrayList<CustomAppServerSeed>();

  /**
   * The live list, which the sensor fills.
   */
  public List<CustomAppServerSeed> getSeeds() {
    return seeds_;
  }
}
