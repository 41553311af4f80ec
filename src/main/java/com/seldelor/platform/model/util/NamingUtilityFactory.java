package com.seldelor.platform.model.util;

import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.List;

/**
 * Builds the naming utility for a context ("API", "migration", "nrs") over the model metadata.
 */
public class NamingUtilityFactory {

  private NamingUtilityFactory() {
  }

  public static NamingUtility getNamingUtility(List<ObjectClass> meta, String context) {
    return new NamingUtility(meta, context, null);
  }

  /**
   * A naming utility that looks up stored objects and masters through the data source. The
   * change handler is the service's own and is not used while guids are computed.
   */
  public static NamingUtility getNamingUtility(List<ObjectClass> meta, String context,
      NamingUtilityDataSource dataSource, Object changeHandler) {
    return new NRSNamingUtility(meta, context, dataSource);
  }
}
