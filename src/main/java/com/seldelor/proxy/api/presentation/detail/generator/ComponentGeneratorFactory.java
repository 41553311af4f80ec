package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.Map;

/**
 * Hands the data extractors of a table the ComponentGenerator that turns the table's plain fields
 * into cell generators.
 */
public class ComponentGeneratorFactory {

	private ComponentGeneratorFactory() {
	}

	/**
	 * @param tableContent table content the fields come from
	 * @param detailData objects of the detail panel by guid
	 * @param id guid of the object the table shows
	 * @return a component generator over the detail data of the object
	 */
	public static ComponentGenerator getComponentGenerator(TableContent tableContent,
			Map<Guid, ModelObjectLite> detailData, Guid id) {
		return new ComponentGenerator(detailData, id);
	}
}
