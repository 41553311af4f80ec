/*
 * Marks an object removal, passing the remover as updatedBy to ObjectUpdateEvent, with or without
 * a parent chain. It is the only event kind for which printCompactEvent appends the OSLC
 * registration times, and only when they are nonzero.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

public class ObjectRemovedEvent extends ObjectUpdateEvent {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n";
  
  public ObjectRemovedEvent(Guid oId, String objName, String clsName, String removedBy,long runId, String objectType) {
    super(oId, objName, clsName, removedBy, runId, objectType);
  }

  public ObjectRemovedEvent(Guid oId, String objName, String clsName, String removedBy,List<Guid> parentChain,long runId, String objectType) {
    super(oId, objName, clsName, removedBy, parentChain, runId, objectType);
  }
  
}
