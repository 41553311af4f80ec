/*
 * HISService variant for print sessions. Two int settings govern activation retries, and the rest
 * are boolean output-formatting switches, each with its own has method.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;

public interface PrintService extends HISService {

  int getActivationRetryInterval() throws AttributeNotSetException;
  boolean hasActivationRetryInterval();

  /**
   * The interval and the limit are read independently. An unset limit throws
   * AttributeNotSetException rather than falling back to a default, so retry logic should check
   * hasActivationRetryLimit.
   */
  int getActivationRetryLimit() throws AttributeNotSetException;
  boolean hasActivationRetryLimit();

  /**
   * Each switch returns a primitive boolean, so an unset value cannot come back as null. It is
   * signalled only through the declared exception.
   */
  boolean getAlwaysDoNL() throws AttributeNotSetException;
  boolean hasAlwaysDoNL();

  boolean getDelayPrintStart() throws AttributeNotSetException;
  boolean hasDelayPrintStart();

  boolean getDoAllFF() throws AttributeNotSetException;
  boolean hasDoAllFF();

  boolean getFlushFinalFF() throws AttributeNotSetException;
  boolean hasFlushFinalFF();

  boolean getIgnoreCharsUnder3F() throws AttributeNotSetException;
  boolean hasIgnoreCharsUnder3F();

  boolean getNoEventLogOnSkippingTransparentSection() throws AttributeNotSetException;
  boolean hasNoEventLogOnSkippingTransparentSection();

  boolean getNoSpaceAfterFF() throws AttributeNotSetException;
  boolean hasNoSpaceAfterFF();

  boolean getUseFixedTabs() throws AttributeNotSetException;
  boolean hasUseFixedTabs();

  boolean getUseProportionalFontChange() throws AttributeNotSetException;
  boolean hasUseProportionalFontChange();
}
