package com.seldelor.platform.model.topology.enums;

/**
 * Values of the IMSSubsysType attribute of an IMS subsystem: 0 unknown, 1 other, 2 DBCTL, 3 DCCTL,
 * 4 DBDC.
 */
public interface IMSSubsysTypeEnum {
}
