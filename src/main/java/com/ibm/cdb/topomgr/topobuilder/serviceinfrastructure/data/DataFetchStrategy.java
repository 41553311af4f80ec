/*
 * A lookup contract for topology data. Model objects can be fetched by guid or by an attribute
 * that points to guids, and dependencies can be fetched by a list of guids. Each fetch takes a
 * Direction, and per-node attribute handling reports an AttributesHandlingResult.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.processing.GraphNode;

import java.util.List;

/**
 * This interface represents the data fetch strategy.
 */
public interface DataFetchStrategy
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * The result is a List<? extends T>, so callers can read T elements from it, but the compiler
	 * will not let them add any.
	 */
	public <T extends ModelObject> List<? extends T> fetchByGuids(Class<T> pType, List<Guid> pGuids,
	                                                              Direction direction);

	/**
	 * Besides the requested type, the caller gives a second model class, an attribute name and the
	 * guid list. The result is again a read-only-typed list of T.
	 */
	public <T extends ModelObject> List<? extends T> fetchByAttributePointingToGuids(Class<T> pType,
	                                                                                 Class<? extends ModelObject> pAttributeContainingModelObjectRef,
	                                                                                 String pAttribute,
	                                                                                 List<Guid> pGuids,
	                                                                                 Direction direction);

	/**
	 * Both dependency fetches take a guid list and a Direction and return a list typed with
	 * Dependency as its upper bound.
	 */
	public List<? extends Dependency> fetchDependenciesBySource(List<Guid> pSourceGuids, Direction direction);

	public List<? extends Dependency> fetchDependenciesByTarget(List<Guid> pTargetGuids, Direction direction);

	/**
	 * A graph node is passed in, and the caller learns the outcome only through the returned
	 * AttributesHandlingResult.
	 */
	public AttributesHandlingResult handleMOAttributes(GraphNode pGraphNode);

}
