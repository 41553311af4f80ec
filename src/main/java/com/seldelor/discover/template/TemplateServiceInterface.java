package com.seldelor.discover.template;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Template;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The elements of the template service that are exposed for RMI export.
 */
public interface TemplateServiceInterface extends ExportableWithRuntimeStatistics {

	/**
	 * @return the custom templates in match order
	 */
	public List<Template> getCustomTemplatesOrdered(Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchPlan)
			throws RemoteException;
}
