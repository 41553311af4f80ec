/*
 * Builds the detail table of a queue manager's queues, with one row for each queue of the kind the
 * current table shows. getModel looks up the manager in detailData by id and reads its "queues"
 * attribute as an array through reflection. It hands each non-null element to processQueue.
 * processQueue picks a column set from tableContent's name and the queue's model type, and starts
 * every row with the shared columns from prepareCommonPart. It returns null for queues of another
 * kind, so they are left out. Any exception is logged, and the rows gathered so far are still
 * returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class MQQueueGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger("MQQueueGenerator");

	/**
	 * Starts a row bound to the given queue with the columns every queue kind shares: name, put,
	 * default persistence and QSGDISP. Each header is added just before its value, and callers
	 * keep that pairing when they append their own columns, so headers and cells line up by
	 * position. Default persistence goes through DataExtractor.convertEnums with its attribute
	 * name rather than being shown as plain text, as do the other enum attributes below.
	 */
	private DetailTableData prepareCommonPart(ModelObjectLite queue)
	{
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(queue);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("name"))));

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.put"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("put"))));

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.default_persistance"));
		tData.addValue(DataExtractor.convertEnums("defaultPersistence", queue, queue.get("defaultPersistence")));

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.QSGDISP"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("QSGDISP"))));

		return tData;
	}

	/**
	 * Chooses the column set by table name first and queue type second. The branches form an
	 * else-if chain, so once the name matches, a queue of a different type does not fall through
	 * to another branch and reaches the final return null. An unknown table name therefore yields
	 * null for every queue and an empty table.
	 */
	private DetailTableData processQueue(ModelObjectLite queue)
	{
		if (tableContent.getName().equals("MQQueueManager.LocalQueues"))
		{
			if (queue.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue"))
			{
				// Local queues get the widest row: the four common columns plus twelve more,
				// sixteen in all. These include maximum message length, maximum depth and cluster
				// workload use, which the model-queue row lacks.
				DetailTableData tData = prepareCommonPart(queue);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.definition_type"));
				tData.addValue(DataExtractor.convertEnums("definitionType", queue, queue.get("definitionType")));


				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.get"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("get"))));


				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.initiation_queue"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("initiationQueue"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.max_message_length"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("maxMessageLength"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.max_queue_depth"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("maxQueueDepth"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.transmission_usage"));
				tData.addValue(DataExtractor.convertEnums("transmissionUsage", queue, queue.get("transmissionUsage")));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_control"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("triggerControl"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_type"));
				tData.addValue(DataExtractor.convertEnums("triggerType", queue, queue.get("triggerType")));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_depth"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("triggerDepth"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_data"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("triggerData"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CFSTRUCT"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("CFSTRUCT"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.cluster_workload_use_queue"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("clusterWorkloadUseQueue"))));
				return tData;
			}
		}
		else if (tableContent.getName().equals("MQQueueManager.ModelQueues"))
		{
			if (queue.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue"))
			{
				// Model queues reuse the local-queue columns except maximum message length,
				// maximum queue depth and cluster workload use, giving thirteen columns.
				DetailTableData tData = prepareCommonPart(queue);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.definition_type"));
				tData.addValue(DataExtractor.convertEnums("definitionType", queue, queue.get("definitionType")));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.get"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("get"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.initiation_queue"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("initiationQueue"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.transmission_usage"));
				tData.addValue(DataExtractor.convertEnums("transmissionUsage", queue, queue.get("transmissionUsage")));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_control"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("triggerControl"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_type"));
				tData.addValue(DataExtractor.convertEnums("triggerType", queue, queue.get("triggerType")));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_depth"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("triggerDepth"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.trigger_data"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("triggerData"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CFSTRUCT"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("CFSTRUCT"))));

				return tData;
			}
		}
		else if (tableContent.getName().equals("MQQueueManager.RemoteQueues"))
		{
			if (queue.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue"))
			{
				// Remote queues add only the remote queue manager name, transmission queue and
				// remote name, for seven columns.
				DetailTableData tData = prepareCommonPart(queue);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.remote_queue_mgr_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("remoteQueueMgrName"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.transmissionQueue"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("transmissionQueue"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.remote_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("remoteName"))));

				return tData;
			}
		}
		else if (tableContent.getName().equals("MQQueueManager.AliasQueues"))
		{
			if (queue.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue"))
			{
				// Alias queues add the target queue and get columns, for six in all.
				DetailTableData tData = prepareCommonPart(queue);

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.target_queue"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("targetQueue"))));

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.get"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(queue.get("get"))));

				return tData;
			}
		}

		// Reached for a queue whose type does not match the table, or for a table name that no
		// branch handles; getModel skips null rows.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
	 */
	@Override
	public DetailTableModel getModel()
	{
		// The capacity of four is only an initial size hint; the list grows with the number of
		// matching queues.
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(4);

		try
		{
			// detailData, id and tableContent are not declared here and come from the superclass;
			// id selects the queue manager whose queues are listed.
			ModelObjectLite queueManager = detailData.get(id);

			Object queues = DataExtractor.getValue(queueManager, "queues", detailData);
			if (queues != null)
			{
				// Array.getLength accepts any array type. A non-array value throws
				// IllegalArgumentException, which the catch below logs, leaving the table empty.
				int size = Array.getLength(queues);
				for (int i = 0; i < size; i++)
				{
					// An element that is not a ModelObjectLite throws ClassCastException and ends
					// the loop. Rows already added are kept, because the model is built after the
					// catch.
					ModelObjectLite queue = (ModelObjectLite) Array.get(queues, i);
					if (queue != null)
					{
						DetailTableData tData = processQueue(queue);
						// A null here means the queue belongs to a different table, for example a
						// remote queue while the local-queue table is being built.
						if (tData != null)
						{
							data.add(tData);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Built even after an exception, so the caller always gets a model, possibly with no rows,
		// titled with the localized queues label.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.queues"));
	}

}
