package com.ibm.cdb.platform.bean.annotation;

/**
 * The ExporterType enum holds the types of RMI exporters
 * that can be used. When the RMIExport annotation is used
 * on an Exportable object this is used to control what kind
 * of RMI exporter is used to export the object.
 * 
 */
public enum ExporterType {
	/**
	 * Use for objects that are to be exported on an exclusive (private) port.
	 */
	PRIVATE, 
	/**
	 * Use for objects that can be exported on a shared port - the default.
	 */
	SHARED
}
