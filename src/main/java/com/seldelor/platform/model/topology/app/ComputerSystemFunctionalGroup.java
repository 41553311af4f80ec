package com.seldelor.platform.model.topology.app;

/**
 * Another FunctionalGroup subtype with no attributes of its own, told apart only by its type.
 */
public interface ComputerSystemFunctionalGroup extends FunctionalGroup {
}
