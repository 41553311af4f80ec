/*
 * Business process subtype that adds no members and acts exactly as a BusinessProcess through this
 * contract.
 */
package com.seldelor.platform.model.topology.process;

public interface BusinessService extends BusinessProcess {
}
