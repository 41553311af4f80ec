package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.ModelObject;

/**
 * Helper to find sub-layout for layout extracted from modelObject
 */
public interface SubLayoutHelper {
    /**
     * Gets the sub-layout for layout extracted from modelObject.
     * 
     * Handler is free to decide which layout should be used for which entity, e.g. dispatch by entity type.
     * 
     * @param modelObject entity to get sub-layout for
     * @return sub-layout name if this helper can provide some. null otherwise
     */
    public String getSubLayout(ModelObject modelObject);
}
