package com.seldelor.platform.model.topology.enums;

/**
 * Values of the lastAuditState attribute: 0 Unknown, 1 Other, 2 Good, 3 No Physical CI, 4 No CMDB
 * Record, 5 Inaccurate CMDB Record.
 */
public interface AuditStateEnum {
}
