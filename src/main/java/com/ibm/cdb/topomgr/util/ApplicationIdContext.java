package com.ibm.cdb.topomgr.util;

import java.io.Serializable;

/**
 * Names an application that is to be part of a business service being defined. The business
 * service definition takes these from clients over RMI, so they are serializable.
 */
public class ApplicationIdContext implements Serializable
{
    private static final long serialVersionUID = 2826356113290740251L;
}
