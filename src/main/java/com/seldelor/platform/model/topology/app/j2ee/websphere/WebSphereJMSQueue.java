/*
 * Extends WebSphereJMSDestination with one read-only attribute, the queue node name.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSQueue extends WebSphereJMSDestination {

  String getQueueNode() throws AttributeNotSetException;
  boolean hasQueueNode();
}
