package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.SoftwareContainer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareContainer
 */
public interface EJBContainer extends SoftwareContainer {
}
