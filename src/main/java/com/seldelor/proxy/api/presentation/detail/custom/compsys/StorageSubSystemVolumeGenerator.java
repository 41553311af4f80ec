/*
 * Builds the storage-volume table for a storage extent. getModel queries the topology manager for
 * StorageVolume records whose parent extent guid equals id, ordered by display name, and hands
 * each one to addRow. addRow fills eight columns: name, capacity, free space, block size,
 * cylinders, redundancy method, LUNs and computer systems. LUNs and host computer systems come
 * from the volume's own SCSI paths. When the volume has none, they come from a SCSIPath query
 * instead, and if that query returns an empty collection, from BasedOnExtent relationships
 * targeting the volume. The three fetch plans are static and shared by every instance.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.StorageGBytesGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class StorageSubSystemVolumeGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
	.getLogger(StorageSubSystemVolumeGenerator.class);

	/**
	 * for sorting
	 */
	protected static final String DISPLAYNAME_ASCENDING = "displayName_ ascending";

	public DetailTableModel getModel() {

		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			// The condition pieces place id between quotes, selecting volumes whose
			// parentStorageExtent has that guid, with attributes loaded per FETCH_PLAN.
			Iterable<StorageVolume> storageVolumes = getTopologyManager().find(StorageVolume.class,
					null,
					null,
					null,
					DISPLAYNAME_ASCENDING, true, FETCH_PLAN, "parentStorageExtent_.guid_==\"", id, "\"");

			if (storageVolumes != null) {
				boolean debug = logger.isLoggable(Level.FINE);
				// An exception from addRow ends this loop in the catch below. Later volumes then
				// get no row, while rows already added remain.
				for (StorageVolume volume : storageVolumes) {
					if (debug) {
						logger.debug("storage volume=" + volume);
					}
					addRow(volume, data);
				}
			}
		} catch (Exception e) {
			logger.error(e);
		}

		// The model is returned even after an exception, holding whatever rows were built up to
		// that point.
		return new DetailTableModelImpl(data, id, this.tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.strage_volumes"));

	}

	/*
	 * Fetch plan: the storage volume's name, capacity, freeSpace, blockSize,
	 * numOfCylinders, redundancyMethod and paths, its parent, and the LUN and
	 * volume of each SCSI path.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN = FetchGroups
	.create(
			FetchGroups.create(FetchGroups.collect(StorageVolume.class,
					"parent"), SCSIPath.class, new String[] { "LUN",
					"volume" }),
					new String[] { "name",
							"capacity", "freeSpace", "blockSize",
							"numOfCylinders", "redundancyMethod", "paths" });
	
	/**
	 * Used by the Relationship fallback query in addRow, which reads each relationship's source.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN_BOE = FetchGroups
	.collect(Relationship.class, new String[] {"source", "guid", "target"});

	/**
	 * Used by the SCSIPath query in addRow when the volume reports no paths of its own.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN_SCSI = FetchGroups
	.create(
			FetchGroups.create(FetchGroups.collect(SCSIPath.class,
					"arrayVolume"), ComputerSystem.class,
					new String[] { "guid" }),
					new String[] { "arrayVolume" });

	/**
	 * This is used to get and render each row.
	 */
	protected final void addRow(StorageVolume volume,
			Collection<DetailTableData> data) throws AttributeNotSetException {
		// Every column is added with a value, even when the attribute is unset, so all rows keep
		// the same column order.
		DetailTableData tData = new DetailTableDataImpl();

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name"));
		if (volume.getName() != null) {
			tData.addValue(volume.getName());
		} else {
			tData.addValue("");
		}
		// The comparator is attached to column 0, the name column.
		tData.addComparator(0, new PortComparator());

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.capacity"));
		if (volume.hasCapacity()) {
			// Capacity and free space are rendered as text through StorageGBytesGenerator. Block
			// size, cylinders and redundancy method go into the row as raw values.
			StorageGBytesGenerator gen = new StorageGBytesGenerator();
			Long capacity = new Long(volume.getCapacity());
			gen.setValue(null, capacity);
			tData.addValue(gen.toString());
		} else {
			tData.addValue("");
		}

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.free_space"));
		if (volume.hasFreeSpace()) {
			StorageGBytesGenerator gen = new StorageGBytesGenerator();
			Long freeSpace = new Long(volume.getFreeSpace());
			gen.setValue(null, freeSpace);
			tData.addValue(gen.toString());
		} else {
			tData.addValue("");
		}

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.block_size"));
		if (volume.hasBlockSize()) {
			tData.addValue(new Long(volume.getBlockSize()));
		} else {
			tData.addValue("");
		}

		tData.addColumn(ProxyApiLocalizedMessages
				.getUIString("tbl.num_of_cylinders"));
		if (volume.hasNumOfCylinders()) {
			tData.addValue(volume.getNumOfCylinders());
		} else {
			tData.addValue("");
		}

		tData.addColumn(ProxyApiLocalizedMessages
				.getUIString("tbl.redundancy_method"));
		if (volume.hasRedundancyMethod()) {
			tData.addValue(volume.getRedundancyMethod());
		} else {
			tData.addValue("");
		}

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.lun"));

		// LUNs and computer systems are collected over all SCSI paths
		Set<String> luns = new HashSet<String>();
		// Keyed by guid, so a computer system reached over several paths appears only once.
		Map<Guid,ComputerSystem> computersystems = new HashMap<Guid,ComputerSystem>();

		// Paths already on the volume are used directly. Only when hasPaths is false is the
		// topology manager queried.
		if (volume.hasPaths()) {
			SCSIPath[] paths = volume.getPaths();
			if (null != paths) {
				for (SCSIPath path : paths) {
					// The LUN is converted to a string so it can share the set with the volume
					// names added by the query branches. A repeated LUN collapses to one entry.
					String lun = path.hasLUN() ? ("" + path.getLUN()) : null;
					if (lun != null) {
						luns.add(lun);
					}
					ComputerSystem cs = path.hasVolume() ? path.getVolume()
							.getParent() : null;
							if (null != cs) {
								computersystems.put(cs.getGuid(), cs);
							}
				}
			}
		} else {
			// query it
			try {
				// Finds SCSI paths whose arrayVolume is this volume. Each path's own volume and
				// that volume's parent supply the LUN text and the computer system.
				Iterable<SCSIPath> scsiPaths = getTopologyManager().find(SCSIPath.class, 
						null,
						true,
						FETCH_PLAN_SCSI,
						"arrayVolume_.guid_==\"", volume.getGuid(), 
						"\"");
				if (scsiPaths != null) {
					for (SCSIPath path : scsiPaths) {
						logger.debug("Found a path = " + path);
						StorageVolume hostVol = path.hasVolume() ? path.getVolume() : null;
						if (hostVol != null) {
							ComputerSystem cs = hostVol.hasParent() ? hostVol.getParent() : null;
							if (cs != null) {
								computersystems.put(cs.getGuid(), cs);
								// In this branch the path volume's name fills the LUN column. A
								// volume without a name adds null to the set.
								luns.add(hostVol.hasName() ? hostVol.getName() : null);
							}
							logger.debug("storage volume=" + volume);
						}
					}
				}
				// This block only logs; the empty-collection check is repeated below to decide on
				// the fallback.
				if (scsiPaths instanceof Collection) {
					if (((Collection) scsiPaths).size() == 0) {
						logger.debug("Size of scsiPaths = " + ((Collection) scsiPaths).size());										
					}
				}
				if (scsiPaths instanceof Collection){
					
					// The fallback runs only when find returned a Collection and it was empty. A
					// result that is not a Collection never triggers it.
					if (((Collection) scsiPaths).size() == 0) {
						// try other relationship
						Iterable<Relationship> basedOnExts = getTopologyManager().find(Relationship.class, 
								null,
								true,
								FETCH_PLAN_BOE,
								"target_==\"", volume.getGuid(), 
								"\"");

						logger.debug("basedOnExts=" + basedOnExts);
						if (basedOnExts != null) {

							for (Relationship boe : basedOnExts) {

								// Only BasedOnExtent relationships whose source is an FCVolume
								// contribute. They use the FCVolume's parent and name, just as the
								// SCSI-path branch does.
								if (boe instanceof BasedOnExtent) {
									ModelObject source = boe.getSource();
									logger.debug("source=" + source);
									if (source instanceof FCVolume) {
										FCVolume hostVol = (FCVolume) source;
										ComputerSystem cs = hostVol.hasParent() ? hostVol.getParent() : null;
										logger.debug("cs=" + cs);
										if (cs != null) {
											computersystems.put(cs.getGuid(), cs);
											luns.add(hostVol.hasName() ? hostVol.getName() : null);
											logger.debug("Added host volume=" + hostVol);
										}

									}
								}
							}
						}

					}
				}

			} catch (Exception e) {
				// A query failure is logged, and the row is still completed with whatever was
				// collected before the failure.
				logger.error(e);
			}
		}
		// For example, the LUN set {3} shows "3" as plain text, while {3, 5} becomes a
		// ListGenerator over a list copied from the set, in the set's iteration order.
		switch (luns.size()) {
		case 0:
			tData.addValue("");
			break;
		case 1:
			tData.addValue(((String)(luns.iterator().next())));
			break;
		default:
			ListGenerator listg = new ListGenerator();
			List<String> lunsList = new ArrayList<String>(luns);
			listg.setValue(null, lunsList);
			tData.addValue(listg);
			break;
		}

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.computer_system"));
		// A single system gets a popup built by addPopup from its display name and
		// ComputerSystemFCVolumeGenerator.DisplayNameGUID, of which only the first value is kept.
		// Several systems become a ListPopupGenerator over a list copied from the map's values.
		switch (computersystems.size()) {
		case 0:
			tData.addValue("");
			break;
		case 1:
			ModelObject uiModelObject = (ModelObject) ((computersystems.values().iterator().next()));
			tData.addValue(this
					.addPopup(uiModelObject,
							ProxyApiLocalizedMessages.getUIString("label.computer_system"), uiModelObject.getDisplayName(), 
							ComputerSystemFCVolumeGenerator.DisplayNameGUID).getValue(0));
			break;
		default:
			List<ComputerSystem> csList = new ArrayList<ComputerSystem>(
					computersystems.values());
			tData.addValue(new ListPopupGenerator(csList, version, ComputerSystemFCVolumeGenerator.DisplayNameGUID));
			break;
		}

		// add the row
		data.add(tData);

	}
}
