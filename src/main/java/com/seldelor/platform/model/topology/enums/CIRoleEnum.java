package com.seldelor.platform.model.topology.enums;

/**
 * Values of the CIRole attribute: 0 Unknown, 1 Other, 2 Production, 3 Test, 4 DisasterRecovery,
 * 5 Backup.
 */
public interface CIRoleEnum {
}
