package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source;

import com.seldelor.platform.model.Guid;

/**
 * The source of one node of a custom collection: the object the node stands for (its guid,
 * class, display name and hierarchy type), the collection holding the node and the grouping
 * pattern that placed it there.
 */
public class NodeSource {

	private String sourceClassName;
	private String sourceDisplayName;
	private String sourceHierarchyType;
	private Guid sourceObjectGuid;
	private Guid collectionGuid;
	private Guid groupingPatternGuid;

	public NodeSource() {
	}

	public void setSourceClassName(String sourceClassName) {
		this.sourceClassName = sourceClassName;
	}

	public void setSourceDisplayName(String sourceDisplayName) {
		this.sourceDisplayName = sourceDisplayName;
	}

	public void setSourceHierarchyType(String sourceHierarchyType) {
		this.sourceHierarchyType = sourceHierarchyType;
	}

	public void setSourceObjectGuid(Guid sourceObjectGuid) {
		this.sourceObjectGuid = sourceObjectGuid;
	}

	public void setCollectionGuid(Guid collectionGuid) {
		this.collectionGuid = collectionGuid;
	}

	public void setGroupingPatternGuid(Guid groupingPatternGuid) {
		this.groupingPatternGuid = groupingPatternGuid;
	}
}
