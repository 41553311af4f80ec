/*
 * A DominoDatabase subtype that adds no members and is told apart only by its type.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface DominoApplication extends DominoDatabase {
}
