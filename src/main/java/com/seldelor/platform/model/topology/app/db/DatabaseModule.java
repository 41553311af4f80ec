/*
 * Marks a software module as a database module, adding no members.
 */
package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface DatabaseModule extends SoftwareModule {
}
