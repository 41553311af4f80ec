/*
 * Gives SCSIProtocolController the type ViosVirtualAdapter without adding members.
 */
package com.seldelor.platform.model.topology.dev.vios;

import com.seldelor.platform.model.topology.dev.SCSIProtocolController;

public interface ViosVirtualAdapter extends SCSIProtocolController {
}
