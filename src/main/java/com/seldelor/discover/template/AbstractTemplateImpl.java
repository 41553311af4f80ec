package com.seldelor.discover.template;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Attributes shared by the in-memory templates: name, type, the filter set
 * that selects what the template matches and the files it captures, and its
 * place among the templates. Also the software types a template may name.
 */
public abstract class AbstractTemplateImpl
	extends ModelObjectImpl
	implements Template
	{
	/**
	 * Model classes of the software template types whose class is not
	 * com.seldelor.platform.model.topology.app.&lt;type&gt;. Those of them that
	 * are not in Template.TYPE_LIST_SOFTWARE are types of servers a sensor of
	 * the server discovers, which a template can extend.
	 */
	private static final Map<String, String> TYPE_CLASSES = new LinkedHashMap<String, String>();
	static {
		TYPE_CLASSES.put("J2EEServer", "com.seldelor.platform.model.topology.app.j2ee.J2EEServer");
		TYPE_CLASSES.put("WebServer", "com.seldelor.platform.model.topology.app.web.WebServer");
		TYPE_CLASSES.put("DatabaseServer", "com.seldelor.platform.model.topology.app.db.DatabaseServer");
		TYPE_CLASSES.put("OracleInstance", "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
		TYPE_CLASSES.put("SLDServer", "com.seldelor.platform.model.topology.app.AppServer");
		TYPE_CLASSES.put("MySAPABAPApplicationServer", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer");
		TYPE_CLASSES.put("MySAPJ2EEEngineInstance", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance");
	}

	/** Other types named by templates, in the order they were met. */
	private static final List<String> extendedTypes_ = new ArrayList<String>();

	private String name = null;
	private String type = null;
	private boolean enabled = false;
	private boolean internal = false;
	private int source = 0;
	private int index = 0;
	private int order = 0;
	private int action = 0;
	private String iconName = null;
	private String templateActionClass = null;
	private String osgiPluginId = null;
	private Boolean isCst = null;
	private FilterSet filterSet = null;
	private FileCapture[] fileCaptureList = null;

	public AbstractTemplateImpl() { }

	/**
	 * @param display a software template type, e.g. "J2EEServer"
	 * @return the name of the model class of servers of that type
	 */
	public static String getTypeFromDisplay(String display) {
		if (display == null)
			return null;
		if (display.indexOf('.') >= 0)
			return display;
		String cls = TYPE_CLASSES.get(display);
		return cls != null ? cls : "com.seldelor.platform.model.topology.app." + display;
	}

	/**
	 * @return the software template types, then the server types a template
	 *         can extend, then the other types of templates met
	 */
	public static String[] getSoftwareTypeList() {
		List<String> list = new ArrayList<String>();
		for (String t : Template.TYPE_LIST_SOFTWARE)
			list.add(t);
		for (String t : TYPE_CLASSES.keySet()) {
			if (!list.contains(t))
				list.add(t);
		}
		synchronized (extendedTypes_) {
			for (String t : extendedTypes_) {
				if (!list.contains(t))
					list.add(t);
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Tells whether a template of the type extends the discovery of a server
	 * type (rather than being matched against processes itself), and adds a
	 * type not known yet to the list of types.
	 * @return true if the type is neither a software template type nor a
	 *         computer system type
	 */
	public static boolean extendSupportedType(String type) {
		if (type == null)
			return false;
		for (String t : Template.TYPE_LIST_SOFTWARE) {
			if (t.equals(type))
				return false;
		}
		if ("UnitaryComputerSystem".equals(type) || "ComputerSystem".equals(type))
			return false;
		if (!TYPE_CLASSES.containsKey(type)) {
			synchronized (extendedTypes_) {
				if (!extendedTypes_.contains(type))
					extendedTypes_.add(type);
			}
		}
		return true;
	}

	/** Copies the attributes kept here from o to d; the parents are not copied. */
	protected static void copyTemplate(Template o, AbstractTemplateImpl d) {
		try { d.setName(o.getName()); } catch (Exception e) { }
		try { d.setType(o.getType()); } catch (Exception e) { }
		try { d.setEnabled(o.getEnabled()); } catch (Exception e) { }
		try { d.setInternal(o.getInternal()); } catch (Exception e) { }
		try { d.setSource(o.getSource()); } catch (Exception e) { }
		try { d.setIndex(o.getIndex()); } catch (Exception e) { }
		try { d.setOrder(o.getOrder()); } catch (Exception e) { }
		try { d.setAction(o.getAction()); } catch (Exception e) { }
		try { d.setIconName(o.getIconName()); } catch (Exception e) { }
		try { d.setTemplateActionClass(o.getTemplateActionClass()); } catch (Exception e) { }
		try { if (o.hasOSGiPluginId()) d.setOSGiPluginId(o.getOSGiPluginId()); } catch (Exception e) { }
		try { if (o.hasIsCst()) d.setIsCst(o.getIsCst()); } catch (Exception e) { }
	}

	public Map<String, ?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
		Map<String, Object> m = new HashMap<String, Object>();
		if (hasName()) m.put("name", name);
		if (hasType()) m.put("type", type);
		m.put("enabled", Boolean.valueOf(enabled));
		m.put("internal", Boolean.valueOf(internal));
		m.put("source", Integer.valueOf(source));
		m.put("index", Integer.valueOf(index));
		m.put("order", Integer.valueOf(order));
		m.put("action", Integer.valueOf(action));
		if (hasIconName()) m.put("iconName", iconName);
		if (hasTemplateActionClass()) m.put("templateActionClass", templateActionClass);
		if (hasOSGiPluginId()) m.put("OSGiPluginId", osgiPluginId);
		if (hasIsCst()) m.put("isCst", isCst);
		if (hasFilterSet()) m.put("filterSet", filterSet);
		if (hasFileCaptureList()) m.put("fileCaptureList", fileCaptureList);
		return m;
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public boolean hasName() { return name != null; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public boolean hasType() { return type != null; }

	public boolean getEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public boolean hasEnabled() { return true; }

	public boolean getInternal() { return internal; }
	public void setInternal(boolean internal) { this.internal = internal; }
	public boolean hasInternal() { return true; }

	public int getSource() { return source; }
	public void setSource(int source) { this.source = source; }
	public boolean hasSource() { return true; }

	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
	public boolean hasIndex() { return true; }

	public int getOrder() { return order; }
	public void setOrder(int order) { this.order = order; }
	public boolean hasOrder() { return true; }

	public int getAction() { return action; }
	public void setAction(int action) { this.action = action; }
	public boolean hasAction() { return true; }

	public String getIconName() { return iconName; }
	public void setIconName(String iconName) { this.iconName = iconName; }
	public boolean hasIconName() { return iconName != null; }

	public String getTemplateActionClass() { return templateActionClass; }
	public void setTemplateActionClass(String templateActionClass) { this.templateActionClass = templateActionClass; }
	public boolean hasTemplateActionClass() { return templateActionClass != null; }

	public String getOSGiPluginId() { return osgiPluginId; }
	public void setOSGiPluginId(String osgiPluginId) { this.osgiPluginId = osgiPluginId; }
	public boolean hasOSGiPluginId() { return osgiPluginId != null; }

	/** An unset flag reads as false; use hasIsCst to tell unset apart from false. */
	public boolean getIsCst() { return isCst != null && isCst.booleanValue(); }
	public void setIsCst(boolean isCst) { this.isCst = Boolean.valueOf(isCst); }
	public boolean hasIsCst() { return isCst != null; }

	public FilterSet getFilterSet() { return filterSet; }
	public void setFilterSet(FilterSet filterSet) { this.filterSet = filterSet; }
	public boolean hasFilterSet() { return filterSet != null; }

	public FileCapture[] getFileCaptureList() { return fileCaptureList; }
	public void setFileCaptureList(FileCapture[] fileCaptureList) { this.fileCaptureList = fileCaptureList; }
	public boolean hasFileCaptureList() { return fileCaptureList != null; }
	}
