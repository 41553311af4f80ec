/*
 * A WebModule subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.topology.app.web.WebModule;

public interface IPlanetJSP extends WebModule {
}
