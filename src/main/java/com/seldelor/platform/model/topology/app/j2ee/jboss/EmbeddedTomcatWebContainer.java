/*
 * Read-only J2EEWebContainer model that holds a home path, a backlog, snapshot settings, its HTTP
 * connectors and several class-loading and deployment switches. Each attribute has a getter that
 * declares AttributeNotSetException and a has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface EmbeddedTomcatWebContainer extends J2EEWebContainer {

  int getBacklog() throws AttributeNotSetException;
  boolean hasBacklog();

  String getCatalinaHome() throws AttributeNotSetException;
  boolean hasCatalinaHome();

  /**
   * Switches such as DeleteWorkDirs, UnpackWars and UseJBossWebLoader are ints, not booleans. No
   * code table for them is defined here.
   */
  int getDeleteWorkDirs() throws AttributeNotSetException;
  boolean hasDeleteWorkDirs();

  int getDownloadServerClasses() throws AttributeNotSetException;
  boolean hasDownloadServerClasses();

  /**
   * Despite the singular name, this returns an array of HTTPConnector objects.
   */
  HTTPConnector[] getHTTPConnector() throws AttributeNotSetException;
  boolean hasHTTPConnector();

  int getJava2ClassLoadingCompliance() throws AttributeNotSetException;
  boolean hasJava2ClassLoadingCompliance();

  int getLenientEJBLink() throws AttributeNotSetException;
  boolean hasLenientEJBLink();

  int getSnapshotInterval() throws AttributeNotSetException;
  boolean hasSnapshotInterval();

  String getSnapshotMode() throws AttributeNotSetException;
  boolean hasSnapshotMode();

  String getSubjectAttributeName() throws AttributeNotSetException;
  boolean hasSubjectAttributeName();

  int getUnpackWars() throws AttributeNotSetException;
  boolean hasUnpackWars();

  int getUseJBossWebLoader() throws AttributeNotSetException;
  boolean hasUseJBossWebLoader();
}
