package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ApacheGlobalSSLSettings extends ManagedElement {

  String getConnectRandomSeed() throws AttributeNotSetException;
  boolean hasConnectRandomSeed();

  String getMutex() throws AttributeNotSetException;
  boolean hasMutex();

  String getPassPhraseDialog() throws AttributeNotSetException;
  boolean hasPassPhraseDialog();

  String getSessionCache() throws AttributeNotSetException;
  boolean hasSessionCache();

  String getStartupRandomSeed() throws AttributeNotSetException;
  boolean hasStartupRandomSeed();
}
