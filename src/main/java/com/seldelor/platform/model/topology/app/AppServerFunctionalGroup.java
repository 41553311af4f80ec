/*
 * A FunctionalGroup subtype that adds no attributes and differs from its parent only by type.
 */
package com.seldelor.platform.model.topology.app;

public interface AppServerFunctionalGroup extends FunctionalGroup {
}
