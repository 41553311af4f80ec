package com.seldelor.platform.model.topology.dev.sun;

import com.seldelor.platform.model.topology.dev.StorageVolume;

public interface SolarisStorageVolume extends StorageVolume {
}
