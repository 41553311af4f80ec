/*
 * Builds the applications table for a detail view. It reads the object selected by the inherited
 * id from detailData and takes its array of deployed objects. That array is the "modules" field
 * when the object's class name is WebSphereServer and "deployedObjects" otherwise. One row is
 * emitted per element whose class name is WebSphereJ2EEApplication. Each column is added by an
 * inherited helper that takes a localized title and a field name on the lite object, and some
 * columns reach into the nested deploymentDescriptor and sessionTuningParams objects. Any
 * exception ends the scan and is logged, and the rows gathered so far are still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class WebSphereCellApplicationsGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(WebSphereCellApplicationsGenerator.class);
	
	/**
	 * The result is always a DetailTableModel titled with the localized "label.applications"
	 * string. A missing or empty array yields a model with no rows rather than an error.
	 */
	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try
		{
			ModelObjectLite websphereCell = detailData.get(id);
			
			String fieldName;
			// The field holding the deployed items depends on the owner's class name: a
			// WebSphereServer uses "modules", and any other class uses "deployedObjects".
			if (WebSphereServer.class.getName().equals(websphereCell.getClassName()))
			{
				fieldName="modules";
			}
			else
			{
				fieldName="deployedObjects";
			}
			// DataExtractor resolves the field against detailData. The result is read through
			// java.lang.reflect.Array, so any array type works, and a null result leaves length at
			// 0 so no rows are produced.
			Object deployedObjects = DataExtractor.getValue(websphereCell, fieldName, detailData);

			int length = 0;
			if(deployedObjects!=null)
			{
				length = Array.getLength(deployedObjects);
			}
			
			for (int i = 0; i < length; i++)
			{
				// Each element is cast to ModelObjectLite. An element of another type throws
				// ClassCastException, which ends the whole loop through the outer catch.
				ModelObjectLite deployedObjectLite = (ModelObjectLite) Array.get(deployedObjects, i);
								
				// Entries of other classes are skipped rather than failed: their class name is
				// logged at info level and the loop moves on. For example, an array of three
				// entries with one non-application entry yields two rows.
				if(!WebSphereJ2EEApplication.class.getName().equals(deployedObjectLite.getClassName()))
				{
					logger.info(ProxyApiLocalizedMessages.getFormattedString("WebSphereCellApplicationsGenerator.I.0", new Object[]{deployedObjectLite.getClassName()}));
					continue;
				}

				// Every row is built by the same sequence of braced blocks, so all rows share one
				// column layout. Each block keeps its column and variable locals to itself.
				DetailTableData tData = new DetailTableDataImpl();
				tData.setModelObject(deployedObjectLite);
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.name");
					String variable="displayName";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.servers");
					String variable="servers";
					// servers is added through the list-popup helper, unlike the scalar fields
					// added around it with addPrimitiveVariable.
					addListPopupVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.deployed");
					String variable="deployed";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.file_name");
					String variable="fileName";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.use_metadata_from_binaries");
					String variable="useMetadataFromBinaries";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.enable_distribution");
					String variable="enableDistribution";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.war_classloader_policy");
					String variable="warClassLoaderPolicy";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.classloader_mode");
					String variable="classLoaderMode";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.create_mbeans_for_resources");
					String variable="createMBeansForResources";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.reload_interval_in_secs");
					String variable="reloadIntervalSecs";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}

				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.reload_enabled");
					String variable="reloadEnabled";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.deployment_id");
					String variable="deploymentId";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.starting_weight");
					String variable="startingWeight";
					addPrimitiveVariable(tData, column,deployedObjectLite,variable);
				}
				{
					String nestedFieldName = "deploymentDescriptor";
					String columnName=ProxyApiLocalizedMessages.getUIString("tbl.url");
					String variableName="URI";
					// The descriptor is fetched first as a nested lite object. Its "URI" field,
					// not a field of the application, feeds the config-file column, and the cast
					// expects DataExtractor to return a ModelObjectLite or null here.
					ModelObjectLite deploymentDescriptor = (ModelObjectLite) DataExtractor.getValue(deployedObjectLite,nestedFieldName,detailData);

					addConfigFilePopup(tData,columnName,deploymentDescriptor, variableName);
				}

				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.components");
					String variable="components";
					// components is the only list column that passes an extra argument,
					// "displayName", to addListVariable.
					addListVariable(tData, column,deployedObjectLite,variable,"displayName");
				}
				{
					String column=ProxyApiLocalizedMessages.getUIString("tbl.shared_library_refs");
					String variable="libraryRefs";
					addListPopupVariable(tData, column,deployedObjectLite,variable);
				}
				{
					// All three session columns read from the same nested sessionTuningParams
					// object. addNestedVariable receives the application, this nested field name
					// and the variable to read inside it.
					String nestedFieldName="sessionTuningParams";
					
					{
						String columnName=ProxyApiLocalizedMessages.getUIString("tbl.max_in_mem_session_count");
						String variableName="maxInMemSessionCount";
						addNestedVariable(deployedObjectLite, nestedFieldName, tData, columnName, variableName);
					}
					
					{
						String columnName=ProxyApiLocalizedMessages.getUIString("tbl.invalidation_timeout");
						String variableName="invalidationTimeout";
						addNestedVariable(deployedObjectLite, nestedFieldName, tData, columnName, variableName);
					}

					{
						String columnName=ProxyApiLocalizedMessages.getUIString("tbl.allow_overflow");
						String variableName="allowOverflow";
						addNestedVariable(deployedObjectLite, nestedFieldName, tData, columnName, variableName);
					}
				}
				// A row is added only after all its columns are built. An exception partway
				// through drops that row and every later one.
				data.add(tData);
			}
		}
		catch (Exception e)
		{
			// The stack trace is logged and control falls through, so a model is still returned
			// with whatever rows were completed.
			logger.error(e.toString(),e);
		}
		
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.applications"));
	}
}
