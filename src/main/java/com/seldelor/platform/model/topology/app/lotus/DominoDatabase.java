/*
 * Serves as the base for the database kinds in this package (application, library, mail and other
 * database extend it) and adds file location, URL, template, title and size figures to a
 * deployable component; size, quota, warning and percent-used are primitive ints, so an unset
 * value surfaces as AttributeNotSetException and never as null.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface DominoDatabase extends SDeployableComponent {

  int getClusterReplication() throws AttributeNotSetException;
  boolean hasClusterReplication();

  String getFileName() throws AttributeNotSetException;
  boolean hasFileName();

  String getFilePath() throws AttributeNotSetException;
  boolean hasFilePath();

  String getHttpURL() throws AttributeNotSetException;
  boolean hasHttpURL();

  int getPercentUsed() throws AttributeNotSetException;
  boolean hasPercentUsed();

  int getSize() throws AttributeNotSetException;
  boolean hasSize();

  int getSizeQuota() throws AttributeNotSetException;
  boolean hasSizeQuota();

  int getSizeWarning() throws AttributeNotSetException;
  boolean hasSizeWarning();

  String getTemplate() throws AttributeNotSetException;
  boolean hasTemplate();

  String getTitle() throws AttributeNotSetException;
  boolean hasTitle();
}
