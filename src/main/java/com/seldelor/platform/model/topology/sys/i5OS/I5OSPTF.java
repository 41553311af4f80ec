/*
 * Describes a read-only software fix record with product identity strings, a fix id, an int type
 * code and a minimum and maximum level pair. Every getter is paired with a has check and declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface I5OSPTF extends SoftwareComponent {

  /**
   * Nothing here orders the level pair, so compare the two only after hasMinimumLevel and
   * hasMaximumLevel are both true.
   */
  int getMaximumLevel() throws AttributeNotSetException;
  boolean hasMaximumLevel();

  int getMinimumLevel() throws AttributeNotSetException;
  boolean hasMinimumLevel();

  String getProductFeature() throws AttributeNotSetException;
  boolean hasProductFeature();

  String getProductID() throws AttributeNotSetException;
  boolean hasProductID();

  String getProductOption() throws AttributeNotSetException;
  boolean hasProductOption();

  String getProductRelease() throws AttributeNotSetException;
  boolean hasProductRelease();

  String getPtfID() throws AttributeNotSetException;
  boolean hasPtfID();

  int getPtfType() throws AttributeNotSetException;
  boolean hasPtfType();
}
