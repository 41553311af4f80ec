/*
 * Marker type that groups monitor configurations under Configuration and adds no attributes.
 */
package com.seldelor.platform.model.casm.monitor;

import com.seldelor.platform.model.Configuration;

public interface MonitorConfiguration extends Configuration {
}
