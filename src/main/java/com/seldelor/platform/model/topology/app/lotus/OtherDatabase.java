package com.seldelor.platform.model.topology.app.lotus;

/**
 * A DominoDatabase subtype that adds no members of its own.
 */
public interface OtherDatabase extends DominoDatabase {
}
