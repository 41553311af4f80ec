/*
 * Declares an empty subtype of FunctionalGroup, adding no members and no collation tags.
 */
package com.seldelor.platform.model.topology.app;

public interface SoftwareModuleFunctionalGroup extends FunctionalGroup {
}
