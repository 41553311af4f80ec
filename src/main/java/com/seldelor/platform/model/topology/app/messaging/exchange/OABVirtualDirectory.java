/*
 * Virtual directory subtype that adds only a long poll interval, with no unit fixed by this
 * interface.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface OABVirtualDirectory extends ExchangeVirtualDirectory {

  long getPollInterval() throws AttributeNotSetException;
  boolean hasPollInterval();
}
