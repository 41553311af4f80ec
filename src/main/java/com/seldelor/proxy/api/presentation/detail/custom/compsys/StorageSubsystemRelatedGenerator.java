/*
 * Builds a "related" table for one storage subsystem, with one row per member it contains.
 * getModel looks up the subsystem in detailData by id and works out its type string and display
 * label. It then reads the subsystem's members array through reflection and adds one row per
 * member: source type, source label, a fixed "contains" relationship, target type and target
 * label. A member that cannot be turned into a row is logged and skipped, and the table keeps all
 * the other rows.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/** Topology Generator for Storage Subsystem - Related Volumes table **/
public class StorageSubsystemRelatedGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("StorageSubsystemRelatedGenerator");

	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; //$NON-NLS-1$

	/* (non-Javadoc)
	* @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
	*/
	@Override
	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>();

		// The object for this page is keyed by the id inherited from CustomTableGenerator; its
		// type and label are worked out once and repeated in every row.
		ModelObjectLite storageSubsystem = detailData.get(id);

		logger.debug("storageSubsystem = " + storageSubsystem + " id = " + id);

		String storageSubsystemClass = TypeGenerator.getTypeString(storageSubsystem.getClassName(), TypeGenerator.getSubType(storageSubsystem));

		logger.debug("storageSubsystemClass = " + storageSubsystemClass);

		// The label falls back to the fqdn when unset; if both are null, String.valueOf later puts
		// the text "null" in the source cell.
		Object ssLabel = DataExtractor.getValue(storageSubsystem, "label", detailData);
		if (ssLabel == null)
		{
			ssLabel = DataExtractor.getValue(storageSubsystem, "fqdn", detailData);
		}

		// Members come back as an array of unknown component type, so java.lang.reflect.Array
		// reads its length and elements; a null value leaves the table empty.
		Object volumes = DataExtractor.getValue(storageSubsystem, "members", detailData);

		logger.debug("volumes = " + volumes);

		if (volumes != null)
		{
			int length = Array.getLength(volumes);
			for (int i = 0; i < length; i++)
			{
				try
				{
					DetailTableData tData = new DetailTableDataImpl();

					// The cast fails for an element that is not a ModelObject; the
					// ClassCastException handler below logs that element's class name, and the row
					// is dropped before data.add runs.
					ModelObject volume = (ModelObject) Array.get(volumes, i);

					logger.debug("volume = " + volume.toString());

					tData.setModelObject(volume);

					// Type
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source_type"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(storageSubsystemClass)));

					DataExtractor.getValue(volume, "label", detailData);

					// Label source
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.source"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(ssLabel)));

					// Relationship
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.relationship"));
					tData.addValue(ProxyApiLocalizedMessages.getUIString("label.contains"));

					// Type
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target_type"));

					// The target type uses the model interface the volume implements, found by
					// InterfaceIntrospector, together with its sub type; the source type used the
					// lite object's class name instead.
					String volumeClass = TypeGenerator.getTypeString(InterfaceIntrospector.getModelObjectInterface(volume).getName(), TypeGenerator.getSubType(volume));

					logger.debug("volumeClass = " + volumeClass);

					tData.addValue(TextGenerator.getComponent(volumeClass));

					// The target label falls back to the name attribute, the way the source label
					// falls back to fqdn.
					Object svLabel = DataExtractor.getValue(volume, "label", detailData);

					if (svLabel == null)
					{
						svLabel = DataExtractor.getValue(volume, "name", detailData);
					}

					tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.target"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(svLabel)));
					// A row is added only after all five cells are filled, so a throw part way
					// through leaves no half-built row.
					data.add(tData);
				}
				catch (ClassCastException e)
				{
					logger.error(Array.get(volumes, i).getClass().getName(), e);
				}
				catch (Throwable t)
				{
					// Any other failure for this member, such as a null element making
					// volume.toString throw, is logged and the loop moves on to the next index.
					logger.error(t);
				}
			}
		}

		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));
	}
}
