/*
 * Marker type for CICS resources; it declares nothing beyond ModelObject.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.ModelObject;

public interface CICSResource extends ModelObject {
}
