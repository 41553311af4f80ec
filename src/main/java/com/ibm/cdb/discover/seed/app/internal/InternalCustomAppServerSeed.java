package com.ibm.cdb.discover.seed.app.internal;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.ibm.cdb.discover.seed.app.CustomAppServerSeed;
import com.ibm.cdb.discover.seed.internal.InternalTemplateSeed;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.List;

/**
 * Custom app server seed for internal templates.
 */
public class InternalCustomAppServerSeed extends CustomAppServerSeed implements
        InternalTemplateSeed
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
    private static final long serialVersionUID = 6412805102095437944L;

    /**
     *
     * Constructor
     *
     * @param sessionIp The IP address
     * @param primarySap The primary service access point
     * @param rpList The list of running processes associated with the scan
     * @param rp The runtime process
     * @param templateName The template name
     */
    public InternalCustomAppServerSeed(IpSimple sessionIp,
                                       BindAddress primarySap,
                                       List<RuntimeProcess> rpList,
                                       RuntimeProcess rp,
                                       String templateName)
    {
        // All arguments go straight to the superclass; this class adds no state of its own.
        super(sessionIp, primarySap, rpList, rp, templateName);
    }

    /**
     * The template name string is always empty for this class, whatever name was passed to the
     * constructor; the name given there is handed to the superclass unchanged.
     */
    @Override
    protected String getTemplateNameString()
    {
        return "";
    }
}
