package com.seldelor.visual.graph.link;

/**
 * Kinds of graph links, with the link type numbers of the view manager's graph models
 * (see TopologyGraphModel).
 */
public enum LinkType {
    SERVICE_DEPENDENCY(1),
    BIDIRECTIONAL_SERVICE(10);

    private final int intValue;

    LinkType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
