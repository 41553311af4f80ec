package com.seldelor.platform.model.topology.tiny;

import com.seldelor.platform.model.topology.core.Relationship;

/**
 * The relationship from a rack to its uplink rack.
 * @collation.persist true
 * @collation.table LINKEDTO
 * @collation.key 0="source,target"
 */
public interface LinkedTo extends Relationship {
}
