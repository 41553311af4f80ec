/*
 * Declares no members beyond those inherited from WebVirtualHost.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

public interface IPlanetVirtualHost extends WebVirtualHost {
}
