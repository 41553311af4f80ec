package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;

import java.util.ArrayList;

/**
 * Implementations must also provide every DataApi method, because this interface extends DataApi;
 * the methods here sit on top of that base contract.
 */
public interface CompatibilityApi extends DataApi {

    final static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n" + "5724-N55\n"
            + "(C)Copyright Acme Systems 2006, 2007, 2012.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    /**
     * Forward and backward are 1 and 0, which is the same pair of values as CDB_AND and CDB_OR, so
     * an int alone does not say which pair it came from.
     */
    int CDB_DIRECTION_FORWARD = 1;
    int CDB_DIRECTION_BACKWARD = 0;
    /**
     * CDB_OR and CDB_INCLUDE_TYPES are both 0, and CDB_AND (1) and CDB_EXCLUDE_TYPES (2) use
     * separate bits, so CDB_AND | CDB_EXCLUDE_TYPES gives 3 without losing either value.
     */
    int CDB_OR = 0;
    int CDB_AND = 1;
    int CDB_INCLUDE_TYPES = 0;
    int CDB_EXCLUDE_TYPES = 2;

    /**
     * @deprecated
     *      Use a Custom Collection instead.  Collections are deprecated
     *      and only exist for compatibility with older releases.
     */
    @Deprecated
    void addCollectionMembers(Guid collectionGuid, Guid[] memberGuids) throws ApiException;

    /**
     * @deprecated
     *      Use a Custom Collection instead.  Collections are deprecated
     *      and only exist for compatibility with older releases.
     */
    @Deprecated
    void removeCollectionMembers(Guid collectionGuid, Guid[] memberGuids) throws ApiException;

    /**
     * @deprecated
     *      Use find() or findRelationships() to get the collection members
     *      and any relationships.  Collections are deprecated and only exist for compatibility with older releases
     */
    @Deprecated
    Collection[] findCollections(Guid system, String[] depOnly) throws ApiException;

    /**
     * Both guids narrow the lookup; the result is an array, so several links can come back for one
     * system and object pair.
     */
    MSSObjectLink[] getManagementSoftwareSystemLinks(Guid managementSoftwareSystem, Guid modelObject, String[] depOnly) throws ApiException;

    ManagementSoftwareSystem[] getManagementSoftwareSystems(Guid modelObject, String[] depOnly) throws ApiException;

    Guid registerManagementSoftwareSystem(ManagementSoftwareSystem managementSoftwareSystem) throws ApiException;

    Guid updateManagementSoftwareSystem(ManagementSoftwareSystem managementSoftwareSystem) throws ApiException;

    void deleteManagementSoftwareSystem(Guid managementSoftwareSystem) throws ApiException;

    /**
     * This overload takes many objects and many class names and returns one combined array of
     * links.
     */
    MSSObjectLink[] getObjectSourceSystems(Guid[] modelObjects, String[] classNames) throws ApiException;

    MSSObjectLink[] getObjectSourceSystems(Guid modelObject, Guid managementSoftwareSystem, String[] classNames) throws ApiException;

    /**
     * Unlike the other overloads, this one takes a single object and a single class name and
     * returns a single link rather than an array.
     */
    MSSObjectLink getObjectSourceSystems(Guid modelObject, String className) throws ApiException;

    MSSObjectLink[] getObjectSourceSystems(String className) throws ApiException;

    /**
     * Same shape as DataApi.find(Guid, int, String[]), with an extra system guid.
     */
    ModelObject find(Guid guid, int depth, Guid system, String[] depOnly) throws ApiException;

    Guid[] addRelationships(Relationship[] relationships, Guid system) throws ApiException;

    void deleteRelationships(Guid[] guids, Guid system) throws ApiException;

    /**
     * Deletes by relationship name and both endpoint guids, rather than by the relationship's own
     * guids as in the overload above.
     */
    void deleteRelationships(String name, Guid fromGuid, Guid toGuid, Guid system) throws ApiException;

    /**
     * relationshipDirection takes CDB_DIRECTION_FORWARD or CDB_DIRECTION_BACKWARD; depth may use
     * DataApi.DEPTH_INFINITE.
     */
    Relationship[] findRelationships(Guid guid, int depth, String loadRelatedObjects, int relationshipDirection, String[] relationshipTypes)
            throws ApiException;

    /**
     * Finds relationships associated with the specified Model Objects.
     * <p>
     * This method allows you find relationships based on the typeClass
     * property of ObjectClasses. This is an alternative to the other
     * findRelationships method.
     *
     * @param relatedObjects
     * @param sourceClassTypes
     * @param relationshipTypes
     * @param topologyVersion
     * @return Relationship[] an array of relationships matching the specified search.
     * @throws ApiException
     */
    public Relationship[] findRelationships(Guid[] relatedObjects, Guid[] sourceClassTypes, String relationshipTypes[],
            int topologyVersion) throws ApiException;

    /**
     * The caller supplies the attributes list to limit what is loaded for each relationship.
     */
    Relationship[] findPartialRelationships(Guid guid, int direction, String relationshipName, int depth, String[] dependencyClasses,
            ArrayList<String> attributes) throws ApiException;

    /**
     * Finds all of the model objects from the data store, compares
     * the GUIDs to some list and then deletes those that are stale.  When
     * we deleteStale a model object, we remove all its relationships.
     */
    @Deprecated
    void deleteStale(Guid system, long quiescence) throws ApiException;

    /**
     * The Discovery Server uses this method to initiate the delete stale process.
     * @param jobID The delete stale job ID.
     * @param systemID The GUID of the management software system.
     */
    @Deprecated
    void deleteStaleInitialize(final Long jobID, final Guid systemID) throws ApiException;

    /**
     * This method is used to supply a list of guids for deletion.
     * @param jobID The delete stale job ID
     * @param systemID The system with the deletions in it.
     * @param deleteGuids The guids to delete.
     */
    @Deprecated
    void deleteStaleUpdateList(final Long jobID, final Guid systemID, final Guid[] deleteGuids) throws ApiException;

    /**
     * This method used by the discovery server to finish the deletestale job.
     * @param systemID the system to find deletions for
     * @param jobID The delete stale job ID
     * @throws ApiException
     */
    @Deprecated
    void deleteStaleComplete(final Long jobID, final Guid systemID) throws ApiException;


    /**
     * This method is used by the discovery server to quit the deletestale job.
     * @param systemID the system for which delete stale was called
     * @param jobID  the job ID.
     * @throws ApiException
     */
    @Deprecated
    void deleteStaleQuit(final Long jobID, final Guid systemID) throws ApiException;

    /**
     * Takes a timestamp for the system, where deleteStale takes a quiescence value of the same
     * long type.
     */
    void refresh(Guid system, long timestamp) throws ApiException;

    CustomCollection[] findCustomCollections(Guid system, String[] depOnly) throws ApiException;

    /**
     * Declares ClassNotFoundException apart from ApiException, so callers must handle both.
     */
    RelationshipType[] getValidRelationshipTypes(String superClass, String subClass) throws ClassNotFoundException, ApiException;

}
