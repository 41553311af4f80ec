/*
 * A marker subtype of object storage that adds no members of its own.
 */
package com.seldelor.platform.model.topology.cloud.aws;

import com.seldelor.platform.model.topology.cloud.ObjectStorage;

public interface AwsStorage extends ObjectStorage {
}
