/*
 * Holds the catalog schedule and interval settings of a managed element, with paired has-methods
 * guarding getters that declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DirectoryCataloger extends ManagedElement {

  int getCatalogInterval() throws AttributeNotSetException;
  boolean hasCatalogInterval();

  String getCatalogSchedule() throws AttributeNotSetException;
  boolean hasCatalogSchedule();

  String getDirectoryCatalogFileNames() throws AttributeNotSetException;
  boolean hasDirectoryCatalogFileNames();

  /**
   * This is a primitive long, whereas getCatalogInterval is an int, and the two are separate
   * attributes with their own has-methods.
   */
  long getInterval() throws AttributeNotSetException;
  boolean hasInterval();

  String getSchedule() throws AttributeNotSetException;
  boolean hasSchedule();
}
