/*
 * Declares no members; it is an NSAPIPlugin under its own type.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

public interface WebLogicPlugin extends NSAPIPlugin {
}
