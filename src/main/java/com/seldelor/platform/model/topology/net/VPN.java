/*
 * A subtype of Function that adds no members of its own.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.topology.sys.Function;

public interface VPN extends Function {
}
