/*
 * Configuration subtype that declares no attributes.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.Configuration;

public interface SnmpAgentConfiguration extends Configuration {
}
