/*
 * Read-only JMS topic destination that adds a single topic attribute, read through getTopic and
 * tested through hasTopic.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSTopic extends WebSphereJMSDestination {

  String getTopic() throws AttributeNotSetException;
  boolean hasTopic();
}
