package com.ibm.correlation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

/**
 * This interface includes methods for saving/deleting correlatable CI data.
 * The correlation index is not dependent on real topology but on the
 * correlatable objects only.
 */
public interface TopologyIndexDataAccess {

  /**
   * Mark an object as deleted.
   * 
   * @param objectClass
   * @param objectGuid
   * @param objectLastModifiedTime
   */
  void markObjectAsDeleted(Class<?> objectClass, Guid objectGuid,
      Long objectLastModifiedTime);

  /**
   * Save an object and its extended data.
   * 
   * @param object
   * @param lastModifiedTime
   */
  void saveIndexData(ModelObject object, Long lastModifiedTime,
      ExtendedAttributesData eaData, ExtendedInstanceData extInstData);

  /**
   * Check if a class is correlatable.
   * 
   * @param clazz
   * @return true if the class is correlatable, false otherwise
   */
  boolean isCorrelatableClass(Class<?> clazz);

}
