/*
 * Lists the business application descriptors of the object identified by id, one row per
 * descriptor. The path cell is a ConfigFileGenerator whose DetailListener points at that
 * descriptor, and a last-modified cell follows. The loop runs inside one try, so an exception on
 * any descriptor ends it, is logged at debug level, and only the earlier rows are kept.
 */
package com.seldelor.proxy.api.presentation.detail.custom.appserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class BizAppDescriptorsGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	/**
	 * This logger is an instance field, so each generator object fetches its own.
	 */
	Logger logger = LogFactory.getLogger(BizAppDescriptorsGenerator.class);

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		ModelObjectLite appDescriptorsContext = super.detailData.get(super.id);

		Object bizAppDescriptors = DataExtractor.getValue(
				appDescriptorsContext, "bizAppDescriptors", super.detailData);

		try {
			if (bizAppDescriptors != null) {
				int length = Array.getLength(bizAppDescriptors);
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						ModelObjectLite bad = (ModelObjectLite) Array.get(
								bizAppDescriptors, i);
						// The cast needs a String or null; getNonNullString below handles the null
						// case.
						String path = (String) DataExtractor.getValue(bad,
								"path", super.detailData);// path
						// String.valueOf turns a missing timestamp into the text "null" before
						// DateGenerator reads it.
						String lastModification = String.valueOf(DataExtractor
								.getValue(bad, "fileLastModified", //$NON-NLS-1$
										super.detailData));
						DetailTableData tData = new DetailTableDataImpl();

						// path

						IGenerator generator = new ConfigFileGenerator();
						// The listener carries display type 9, the descriptor object and the
						// inherited version, tying the path cell to this descriptor.
						DetailListener listener = new DetailListener();
						listener.setDisplayType(9);
						listener.setModelObject(bad);
						listener.setVersion(super.version);
						generator.addListener(listener);
						generator.setValue(null,
								getNonNullString(path)
						);

						tData.setModelObject(bad);
						tData.addColumn(ProxyApiLocalizedMessages
								.getUIString("tbl.path")); //$NON-NLS-1$
						tData.addValue(generator);

						// lastModification

						tData
								.addColumn(ProxyApiLocalizedMessages
										.getUIString("label.last_modified_time")); //$NON-NLS-1$

						// DateGenerator.getDate formats the raw timestamp text, and
						// getNonNullString replaces a null result.
						tData.addValue(getNonNullString(DateGenerator
								.getDate(lastModification)));

						// The raw timestamp text is added as another value after the formatted
						// date.
						tData.addValue(TextGenerator
								.getComponent(lastModification.toString()));
						data.add(tData);
					}
				}
			}
		} catch (Exception e) {
			logger.debug(e);
		}

		return new DetailTableModelImpl(data, super.id, super.tableContent,
				ProxyApiLocalizedMessages
						.getUIString("tbl.application_descriptors"));
	}
}
