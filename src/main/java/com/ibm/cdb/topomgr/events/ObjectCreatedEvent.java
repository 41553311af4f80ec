/*
 * Marks a newly created object without adding any state of its own. Both constructors pass the
 * creator as the updatedBy value of ObjectUpdateEvent, one of them with a parent chain, and
 * printCompactEvent tags the event type=Created.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

public class ObjectCreatedEvent extends ObjectUpdateEvent {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n";
  
  public ObjectCreatedEvent(Guid oId, String objName, String clsName, String createdBy,long runId, String objectType) {
    super(oId, objName, clsName, createdBy, runId, objectType);

  }

  public ObjectCreatedEvent(Guid oId, String objName, String clsName, String createdBy, List<Guid> parentChain,long runId,String objectType) {
    super(oId, objName, clsName, createdBy, parentChain, runId, objectType);
  }

  
}
