package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.Map;

/**
 * An API for tab model providers.
 *
 */
public interface TabModelProvider {
	
	/**
	 * Return The tab model
	 * @param tab that needs to be rendered
	 * @param modelObjects Source model objects to render
	 * @param userId Guid passed to the provider
	 * @param isReadOnly Boolean indicating if the data is readonly
	 * @return Tab model
	 */
	public DetailPanelTab getTabModel(Tab tab, Map<Guid, ModelObjectLite> modelObjects, Guid userId, boolean isReadOnly);
}
