/*
 * Server-wide SSL settings held by an ApacheWebContainer, as five optional strings covering the
 * random seeds, mutex, pass-phrase dialog and session cache. All five appear in the collation key,
 * and each is typed as a plain String with no format defined here.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="connectRandomSeed,mutex,passPhraseDialog,sessionCache,startupRandomSeed"
 */
public interface ApacheGlobalSSLSettings extends ManagedElement {

  String getConnectRandomSeed() throws AttributeNotSetException;
  void setConnectRandomSeed(String connectRandomSeed);
  boolean hasConnectRandomSeed();

  String getMutex() throws AttributeNotSetException;
  void setMutex(String mutex);
  boolean hasMutex();

  String getPassPhraseDialog() throws AttributeNotSetException;
  void setPassPhraseDialog(String passPhraseDialog);
  boolean hasPassPhraseDialog();

  String getSessionCache() throws AttributeNotSetException;
  void setSessionCache(String sessionCache);
  boolean hasSessionCache();

  String getStartupRandomSeed() throws AttributeNotSetException;
  void setStartupRandomSeed(String startupRandomSeed);
  boolean hasStartupRandomSeed();
}
