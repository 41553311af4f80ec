package com.ibm.cdb.topomgr.extension.deployer;

/**
 * Marks the classes that deploy, upgrade and remove model extension packages.
 */
public interface DeployerConstants {
}
