/*
 * Declares no members of its own and only narrows WebSphereCluster to a distinct type.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

public interface WebSphereXSCache extends WebSphereCluster {
}
