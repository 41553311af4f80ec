package com.ibm.cdb.platform.bean.annotation;

/**
 * The RegistryType enum is used to indicate how the Bean Manager
 * should apply a registry to facilitate remote communication.
 * It has the following modes:
 * <ul>
 * <li><b>INTERNAL</b> use an internal service discovery using standard service registry and discovery protocols
 * <li><b>EXTERNAL</b> use a standard RMI registry either local or remote
 * <li><b>PUBLIC</b> use a public internet based service directory
 * </ul>
 * 
 */
public enum RegistryType {
	/**
	 * Use an internal service discovery using standard service registry
	 * and discovery protocols
	 */
	INTERNAL, 
	/**
	 * Use a standard RMI registry either locally or remote. 
	 */
	EXTERNAL,
	/**
	 * Use a public internet based service directory.
	 */
	PUBLIC
}
