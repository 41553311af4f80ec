package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.storage.Parselet;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Partition Parselet
 */
public class PartitionParselet implements Parselet {

	/**
	 * Logger instance for this class
	 */
	private static final Logger LOG = LogFactory
			.getLogger(PartitionParselet.class);

	/**
	 * parent Computer System
	 */
	private ComputerSystem parent_;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            - the parent of the discovered resources
	 */

	public PartitionParselet(ComputerSystem parent) {
		parent_ = parent;
	}

	@Override
	public Collection<DiskPartition> parse(String raw) {

		try {
			List<DiskPartition> partitions = new ArrayList<DiskPartition>();
			// Fields are split on runs of spaces, so a leading space on a line produces an empty
			// first token. That is why major, minor, blocks and name are read from indexes 1 to 4.
			String lines[] = raw.split("\n");
			String diskMajor = null;
			// Disk state carries across lines. Each partition is matched against the most recent
			// disk line above it, so the input order matters.
			int diskMinor = 0;
			StorageVolume diskVolume = null;

			for (int i = 0; i < lines.length; i++) {
				if (!lines[i].startsWith("major")) // if not header row
				{
					// split the line into its tokens
					String[] fields = lines[i].split(" +");
					if (fields.length >= 5) {
						String major = fields[1];
						int minor = Integer.parseInt(fields[2]);
						String blocks = fields[3];
						String name = fields[4].trim();
						LOG.debug("Analyzing partition name " + name);
						// Names ending in a digit are partitions, except cciss names with no "p".
						// Those are whole disks, e.g. "cciss/c0d0" is a disk and "cciss/c0d0p1" is
						// a partition.
						if (Character.isDigit(name.charAt(name.length() - 1))
								&& !(name.indexOf("cciss/") > -1 && name
										.indexOf("p") < 0)) {
							// name ends in a number so it must be a partition
							// (e.g. sda1) unless the partition is a cciss disk
							// (of the format "/cciss/c0d0", which doesn't count partitions this way)
							int partNum = minor - diskMinor;
							// A partition is kept only if it shares the disk's major and lies
							// within 16 minors of it. With disk sda at minor 0, sda3 at minor 3
							// gives partNum 3. Partitions that appear before any disk are dropped.
							if (major.equals(diskMajor) && partNum < 16
									&& diskVolume != null) {
								LOG.debug("Partition " + name
										+ " is on disk "
										+ diskVolume.getName());
								DiskPartition partition = (DiskPartition) ModelFactory
										.newInstance(DiskPartition.class);
								// The block counts are taken as 1 KiB units and recorded as
								// 512-byte blocks. For example, 1024 becomes 2048 blocks of 512
								// bytes.
								partition
										.setNumOfBlocks(Long.parseLong(blocks) * 2);
								partition.setBlockSize(512);
								partition.setName(name);
								partition.setParent(parent_);
								partition.setDeviceID("/dev/" + name);
								
								// Assume maxparts = 16
								if (partNum > 0 && partNum < 5) {
									// partition number between 1 and 4
									partition.setPartitionType("Primary");
								} else {
									// partition number >=5
									partition.setPartitionType("Extended");
								}
								BasedOnExtent bon = (BasedOnExtent) ModelFactory
										.newInstance(BasedOnExtent.class);
								bon.setSource(partition);
								bon.setTarget(diskVolume);
								partition
										.setBasedOn(new BasedOnExtent[] { bon });
								partitions.add(partition);
							}
						} else {
							// Any line not treated as a partition starts a new current disk, even
							// if that disk is never written to the result.
							diskVolume = (StorageVolume) ModelFactory
									.newInstance(StorageVolume.class);
							diskVolume.setName(name);
							if (name.indexOf("dasd") < 0) {
								// block size is not set for dasd disks
								diskVolume.setNumOfBlocks(Long
										.parseLong(blocks) * 2);
								diskVolume.setBlockSize(512);
							}
							diskVolume.setParent(parent_);
							diskMajor = major;
							diskMinor = minor;
						}
					}
				}
			}
			// Only partitions are returned. The disk volumes are reachable only through each
			// partition's BasedOnExtent target.
			return partitions;
		} catch (NumberFormatException e) {
			LOG.error(e);
			// One malformed number makes the whole result empty, not just a shorter list.
			return new ArrayList<DiskPartition>();
		} catch (AttributeNotSetException e) {
			LOG.error(e);
			return new ArrayList<DiskPartition>();
		}
	}
}
