/*
 * Holds an application server template: a seed class and an application name on top of what
 * AbstractTemplateImpl keeps, and builds copies of any AppServerTemplate. getAllAttributes adds
 * the two values to the map the superclass builds, but only when they are set. duplicate copies
 * the common template parts, then the filter set, the file captures and the two values into a new
 * instance, and parents each copied child to that instance. The CMDB source, creator, modification
 * and extended data accessors keep no state: getters return null or 0, setters drop the value, and
 * the has methods return false.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.util.ArrayList;
import java.util.Map;

/**
 * Template for an application server (a custom server): the seed class of
 * the sensor it seeds and the application it belongs to, besides the
 * attributes kept by AbstractTemplateImpl.
 */
public class AppServerTemplateImpl
	extends AbstractTemplateImpl
	implements AppServerTemplate
	{
	private static final Logger log_ = LogFactory.getLogger(AppServerTemplateImpl.class);

	/**
	 * Null means not set; hasSeedClass and getAllAttributes both rely on that.
	 */
	private String seedClass = null;

	private String applicationName = null;

	public AppServerTemplateImpl() { }

	/**
	 * The fetch plan goes unchanged to the superclass. An unset value is left out of the map
	 * rather than mapped to null, so callers see no "seedClass" key at all.
	 */
	public Map<String, ?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
		Map m = super.getAllAttributes(fetch);
		if (hasSeedClass()) m.put("seedClass", seedClass);
		if (hasApplicationName()) m.put("applicationName", applicationName);
		return m;
	}

	public String getSeedClass() { return seedClass; }
	public void setSeedClass(String s) { seedClass = s; }
	public boolean hasSeedClass() { return seedClass != null; }

	public String getApplicationName() { return applicationName; }
	public void setApplicationName(String s) { applicationName = s; }
	public boolean hasApplicationName() { return applicationName != null; }

	/** Duplicates the template, including its filter set and file captures. */
	public static AppServerTemplateImpl duplicate(AppServerTemplate o) {
		AppServerTemplateImpl d = new AppServerTemplateImpl();
		// The common template parts are copied first. Each later part sits in its own try, so one
		// failing part leaves the others copied: if getFilterSet throws, the copy has no filter
		// set but still gets its captures and seed class.
		copyTemplate(o, d);
		try {
			FilterSet fs = FilterSetImpl.duplicate(o.getFilterSet());
			// Parenting the copy to d makes the child point at the new template, not at the
			// original.
			fs.setParent(d);
			d.setFilterSet(fs);
		} catch (Exception e) { }
		try {
			ArrayList<FileCapture> l = new ArrayList<FileCapture>();
			FileCapture[] iter = o.getFileCaptureList();
			for (int i = 0; i < iter.length; i++) {
				FileCapture fc = iter[i];
				FileCapture fcd;
				// ConfigCapture is tested first, so an object of both types is copied as a config
				// capture. Any other capture type is logged and skipped, so the copy's list can be
				// shorter than the original's: three captures with one unknown give two.
				if (fc instanceof ConfigCapture)
					fcd = ConfigCaptureImpl.duplicate((ConfigCapture) fc);
				else if (fc instanceof ModuleCapture)
					fcd = ModuleCaptureImpl.duplicate((ModuleCapture) fc);
				else {
					log_.error(DiscoverTemplateLocalizedMessages.getFormattedString("ComputerSystemTemplateImpl.E.0", new Object[] {fc.getClass()}));
					continue;
				}
				fcd.setParent(d);
				l.add(fcd);
			}
			// Replaces the list with an array sized to exactly the captures that were kept.
			d.setFileCaptureList(l.toArray(new FileCapture[l.size()]));
		} catch (Exception e) { }
		// The seed class is copied as it is, null included. The application name is copied only
		// when it is set.
		try { d.setSeedClass(o.getSeedClass()); } catch (Exception e) { }
		try { if (o.hasApplicationName()) d.setApplicationName(o.getApplicationName()); } catch (Exception e) { }
		return d;
	}

	/**
	 * These accessors keep no value, so a set followed by a get still yields null, 0 or false.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException { return null; }
	public void setCmdbSource(Guid cmdbSource) { }
	public boolean hasCmdbSource() { return false; }

	public String getCreatedBy() throws AttributeNotSetException { return null; }
	public long getLastModifiedTime() throws AttributeNotSetException { return 0L; }
	public String getLastModifiedBy() throws AttributeNotSetException { return null; }

	public ExtendedInstanceData getXD() throws AttributeNotSetException { return null; }
	public void setXD(ExtendedInstanceData xd) { }
	public boolean hasXD() { return false; }

	public ExtendedAttributesData getXA() throws AttributeNotSetException { return null; }
	public void setXA(ExtendedAttributesData xa) { }
	public boolean hasXA() { return false; }

	public String toString() {
		// An unset seed class prints as "null".
		return "Name: [" + getName() + "] Type: [" + getType() + "] Seed: [" + seedClass + "]";
	}
	}
