/*
 * Read-only base for WebSphere MQ JMS destinations that adds character set and numeric encoding
 * attributes, which WebSphereMQJMSQueue and WebSphereMQJMSTopic inherit.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereMQJMSDestination extends WebSphereJMSDestination {

  int getCCSID() throws AttributeNotSetException;
  boolean hasCCSID();

  String getDecimalEncoding() throws AttributeNotSetException;
  boolean hasDecimalEncoding();

  String getFloatingPointEncoding() throws AttributeNotSetException;
  boolean hasFloatingPointEncoding();

  String getIntegerEncoding() throws AttributeNotSetException;
  boolean hasIntegerEncoding();

  /**
   * A boolean flag held apart from the three encoding strings above, and the interface does not
   * tie them together.
   */
  boolean getNativeEncoding() throws AttributeNotSetException;
  boolean hasNativeEncoding();

  String getTargetClient() throws AttributeNotSetException;
  boolean hasTargetClient();
}
