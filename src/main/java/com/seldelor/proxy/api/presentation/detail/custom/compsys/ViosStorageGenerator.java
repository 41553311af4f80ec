/*
 * Builds the storage table for a system. getModel takes the parent of the selected object, queries
 * the topology manager for the hard disks under that parent's guid and, separately, the logical
 * volumes under it, and calls addRow once per disk. Each row is a set of named columns: disk
 * attributes read directly, the logical volumes built on the disk (getVolumes), the MPIO paths
 * (addMpios), and the host adapters reached through those paths and the disk's own controller
 * (getHbas with addHbas). addMpios returns the path list it rendered so getHbas can reuse it.
 * Cells with one entry are plain text or a popup link; cells with several hold a list generator.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.discover.agent.sys.hmc.HmcHelper;
import com.seldelor.discover.agent.sys.hmc.enums.PhysicalDeviceStateEnum;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.MBytesGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ViosStorageGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(ViosStorageGenerator.class);

	// volume attributes with their MPIO paths and SCSI controllers
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN =
			FetchGroups.create(
				FetchGroups.create(
					FetchGroups.create(
						FetchGroups.collect(StorageVolume.class, "parent"
							),
						MpioPath.class,
						new String [] { "pathPriority", "status", "connection" }
					),
					SCSIProtocolController.class,
					new String [] { "name", "endPoints", "fCPorts" }
				),
				new String [] { "name", "systemPState", "capacity", "ieeeUniqueVolumeName", "serialNumber",
								"volumeGroupName", "pvid", "viosUDID", "numStalePartitions", "mpioPaths", "LUN", "Controller" });

	/**
	 * Loads what getVolumes reads: each logical volume's parent, name and basedOn extents, each
	 * extent's target, and that target's display name, which is matched against the disk.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN_LOGICAL =
			FetchGroups.create(
					FetchGroups.create(
					FetchGroups.create(
					FetchGroups.collect(StorageVolume.class, new String [] { "parent", "basedOn" }
						),
						BasedOnExtent.class,
						"target"
					),
					StorageVolume.class,
					new String [] { "name", "displayName" }
				),
				new String [] { "name" });

	/**
	 * The table is keyed on the selected object's parent, not the object itself, so every hard
	 * disk under that parent's guid is listed. Any exception is logged, and the rows already built
	 * are returned.
	 */
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			ModelObjectLite function = (ModelObjectLite) detailData.get(id);
			ModelObjectLite parent = null;
			if (function != null) {
				logger.debug("ControlSoftwareTableGenerator Function className = "
						+ function.getClassName() + " collationType = " + function.getCollationType()
						+ " type = " + function.getType());
				parent = (ModelObjectLite) DataExtractor.getValue(function, "parent", detailData);
				Guid guid = null;
				if (parent != null) {
					guid = (Guid) DataExtractor.getValue(parent, "guid", detailData);
					logger.debug("guid:" + guid);
					// The type_ clause limits this query to hard disks. The logical volume query
					// below uses the same parent filter with a different type, so both sets come
					// from the same parent.
					Iterable<StorageVolume> storageVolumes =
						getTopologyManager().find(StorageVolume.class, null, true, FETCH_PLAN,
										            "parentStorageExtent_.guid_==\"", guid,
										            "\" && type_==\"hard disk\"");
					if (storageVolumes != null) {
						// Logical volumes are fetched once per table and scanned for every disk
						// row; FETCH_PLAN_LOGICAL is passed here.
						Iterable<StorageVolume> logicalVolumes =
							getTopologyManager().find(StorageVolume.class, null, true, FETCH_PLAN_LOGICAL,
									"parentStorageExtent_.guid_==\"", guid, "\" && type_==\"logical volume\"");
						for (StorageVolume volume:storageVolumes) {
							logger.trace("storage volume=" + volume);
							addRow(volume, data, logicalVolumes);
						}
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e);
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
				.getUIString("tbl.strage_volumes"));
	}

	/**
	 * Every addColumn is followed by exactly one added value on each branch, counting the one
	 * added inside addMpios and the one returned by getHbas. This keeps headers and cells the same
	 * length and in step, and a new column must follow the same pattern.
	 */
	protected final void addRow(StorageVolume volume, Collection<DetailTableData> data,
			Iterable<StorageVolume> logicalVolumes) throws AttributeNotSetException {
		DetailTableData tData = new DetailTableDataImpl();

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name"));
		String empty = "";
		if (volume.getName() != null)
			tData.addValue(volume.getName());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.state"));
		if (volume.hasSystemPState())
			tData.addValue(PhysicalDeviceStateEnum.nameForValue(volume.getSystemPState()));
		else
			tData.addValue(empty);

		// Capacity is formatted by MBytesGenerator and stored as its string, not as the generator
		// itself.
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.capacity"));
		if (volume.hasCapacity()) {
			MBytesGenerator gen = new MBytesGenerator();
			Long capacity = new Long(volume.getCapacity());
			gen.setValue(null, capacity);
			tData.addValue(gen.toString());
		}
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ieeeUniqueVolumeName"));
		if (volume.hasIeeeUniqueVolumeName())
			tData.addValue(volume.getIeeeUniqueVolumeName());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.serialNumber"));
		if (volume.hasSerialNumber())
			tData.addValue(volume.getSerialNumber());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.volume_group"));
		if (volume.hasVolumeGroupName())
			tData.addValue(volume.getVolumeGroupName());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.volumes"));
		// Always adds a value: getVolumes returns an empty string when no logical volume is based
		// on this disk.
		tData.addValue(getVolumes(volume.getDisplayName(), logicalVolumes));

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.pvid"));
		if (volume.hasPvid())
			tData.addValue(volume.getPvid());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.udid"));
		if (volume.hasViosUDID())
			tData.addValue(volume.getViosUDID());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.lun"));
		if (volume.hasLUN())
			tData.addValue(HmcHelper.convertHdiskLun(volume.getLUN()));
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.stale"));
		if (volume.hasNumStalePartitions())
			tData.addValue(volume.getNumStalePartitions());
		else
			tData.addValue(empty);

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mpio_paths"));
		// addMpios adds this column's value itself and returns the path list, or null when the
		// disk has no paths; getHbas then reads that list.
		List<MpioPath> mpios = addMpios(volume, tData, "");

		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hba"));
		tData.addValue(getHbas(mpios, volume));

		data.add(tData);
	}

	/**
	 * empty is the text used for a missing or empty path list, and the caller passes an empty
	 * string. One path becomes the first value of a popup row built from its display name and
	 * ComputerSystemFCVolumeGenerator.DisplayNameGUID; several become a ListPopupGenerator.
	 */
	private List<MpioPath> addMpios(StorageVolume volume, DetailTableData tData, String empty)
			throws AttributeNotSetException {
		List<MpioPath> mpios = null;
		if (volume.hasMpioPaths() && volume.getMpioPaths() != null) {
			mpios = Arrays.asList(volume.getMpioPaths());
			switch(mpios.size()) {
				case 0:
					tData.addValue(empty);
					break;
				case 1: {
					ModelObject uiModelObject = mpios.iterator().next();
					tData.addValue(addPopup(uiModelObject, ProxyApiLocalizedMessages.getUIString("tbl.mpio_paths"),
							uiModelObject.getDisplayName(), ComputerSystemFCVolumeGenerator.DisplayNameGUID).getValue(0));
					break;
				}
				default:
					tData.addValue(new ListPopupGenerator(mpios, version));
					break;
			}
		}
		else
			tData.addValue(empty);
		return mpios;
	}

	private Object getHbas(List<MpioPath> mpios, StorageVolume volume) throws AttributeNotSetException {
		// ordered by guid so each adapter appears only once
		Set<ModelObject> hbas = new TreeSet<ModelObject>(new Comparator<ModelObject>() {
			// An object whose guid is not set compares as the empty string. Such objects therefore
			// sort first, and any two of them count as equal, so with two guidless ports only the
			// first one added is kept.
			public int compare(ModelObject o1, ModelObject o2) {
				String s1 = null, s2 = null;
				Guid g1, g2;
				try {
					g1 = o1.getGuid();
					s1 = g1.toString();
				} catch (AttributeNotSetException e) {
					s1 = "";
				}
				try {
					g2 = o2.getGuid();
					s2 = g2.toString();
				} catch (AttributeNotSetException e) {
					s2 = "";
				}
				return s1.compareTo(s2);
			}
		});
		// A path whose controller cannot be read is logged at debug level and skipped, so the
		// remaining paths still contribute adapters.
		if (mpios != null) {
			for (MpioPath mpioPath:mpios) {
				try {
					if (mpioPath.hasController() && mpioPath.getController() instanceof SCSIProtocolController) {
						SCSIProtocolController spc = (SCSIProtocolController) mpioPath.getController();
						addHbas(hbas, spc);
					}
				} catch (AttributeNotSetException e) {
					logger.debug(e);
				}
			}
		}
		try {
			// The disk's own controller is added as well. Adapters already gathered from its paths
			// are not repeated, because the set compares by guid.
			if (volume.hasController() && volume.getController() instanceof SCSIProtocolController) {
				SCSIProtocolController spc = (SCSIProtocolController) volume.getController();
				addHbas(hbas, spc);
			}
		} catch (AttributeNotSetException e) {
			logger.debug(e);
		}
		// Zero adapters give an empty string, one gives the popup value, and several give a
		// ListPopupGenerator over the adapters in guid order.
		switch(hbas.size()) {
			case 0:
				return "";
			case 1: {
				ModelObject uiModelObject = hbas.iterator().next();
				return addPopup(uiModelObject, ProxyApiLocalizedMessages.getUIString("tbl.mpio_paths"),
						uiModelObject.getDisplayName(), ComputerSystemFCVolumeGenerator.DisplayNameGUID).getValue(0);
			}
			default:
				return new ListPopupGenerator(Arrays.asList(hbas.toArray()), version);
		}
	}

	/**
	 * Unlike the MPIO path table, which shows endpoints only when there are no FC ports, both FC
	 * ports and endpoints are gathered here into the same set.
	 */
	private void addHbas(Set<ModelObject> hbas, SCSIProtocolController spc) throws AttributeNotSetException {
		if (spc.hasFCPorts() && spc.getFCPorts() != null)
			hbas.addAll(Arrays.asList(spc.getFCPorts()));
		if (spc.hasEndPoints() && spc.getEndPoints() != null)
			hbas.addAll(Arrays.asList(spc.getEndPoints()));
	}

	/**
	 * Matches by display name: a logical volume is listed when any of its basedOn extents targets
	 * a volume whose display name equals the disk's. found is a list, so a logical volume with two
	 * extents on hdisk0 is added twice, and with two names in found the cell becomes a
	 * ListGenerator.
	 */
	private Object getVolumes(String name, Iterable<StorageVolume> logicalVolumes) throws AttributeNotSetException {
		// A null query result leaves the cell as this empty string.
		Object result = "";
		if (logicalVolumes != null) {
			List<String> found = new ArrayList<String>();
			for (StorageVolume storageVolume:logicalVolumes) {
				BasedOnExtent []basedOn = storageVolume.getBasedOn();
				if (basedOn != null) {
					for (BasedOnExtent basedOnExtent:basedOn) {
						if (basedOnExtent != null && basedOnExtent.getTarget().getDisplayName().equals(name))
							found.add(storageVolume.getName());
					}
				}
			}
			switch(found.size()) {
				case 0:
					result = "";
					break;
				case 1:
					result = found.get(0);
					break;
				default:
					ListGenerator listg = new ListGenerator();
					listg.setValue(null, found);
					result = listg;
					break;
			}
		}
		return result;
	}

}
