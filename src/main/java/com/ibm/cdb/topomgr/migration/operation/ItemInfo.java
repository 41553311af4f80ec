package com.ibm.cdb.topomgr.migration.operation;

/**
 * An object that a migration could not migrate: its GUID, the name shown for it and why it
 * failed.
 */
class ItemInfo {

    final String guid;

    final String displayname;

    final String errorMessage;

    ItemInfo(String guid, String displayname, String errorMessage) {
        this.guid = guid;
        this.displayname = displayname;
        this.errorMessage = errorMessage;
    }
}
