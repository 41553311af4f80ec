package com.seldelor.platform.model.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.List;

/**
 * Where naming looks up what it does not hold itself: stored objects and the master of a set of
 * guids that name the same object.
 */
public interface NamingUtilityDataSource {

  /**
   * The stored object that the given object (often only a guid) stands for, or null.
   */
  ModelObject getObjectByGuid(ModelObject aGuid) throws Exception;

  Guid getMasterGuid(List guids) throws Exception;

  Guid getMasterGuid(List guids, long version) throws Exception;
}
