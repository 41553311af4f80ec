/*
 * Describes a node imaged by SysImager, adding a single current image, an array of images and
 * scoped override objects.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SysImagerNode extends ConfigurationManagementNode {

  /**
   * Image and images are separate attributes, so the single image need not appear in the array.
   */
  SysImagerNodeImage getImage() throws AttributeNotSetException;
  boolean hasImage();

  SysImagerNodeImage[] getImages() throws AttributeNotSetException;
  boolean hasImages();

  SysImagerOverride[] getScopedOverrides() throws AttributeNotSetException;
  boolean hasScopedOverrides();
}
