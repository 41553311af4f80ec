package com.ibm.cdb.topomgr.migration;

/**
 * The two sides of a model migration: the model the database was built from (OLD) and the model
 * it is migrated to (NEW). Mapping details are kept in EnumMaps and so are iterated in this order.
 */
public enum ModelVersion {
	OLD,
	NEW
}
