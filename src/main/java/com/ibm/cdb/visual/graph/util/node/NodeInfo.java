package com.ibm.cdb.visual.graph.util.node;

import java.io.Serializable;

/**
 * What the client needs to draw a kind of graph node; here, the name shown for it.
 */
public class NodeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Name name;

    public Name getName() {
        return name;
    }

    public void setName(Name value) {
        this.name = value;
    }
}
