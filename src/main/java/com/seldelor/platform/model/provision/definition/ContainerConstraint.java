/*
 * Constraint subtype with no added members, which ModuleDefinition uses for its container
 * constraint.
 */
package com.seldelor.platform.model.provision.definition;

public interface ContainerConstraint extends Constraint {
}
