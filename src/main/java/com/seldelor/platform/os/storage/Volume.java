package com.seldelor.platform.os.storage;

/**
 * One volume as a volume manager reports it, before it becomes a model object: its name, the
 * volume it is part of (null for a top-level volume), its type, device and size.
 */
public class Volume {

	private final String name_;
	private final String parentName_;
	private String type_;
	private String deviceID_;
	private long numOfBlocks_ = -1;
	private long blockSize_ = -1;

	public Volume(String name, String parentName, String type, String deviceID) {
		name_ = name;
		parentName_ = parentName;
		type_ = type;
		deviceID_ = deviceID;
	}

	public Volume(String name, String parentName, String type, String deviceID, long numOfBlocks, long blockSize) {
		this(name, parentName, type, deviceID);
		numOfBlocks_ = numOfBlocks;
		blockSize_ = blockSize;
	}

	public String getName() {
		return name_;
	}

	public String getParentName() {
		return parentName_;
	}

	public String getType() {
		return type_;
	}

	public String getDeviceID() {
		return deviceID_;
	}

	/** The number of blocks, or -1 if unknown */
	public long getNumOfBlocks() {
		return numOfBlocks_;
	}

	public void setNumOfBlocks_(long numOfBlocks) {
		numOfBlocks_ = numOfBlocks;
	}

	/** The block size in bytes, or -1 if unknown */
	public long getBlockSize() {
		return blockSize_;
	}

	public void setBlockSize_(long blockSize) {
		blockSize_ = blockSize;
	}

	/**
	 * Takes over what another listing of the same volume knows and this one does not: the volume
	 * is listed once on its own and once as a part of the volume above it.
	 */
	public void mergeIn(Volume other) {
		if (type_ == null) {
			type_ = other.type_;
		}
		if (deviceID_ == null) {
			deviceID_ = other.deviceID_;
		}
		if (numOfBlocks_ < 0) {
			numOfBlocks_ = other.numOfBlocks_;
		}
		if (blockSize_ < 0) {
			blockSize_ = other.blockSize_;
		}
	}

	public String toString() {
		return name_ + "(" + type_ + ") in " + parentName_;
	}
}
