package com.ibm.cdb.visual.graph.util.node;

import java.io.Serializable;

/**
 * The name shown for a kind of graph node. The value is a resource key until it is translated
 * for the client's locale.
 */
public class Name implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
