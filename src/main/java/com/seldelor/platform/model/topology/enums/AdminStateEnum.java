package com.seldelor.platform.model.topology.enums;

/**
 * Values of the adminState attribute: 0 Unknown, 1 Other, 2 Enabled, 3 Disabled.
 */
public interface AdminStateEnum {
}
