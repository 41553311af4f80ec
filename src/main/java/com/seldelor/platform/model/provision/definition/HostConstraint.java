/*
 * Constraint subtype with no added members, which ModuleDefinition uses for its host constraint.
 */
package com.seldelor.platform.model.provision.definition;

public interface HostConstraint extends Constraint {
}
