/*
 * Builds the rows of a queue manager's listener table. getModel reads the listeners array from the
 * queue manager held in detailData and hands each non-null listener to processListener, which
 * returns a row only when the listener's type matches the protocol of the table being shown (TCP,
 * NetBIOS, SNA or SPX). Each row starts with name, control and backlog from prepareCommonPart and
 * then adds protocol-specific attributes. Endpoint columns come first from the endpoint that
 * DataExtractor resolves through detailData; if that is absent, the referenced endpoint is fetched
 * through the topology manager using a fetch group that loads only the attributes shown. Fetch
 * errors are logged and the row is still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint;
import com.seldelor.platform.model.topology.net.SNAProtocolEndpoint;
import com.seldelor.platform.model.topology.net.SPXProtocolEndpoint;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.topo.ServerLoader;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 
 * This class provides content for table Listeners
 * of MQQueueManager
 */
public class MQListenerGenerator extends CustomTableGenerator
{
	private static final long serialVersionUID = 8263738290473298848L;
	private static final Logger logger = LogFactory.getLogger("MQListenerGenerator");
	/**
	 * Builds the three leading columns used by every listener type; each value is passed through
	 * TextGenerator.getComponent.
	 */
	private DetailTableData prepareCommonPart(ModelObjectLite listener)
	{
        DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(listener);
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
        tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("name"))));
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.control"));
        tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("control"))));
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.backlog"));
        tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("backlog"))));
        return tData;

	}
	private DetailTableData processListener(ModelObjectLite listener)
	{
		// Read once and compared against four table names; any other name, or a listener whose
		// type does not match the chosen table, ends in the null return that getModel skips.
		String tableContentName = tableContent.getName();
		if(tableContentName.equals("MQQueueManager.TCPListeners"))
		{
			if (listener.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener"))
			{
				DetailTableData tData = prepareCommonPart(listener);
			 	// The same attribute is read twice: DataExtractor resolves it against detailData,
			 	// while the raw get keeps the stored reference for the fallback fetch below.
			 	ModelObjectLite  protocolEndpoint = (ModelObjectLite)DataExtractor.getValue(listener, "tcpProtocolEndpoint", detailData);
			 	Object value = listener.get("tcpProtocolEndpoint");
	            if(protocolEndpoint!=null)
					{
	            		ModelObjectLite IPAddress = (ModelObjectLite)DataExtractor.getValue(protocolEndpoint,"primaryIpAddress",detailData);
	            		// The IP column is added only when the primary address resolves, so a row
	            		// from this path may have a port column but no IP column.
	            		if(IPAddress!=null){	            		
	            		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
	            		tData.addValue(TextGenerator.getComponent(String.valueOf(IPAddress.get("stringNotation"))));
						}
	            		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
	            		tData.addValue(TextGenerator.getComponent(String.valueOf(protocolEndpoint.get("portNumber"))));		
					}
	            else if (value != null && value instanceof ModelObject)
				{
					try
					{
						ModelObject modelValue = (ModelObject) value;
						Guid id = modelValue.getGuid();
						TopologyManager mgr = getTopologyManager();
						// Loads the endpoint with the port/IP fetch group rather than the whole
						// object.
						Object obj = mgr.getObjectByGuid(id,FetchGroup_BindAddress);
						if (obj instanceof BindAddress)
						{
							BindAddress address = (BindAddress) obj;
		 					//IPAddress         
					 		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
					 		if (address.hasIpAddress())
					 		{
							 		String s = address.getIpAddress().getStringNotation();
							 		tData.addValue(s);
 					 		}
					 		else
					 		{
					 			  tData.addValue(""); 
					 		}

					 		//port
					 		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.port"));
                 			if (address.hasPortNumber())
					 		{
					 			// The int port is turned into text, for example 5000 becomes
					 			// "5000"; it is not passed through TextGenerator like the other
					 			// cells.
					 			int l = address.getPortNumber();
				 				tData.addValue(String.valueOf(l));
					 		}
					 		else
					 		{
					 			  tData.addValue(""); 
					 		}		 		
						}				
					}
					catch (Exception e)
					{
						// Only the exception is logged; columns added before the failure stay in
						// the row.
						logger.error(e);
					}
				}			
   	 			// Returned even when neither endpoint source added any columns.
   	 			return tData;
			}
		}
		
		else if(tableContentName.equals("MQQueueManager.NetBIOSListeners"))
		{
			if (listener.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener"))
			{
				// The five NetBIOS attributes follow the three common columns in a fixed order:
				// adapter, commands, local name, names and sessions.
				DetailTableData tData = prepareCommonPart(listener);
				//Adapter
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.adapter"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("adapter"))));
	            
	            //Commands Number
	            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.commands_num"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("commandsNum"))));
	            
	            //Local Name
	            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.local_name"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("localName"))));
	            
	            //Names Number
	            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.names_num"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("namesNum"))));
	            
	            //Sessions Number
	            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.sessions_num"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("sessionsNum"))));
				
	            ModelObjectLite  protocolEndpoint = (ModelObjectLite)DataExtractor.getValue(listener, "netbiosProtocolEndpoint", detailData);
	            Object value = listener.get("netbiosProtocolEndpoint");
				if(protocolEndpoint!=null)
				{
					// The endpoint's node name appears under the "tbl.name" label, so NetBIOS rows
					// carry two columns with that label.
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		            tData.addValue(TextGenerator.getComponent(String.valueOf(protocolEndpoint.get("nodeName"))));	
				}
		            else if (value != null && value instanceof ModelObject)
					{
						try
						{
							ModelObject modelValue = (ModelObject) value;
							Guid id = modelValue.getGuid();
							TopologyManager mgr = getTopologyManager();
							// FetchGroupBIOS loads only nodeName, which is the one attribute read
							// below.
							Object obj = mgr.getObjectByGuid(id,FetchGroupBIOS);
							if (obj instanceof NetBIOSProtocolEndpoint)
							{
								NetBIOSProtocolEndpoint address = (NetBIOSProtocolEndpoint) obj;

					 				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						 			// An empty value is added when no node name is set, keeping
						 			// the column paired with a value.
						 			if (address.hasNodeName())
						 			{
								 		String s = address.getNodeName();
								 		tData.addValue(s);
	 					 			}
						 			else
						 			{
					 			  			tData.addValue(""); 
						 			}
							}			
						}
						catch (Exception e)
						{
							logger.error(e);
						}
					}		
				return tData;
			}
		}
		
		else if(tableContentName.equals("MQQueueManager.SNAListeners"))
		{
		
			if (listener.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener"))
			{
				// SNA rows add only the TPName column before the endpoint column.
				DetailTableData tData = prepareCommonPart(listener);
				//TPName
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.TPName"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("TPName"))));
				
	            ModelObjectLite  protocolEndpoint = (ModelObjectLite)DataExtractor.getValue(listener, "snaProtocolEndpoint", detailData);
	            Object value = listener.get("snaProtocolEndpoint");
				if(protocolEndpoint!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
            		// NAUName is shown under the "tbl.name" label, like the NetBIOS node name.
            		tData.addValue(TextGenerator.getComponent(String.valueOf(protocolEndpoint.get("NAUName"))));
				}
            	else if (value != null && value instanceof ModelObject)
				{
					try
					{
						ModelObject modelValue = (ModelObject) value;
						Guid id = modelValue.getGuid();
						TopologyManager mgr = getTopologyManager();
						// FetchGroupSNA loads only NAUName, which is the attribute read below.
						Object obj = mgr.getObjectByGuid(id,FetchGroupSNA);
						if (obj instanceof SNAProtocolEndpoint)
						{
							SNAProtocolEndpoint address = (SNAProtocolEndpoint) obj;

					 				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						 			if (address.hasNAUName())
						 			{
								 		String s = address.getNAUName();
								 		tData.addValue(s);
	 					 			}
						 			else
						 			{
					 			  			tData.addValue(""); 
						 			}	
								
							
						}			
					}
					catch (Exception e)
					{
						logger.error(e);
					}
				}		
	            return tData;

			}		
		}
		
		else if(tableContentName.equals("MQQueueManager.SPXListeners"))
		{
		
			if (listener.getType().equals("com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener"))
			{
				// SPX rows add keep-alive and socket before the endpoint column.
				DetailTableData tData = prepareCommonPart(listener);
				//KeepAlive
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.keep_alive"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("keepAlive"))));
	            
	            //Socket
	            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.socket"));
	            tData.addValue(TextGenerator.getComponent(String.valueOf(listener.get("socket"))));
				
	            ModelObjectLite  protocolEndpoint = (ModelObjectLite)DataExtractor.getValue(listener, "spxProtocolEndpoint", detailData);
	            Object value = listener.get("spxProtocolEndpoint");
				if(protocolEndpoint!=null)
				{
					tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
            		// For SPX, the endpoint's nodeNumber is what fills the "tbl.name" column.
            		tData.addValue(TextGenerator.getComponent(String.valueOf(protocolEndpoint.get("nodeNumber"))));					
				}
				else if (value != null && value instanceof ModelObject)
				{
					try
					{
						ModelObject modelValue = (ModelObject) value;
						Guid id = modelValue.getGuid();
						TopologyManager mgr = getTopologyManager();
						// FetchGroupSPX loads only nodeNumber; getNodeNumber below returns it
						// already as a String.
						Object obj = mgr.getObjectByGuid(id,FetchGroupSPX);
						if (obj instanceof SPXProtocolEndpoint)
						{
							SPXProtocolEndpoint address = (SPXProtocolEndpoint) obj;

					 				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
						 			if (address.hasNodeNumber())
						 			{
								 		String s = address.getNodeNumber();
								 		tData.addValue(s);
	 					 			}
						 			else
						 			{
					 			  			tData.addValue(""); 
						 			}	
								
							
						}			
					}
					catch (Exception e)
					{
						logger.error(e);
					}
				}		
		            return tData;

			}		
		}		
		// Also reached when the table name matches but the listener type does not.
		return null;
	}

	/**
	 * Each fetch group is built once when the class loads; a fetch group pairs an endpoint class
	 * with the attribute names that getObjectByGuid should load.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_BindAddress = ServerLoader
			.portIP();

	/**
	 * Each of these three groups names a single attribute, the same one its branch in
	 * processListener reads.
	 */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupBIOS = FetchGroups
			.create(NetBIOSProtocolEndpoint.class,new String[] { "nodeName"});
	
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupSNA = FetchGroups
			.create(SNAProtocolEndpoint.class,new String[] { "NAUName" });	
	
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupSPX = FetchGroups
		.create(SPXProtocolEndpoint.class,new String[] { "nodeNumber"});	
		
		
	/**
	 * Rows keep the order of the listeners array, filtered to the listener type that matches the
	 * current table.
	 */
	public DetailTableModel getModel()
	{
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		try
		{
			ModelObjectLite queueManager = detailData.get(id);
			Object listeners = DataExtractor.getValue(queueManager, "listeners", detailData);
			if (listeners != null)
			{
				// Reflection is used because the listeners value is an untyped Object; a non-array
				// value throws, and the catch below logs it.
				int size = Array.getLength(listeners);
				for (int i = 0; i < size; i++)
				{
					ModelObjectLite listener = (ModelObjectLite)Array.get(listeners, i);
					if (listener != null)
					{
						DetailTableData tData = processListener(listener);
						if (tData != null) data.add(tData); 
					}
				}
			}
		}
		catch (Exception e)
		{
			// After a failure, the model is still built from the rows collected so far.
			logger.error(e);                                
		}
		return new DetailTableModelImpl(data, id, tableContent,ProxyApiLocalizedMessages.getUIString("tbl.listeners"));
	}
}
