package com.ibm.cdb.topomgr.extension;

import com.ibm.cdb.topomgr.extension.jaxb.ModelExtensionMeta;

import java.io.File;

/**
 * Reads and writes model extension definition files (the XML form of ModelExtensionMeta).
 */
public interface ModelExtensionMetaBean
{
	/**
	 * Writes the extension definitions to the file.
	 */
	void saveMeta(File f, ModelExtensionMeta mem) throws Exception;

	/**
	 * Reads the extension definitions of the file; null when it cannot be read.
	 */
	ModelExtensionMeta readMeta(File f) throws Exception;
}
