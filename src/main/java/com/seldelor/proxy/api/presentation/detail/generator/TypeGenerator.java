/*
 * Works out a display name for a model object's type, shown as text in the detail UI. The
 * constructors first normalise the input: ILocal objects are converted through ModelFactory and
 * lite objects are copied. setTypeName then pairs the object's class name with a subtype from
 * getSubType and resolves the pair through getTypeString and a screen layout lookup. getSubType
 * prefers the operating system running on a computer system, then its type attribute, then a
 * collation subtype. Failures are logged and leave typeName null, which toString returns as is.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.api.presentation.translator.ModelObjectTranslator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.viewmgr.ViewMetaEnum;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.Locale;
import java.util.Map;

public class TypeGenerator extends IGenerator {

	private static final long serialVersionUID = 3;
	private static final Logger logger = LogFactory.getLogger(TypeGenerator.class);

	/**
	 * Set only by the constructors, and read by setTypeName for the class name and subtype.
	 */
	private ModelObject uiModelObject;
	private String typeName = null;

	/**
	 * Listeners are ignored, and nothing here fires events.
	 */
	@Override
	public void addListener(DetailListener actionListener) {
	}

	/**
	 * static method to get the subtype from a modelObject.
	 * 
	 * @param modelObject
	 * @return the "sub-type" of the model object, it could be blade, x-series,
	 *         tower
	 */
	public static String getSubType(ModelObject modelObject) {
	    // Starts empty, so a null object yields an empty string.
	    String subType = "";
	
	    if (modelObject == null)
		return subType;
	
	    try {
		// if Lite Mode, we already have the subtype and no need to get later
		if (modelObject instanceof ModelObjectLite) {
		    ModelObjectLite modelObjectLite = (ModelObjectLite) modelObject;
		    String className = modelObjectLite.getClassName();
		    subType = modelObjectLite.getSubType();
	
		    // For a lite computer system the type attribute replaces the stored subtype.
		    if (ComputerSystem.class.getName().equals(className)) {
			subType = modelObjectLite.getType();
	
		    }
		} else {
		    // For full objects an OS-derived or BladeCenter subtype wins, then a ComputerSystem's
		    // own type, then the collation subtype.
		    String subTypeFromOs = getSubTypeFromOs(modelObject);
	
		    if (null != subTypeFromOs) {
			subType = subTypeFromOs;
		    } else if (ComputerSystem.class.equals(InterfaceIntrospector.getModelObjectInterface(modelObject))) {
			ComputerSystem computerSystem = (ComputerSystem) modelObject;
			try {
			    // If the type is not set, subType stays empty.
			    subType = computerSystem.getType();
			} catch (AttributeNotSetException e) {
			    // type not set
			}
		    } else {
			subType = InterfaceIntrospector.getCollationSubtype(modelObject);
		    }
		}
	    } catch (Exception e) {
		// Any other failure is logged, and whatever subType held so far is returned.
		logger.error(e.toString(), e);
	    }
	
	    return subType;
	}

	public static String getSubTypeFromOs(ModelObject modelObject) {
	    String subTypeFromOs = null;
	    Class<? extends ModelObject> moClass = InterfaceIntrospector.getModelObjectInterface(modelObject);
	    // z/VM guests are skipped as well, so both kinds return null.
	    if (LPAR.class.equals(moClass) || ZVMGuest.class.equals(moClass)) {
		// skip get OS for LPAR

	    } else {
		logger.debug(" not lpar or zvmguest");

		// isAssignableFrom lets subinterfaces of ComputerSystem qualify here, unlike the exact
		// class match in getSubType.
		if (ComputerSystem.class.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(modelObject))) {
		    try {
			ComputerSystem cs = (ComputerSystem) modelObject;
	
			if (cs.hasOSRunning()) {
			    OperatingSystem osRunning = cs.getOSRunning();
			    if (null != osRunning) {
	
				// The loop has no break, so if several entries match, the last one in CSTYPE_OSES
				// wins.
				for (int i = 0; i < ViewMetaEnum.CSTYPE_OSES.length; i++) {
				    if (ViewMetaEnum.CSTYPE_OSES[i].isInstance(osRunning)) {
					subTypeFromOs = ViewMetaEnum.CSTYPE_OSES[i].getName();
					logger.debug("getSubTypeFromOs name=" + subTypeFromOs);
				    }
				}
	
			    }
			}
	
			// Without a matching OS, a type of "BladeCenter" or "PureFlex" maps to "BladeCenter".
			// Any other type leaves the result null.
			if (subTypeFromOs == null) {
			    String subType = null;
			    try {
				if (cs.hasType()) {
				    subType = cs.getType();
	
				    if (subType != null &&
	
				    (subType.equals("BladeCenter") ||
	
				    subType.equals("PureFlex")))
	
				    {
					subTypeFromOs = "BladeCenter";
				    }
				}
			    } catch (AttributeNotSetException ex) {
			    }
			}
	
		    } catch (AttributeNotSetException e) {
			// An unset attribute while reading the OS skips the type check, so null is returned.
			logger.debug(e.toString(), e);
		    }
	
		} else if (Router.class.equals(moClass)) {
		    try {
			// Routers use their name as the subtype.
			subTypeFromOs = ((Router) modelObject).getName();
		    } catch (AttributeNotSetException e) {
		    }
	
		}
	    }
	    return subTypeFromOs;
	}

	public String toString() {
		// Can be null when construction did not resolve a name.
		return typeName;
	}

	private void setTypeName() {
		try {
			// A non-blank typeName is kept, so the name is computed only once. Any exception is
			// logged at debug level and leaves typeName unchanged.
			if (typeName == null || "".equals(typeName.trim())) {
				String clazzName = null;
				if (uiModelObject instanceof ModelObjectLite) {
					clazzName = ((ModelObjectLite) uiModelObject).getClassName();
				} else {
					clazzName = InterfaceIntrospector.getModelObjectInterface(uiModelObject).getName();
				}
				typeName = getTypeString(clazzName, getSubType(uiModelObject));
			}
		} catch (Exception e) {
			logger.debug(e);
		}
	}

	/**
	 * A missing id passes null, which matches neither constructor branch and leaves typeName null.
	 */
	public TypeGenerator(Map<Guid, ModelObjectLite> detailData, Guid actualId) {
		this(detailData.get(actualId));
	}

	public TypeGenerator(ModelObject mo) {
		// An object that is neither ILocal nor ModelObjectLite sets nothing, and toString returns
		// null.
		if (mo instanceof ILocal) {
			// ILocal objects are converted before the type name is computed.
			uiModelObject = ModelFactory.newInstance(mo, 1);
			setTypeName();
		} else if (mo instanceof ModelObjectLite) {
			ModelObjectLite lite = (ModelObjectLite) mo;

			try {
				// Builds a fresh lite copy from the display name, class, guid, type, collation
				// type and subtype. If a getter reports an unset attribute, both fields stay null.
				ModelObjectLite newLite = new ModelObjectLite(lite.getDisplayName(), lite.getClassName(), null, lite
						.getGuid(), lite.getType(), lite.getCollationType(), lite.getSubType(), -1l);
				uiModelObject = newLite;
				setTypeName();

			} catch (AttributeNotSetException e) {
				logger.debug(e.toString(), e);
			}
		}
	}

	public static String getTypeString(String className, String subType) {

		// App servers show their subtype directly whenever it is non-empty.
		if (subType != null && !"".equals(subType) && AppServer.class.getName().equals(className)) {
			return subType;
		}

		if (ComputerSystem.class.getName().equals(className)) {
			boolean isOS = false;
			// operating system subtypes use the layout name only, without
			// falling back to the subtype itself
			for (int i = 0; !isOS && i < ViewMetaEnum.CSTYPE_OSES.length; i++) {
				if (ViewMetaEnum.CSTYPE_OSES[i].getName().equals(subType)) {
					isOS = true;
				}
			}
			// For an OS subtype the layout result is returned even when empty, so an unmatched
			// layout gives "" rather than the subtype.
			if (isOS) {
				return getTypeFromClass(className, subType);
			}
		}

		String result = getTypeFromClass(className, subType);
		if ("".equals(result) && subType != null) {
			// if no resource string find, just show the subtype to user
			result = subType;
		}
		return result;

	}

	private static String getTypeFromClass(String className, String subType) {
		// A null layout means no mapping exists and yields "", which getTypeString may replace
		// with the subtype.
		Layout layout = ScreenLayoutParser.getInstance().getLayout(className, subType);
		if (layout != null) {
			String result = layout.getDisplayName();
			// A generic ModelObject layout is replaced by the class name translated from metadata
			// whenever that is non-null.
			if (ModelObject.class.getName().equals(layout.getName())) {
				String metadataName = getNameFromMetadata(className);
				if (metadataName != null) {
					result = metadataName;
				}
			}
			// Template subtypes get a localized prefix, so a layout name N becomes prefix + " " +
			// N.
			if ("Template".equals(subType)) {
				String prefix = translateString("displaystring_templateOf", LocaleCoordinator.getCurrentLocale());
				result = prefix + " " + result;
			}

			return result;
		}
		return "";
	}

	private static String translateString(String key, Locale locale) {

		String str = PlatformModelLocalizedMessages.getUIString(key, locale);

		// A missing key comes back wrapped in exclamation marks, for example
		// "!displaystring_templateOf!".
		if (("!" + key + "!").equals(str)) {
			// no translation found, show the key itself
			return key;
		}
		return str;
	}

	public static String getNameFromMetadata(String className) {

		// A null result here makes getTypeFromClass keep the layout's own display name.
		String result = ModelObjectTranslator.translateClassName(className);

		logger.debug(String.format("Class %s resolved to name %s", className, result));
		return result;
	}
}
