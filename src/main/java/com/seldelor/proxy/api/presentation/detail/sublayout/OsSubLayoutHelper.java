package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;

/**
 * Extension of <code>SubLayoutHelper</code> that returns a layout identifier depending on the type of the entity. Cf.
 * {@link TypeGenerator}
 */
public class OsSubLayoutHelper implements SubLayoutHelper {
    @Override
    public String getSubLayout(ModelObject modelObject) {
        // Delegates wholly to TypeGenerator; a null result lets the master helper try the
        // remaining helpers.
        return TypeGenerator.getSubTypeFromOs(modelObject);
    }
}
