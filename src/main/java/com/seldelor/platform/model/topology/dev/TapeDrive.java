/*
 * A MediaAccessDevice with an ansiT10Id, an FCPort and a worldWideName, each exposed only through
 * a getter and a has-method, with no setters here.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface TapeDrive extends MediaAccessDevice {

  String getAnsiT10Id() throws AttributeNotSetException;
  boolean hasAnsiT10Id();

  FCPort getFCPort() throws AttributeNotSetException;
  boolean hasFCPort();

  String getWorldWideName() throws AttributeNotSetException;
  boolean hasWorldWideName();
}
