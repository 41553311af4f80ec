/*
 * Declares a deployable application on SDeployableComponent, exposing four int orchestration
 * counts: completed, dehydrated, discarded and suspended. Each getter declares
 * AttributeNotSetException and has a matching has method, and no setters are declared.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface BiztalkApplication extends SDeployableComponent {

  int getCompletedOrchestrations() throws AttributeNotSetException;
  boolean hasCompletedOrchestrations();

  int getDehydratedOrchestrations() throws AttributeNotSetException;
  boolean hasDehydratedOrchestrations();

  int getDiscardedOrchestrations() throws AttributeNotSetException;
  boolean hasDiscardedOrchestrations();

  int getSuspendedOrchestrations() throws AttributeNotSetException;
  boolean hasSuspendedOrchestrations();
}
