package com.ibm.cdb.api;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.comparison.CompareOptions;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.topomgr.TopologyVersion;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Locale;

import javax.ejb.EJBObject;

/**
 * Remote EJB interface for the Collation DB API. All public methods in th implementation
 * are declared here.
 */
public interface ICdbApiBean extends EJBObject {

    /**
     * Being an interface constant, this string is compiled into classes that reference it.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-N55\n(C)Copyright Sample Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /**
     * Get extended metadata information for given class.
     * @param className the extended data class name to get data for
     * @return the extended data meta that is defined for the class name.
     * @throws ApiException
     * @throws RemoteException
     */
    ObjectClass getMetaData(final String className) throws ApiException, RemoteException;

    /**
     * Get extended metadata information for given class.
     * @param className the extended data class name
     * @param locale the locale to display information for
     * @return the extended data defined for the class name and locale
     * @throws ApiException
     * @throws RemoteException
     */
    ObjectClass getMetaData(final String className, final Locale locale) throws ApiException, RemoteException;

    /**
     * Get all Object Class metadata information.
     * @return an array of ObjectClass metadata information
     * @throws ApiException
     * @throws RemoteException
     */
    ObjectClass[] getAllMetaData() throws ApiException, RemoteException;

    /**
     * Get all Object Class metadata information.
     * @param locale the Locale to return data for
     * @return an array of ObjectClass metadata information
     * @throws ApiException
     * @throws RemoteException
     */
    ObjectClass[] getAllMetaData(final Locale locale) throws ApiException, RemoteException;

    /**
     * Gets the class names for Objects that can be stored in the TCDB.
     * @return the array of object class names
     * @throws ApiException
     * @throws RemoteException
     */
    String[] getClassNames() throws ApiException, RemoteException;

    /**
     * Get the available relationship types between two classes.
     * @param srcClassName Source class name string.
     * @param tgtClassName Target class name string.
     * @return a RelationshipType array with the available relationship types.
     * @throws ClassNotFoundException
     * @throws ApiException
     * @throws RemoteException
     */
    RelationshipType[] getValidRelationshipTypes(final String srcClassName, final String tgtClassName) throws ClassNotFoundException,
            ApiException, RemoteException;

    /**
     * Register a management software system.
     * @param mss the ManagementSoftwareSystem to register
     * @param protocol the version of the protocol being used
     * @return The Guid of the registered ManagementSoftwareSystem
     * @throws ApiException
     * @throws RemoteException
     */
    Guid registerManagementSoftwareSystem(final ManagementSoftwareSystem mss, final long protocol) throws ApiException, RemoteException;

    /**
     * Update a management software system.
     * @param mss the new ManagementSoftwareSystem object. It should contain the ID
     *        of the object you are trying to update.
     * @param protocol the version of the protocol being used
     * @return The Guid of the updated ManagementSoftwareSystem Guid
     * @throws ApiException
     * @throws RemoteException
     */
    Guid updateManagementSoftwareSystem(final ManagementSoftwareSystem mss, final long protocol) throws ApiException, RemoteException;

    /**
     * Delete a Management Software System.
     * @param mssId the Id of the Management Software System to delete
     * @param protocol the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void deleteManagementSoftwareSystem(final Guid mssId, final long protocol) throws ApiException, RemoteException;

    /**
     * Find all Object Source Systems for a specific class name.
     * @param className the class name we want to get the source systems for
     * @param version the version of the protocol to use
     * @return The MSSObjectLink's for the given class name
     * @throws ApiException
     * @throws RemoteException
     */
    MSSObjectLink[] getObjectSourceSystems(final String className, final long version) throws ApiException, RemoteException;

    /**
     * Find all Object Source Systems for the given objects and class names.
     * @param ids the Guids of the objects to restrict query to.
     * @param classNames an array of class names to restrict query to.
     * @param version the version of the protocol to use
     * @return The MSSObjectLink's for the given objects and class names
     * @throws ApiException
     * @throws RemoteException
     */
    MSSObjectLink[] getObjectSourceSystems(final Guid[] ids, final String[] classNames, final long version) throws ApiException,
            RemoteException;

    /**
     * Find all Object Source Systems for a specific class name and MSS Guid.
     * @param objectId Id of the object the SourceSystem is defined for.
     * @param id The Guid of the Management Software System to use
     * @param classNames an array of class names to restrict the query to
     * @param version the version of the protocol to use
     * @return the MSSObjectLink's for the given class name and mss Guid.
     * @throws ApiException
     * @throws RemoteException
     */
    MSSObjectLink[] getObjectSourceSystems(final Guid objectId, final Guid id, final String[] classNames, final long version)
            throws ApiException, RemoteException;

    /**
     * Find the Object Source System for a single object.
     * @param objectId The Guid of the object to search on.
     * @param className The class name of the object we are searching.
     * @param version the version of the protocol to use
     * @return the MSSObjectLink for the given objectId.
     * @throws ApiException
     * @throws RemoteException
     */
    MSSObjectLink getObjectSourceSystems(final Guid objectId, final String className, final long version) throws ApiException,
            RemoteException;

    /**
     * Find the Management Software System links for an object and MSS Guid.
     * @param objectId the Guid of the object
     * @param id the Guid of the Management Software System
     * @param classNames an array of class names to restrict the query to
     * @param version the version of the protocol to use
     * @return the matching MSSObjectLink's
     * @throws ApiException
     * @throws RemoteException
     */
    MSSObjectLink[] getManagementSoftwareSystemLinks(final Guid objectId, final Guid id, final String[] classNames, final long version)
            throws ApiException, RemoteException;

    /**
     * Find the management software systems for a managed object id we're searching for.
     * @param objectId the Guid of the object we want to get
     * @param classNames an array of class names
     * @param version the version of the protocol to use
     * @return A ManagementSoftwareSystem array
     * @throws ApiException
     * @throws RemoteException
     */
    ManagementSoftwareSystem[] getManagementSoftwareSystems(final Guid objectId, final String[] classNames, final long version)
            throws ApiException, RemoteException;

    /**
     * Add new ModelObject objects to the Collation DB server.
     * @param modelObjects An array of ModelObjects to add.
     * @param owner references a ManagementSoftwareSystem
     * @param version the version of the protocol to use
     * @return The Guids for the objects added
     * @throws ApiException
     * @throws RemoteException
     */
    Guid[] add(final ModelObject[] modelObjects, final Guid owner, long version) throws ApiException, RemoteException;

    /**
     * Update the ModelObject to the Collation DB server.
     * @param modelObject A ModelObject to add or update.
     * @param owner references a ManagementSoftwareSystem
     * @param version the version of the protocol to use
     * @return The Guid of the updated ModelObject.
     * @throws ApiException
     * @throws RemoteException
     */
    Guid update(final ModelObject modelObject, final Guid owner, long version) throws ApiException, RemoteException;

    /**
     * Update the ModelObjects in the Collation DB server.
     * @param modelObjects An array of ModelObjects to add or update.
     * @param owner references a ManagementSoftwareSystem
     * @param version the version of the protocol to use
     * @return The Guids of the updated ModelObjects.
     * @throws ApiException
     * @throws RemoteException
     */
    Guid[] update(final ModelObject[] modelObjects, final Guid owner, long version) throws ApiException, RemoteException;

    /**
     * Delete ModelObjects from the Collation DB server.
     * @param modelObjectIds ModelObject Guids
     * @param sourceSystemId the source system that owns the objects
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void delete(final Guid[] modelObjectIds, final Guid sourceSystemId, final long version) throws ApiException, RemoteException;

    /**
     * Delete ModelObjects from the Collation DB server.
     * @param modelObjects an array of ModelObjects to delete.
     * @param sourceSystemId the source system that owns the objects
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void delete(final ModelObject[] modelObjects, final Guid sourceSystemId, final long version) throws ApiException, RemoteException;

    /**
     * Finds the ModelObject that matches the ModelObjectId.
     * @param modelObjectId the ModelObject id to match against.
     * @param depth the depth to traverse from the modelObjectId.
     * @param bookmark the bookmark to use.
     * @param classNames array of class names to search.
     * @param version the version of the protocol to use
     * @return A ModelObject for the given Guid.
     * @throws ApiException
     * @throws RemoteException
     */
    ModelObject find(final Guid modelObjectId, final int depth, final Guid bookmark, final String[] classNames, final long version)
            throws ApiException, RemoteException;

    /**
     * Finds the ModelObjects that match the given value in a XML String.
     * @param modelObjectId the value to match against.
     * @param depth the depth to traverse.
     * @param options the options to use.
     * @param bookmark the bookmark to use.
     * @param classNames array of class names to search.
     * @param version the version of the protocol to use
     * @return An XML String holding the ModelObjects found.
     * @throws ApiException
     * @throws RemoteException
     */
    String findXML(final String modelObjectId, final int depth, final int options, final Guid bookmark, final String[] classNames,
            final long version) throws ApiException, RemoteException;

    /**
     * Finds the ModelObjects that match the ModelObjectId in a XML String.
     * @param modelObjectId the ModelObject id to match against.
     * @param depth The depth to traverse into the containement tree.
     * @param options the options to use.
     * @param classNames array of class names to search.
     * @param version the version of the protocol to use
     * @return An XML String holding the ModelObjects found.
     * @throws ApiException
     * @throws RemoteException
     */
    String findXML(final Guid modelObjectId, final int depth, final int options, final String[] classNames, final long version)
            throws ApiException, RemoteException;

    /**
     * Finds the array of ModelObjects that match the given class name and options.
     * @param startingClassName The class name to start the search from.
     * @param depth depth to traverse in containment tree.
     * @param bookmark Bookmark
     * @param classNames array of class names to search.
     * @param version the version of the protocol to use
     * @return the array of matching ModelObjects.
     * @throws ApiException
     * @throws RemoteException
     */
    ModelObject[] find(final String startingClassName, final int depth, final Guid bookmark, final String[] classNames, final long version)
            throws ApiException, RemoteException;

    /**
     * Finds the Change History for object Ids.
     * @param ids The Guid array of objects Ids to return change history for
     * @param startTime The startTime of the for the results, inclusive.
     * @param endTime The endTime of the for the results, exclusive.
     * @return an array of ChangeHistory objects
     * @throws ApiException
     * @throws RemoteException
     */
    ChangeHistory[] getChangeHistory(final Guid[] ids, final long startTime, final long endTime) throws ApiException, RemoteException;

    /**
     * Gets the Change History for a single object.
     * @param id The Guid of the object to return change history for
     * @param startTime The startTime of the period for the results, inclusive.
     * @param endTime The endTime of the period for the results, exclusive.
     * @return an array of ChangeHistory objects
     * @throws ApiException
     * @throws RemoteException
     */
    ChangeHistory[] getChangeHistory(final Guid id, final long startTime, final long endTime) throws ApiException, RemoteException;

    /**
     * Finds the Change History for object Ids.
     * @param ids The Guid array of objects Ids to return change history for
     * @param startTime The startTime of the period for the results, inclusive.
     * @param endTime The endTime of the period for the results, exclusive.
     * @param maxResults Maximum number of results to list
     * @return an array of ChangeHistory objects
     * @throws ApiException
     * @throws RemoteException
     */
    ChangeHistory[] getChangeHistory(final Guid[] ids, final long startTime, final long endTime, final int maxResults) throws ApiException,
            RemoteException;

    /**
     * Gets the Change History for an array of ids in a XML string.
     * @param ids The array of objects Guids to return change history for
     * @param startTime The startTime of the period for the results, inclusive.
     * @param endTime The endTime of the period for the results, exclusive.
     * @return an XML String representation of the found objects
     * @throws ApiException
     * @throws RemoteException
     */
    String getChangeHistoryInXML(final Guid[] ids, final long startTime, final long endTime) throws ApiException, RemoteException;

    /**
     * Finds the Change History for a single object in a XML String.
     * @param id The Guid of the object to return change history for
     * @param startTime The startTime of the period for the results, inclusive.
     * @param endTime The endTime of the period for the results, exclusive.
     * @return an XML String representation of the found objects
     * @throws ApiException
     * @throws RemoteException
     */
    String getChangeHistoryInXML(final Guid id, final long startTime, final long endTime) throws ApiException, RemoteException;

    /**
     * Finds the Change History for many objects in a XML String.
     * @param ids The Guid array of objects Ids to return change history for
     * @param startTime The startTime of the period for the results, inclusive.
     * @param endTime The endTime of the period for the results, exclusive.
     * @param maxResults Maximum number of results to list
     * @return an XML String representation of the found objects
     * @throws ApiException
     * @throws RemoteException
     */
    String getChangeHistoryInXML(final Guid[] ids, final long startTime, final long endTime, final int maxResults) throws ApiException,
            RemoteException;

    /**
     * Defines the Extended Attribute name-value pair meta to Collation DB.
     * @param udm UserDataMeta attribute containing the meta data information.
     * @throws ApiException
     * @throws RemoteException
     */
    void defineExtendedAttributeMeta(final UserDataMeta udm) throws ApiException, RemoteException;

    /**
     * Gets the array of UserDataMeta that is used for Extended attributes for
     * the given ObjectClass type.
     * @param className the class name to use
     * @return an array of UserDataMeta attributes
     * @throws ApiException
     * @throws RemoteException
     */
    UserDataMeta[] getExtendedAttributeMeta(final String className) throws ApiException, RemoteException;

    /**
     * Sets the Extended Attribute name-value pair data to Collation DB.
     * @param id the Guid of the object to set Name-Value pairs for.
     * @param nameValuePairs An Array of AttrNameValue pairs to store in Collation DB.
     * @param version the version of the protocol to use.
     * @throws ApiException
     * @throws RemoteException
     */
    void setExtendedAttributes(final Guid id, final AttrNameValue[] nameValuePairs, final long version) throws ApiException, RemoteException;

    /**
     * Gets the Extended Attribute name-value pairs data for a specified object.
     * @param id the Guid of the object to get Extended Attributes for
     * @param version the version of the protocol version to use
     * @return an array of AttrNameValue beans
     * @throws ApiException
     * @throws RemoteException
     */
    AttrNameValue[] getExtendedAttributes(final Guid id, final long version) throws ApiException, RemoteException;

    /**
     * Removes the defined Extended Attribute meta information from Collation DB.
     * @param className the class name of the Extended Attribute to remove.
     * @param name the Guid of the extended attribute to delete.
     * @throws ApiException
     * @throws RemoteException
     * @deprecated use {@link #removeExtendedAttributeMeta(String, String)}
     */
    @Deprecated
    void removeExtendedAttributeMeta(final String className, final Guid name) throws ApiException, RemoteException;

    /**
     * Removes the defined Extended Attribute meta information from Collation DB.
     * @param className the class name of the Extended Attribute to remove.
     * @param name the name of the extended attribute to delete.
     * @throws ApiException
     * @throws RemoteException
     */
    void removeExtendedAttributeMeta(final String className, final String name) throws ApiException, RemoteException;

    /**
     * Removes a TADDM global category from the user data meta.
     * @param name String name of the Global Category to remove from UserDataMeta.
     * @throws ApiException
     * @throws RemoteException
     */
    void removeExtendedAttributeMetaForTaddmGlobalCategory(final String name) throws ApiException, RemoteException;

    /**
     * Gets a domain object for the given id.
     * @param domainId the id of the domain to get
     * @return the domain object
     * @throws ApiException
     * @throws RemoteException
     */
    CMDBDomain getDomain(final Guid domainId) throws ApiException, RemoteException;

    /**
     * Return boolean indicating whether this server is a E-CMDB
     * or a CMDB only installation.
     * @return True if is a E-CMDB otherwise false.
     * @throws RemoteException
     * @throws ApiException
     */
    boolean isECMDB() throws ApiException, RemoteException;

    /**
     * Add new relationships to Collation DB.
     * @param relationships An array of objects containing Relationships.
     * @param owner references a ManagementSoftwareSystem
     * @param version the version of the protocol to use
     * @return The Guids of the relationships added.
     * @throws ApiException
     * @throws RemoteException
     */
    Guid[] addRelationships(final Relationship[] relationships, final Guid owner, final long version) throws ApiException, RemoteException;

    /**
     * Delete Relationships from CMDB with the given relationship id.
     * @param relationshipId array of id of the relationships to delete.
     * @param owner references a ManagementSoftwareSystem
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void deleteRelationships(final Guid[] relationshipId, final Guid owner, final long version) throws ApiException, RemoteException;

    /**
     * Delete Relationships from CMDB with the given object IDs.
     * @param relationshipName type of relationship to delete.
     * @param id1 id to match for source or target based on relationship type.
     * @param id2 id to match for target or source based on relationship type.
     * @param owner references a ManagementSoftwareSystem
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void deleteRelationships(final String relationshipName, final Guid id1, final Guid id2, final Guid owner, final long version)
            throws ApiException, RemoteException;

    /**
     * Find relationship objects in the Collation DB server.
     * @param query The Guid to use as a query.
     * @param depth The depth to query.
     * @param startingClassName The class name to start the search from.
     * @param direction The direction of the relationships.
     * @param classNames The array of class names to search.
     * @param version the version of the protocol to use
     * @return an array of Relationship objects
     * @throws ApiException
     * @throws RemoteException
     */
    Relationship[] findRelationships(final Guid query, final int depth, final String startingClassName, final int direction,
            final String[] classNames, final long version) throws ApiException, RemoteException;

    /**
     * Delete stale object(s) and relationships.
     * @param mssId Remove stale objects and relationships belonging to MSS object with the given ID
     * @param expiry the expiry time.
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void deleteStale(final Guid mssId, final long expiry, final long version) throws ApiException, RemoteException;

    /**
     * Add the members to the given collection.
     * @param relationId The relationship ID of the collection.
     * @param members An array of member IDs.
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void addCollectionMembers(final Guid relationId, final Guid[] members, final long version) throws ApiException, RemoteException;

    /**
     * Remove the members from the given collection.
     * @param relationId The relationship ID of the collection.
     * @param members An array of member IDs.
     * @param version the version of the protocol to use
     * @throws ApiException
     * @throws RemoteException
     */
    void removeCollectionMembers(final Guid relationId, final Guid[] members, final long version) throws ApiException, RemoteException;

    /**
     * Find collection objects of which the passing id is a member.
     * @param query The object ID of a member.
     * @param classNames The array of class names to search.
     * @param version the version of the protocol to use.
     * @return an array of Collection objects.
     * @throws ApiException
     * @throws RemoteException
     */
    Collection[] findCollections(final Guid query, final String[] classNames, final long version) throws ApiException, RemoteException;

    /**
     * This method returns the details panel for a given ObjectRef.
     * @param ref the ObjectRef we want to use to return details for.
     * @return A DetailsPanel for the given object.
     * @throws ApiException
     * @throws RemoteException
     */
    public DetailPanelModel getDetailsPanel(final ObjectRef ref) throws ApiException, RemoteException;

    /**
     * Returns a graph view for a given ViewDefiner.
     * @param viewDefiner the ViewDefiner to use
     * @return the TopologyGraphModel for the given view.
     */
    public TopologyGraphModel getGraphView(final ViewDefiner viewDefiner) throws ApiException, RemoteException;

    /**
     * Returns a compare result for the given objects.
     * @param objectRef the ID of the other object to compare <code>objectRefArray</code> to.
     * @param objectRefArray the ObjectRef array of objects to compare <code>objectRef</code> to.
     * @param compareOptions the comparison display / compare options.
     * @return the ComparisonResult for the given objects.
     * @throws ApiException
     * @throws RemoteException 
     */
    public ComparisonResult compare(final ObjectRef objectRef, final ObjectRef[] objectRefArray, final CompareOptions compareOptions) throws ApiException, RemoteException;

    /**
     * This method returns an Application objects array for the given Object ids.
     * @param ids the Object inIds to search for
     * @param version the version number
     * @return an Application object array matching our search.
     * @throws ApiException
     * @throws RemoteException
     */
    Application[] findImpactedBusinessApplications(final Guid[] ids, final long version) throws ApiException, RemoteException;

    /**
     * This method returns an BusinessSystem array matching our search id criteria.
     * @param ids the Object ids to search for
     * @param version the version number
     * @return an BusinessSystem object array matching our search.
     * @throws ApiException
     * @throws RemoteException
     */
    BusinessSystem[] findImpactedBusinessServices(final Guid[] ids, final long version) throws ApiException, RemoteException;

    /**
     * This method returns all the topology versions.
     * @return all the Topology Version objects.
     * @throws ApiException
     * @throws RemoteException
     */
    TopologyVersion[] getAllVersions() throws ApiException, RemoteException;

    /**
     * Returns the resources the principal is entitled to.
     * 
     * @param principal the principal whose entitlements will be computed
     * @param resourceNames array of resource identifiers
     * @return An array of Resource objects the Principal is entitled to.
     * @throws ApiException
     * @throws RemoteException
     */
    Resource[] getEntitlements(final Principal principal, final String[] resourceNames) throws ApiException, RemoteException;

    /**
     * Returns the access decisions for the given resources and actions.
     * 
     * @param userId The principal for which access decisions will be computed.
     * @param requests The array of resources to be decided on.
     * @param actions The actions to be decided on.
     * @return An Array of Access Decision objects.
     * @throws ApiException
     * @throws RemoteException
     */
    AccessDecision[] getAccessDecisions(final Principal userId, final Resource[] requests, final String[] actions) throws ApiException,
            RemoteException;

    /**
     * Returns the runtime access decisions for the given requests.
     * 
     * @param userId The principal for which access decisions will be computed
     * @param requests The array of runtime requests to be decided on.
     * @return An Array of RuntimeAccessDecision objects.
     * @throws ApiException
     * @throws RemoteException
     */
    RuntimeAccessDecision[] getRuntimeAccessDecisions(final Principal userId, final String[] requests) throws ApiException, RemoteException;

    /**
     * Returns the data permissions of the principal on the given resources.
     * 
     * @param userId The principal whose permissions will be computed.
     * @param requests The array of resources to be decided permissions on.
     * @return String[] indicating whether a user has permission on each resource.
     * @throws ApiException
     * @throws RemoteException
     */
    String[] getDataPermissions(final Principal userId, final Resource[] requests) throws ApiException, RemoteException;

    /**
     * Assignes person in Role to Access Collections 
     * @param person The person
     * @param role The Role
     * @param accessCollections The Access Collections
     * @param versions The Version for all Access Collections
     * @throws ApiException
     * @throws RemoteException
     */
    public void assignPersonInRoleToAccessCollection(Person person, Role role, Guid[] accessCollections, long[] versions)
            throws ApiException, RemoteException;

    /**
     * Remove person in Role from Access Collections
     * @param person The person
     * @param role The Role
     * @param accessCollections The Access Collections
     * @param versions The Version for all Access Collections
     * @throws ApiException
     * @throws RemoteException
     */
    public void removePersonInRoleToAccessCollection(Person person, Role role, Guid[] accessCollections, long[] versions)
            throws ApiException, RemoteException;

}
