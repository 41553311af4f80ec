package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

/**.
 * 
 *
 * This interface is used to _tag_ a given class definition as being a partial
 * pattern configuration.
 * 
 * For example, the GeneralConfigurationData class is an implementation of this
 * interface.
 * 
 */
public interface PartialPatternConfiguration {

}
