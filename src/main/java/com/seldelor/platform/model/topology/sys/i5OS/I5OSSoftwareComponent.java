/*
 * Adds settable feature and option strings to the software component model, along with a back-link
 * to the owning operating system.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.SoftwareComponent
 */
public interface I5OSSoftwareComponent extends SoftwareComponent {

  String getFeature() throws AttributeNotSetException;
  void setFeature(String feature);
  boolean hasFeature();

  /**
   * Nothing in these interfaces keeps this link in step with I5OperatingSystem.getI5Components, so
   * update both sides together.
   */
  I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException;
  void setI5operatingSystem(I5OperatingSystem i5operatingSystem);
  boolean hasI5operatingSystem();

  String getOption() throws AttributeNotSetException;
  void setOption(String option);
  boolean hasOption();
}
