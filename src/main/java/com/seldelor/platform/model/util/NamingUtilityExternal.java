package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.util.Map;

/**
 * What naming asks of the storage it runs against.
 */
public class NamingUtilityExternal {

  /** Fetches the attributes that refer to other objects, which naming follows. */
  public static final Iterable FetchGroupRELATIONSHIP = FetchGroups.RELATIONSHIP;

  private NamingUtilityExternal() {
  }
}
