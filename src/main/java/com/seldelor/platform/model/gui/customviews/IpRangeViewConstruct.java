/*
 * Read-only ViewConstruct that gives an address range as start and end strings.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpRangeViewConstruct extends ViewConstruct {

  String getEndIp() throws AttributeNotSetException;
  boolean hasEndIp();

  String getStartIp() throws AttributeNotSetException;
  boolean hasStartIp();
}
