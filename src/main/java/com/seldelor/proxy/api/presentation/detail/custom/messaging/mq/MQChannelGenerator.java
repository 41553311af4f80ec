/*
 * Builds a table of channel details for one object. `getModel` looks up the object whose key is
 * the inherited `id` in the inherited `detailData`, reads its `channels` attribute as an array,
 * and hands each non-null element to `processChannel`. `processChannel` keeps a channel only when
 * its type matches the one required by the table name in the inherited `tableContent`.
 * `prepareCommonPart` then fills the shared leading cells, the matching branch appends its own
 * cells, and the endpoint port and IP address are appended last when present. Every kept channel
 * becomes one row of the returned model.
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
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one channel table. Which channels it shows and which cells each row gets
 * depend on `tableContent.getName()`, so the same class renders every channel table of the object.
 */
public class MQChannelGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 214665896494876497L;
	/**
	 * This static logger is written only from the catch block in `getModel`. Errors raised
	 * anywhere in `processChannel` or `prepareCommonPart` end up here.
	 */
	private static final Logger logger = LogFactory.getLogger("MQChannelGenerator");
	
	/**
	 * Returns a model even when nothing could be read. A missing `channels` attribute, a table
	 * name with no branch, or an early exception all yield a model holding the rows gathered so
	 * far, possibly none. The title key is always `tbl.channels`, whichever channel table is being
	 * built.
	 */
	@Override
	public DetailTableModel getModel() 
	{
		// The 4 is only the starting capacity of the `ArrayList`. The list grows past it as rows
		// are added.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try 
		{
			// The current object is resolved from the inherited map by the inherited key. If that
			// lookup yields null, the outcome depends on how `DataExtractor.getValue` handles a
			// null owner; any exception it throws is caught below.
			ModelObjectLite queueManager = detailData.get(id);
			// The attribute is fetched as a plain `Object` rather than a typed array, so the loop
			// below can read any array type through reflection.
			Object channels = DataExtractor.getValue(queueManager, "channels", detailData);
			// With no `channels` value the loop is skipped and an empty table is returned.
			if(channels!=null)
			{
				// `Array.getLength` throws `IllegalArgumentException` when the value is not an
				// array. That exception lands in the catch block, leaving the table empty.
				int size = Array.getLength(channels);
				for(int i=0;i<size;i++)
				{
					// The cast throws `ClassCastException` for an element of another type. Because
					// the try block wraps the whole loop, such a failure ends processing: with
					// five channels and a failure on the third, rows for the first two are kept
					// and the last three are never read.
					ModelObjectLite channel = (ModelObjectLite)Array.get(channels, i);
					if(channel!=null)
					{
						// A null result means the channel's type does not belong to this table, or
						// the table name has no branch. Such channels are silently left out
						// instead of producing an empty row.
						DetailTableData tData = processChannel(channel);
						if(tData!=null)
							data.add(tData);
					}
				}
			}
		} catch (Exception e) 
		{
			// The full stack trace is logged and then swallowed. The caller receives a normal,
			// possibly partial, model and never sees the exception.
			logger.error(e.toString(),e);
		}
		// Rows keep the order of the source array, minus skipped channels. The same `id` and
		// `tableContent` that drove the lookup are passed on to the model.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.channels"));
	}
	
	/**
	 * Returns a filled row, or null when the channel does not fit this table. Branches are chosen
	 * by exact string equality on the table name, then on the fully qualified channel type. When
	 * the name matches but the type does not, control falls to the final `return null` without
	 * trying any other branch, so each table lists exactly one channel type. For example, a sender
	 * channel seen while building `MQQueueManager.ServerChannels` is dropped. A null table name or
	 * channel type throws `NullPointerException`, which `getModel` catches.
	 */
	private DetailTableData processChannel(ModelObjectLite channel)
	{
		// Calls `equals` on the table name, so the name must be non-null. A name that matches no
		// branch makes every channel return null.
		if(tableContent.getName().equals("MQQueueManager.ServerChannels"))
		{
			// The comparison is exact and case-sensitive. A subtype reporting a different type
			// string is not treated as a match.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel"))
			{
				// The 32 shared cells always come first, so every branch starts with the same
				// column positions. The type-specific cells follow from position 33 onward.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.data_conversion"));
				// `String.valueOf` on a null attribute produces the text "null" rather than
				// throwing. That text is what reaches `TextGenerator` and is displayed.
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("dataConversion"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_interval"));
				// The heading key names an interval while the attribute read is `longRetryTimer`.
				// Both strings must stay as they are for the cell to line up with its heading. The
				// same pairing recurs for the short-retry and message-retry cells below.
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mode_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("modeName"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryTimer"))));
				
				// The endpoint is reached through `DataExtractor` with `detailData` rather than
				// through `channel.get`, unlike the plain attributes above. The cast throws if the
				// value found is not a `ModelObjectLite`, which ends the whole table build in
				// `getModel`.
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{	
					// Port and IP cells are optional, so row widths vary within one table. A
					// server channel row has 32 shared plus 7 specific cells, giving 39, then 40
					// with an endpoint and 41 when the endpoint also has an IP address.
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					// The IP address is looked up only on an endpoint that exists. Without an
					// endpoint, neither the port nor the IP cell is added, even if other data
					// exists.
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				// Returning inside the type check stops the method from reaching the final `return
				// null`.
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.ServerConnectionChannels"))
		{
			// Only objects with exactly this type string are shown in the server-connection table.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel"))
			{
				// This branch adds a single specific cell, so its rows hold 33 to 35 cells
				// depending on endpoint data.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.MQServer_Channel"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("MQServerChannel"))));
				
				// The endpoint tail repeats in every branch. Changing how port or IP is shown
				// means editing all eight copies in the same way.
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				// Same return rule as the other branches: a filled row for a matching type,
				// otherwise fall through to null.
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.ClientConnectionChannels"))
		{
			// Client-connection channels must match this type string exactly, or they are skipped.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel"))
			{
				// Two specific cells follow the shared part, so rows hold 34 to 36 cells.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mode_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("modeName"))));
				
				// If the endpoint is absent the row ends after the mode name, with no port or IP
				// cells.
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.SenderChannels"))
		{
			// Sender channels must match this type string exactly.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"))
			{
				// Eight specific cells follow the shared 32, giving 40 to 42 cells. These cells
				// are the server-channel set with `batchHeartbeatInterval` placed in front.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.batch_heartbeat_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("batchHeartbeatInterval"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.data_conversion"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("dataConversion"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mode_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("modeName"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryTimer"))));
				
				// Endpoint cells come after all retry cells, so their column positions depend on
				// this branch's specific-cell count.
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.ClusterSenderChannels"))
		{
			// Cluster-sender channels must match this type string exactly.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel"))
			{
				// This branch repeats the sender cells and then appends four cluster cells, 12 in
				// all, so rows hold 44 to 46 cells.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.batch_heartbeat_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("batchHeartbeatInterval"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.data_conversion"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("dataConversion"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mode_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("modeName"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.cluster_name_list"));
				// The cluster name list is converted with `String.valueOf`. If the stored value is
				// a collection or array, what appears is whatever its `toString` yields.
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("clusterNameList"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CLWLChannel_priority"));
				// The three workload values are shown as plain text, not through `convertEnums`,
				// so they appear exactly as their `String.valueOf` form.
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("CLWLChannelPriority"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CLWLChannel_rank"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("CLWLChannelRank"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CLWLChannel_weight"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("CLWLChannelWeight"))));
				
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.ReceiverChannels"))
		{
			// Receiver channels must match this type string exactly.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel"))
			{
				// Twelve specific cells follow the shared part, mixing the retry settings with
				// message-retry settings, so rows hold 44 to 46 cells.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.batch_heartbeat_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("batchHeartbeatInterval"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.data_conversion"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("dataConversion"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_exit_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryExitName"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_exit_user_data"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryExitUserData"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.put_authority"));
				// Put authority is the one enum cell in this branch. Its raw value is passed to
				// `convertEnums` together with the attribute name and owner, so a null value
				// reaches it unconverted rather than as the text "null".
				tData.addValue(DataExtractor.convertEnums("putAuthority", channel, channel.get("putAuthority")));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryTimer"))));
				
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.ClusterReceiverChannels"))
		{
			// Cluster-receiver channels must match this type string exactly.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel"))
			{
				// This branch repeats the receiver cells and adds the four cluster cells, 16 in
				// all. It is the widest branch, at 48 to 50 cells.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.batch_heartbeat_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("batchHeartbeatInterval"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.data_conversion"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("dataConversion"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.long_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("longRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_exit_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryExitName"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_exit_user_data"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryExitUserData"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.put_authority"));
				tData.addValue(DataExtractor.convertEnums("putAuthority", channel, channel.get("putAuthority")));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.short_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("shortRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.cluster_name_list"));
				// These four cluster cells are identical to the cluster-sender branch. Keep the
				// two in step if one changes.
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("clusterNameList"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CLWLChannel_priority"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("CLWLChannelPriority"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CLWLChannel_rank"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("CLWLChannelRank"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.CLWLChannel_weight"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("CLWLChannelWeight"))));
				
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				return tData;
			}
		}
		else if(tableContent.getName().equals("MQQueueManager.RequesterChannels"))
		{
			// Requester channels must match this type string exactly.
			if(channel.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel"))
			{
				// Six specific cells follow the shared part, with no batch-heartbeat or long/short
				// retry cells, so rows hold 38 to 40 cells.
				DetailTableData tData = prepareCommonPart(channel);
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_communication_address"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("localCommunicationAddress"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_count"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryCount"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_exit_name"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryExitName"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_exit_status"));
				// This cell reads `messageRetryExitStatus`, an attribute no other branch reads. It
				// takes the position that the receiver branches use for the exit user data.
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryExitStatus"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_retry_interval"));
				tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageRetryTimer"))));
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.put_authority"));
				// As in the receiver branches, put authority goes through `convertEnums` with its
				// raw value.
				tData.addValue(DataExtractor.convertEnums("putAuthority", channel, channel.get("putAuthority")));
				
				ModelObjectLite bindAddress = (ModelObjectLite)DataExtractor.getValue(channel, "protocolEndpoint", detailData);
				if(bindAddress!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
					tData.addValue(TextGenerator.getComponent(String.valueOf(bindAddress.get("portNumber"))));
					
					ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(bindAddress, "primaryIpAddress", detailData);
					if(IPAddress!=null)
					{
						tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
						tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
					}
				}
				return tData;
			}
		}
		// Reached when the table name matches no branch, or when it matches but the channel type
		// differs. `getModel` then omits the channel.
		return null;
	}

	/**
	 * Creates a fresh row bound to the channel and fills the 32 cells shared by all channel
	 * tables, in a fixed order that the type-specific cells then extend. Each heading is added
	 * immediately before its value, and the code keeps that strict alternation. Any exception from
	 * a lookup or generator propagates through `processChannel` to the catch in `getModel`.
	 */
	private DetailTableData prepareCommonPart(ModelObjectLite channel)
	{
		// A new row is created per channel. Rows are never reused, so cells from one channel
		// cannot carry over to the next.
		DetailTableData tData = new DetailTableDataImpl();
		// The row keeps a reference to its source channel alongside the display cells.
		tData.setModelObject(channel);
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		// The name cell is always the first cell of every row in every channel table.
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("name"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.batch_interval"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("batchInterval"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.last_modified_time"));
		// The last-modified time goes to `DateGenerator` rather than `TextGenerator`. It still
		// passes through `String.valueOf`, so a missing value arrives there as the text "null".
		tData.addValue(DateGenerator.getDate(String.valueOf(channel.get("lastModifiedTime"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.batch_size"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("batchSize"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.channel_monitoring"));
		// Monitoring, statistics, compression, agent type and message speed go through
		// `convertEnums` with the attribute name, owning channel and raw value. The other shared
		// cells are plain `String.valueOf` text.
		tData.addValue(DataExtractor.convertEnums("channelMonitoring", channel, channel.get("channelMonitoring")));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.channel_statistics"));
		tData.addValue(DataExtractor.convertEnums("channelStatistics", channel, channel.get("channelStatistics")));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.connection_name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("connectionName"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.disconnect_interval"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("disconnectInterval"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.header_compression"));
		tData.addValue(DataExtractor.convertEnums("headerCompression", channel, channel.get("headerCompression")));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.heartbeat_interval"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("heartbeatInterval"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.keep_alive_interval"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("keepAliveInterval"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.MCA_name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("MCAName"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.MCA_type"));
		// The agent type is converted as an enum, while the agent name and user id on either side
		// are plain text.
		tData.addValue(DataExtractor.convertEnums("MCAType", channel, channel.get("MCAType")));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.MCA_userId"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("MCAUserId"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.max_message_length"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("maxMessageLength"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_compression"));
		tData.addValue(DataExtractor.convertEnums("messageCompression", channel, channel.get("messageCompression")));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_exit_name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageExitName"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.message_exit_user_data"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("messageExitUserData"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.non_persistent_message_speed"));
		tData.addValue(DataExtractor.convertEnums("nonPersistentMessageSpeed", channel, channel.get("nonPersistentMessageSpeed")));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.receive_exit_name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("receiveExitName"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.receive_exit_user_data"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("receiveExitUserData"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.SSL_cipher_specification"));
		// The three SSL settings are shown as plain text, with no enum conversion.
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("SSLCipherSpecification"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.SSL_client_authentication"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("SSLClientAuthentication"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.SSL_peer"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("SSLPeer"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.security_exit_name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("securityExitName"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.security_exit_user_data"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("securityExitUserData"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.send_exit_name"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("sendExitName"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.send_exit_user_data"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("sendExitUserData"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.sequence_number_wrap"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("sequenceNumberWrap"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.transmission_queue"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("transmissionQueue"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.userID"));
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("userID"))));
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.QSGDISP"));
		// The heading key and the attribute name differ here: the attribute read is
		// `queueSharingGroupDisposition`.
		tData.addValue(TextGenerator.getComponent(String.valueOf(channel.get("queueSharingGroupDisposition"))));
		// The returned row is open for further cells. Callers append their specific cells and
		// endpoint cells after these 32.
		return tData;
	}
	
}
