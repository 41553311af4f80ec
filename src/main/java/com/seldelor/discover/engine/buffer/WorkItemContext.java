/*
 * Serializable holder of the IP context, anchor handle and plugin id for a running work item.
 * getDigester seeds a digest with the anchor and plugin id but not the IP context, so two contexts
 * differing only in IP start from identical digest bytes.
 */
package com.seldelor.discover.engine.buffer;

import com.seldelor.discover.anchor.AnchorHandle;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds context related to a running work item
 */
public class WorkItemContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final IpSimple context;
    private final AnchorHandle anchor;
    private final String pluginId;

    public WorkItemContext(IpSimple context, AnchorHandle anchor,
                           String pluginId) {
        this.context = context;
        this.anchor = anchor;
        this.pluginId = pluginId;
    }

    public IpSimple getIpContext() {
        return context;
    }

    public AnchorHandle getAnchor() {
        return anchor;
    }

    public String getPluginId() {
        return pluginId;
    }

    /**
     * Returns a fresh builder each call, ready for more fields before compute; a null anchor or
     * plugin id is skipped by append.
     */
    public DigestBuilder getDigester() {
        return DigestBuilder.newDigester().append(anchor).append(pluginId);
    }

    @Override public String toString() {
        return new ToStringBuilder(this).append("ipcontext", context)
                .append("anchor", anchor).append("pluginId", pluginId)
                .toString();
    }

}
