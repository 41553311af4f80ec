package com.ibm.cdb.topomgr.prioritization;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class name helpers for the attribute priority rules, which may name a model class by its
 * short name (ComputerSystem) or its full name.
 */
public class AttrPrioMetaDataHelper {

	private static final Logger log = LogFactory.getLogger(AttrPrioMetaDataHelper.class);

	/**
	 * Lower-case short name to full name of every model class.
	 */
	private static Map<String, String> fullNames = null;

	/**
	 * Reads the model metadata once; later calls do nothing.
	 */
	public static synchronized void initializeMetaData() {
		if (fullNames != null)
			return;
		Map<String, String> names = new HashMap<String, String>();
		for (ObjectClass oc : MetaDataHelper.getMetaData()) {
			try {
				String name = oc.getName();
				names.put(getShortName(name).toLowerCase(), name);
			} catch (AttributeNotSetException ex) {
				log.error("Prioritization: model class without a name", ex);
			}
		}
		fullNames = names;
	}

	/**
	 * The part of the name after its last dot.
	 */
	public static String getShortName(String fullClassName) {
		return fullClassName.substring(fullClassName.lastIndexOf('.') + 1);
	}

	/**
	 * The full names of all the classes derived, directly or not, from the given class (short or
	 * full name); empty for a class with none.
	 */
	public static Set<String> getDerivedClasses(String className) {
		initializeMetaData();
		String fullName = className;
		if (className.indexOf('.') == -1) {
			String known = fullNames.get(className.toLowerCase());
			if (known != null)
				fullName = known;
		}
		return MetaDataHelper.getAllSubclasses(fullName);
	}
}
