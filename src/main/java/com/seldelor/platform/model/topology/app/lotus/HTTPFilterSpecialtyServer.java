/*
 * A SpecialityServer subtype that adds no members, which DominoServer returns as its HTTP filters.
 */
package com.seldelor.platform.model.topology.app.lotus;

public interface HTTPFilterSpecialtyServer extends SpecialityServer {
}
