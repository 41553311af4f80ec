package com.seldelor.platform.model.topology.app.lotus;

/**
 * A LotusConfig subtype that adds no members, which DominoServer holds as its other configuration.
 */
public interface OtherConfig extends LotusConfig {
}
