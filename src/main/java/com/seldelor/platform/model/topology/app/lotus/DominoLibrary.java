/*
 * Marks a Domino library as a Domino database that adds no members.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface DominoLibrary extends DominoDatabase {
}
