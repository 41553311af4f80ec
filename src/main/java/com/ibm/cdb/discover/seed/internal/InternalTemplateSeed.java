/*
 * Marks seeds of internal templates; its one method, getTemplateName, is met by inherited getters,
 * as the MIB2 computer system seed shows.
 */
package com.ibm.cdb.discover.seed.internal;

/**
 * Internal only CDB Discovery configuration
 *
 */
public interface InternalTemplateSeed
{
    final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    public String getTemplateName();
}
