package com.seldelor.platform.model.util;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.List;

/**
 * Naming for the name reconciliation service: guids are computed as by NamingUtility, and the
 * master of each object is the one the service's data source knows.
 */
public class NRSNamingUtility extends NamingUtility {

  /** The directory, under the server's home, that holds the reconciliation service's naming setup. */
  public static final String NRS_NAMING_DIRECTORY = "etc/nrs";

  NRSNamingUtility(List<ObjectClass> meta, String context, NamingUtilityDataSource dataSource) {
    super(meta, context, dataSource);
  }
}
