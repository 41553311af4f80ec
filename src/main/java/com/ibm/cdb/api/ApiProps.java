package com.ibm.cdb.api;

import com.seldelor.platform.util.Props;

/**
 * Settings of the API server, handed to ApiServerBean and its workers when the server context
 * creates them. Values come from the server's properties.
 */
public class ApiProps {

    /**
     * The CMDB mode of this server (for example "enterprise" or "domain"), from the
     * server properties.
     */
    public String getCMDBMode() {
        return Props.getCMDBMode();
    }
}
