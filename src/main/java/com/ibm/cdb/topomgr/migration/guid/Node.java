/*
 * Holds one row of the nodes table during checksum migration: the node GUID, its xd text and the
 * checksum computed from that text, with plain accessors and no validation.
 */
package com.ibm.cdb.topomgr.migration.guid;

import com.seldelor.platform.model.Guid;

public class Node {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" +
    "5724-N55\n" +
    "(C)Copyright IBM Corporation 2006, 2007, 2012.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private Guid guid;
    private String xd;
    /**
     * Set by readNodeSourcesTiers to the MD5 of xd, or of an empty string when xd is null.
     */
    private String xdChecksum;

    public Guid getGuid() {
        return guid;
    }
    public void setNodeGuid(Guid nodeGuid) {
        this.guid = nodeGuid;
    }
    public String getXd() {
        return xd;
    }
    public void setXd(String xd) {
        this.xd = xd;
    }
    public String getXdChecksum() {
        return xdChecksum;
    }
    public void setXdChecksum(String xdChecksum) {
        this.xdChecksum = xdChecksum;
    }


}
