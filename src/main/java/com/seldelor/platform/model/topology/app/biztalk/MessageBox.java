/*
 * Declares a deployable message box on SDeployableComponent with two getter-only int readings: a
 * count of non-resumable suspended messages and a spool size.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

public interface MessageBox extends SDeployableComponent {

  int getNonResumableSuspendedMsgs() throws AttributeNotSetException;
  boolean hasNonResumableSuspendedMsgs();

  int getSpoolSize() throws AttributeNotSetException;
  boolean hasSpoolSize();
}
