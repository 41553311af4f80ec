package com.seldelor.platform.os.storage;

import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

/**
 * Reads the volumes a volume manager of a host knows. A volume built from other volumes is
 * listed with each of its parts listed under it (parentName = its name).
 */
public interface VolumeParser {

	public Os getOs();

	public Volume[] parse() throws OsException;
}
