package com.ibm.cdb.topomgr.util;

/**
 * The External Data Manager as seen from the storage side (EDMFactory.getEDMTopomgr()).
 */
public interface EDMTopomgrInterface
{
}
