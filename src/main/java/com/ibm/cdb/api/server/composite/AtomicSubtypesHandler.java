package com.ibm.cdb.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.api.server.ApiLookup;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Maps each model class name to the name of the model class it directly extends, so that an
 * object of a subtype (for example a Linux computer system) is filtered by the template entry of
 * its atomic CI type. Built once, from the model classes known to ApiLookup.
 */
public class AtomicSubtypesHandler {
	private static final Logger LOG = LogFactory.getLogger(AtomicSubtypesHandler.class);

	private static HashMap MAP = null;

	private static final String SIMPLE_MODEL_PACKAGE = "com.seldelor.platform.model.topology.simple.";

	/**
	 * Returns the subtype to base type map: fully qualified interface names of model classes
	 * that extend another model class, mapped to that class's name. Classes that cannot be
	 * loaded are left out.
	 */
	public static synchronized HashMap getMap() {
		if (MAP != null)
			return MAP;
		HashMap map = new HashMap();
		for (Iterator it = ApiLookup.getMap().values().iterator(); it.hasNext();) {
			String name = (String) it.next();
			try {
				Class cls = Class.forName(name);
				Class[] supers = cls.getInterfaces();
				for (int i = 0; i < supers.length; i++) {
					// the simplified model's interfaces are views over the model classes, not CI types
					if (supers[i] != ModelObject.class && ModelObject.class.isAssignableFrom(supers[i])
							&& !supers[i].getName().startsWith(SIMPLE_MODEL_PACKAGE)) {
						map.put(cls.getName(), supers[i].getName());
						break;
					}
				}
			} catch (Throwable t) {
				LOG.debug("No model class " + name + ": " + t);
			}
		}
		MAP = map;
		return MAP;
	}
}
