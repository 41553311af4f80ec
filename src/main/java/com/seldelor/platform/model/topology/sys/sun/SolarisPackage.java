package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.SoftwareComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.SoftwareComponent
 */
public interface SolarisPackage extends SoftwareComponent {
}
