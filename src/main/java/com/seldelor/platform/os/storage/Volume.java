package com.seldelor.platform.os.storage;

/**
 * One volume as a volume manager reports it, before it becomes a model object: its name, the
 * volume it is part of (null for a top-level volume), its type, device and size.
 */
public class Volume {

	private final String name_;
	private final String parentName_;
	private final String type_;
	private final String deviceID_;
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

	public String toString() {
		return name_ + "(" + type_ + ") in " + parentName_;
	}
}
