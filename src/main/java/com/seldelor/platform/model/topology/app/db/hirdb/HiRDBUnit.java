/*
 * Marker type for a HiRDB unit, declaring nothing beyond ModelObject.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.ModelObject;

public interface HiRDBUnit extends ModelObject {
}
