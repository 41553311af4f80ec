package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure;

/**
 * The hierarchy type of the collections the service infrastructure builds; the name is what
 * the collections keep in their hierarchyType attribute.
 */
public enum BaseCollectionHierarchyType
{
  BusinessApplication
}
