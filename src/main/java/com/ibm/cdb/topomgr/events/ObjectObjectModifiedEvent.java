/*
 * A modification event with no fields of its own, which forwards to ObjectModifiedEvent with or
 * without a parent chain. What sets it apart is its class: printCompactEvent tags it type=ObjMod
 * rather than the plain PrimMod used for its parent.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

public class ObjectObjectModifiedEvent extends ObjectModifiedEvent {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n";
  
  public ObjectObjectModifiedEvent(Guid oGuid, String objName, String clsName, String updatedBy, String attName, Object oldVal, Object newVal,long runId, String objectType) {
    super(oGuid, objName, clsName, updatedBy, attName, oldVal, newVal,runId,objectType);
  }

  public ObjectObjectModifiedEvent(Guid oGuid, String objName, String clsName, String updatedBy, String attName, Object oldVal, Object newVal, List parentChain, long runId, String objectType) {
    super(oGuid, objName, clsName, updatedBy, attName, oldVal, newVal, parentChain, runId, objectType);
  }
  
}
