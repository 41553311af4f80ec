/*
 * Lists the disk partitions under one storage extent, one table row per partition. getModel asks
 * the topology manager for every DiskPartition whose parent extent guid equals id, loading the
 * attributes named in FetchPlan_DiskPartition. It fills the name, partition type, subtype, primary
 * flag, block size, block count, starting address and based-on columns. The based-on cell comes
 * from the inherited addPopup so it points at the underlying storage volume. Errors are logged,
 * and the rows collected so far are still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Map;

public class ComputerSystemDiskPartitionGenerator extends ComputerSystemStorageVolumeGenerator 
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory
			.getLogger(ComputerSystemDiskPartitionGenerator.class);

	/**
	 * Names the partition attributes read in getModel and, for each BasedOnExtent, the
	 * startingAddress and target read from the first extent.
	 */
	@SuppressWarnings("unchecked")
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_DiskPartition = FetchGroups
			.create(FetchGroups.collect(new String[] { "displayName",
					"partitionType", "partitionSubType", "primaryPartition",
					"blockSize", "numOfBlocks", "guid", "basedOn" }),
					BasedOnExtent.class, new String[] { "startingAddress",
							"target" });

	@Override
	@SuppressWarnings("unchecked")
	public DetailTableModel getModel()
	{
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();
		
		try 
		{
			TopologyManager manager = getTopologyManager();
			// The query is built from parts; for example, id abc becomes
			// parentStorageExtent_.guid_=="abc".
			Iterable< DiskPartition> storageVolumes = manager.find(  DiskPartition.class
				    , null, true
				    , FetchPlan_DiskPartition
				    , "parentStorageExtent_.guid_==\"", id, '"');
			
			if(storageVolumes != null)
			{
				for( DiskPartition volume : storageVolumes) 
				{

					DetailTableData tData = new DetailTableDataImpl();
					// An unset attribute still gets its column with an empty string, so rows with
					// different data keep the same column order.
					if(volume.hasDisplayName())
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.name"), volume.getDisplayName());
					else
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.name"), "");

					if(volume.hasPartitionType())
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.partition_type"), volume.getPartitionType());
					else
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.partition_type"), "");
					
					if(volume.hasPartitionSubType())
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.partition_subtype"), volume.getPartitionSubType());
					else
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.partition_subtype"), "");
					
					if(volume.hasPrimaryPartition())
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.primary_partition"), new Boolean(volume.getPrimaryPartition()));
					else
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.primary_partition"), "");
					
					if(volume.hasBlockSize())
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.block_size"), new Long(volume.getBlockSize()));
					else
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.block_size"), "");
					
					if(volume.hasNumOfBlocks())
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.num_of_blocks"), new Long(volume.getNumOfBlocks()));
					else
						add(tData, ProxyApiLocalizedMessages.getUIString("tbl.num_of_blocks"), "");
					
					String query = "source_.guid_==\"" + volume.getGuid() + '"';
					
					String startingAddress = ProxyApiLocalizedMessages.getUIString("tbl.starting_address");
					String basedOn = ProxyApiLocalizedMessages.getUIString("tbl.based_on");
					// Only the first BasedOnExtent is shown, and any further extents are ignored.
					if (volume.hasBasedOn()) 
					{
						BasedOnExtent[] bo = volume.getBasedOn();
						if (bo.length > 0) 
						{
							BasedOnExtent boex = bo[0];
							if (boex.hasStartingAddress()) 
								add(tData, startingAddress, new Long(boex.getStartingAddress()));
							else
								add(tData, startingAddress, "");
							
							if (boex.hasTarget()) 
							{
								// The target is cast to StorageVolume, so a target of another type
								// throws and ends the whole table through the catch below.
								StorageVolume device = (StorageVolume)boex.getTarget();
								// The column is added by hand because addPopup returns a row of
								// its own; only that row's first value, the popup cell, is copied
								// in.
								tData.addColumn(basedOn);
								DetailTableData data2 = addPopup(device, basedOn);
								tData.addValue(data2.getValue(0));
							} 
							else
								add(tData, basedOn, "");
						}
					} 
					else
					{
						// Without any based-on data, both trailing columns are filled with blanks.
						add(tData, startingAddress, "");
						add(tData, basedOn, "");
					}
					
					data.add(tData);
				}
			}		
		} 
		catch (Exception e) 
		{
			// The failure is only logged; the table below still carries the rows built before it.
			logger.error(e); 
		}

		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.strage_volumes"));
	}

}
