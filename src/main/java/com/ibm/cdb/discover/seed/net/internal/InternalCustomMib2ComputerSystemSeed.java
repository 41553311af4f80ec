/*
 * Internal-template form of the MIB2 computer system seed. It adds no state of its own. The
 * template name and computer system accessors it inherits satisfy InternalTemplateSeed's
 * getTemplateName, so callers can tell it apart by that type.
 */
package com.ibm.cdb.discover.seed.net.internal;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.discover.seed.internal.InternalTemplateSeed;
import com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed;

public class InternalCustomMib2ComputerSystemSeed extends CustomMib2ComputerSystemSeed implements InternalTemplateSeed
{
    public InternalCustomMib2ComputerSystemSeed(IpAddress ipa)
    {
        super(ipa);
    }

    private static final long serialVersionUID = -1533598280342820112L;
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
}
