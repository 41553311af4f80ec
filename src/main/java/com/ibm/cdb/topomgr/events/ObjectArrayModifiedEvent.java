/*
 * A modification event that adds an old and a new name to the attribute name and old and new
 * values kept by ObjectModifiedEvent. The two constructors differ only in whether a parent chain
 * is passed on, and printCompactEvent tags this class type=ObjArrayMod.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

public class ObjectArrayModifiedEvent extends ObjectModifiedEvent {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n";

  String oldName_, newName_;

  public ObjectArrayModifiedEvent(Guid oGuid, String objName, String clsName, String updatedBy, String attName, Object oldVal, String oldName, Object newVal, String newName,long runId, String objectType) {
    super(oGuid, objName, clsName, updatedBy, attName, oldVal, newVal,runId,objectType);
    // Set only after the base constructor has already logged the event; printCompactEvent does not
    // print these names in any case.
    oldName_ = oldName;
    newName_ = newName;
  }

  public ObjectArrayModifiedEvent(Guid oGuid, String objName, String clsName, String updatedBy, String attName, Object oldVal, String oldName, Object newVal, String newName,
      List parentChain, long runId, String objectType) {
    super(oGuid, objName, clsName, updatedBy, attName, oldVal, newVal, parentChain, runId, objectType);
    oldName_ = oldName;
    newName_ = newName;
  }

  public String getOldName() {
    return oldName_;
  }

  public String getNewName() {
    return newName_;
  }

}
