package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

/**
 * What every stored model object offers whatever its class: its identity, the topology version
 * it belongs to, its name and whether it is marked deleted.
 */
public interface PersistentObject
{
   Guid getGuid() throws AttributeNotSetException;

   long getVersion() throws AttributeNotSetException;

   String getDisplayName() throws AttributeNotSetException;

   boolean getDeleted();
}
