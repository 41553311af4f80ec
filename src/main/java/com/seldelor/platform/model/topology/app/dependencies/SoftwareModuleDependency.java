/*
 * Declares a Dependency subtype that adds no members and carries no collation tags.
 */
package com.seldelor.platform.model.topology.app.dependencies;

import com.seldelor.platform.model.topology.core.Dependency;

public interface SoftwareModuleDependency extends Dependency {
}
