package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.uri.URI;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This creates all model for the generic URI table.
 *
 */
public class UriTableGenerator {

	private Guid guid;
	private String className;
	private TopologyManager tm;

	/**
	 * Constructor.
	 * @param guid - The owner guid.
	 * @param className - The class name for the table content.
	 * @param tm - Topology Manager
	 */
	public UriTableGenerator(Guid guid, String className, TopologyManager tm) {
		this.guid = guid;
		this.className = className;
		this.tm = tm;
	}

	/**
	 * Creates the model for the URI table.
	 * @param clazz - The URI type to look up.
	 * @param tableContentKeyLabel - The key of the value for the table title.
	 * @return The model.
	 */
	public DetailTableModel createTableModel(Class<? extends URI> clazz, String tableContentKeyLabel) {
		List<? extends URI> related = getRelatedURIs(clazz);
		List<DetailTableData> tableData = createTableData(related);
		TableContent tableContent = createTableContent();
		// The title is looked up as a localized UI string by key, so callers pass a message key,
		// not display text.
		String label = ProxyApiLocalizedMessages.getUIString(tableContentKeyLabel);

		return new DetailTableModelImpl(tableData, guid, tableContent, label);
	}

	/**
	 * Creates table data for the table.
	 * @param <T> - Any URI object.
	 * @param modelObjects - The model objects for the table.
	 * @return A list of all tablea data.
	 */
	private <T extends URI> List<DetailTableData> createTableData(List<T> modelObjects) {
		List<DetailTableData> tableDatas = new ArrayList<DetailTableData>();
		for (URI object : modelObjects) {
			DetailTableData tableData = createTableData(object);
			tableDatas.add(tableData);
		}

		return tableDatas;
	}

	/**
	 * Creates table data for a URI model object.
	 * @param <T> - Any URI object.
	 * @param object - The model object.
	 * @return The models for the simple table.
	 */
	private <T extends URI> DetailTableData createTableData(T object) {
		try {
			DetailTableData tData = new DetailTableDataImpl();
			// Each row has exactly one column, so every row added here must keep the same single
			// "URI" column.
			tData.addColumn("URI");
			tData.addValue(TextGenerator.getComponent(object.getURI()));
			return tData;
		} catch (AttributeNotSetException e) {
			// A URI object without its URI attribute set is treated as a broken model rather than
			// shown as an empty cell, and aborts the whole table.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Creates the table content.
	 */
	private TableContent createTableContent() {
		TableContent tableContent = new TableContent();
		tableContent.setClassName(className);
		// The layout is the TABLE label, so the content renders as a grid of rows rather than
		// another layout.
		tableContent.setLayout(TableLayout.TABLE.label);

		return tableContent;
	}

	/**
	 * Gets all URIs of the given type with relation to this guid.
	 * @param <T> - Any URI object.
	 * @return The URIs that have this guid as their parent.
	 * @exception - Any exceptions encountered will be wrapped in a runtime exception.
	 */
	@SuppressWarnings("unchecked")
	private <T extends URI> List<T> getRelatedURIs(Class<T> clazz) {
		try {
			// The query matches rows whose object_ attribute equals this guid's string form, so
			// only URIs owned by this guid are returned; the guid is inserted between literal
			// double quotes.
			List<T> objects = (List<T>) this.tm.find(clazz, null,
					false, false, null,
					new Object[]{"object_ == \"" + guid + "\""});
			// A null result from find is turned into an empty list, so an owner with no URIs
			// yields a table with zero rows instead of a NullPointerException in createTableData.
			return (objects == null) ? Collections.<T>emptyList() : objects;
		} catch (Exception exc) {
			// Any lookup failure is rethrown unchecked, so createTableModel never returns a
			// partial model; the caller sees the exception instead.
			throw new RuntimeException(exc);
		}
	}

}
