/*
 * Declares three lookups that load a ModelObject by Guid, choosing fields by a name collection, a
 * name array with load type, or per-class field lists.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.Collection;
import java.util.Map;

public interface ModelObjectResolver
{
	ModelObject getModelObject(final Guid guid, final Collection<String> fields);
	ModelObject getModelObject(Guid guid, int loadType, String[] fieldNames);
	ModelObject getModelObject(Guid guid,
			Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> classFields, int loadType);
}
