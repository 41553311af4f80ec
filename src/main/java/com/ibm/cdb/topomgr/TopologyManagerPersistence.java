/*
 * Declares one interface for storing, reading, searching, merging and deleting model objects
 * identified by Guid, along with transaction, cursor, metadata, name and event operations. Objects
 * go in as ModelObject instances or Guid arrays and come back as Guids, attribute maps, typed
 * objects, arrays or lists. Most reads are narrowed by a fetch-group argument, an iterable of
 * entries pairing a class with attribute names. Many methods come in overload families that add a
 * copy, deep, doFullSize, sort, paging or TopologyRequestContext parameter to a shorter signature.
 * Every method except findJDOClasses declares RemoteException, so nearly every call site must
 * handle it.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.util.SimpleEvent;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is implicitly public. The methods are abstract and the single field is static and
 * final, so a concrete implementer must supply each method while all implementers share one
 * NAMingATTRIBUTEs value.
 */
public interface TopologyManagerPersistence {

    /**
     * Set once, when the interface is initialized, by calling FetchGroups.collect. The cast gives
     * the null argument the static type String, which decides which collect overload the compiler
     * binds. If collect throws, the first access fails with ExceptionInInitializerError and later
     * accesses fail with NoClassDefFoundError. Its type exactly matches the fetch-group parameter
     * of the getObjectByGuid overload that takes fetch groups before the Guid.
     */
    Collection<Map.Entry<Class<? extends com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject>, Iterable<String>>> NAMingATTRIBUTEs =
            FetchGroups.collect((String) null);

    /**
     * Takes no transaction argument, and neither do commitTransaction nor abortTransaction. The
     * transaction they end is therefore never named in the call, and the returned long is the only
     * transaction identifier these three signatures expose.
     */
    long beginTransaction() throws TopologyException, RemoteException;

    /**
     * Declares TopologyException as well as RemoteException, so a failed commit reaches the caller
     * as a checked exception that it must catch or rethrow.
     */
    void commitTransaction() throws TopologyException, RemoteException;

    /**
     * Declares the same two exceptions as commitTransaction, so code that aborts from inside a
     * catch block must also handle a failure of the abort call itself.
     */
    void abortTransaction() throws TopologyException, RemoteException;

    /**
     * Takes one flag and returns nothing, so the previous mode is never reported back. A caller
     * that changes the mode and wants it restored must track the old value itself.
     */
    void setAutoCommit(boolean autoCommit) throws TopologyException, RemoteException;

    /**
     * Returns the Guid of the persisted object. ObjectNotExistsException and MissingKeyException
     * are checked, so callers of any persistObject form must handle them alongside
     * AuthorizationException and TopologyException.
     */
    Guid persistObject(ModelObject object) throws ObjectNotExistsException,
                                                  MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Takes the same argument as the one-argument persistObject but returns a Map from String to
     * Object instead of a Guid. The signature does not fix the value types, so readers must cast
     * each value they take out.
     */
    Map<String, Object> persistObject2(ModelObject object) throws ObjectNotExistsException,
                                                                  MissingKeyException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Adds a TopologyRequestContext to persistObject2. The argument, result type and declared
     * exceptions are otherwise the same.
     */
    Map<String, Object> persistObject2(ModelObject object, TopologyRequestContext requestContext) throws ObjectNotExistsException,
                                                                                                         MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Takes an array of objects but returns a single Map<String, Object>, not one map per element,
     * so the return type itself does not separate the results of individual objects.
     */
    Map<String, Object> persistObjects2(ModelObject[] objects, TopologyRequestContext requestContext)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Differs from the one-argument persistObject only by the deep flag. The result type and
     * exceptions are unchanged.
     */
    Guid persistObject(ModelObject object, boolean deep)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * The only single-object persistObject form that carries both the deep flag and a
     * TopologyRequestContext.
     */
    Guid persistObject(ModelObject object, boolean deep, TopologyRequestContext requestContext) throws ObjectNotExistsException,
                                                                                                       MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Adds a request context to the one-argument form without a deep flag. Choosing this overload
     * leaves deep to whatever the implementation applies when it is not given.
     */
    Guid persistObject(ModelObject object, TopologyRequestContext requestContext) throws ObjectNotExistsException,
                                                                                          MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Returns a Guid[]. The signature alone does not bind the length or order of that array to the
     * input array, so a positional match between input and result is not guaranteed by the type.
     */
    Guid[] persistObjects(ModelObject[] objects)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Array form with a request context. It declares the same exceptions as the single-object
     * persists, so a failure is reported for the call as a whole through one exception.
     */
    Guid[] persistObjects(ModelObject[] objects, TopologyRequestContext requestContext) throws ObjectNotExistsException,
                                                                                                MissingKeyException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Declares StorageException and none of the topology, key or authorization exceptions the
     * other persist methods declare, so catch blocks written for those do not cover this call.
     */
    void persistQueuedModelObject(QueuedModelObject queuedObject)
            throws StorageException, RemoteException;

    /**
     * The container and the added elements are passed as Guids, not objects, and the target
     * attribute as a String name. The attribute is therefore not checked at compile time, and
     * nothing is returned.
     */
    void addModelObjectArrayElements(Guid container, String attribute, Guid[] objects)
            throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Adds a TopologyRequestContext to the element-adding call. The declared exceptions are
     * identical.
     */
    void addModelObjectArrayElements(Guid container, String attribute, Guid[] objects, TopologyRequestContext requestContext)
            throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Takes the object's Guid and a templateGuid and returns nothing. Unlike the array-element
     * methods, it has no overload that takes a TopologyRequestContext.
     */
    void markObjectShallow(Guid guid, Guid templateGuid) throws ObjectNotExistsException, AuthorizationException,
                                                                TopologyException, RemoteException;

    /**
     * Mirrors addModelObjectArrayElements in its parameters and exceptions. The container,
     * attribute name and element Guids are given the same way.
     */
    void removeModelObjectArrayElements(Guid container, String attribute, Guid[] objects)
            throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Context-taking variant of the element removal, with the same exceptions.
     */
    void removeModelObjectArrayElements(Guid container, String attribute, Guid[] objects, TopologyRequestContext requestContext)
            throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

    /**
     * Removal declares InvalidParameterException where the persist methods declare
     * TopologyException, so catch blocks written for persisting do not cover removal.
     */
    void removeObject(ModelObject object)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    /**
     * Adds the deep flag to removeObject. It still returns nothing, so the caller is not told what
     * was removed.
     */
    void removeObject(ModelObject object, boolean deep)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    /**
     * Returns a raw Set, so its elements are typed Object and callers must cast them. The void
     * removeObject forms return no such result.
     */
    Set removeObject2(ModelObject object, boolean deep)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException
            , InvalidParameterException, RemoteException;

    /**
     * Removes by Guid alone, so it does not declare MissingKeyException, which the object-based
     * removals do.
     */
    void removeObjectByGuid(Guid guid)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Guid-based removal with the deep flag, with the same exceptions as the one-argument form.
     */
    void removeObjectByGuid(Guid guid, boolean deep)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Like removeObject2, it returns a raw Set whose elements callers must cast.
     */
    Set removeObjectByGuid2(Guid guid, boolean deep)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    <T extends ModelObject> T getObject(T object, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    <T extends ModelObject> T getObject(T object,
                                        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    /**
     * Returns a plain ModelObject rather than the caller's own type, as the generic getObject
     * forms do. It takes fetch groups as a Collection instead of an Iterable, so a bare Iterable
     * cannot be passed here.
     */
    ModelObject getObject4(ModelObject object, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

    <T extends ModelObject> T getObject(T object, boolean copy, String[] attributes,
                                        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    <T extends ModelObject> T getObject(T object, boolean copy,
                                        Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    /**
     * Adds the copy flag to getObject4. It keeps the Collection parameter and the ModelObject
     * result.
     */
    ModelObject getObject4(ModelObject object, boolean copy, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
            InvalidParameterException, RemoteException;

    /**
     * The fetch-group type accepts, for example, the entrySet of a Map<Class<? extends
     * ModelObject>, List<String>>, because the value side is a wildcard. The key side is not a
     * wildcard, so a Map keyed by Class<?> does not fit. The int depth has no range set by the
     * signature.
     */
    ModelObject getObjectByGuid(Guid key, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                int depth)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * The array lookups do not declare ObjectNotExistsException, unlike the single-Guid lookups,
     * so an implementation cannot report a missing Guid through that checked exception here.
     */
    ModelObject[] getObjectsByGuids(Guid[] guids, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Single-Guid lookup with fetch groups only, and no attribute array or depth.
     */
    ModelObject getObjectByGuid(Guid guid, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * The fetch groups come before the Guid. With the order of the overload above, both methods
     * would erase to (Guid, Iterable) and fail to compile. The element type has no wildcards, so
     * entries whose value type is List<String> are rejected, while NAMingATTRIBUTEs fits exactly.
     */
    ModelObject getObjectByGuid(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, Guid guid) throws ObjectNotExistsException, AuthorizationException,
                                                                                                                                  InvalidParameterException, RemoteException;

    /**
     * Collection-typed variant of the single-Guid lookup. It returns ModelObject, like the other
     * lookups by Guid.
     */
    ModelObject getObjectByGuid4(Guid guid, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Array lookup with fetch groups only. It returns an array rather than a List.
     */
    ModelObject[] getObjectsByGuids(Guid[] guids, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Selects by a Collection<String> of class names instead of fetch groups, together with an
     * attribute array and an int depth.
     */
    ModelObject getObjectByGuid(Guid oid, String[] attributes, int depth, Collection<String> classes)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Adds the copy flag to the attribute-and-fetch-group lookup by Guid.
     */
    ModelObject getObjectByGuid(Guid oid, boolean copy, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Array counterpart of the copy lookup above, again without ObjectNotExistsException.
     */
    ModelObject[] getObjectsByGuids(Guid[] guids, boolean copy, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Copy lookup by Guid without an attribute array.
     */
    ModelObject getObjectByGuid(Guid oid, boolean copy, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Array counterpart of the copy lookup without attributes.
     */
    ModelObject[] getObjectsByGuids(Guid[] guids, boolean copy, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Adds doFullSize after copy. The two booleans are adjacent and the same type, so swapping
     * them at a call site still compiles.
     */
    ModelObject getObjectByGuid(Guid oid, boolean copy, boolean doFullSize, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Array counterpart taking both booleans and an attribute array.
     */
    ModelObject[] getObjectsByGuids(Guid[] guids, boolean copy, boolean doFullSize, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Takes copy and doFullSize with fetch groups but no attribute array.
     */
    ModelObject getObjectByGuid(Guid oid, boolean copy, boolean doFullSize, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Array counterpart of the two-flag lookup without attributes.
     */
    ModelObject[] getObjectsByGuids(Guid[] guids, boolean copy, boolean doFullSize, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Class<T> objClass, boolean copy, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Class<T> objClass, boolean copy, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Class<T> objClass, boolean copy, boolean doFullSize, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Class<T> objClass, boolean copy, boolean doFullSize, boolean doDeep, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, Class<T> type, boolean unknown, boolean doIntraDerivation,
                       boolean doInterDerivation, String[] names)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Class<T> type, boolean unknown, boolean doIntraDerivation,
                       Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects(Class<T> type, boolean unknown, boolean doIntraDerivation, boolean doInterDerivation,
                       Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> getAllObjects4(Class<T> type, boolean unknown, boolean doIntraDerivation, boolean doInterDerivation,
                        Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Returns every attribute as one Map<String, Object> for the object identified by a class and
     * a Guid. Its values need casting, as with persistObject2.
     */
    Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> objClass, Guid guid, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Names a single attribute yet returns a Map<String, Object>, so the value comes back inside a
     * map rather than as a bare Object.
     */
    Map<String, Object> getObjectAttribute(Class<? extends ModelObject> objClass, Guid guid, String attribute)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Returns the versions as a List<Long>. The elements are boxed, so unboxing a null element
     * would throw NullPointerException.
     */
    List<Long> getObjectVersionsByGuid(Guid guid)
            throws ObjectNotExistsException, AuthorizationException, RemoteException;

    /**
     * Declares only RemoteException, so no authorization or missing-object failure can surface
     * here as a checked exception. The same holds for the three findMssObjLinks forms.
     */
    void removeMssObjLink(MSSObjectLink mssObjLink, boolean deep)
            throws RemoteException;

    /**
     * Takes an array of Guids and the attribute names to return, and answers with an array of
     * ModelObject.
     */
    ModelObject[] findMssObjLinks(Guid[] ioObjGuids, String[] attrNames)
            throws RemoteException;

    /**
     * Narrows the search with a second Guid before the Guid used in the array form. It still
     * returns an array.
     */
    ModelObject[] findMssObjLinks(Guid mssObjGuid, Guid ioObjGuid, String[] attrNames)
            throws RemoteException;

    /**
     * Returns a single ModelObject, not an array, and names the other side by a String class name
     * instead of a Guid.
     */
    ModelObject findMssObjLinks(Guid mssObjGuid, String ioObjClass)
            throws RemoteException;

    /**
     * Returns a long count. Called with arguments a and b, the implementation receives Object[]{a,
     * b}; passing one Object[] hands over that array itself, so an array meant as a single
     * argument must be wrapped as new Object[]{array}. Class and Map are raw types, so calls
     * compile with unchecked warnings rather than type checks.
     */
    long findCount(Class type, String filter, String where, Map categories,
                   boolean deep, String[] attributes, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           boolean deep, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           boolean deep, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           boolean deep, boolean doFullSize, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           boolean deep, boolean doFullSize,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories, boolean deep, String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           boolean deep,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           boolean deep, boolean doFullSize, String[] attributes,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           boolean deep, boolean doFullSize,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, String[] attributes,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           int column, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, String[] attributes,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           int column, int fromRow, int rowCount, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, String[] attributes,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, boolean doDistinct,
                                           Collection<String> includeList, Collection pageInfo,
                                           int column, int first, int count, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, boolean doFullSize, String[] attributes,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, boolean doFullSize,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, boolean doFullSize, boolean doDistinct,
                                           String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> findWithCursor(Class<T> type, String filter,
                                           String where, Map categories,
                                           String sort, boolean deep, boolean doFullSize, boolean doDistinct,
                                           Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                           Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Returns a raw List and takes no row count, whereas the overload below adds rowsRequested.
     * Both identify the cursor by a transaction id and a cursor id.
     */
    List getNextWithCursor(long transactionID, long cursorID)
            throws RemoteException;

    /**
     * Same as the call above with an int rowsRequested. The signature sets no range, so the
     * handling of zero or negative values rests with the implementation.
     */
    List getNextWithCursor(long transactionID, long cursorID, int rowsRequested)
            throws RemoteException;

    /**
     * Lets a caller test for further rows before calling getNextWithCursor. It is keyed by the
     * same pair of ids.
     */
    boolean hasNextWithCursor(long transactionID, long cursorID)
            throws RemoteException;

    /**
     * Identifies the cursor by the same transaction and cursor ids as the reading methods. It
     * returns nothing and declares only RemoteException.
     */
    void closeCursor(long transactionID, long cursorID)
            throws RemoteException;

    /**
     * Returns an int, so a size above 2,147,483,647 cannot be represented, whereas findCount
     * returns a long.
     */
    int getResultSetSize(long transactionID, long cursorID)
            throws RemoteException;

    <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> objClass, boolean copy,
                                                    String[] fetch, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> objClass, boolean copy,
                                                    Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> objClass, boolean copy,
                                                    boolean doFullSize, String[] fetch, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> objClass, boolean copy,
                                                    boolean doFullSize,
                                                    Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> objClass, boolean copy,
                                                    boolean doFullSize, boolean doDeep, String[] fetch, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> objClass, boolean copy,
                                                    boolean doFullSize, boolean doDeep,
                                                    Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter, boolean deep,
                     String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter, boolean deep,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter, boolean deep,
                     boolean doFullSize, String[] attributes,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     boolean deep, boolean doFullSize,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     String where, Map categories, boolean deep, String[] attributes,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     String where, Map categories,
                     boolean deep, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     String where, Map categories, boolean deep,
                     boolean doFullSize, String[] attributes,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     String where, Map categories, boolean deep,
                     boolean doFullSize,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     String where, Map categories, String sort, boolean deep,
                     String[] attributes, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                     int column, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter,
                     String where, Map categories, String sort, boolean deep,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                     Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> findWithoutDataLevelSecurity(Class<T> type, String filter, String where, Map categories, String sort, boolean deep,
                                             Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find4(Class<T> type, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, String filter, Object arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter, String where,
                     Map categories, String sort, boolean deep,
                     boolean doFullSize, String[] attributes,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter, String where,
                     Map categories, String sort, boolean deep,
                     boolean doFullSize,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                     Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, int rootGuid, String filter, String where,
                     Map categories, String sort, boolean deep,
                     boolean doFullSize, boolean doDistinct, String[] attributes,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                     Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> T find(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, Class type, int rootGuid, String filter, String where,
               Map categories, String sort, boolean deep,
               boolean doFullSize, boolean doDistinct, String[] attributes,
               Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> T find1(Class<T> type, String filter, String where, Map categories,
                String sort, boolean deep,
                boolean doFullSize, boolean doDistinct, String[] attributes,
                Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    <T> List<T> find(Class<T> type, String filter, String where, Map categories,
                     String sort, boolean deep,
                     boolean doFullSize, boolean doDistinct,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups, Object... arguments)
            throws AuthorizationException, InvalidParameterException, RemoteException;

    /**
     * Reads the AdminInfo of the object with the given Guid, with fetch groups, and declares the
     * usual lookup exceptions.
     */
    AdminInfo getAdminInfo(Guid guid, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Declares TopologyException, which getAdminInfo does not, and drops
     * InvalidParameterException, so its catch blocks differ from those of the getter.
     */
    void setAdminInfo(Guid guid, AdminInfo adminInfo)
            throws ObjectNotExistsException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Unlike persistObject, it declares ObjectExistsException and InvalidComponentException and
     * does not declare ObjectNotExistsException. It returns the Guid of the defined object.
     */
    Guid defineApplication(Application application, boolean nameSpaceValid)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException,
            AuthorizationException, TopologyException, RemoteException;

    /**
     * Adds a TopologyRequestContext to defineApplication, with identical exceptions.
     */
    Guid defineApplication(Application application, boolean nameSpaceValid, TopologyRequestContext requestContext)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException,
            AuthorizationException, TopologyException, RemoteException;

    /**
     * Takes a Guid, while removeBusinessService takes a String name, so the two removals do not
     * identify their target the same way.
     */
    void removeApplication(Guid guid)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Looks up by a name with a fetch array and fetch groups, and returns a typed Application
     * rather than ModelObject.
     */
    Application getApplication(String name, String[] fetch, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Takes qualifiedAppName and fetch groups without a fetch array. Otherwise it declares the
     * same exceptions as the lookup above.
     */
    Application getApplication(String qualifiedAppName, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Takes the members as an ApplicationIdContext array plus an autoResolve flag, and returns a
     * Guid. It declares the same exceptions as defineApplication.
     */
    Guid defineBusinessService(BusinessSystem businessSystem, ApplicationIdContext[] elementIds, boolean autoResolve)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException,
            AuthorizationException, TopologyException, RemoteException;

    /**
     * Adds a request context to defineBusinessService.
     */
    Guid defineBusinessService(BusinessSystem businessSystem, ApplicationIdContext[] elementIds, boolean autoResolve, TopologyRequestContext requestContext)
            throws InvalidComponentException, ObjectExistsException, MissingKeyException,
            AuthorizationException, TopologyException, RemoteException;

    /**
     * Removes by String name and returns nothing. It declares ObjectNotExistsException for a name
     * that cannot be matched.
     */
    void removeBusinessService(String name)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Looks up by name with a fetch array and fetch groups, and returns a typed BusinessSystem.
     */
    BusinessSystem getBusinessService(String name, String[] fetch,
                                      Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Same lookup without a fetch array.
     */
    BusinessSystem getBusinessService(String name,
                                      Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Returns the Dependency object rather than a Guid, unlike defineApplication and
     * defineBusinessService. The endpoints are given as two Guids.
     */
    Dependency defineDependency(Guid fromGuid, Guid toGuid)
            throws ObjectNotExistsException, AuthorizationException, TopologyException,
            RemoteException;

    /**
     * Takes an array of Guids and returns one IpSet for the whole array, not one per Guid.
     */
    IpSet resolveObjectsToIpSet(Guid[] guids)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Single-Guid form that also returns an IpSet, declaring the same exceptions as
     * resolveObjectsToIpSet.
     */
    IpSet getComputerSystemIPs(Guid guid)
            throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * Returns class names as a List<String> and declares only RemoteException.
     */
    List<String> getTopLevelClasses()
            throws RemoteException;

    /**
     * Declares the concrete HashMap as the return type, so every implementation must return a
     * HashMap or a subclass of it. The same holds for the two methods below.
     */
    HashMap<String, String[]> getModelMetaInfo()
            throws RemoteException;

    /**
     * Returns a HashMap from String to String. Its key and value contents are not described by the
     * signature.
     */
    HashMap<String, String> getModelBlobInfo()
            throws RemoteException;

    /**
     * Same concrete return type as getModelBlobInfo, with String keys and values.
     */
    HashMap<String, String> getModelTableInfo()
            throws RemoteException;

    /**
     * Returns a List<Guid> for one Guid and declares only RemoteException.
     */
    List<Guid> getGuidAliases(Guid guid)
            throws RemoteException;

    /**
     * Two-level result: for each input Guid, the outer map holds a map from Guid to String, so a
     * name is read as result.get(outerGuid).get(innerGuid).
     */
    Map<Guid, Map<Guid, String>> getAllNames(Guid[] guids)
            throws RemoteException;

    /**
     * For each input Guid, returns a Set of Guids. A Set holds no duplicates within one entry.
     */
    Map<Guid, Set<Guid>> getAllGuids(Guid[] guids)
            throws RemoteException;

    /**
     * Maps one Guid to one Guid and declares only RemoteException.
     */
    Guid getMasterGuid(Guid guid)
            throws RemoteException;

    /**
     * Takes an int influence whose allowed values the signature does not restrict, and returns an
     * int. It declares MissingKeyException and TopologyException.
     */
    int mergeObjects(Guid sourceGuid, Guid targetGuid, int influence)
            throws AuthorizationException, MissingKeyException,
            TopologyException, RemoteException;

    /**
     * Adds a request context to mergeObjects, with the same exceptions.
     */
    int mergeObjects(Guid sourceGuid, Guid targetGuid, int influence, TopologyRequestContext requestContext)
            throws AuthorizationException, MissingKeyException,
            TopologyException, RemoteException;

    /**
     * Takes no arguments, returns nothing and declares only RemoteException, so no other failure
     * reaches the caller as a checked exception.
     */
    void clearTopology()
            throws RemoteException;

    /**
     * Accepts one SimpleEvent and returns nothing, so the caller gets no identifier for the stored
     * event.
     */
    void persistEvent(SimpleEvent simpleEvent) throws RemoteException;

    /**
     * Takes one long cutoff and returns nothing, so the caller is not told how many events were
     * deleted.
     */
    void deleteEvents(long lastTimestamp) throws RemoteException;

    <T> List<T> find(Class<T> type, String filter, String where, Map categories,
                     String sort, boolean deep,
                     boolean doFullSize,
                     String[] attributes,
                     Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                     int column, Object... arguments)
            throws AuthorizationException, InvalidParameterException,
            RemoteException;

    /**
     * The only method that declares no RemoteException, or any checked exception at all, so an
     * implementation cannot throw a checked exception from it.
     */
    Map<String, String> findJDOClasses(List<String> searchCategories);

    /**
     * Returns nothing, so a caller learns the outcome only from whether AuthorizationException or
     * RemoteException is thrown.
     */
    void checkDiscoverPermission()
            throws RemoteException, AuthorizationException;
}
