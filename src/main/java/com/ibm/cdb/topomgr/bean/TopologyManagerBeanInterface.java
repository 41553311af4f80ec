/*
 * Declares the remote contract of a topology service. It covers transaction control; writing,
 * removing and reading model objects by guid or by class; filtered queries with optional grouping,
 * ordering and paging; cursor stepping; admin info; application, business-service and dependency
 * definitions; IP resolution; model metadata; and guid alias lookups. Every method declares
 * java.rmi.RemoteException, and every method except getDefaultSessionContext takes a
 * TransactionContext as its last parameter, the same type the three transaction methods take. Most
 * operations come as overload families whose shorter forms drop optional arguments. The interface
 * holds no state and no default methods, so each implementer must supply every overload.
 */
package com.ibm.cdb.topomgr.bean;

import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 *  This is the Topology Service bean interface.
 */

public interface TopologyManagerBeanInterface {

	/**
	 * Returns a primitive long, so the result can never be null. commitTransaction and
	 * abortTransaction receive only the TransactionContext, never this number, so any link between
	 * the two lives in the context object or the implementation.
	 */
	long beginTransaction(TransactionContext trans) throws TopologyException, RemoteException;

	/**
	 * Returns nothing, so an outcome is reported only through the declared TopologyException or
	 * RemoteException.
	 */
	void commitTransaction(TransactionContext trans) throws TopologyException, RemoteException;

	/**
	 * Matches commitTransaction in parameters and declared exceptions, so code that wraps either
	 * call in a try block can handle both with the same catch clauses.
	 */
	void abortTransaction(TransactionContext trans) throws TopologyException, RemoteException;

	/**
	 * Shortest member of the persistObject family: it has no unique flag and no
	 * TopologyRequestContext and returns one Guid. Callers that need more than the Guid use
	 * persistObject2, which returns a Map<String, Object> instead.
	 */
	Guid persistObject(ModelObject obj, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException;

	/**
	 * Adds a primitive boolean unique argument, which cannot be left out with null and must be set
	 * explicitly at each call site.
	 */
	Guid persistObject(ModelObject obj, boolean unique, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException,
			AuthorizationException, TopologyException, RemoteException;

	/**
	 * Widest persistObject overload, with both the unique flag and a TopologyRequestContext. Its
	 * throws clause lists the same exceptions as the narrower forms, so moving between these
	 * overloads needs no change to catch clauses.
	 */
	Guid persistObject(ModelObject obj, boolean unique, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException,
			MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Has the same arity as persistObject(ModelObject, boolean, TransactionContext) and is told
	 * apart from it by type alone. For example, persistObject(obj, null, trans) resolves here,
	 * because null cannot convert to boolean.
	 */
	Guid persistObject(ModelObject obj, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException,
			AuthorizationException, TopologyException, RemoteException;

	/**
	 * Returns a Map<String, Object> rather than a Guid, so callers read entries by string key and
	 * cast each value; this signature does not fix the keys.
	 */
	Map<String, Object> persistObject2(ModelObject obj, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException,
			AuthorizationException, TopologyException, RemoteException;

	/**
	 * Adds a TopologyRequestContext to the two-argument form. No persistObject2 overload takes a
	 * unique flag.
	 */
	Map<String, Object> persistObject2(ModelObject obj, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException,
			MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Batch form that takes an array but still returns a single Map<String, Object> for the whole
	 * call, not one map per element. By contrast, persistObjects returns a Guid[].
	 */
	Map<String, Object> persistObjects2(ModelObject[] objs, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException,
			MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Has no unique flag, so batch writes have no counterpart to persistObject(ModelObject,
	 * boolean, TransactionContext).
	 */
	Guid[] persistObjects(ModelObject[] objs, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException;

	/**
	 * Adds a TopologyRequestContext to the batch write. Because objs is an array, a caller holding
	 * a List converts it first, for example with list.toArray(new ModelObject[0]).
	 */
	Guid[] persistObjects(ModelObject[] objs, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException,
			MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Names the target object by Guid and the elements to add by Guid[], so no ModelObject
	 * instance is needed. The attribute is named by a plain String, so a misspelled attribute name
	 * compiles and can only fail at run time.
	 */
	void addModelObjectArrayElements(Guid objGuid, String araryAttribName, Guid[] elements, TransactionContext trans) throws ObjectNotExistsException,
			AuthorizationException, TopologyException, RemoteException;

	/**
	 * Request-context form of the add. Like the other Guid-targeted writes, its throws clause
	 * omits MissingKeyException, which the ModelObject-based persistObject overloads declare.
	 */
	void addModelObjectArrayElements(Guid objGuid, String araryAttribName, Guid[] elements, TopologyRequestContext req, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Has exactly the same parameter types as addModelObjectArrayElements, so a call switches
	 * between adding and removing by method name alone; the compiler cannot catch a mix-up.
	 */
	void removeModelObjectArrayElements(Guid objGuid, String arrayAttribName, Guid[] elements, TransactionContext trans) throws ObjectNotExistsException,
			AuthorizationException, TopologyException, RemoteException;

	/**
	 * Request-context form of the removal. It returns nothing, so a caller learns of failure only
	 * through the declared exceptions.
	 */
	void removeModelObjectArrayElements(Guid objGuid, String arrayAttribName, Guid[] elements, TopologyRequestContext req, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * The removeObject family declares InvalidParameterException and not TopologyException, a
	 * different throws clause from the persist and array-element methods above.
	 */
	void removeObject(ModelObject obj, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException,
			InvalidParameterException, RemoteException;

	/**
	 * Adds a primitive cascade flag. The two-argument form offers no way to choose it, so callers
	 * that must decide cascading use this overload.
	 */
	void removeObject(ModelObject obj, boolean cascade, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException,
			AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Takes the same parameters as removeObject with cascade but returns a raw Set. Its element
	 * type is undeclared, so callers cast each element, and assigning it to a parameterized Set
	 * draws an unchecked warning.
	 */
	Set removeObject2(ModelObject obj, boolean cascade, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException,
			AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Removes by Guid without needing a ModelObject, and its throws clause has no
	 * MissingKeyException, unlike removeObject(ModelObject, ...).
	 */
	void removeObjectByGuid(Guid objGuid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException;

	/**
	 * Guid-based form with cascade. There is no Guid-based counterpart of removeObject2, so a
	 * caller that wants the returned Set must supply a ModelObject.
	 */
	void removeObjectByGuid(Guid objGuid, boolean cascade, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException;

	<T extends ModelObject> T getObject(T obj, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException,
			RemoteException;

	<T extends ModelObject> T getObject(T obj, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException,
			RemoteException;

	<T extends ModelObject> T getObject(T obj, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException;

	<T extends ModelObject> T getObject(T obj, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException,
			RemoteException;

	/**
	 * Adds a primitive int historyLevel after childObjects, so every call must pass a number. This
	 * signature sets no valid range for it.
	 */
	ModelObject getObjectByGuid(Guid guid, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			int historyLevel, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Takes relations as a Collection<String> in place of childObjects and puts historyLevel
	 * before it. That order is what separates it from the previous overload when both object
	 * arguments are null: getObjectByGuid(g, null, 0, null, t) resolves here, and
	 * getObjectByGuid(g, null, null, 0, t) resolves to the previous one.
	 */
	ModelObject getObjectByGuid(Guid guid, String[] attribNames, int historyLevel, Collection<String> relations, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * childObjects pairs model classes with attribute names. Thanks to the wildcards, the
	 * entrySet() of a Map<Class<? extends ModelObject>, List<String>> can be passed directly. The
	 * key type must still be exactly Class<? extends ModelObject>, so a map keyed by a narrower
	 * Class type does not fit.
	 */
	ModelObject getObjectByGuid(Guid guid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * This DataObject variant takes its attribute pairs first and uses no wildcards. The value
	 * type must be exactly Iterable<String>, so the entrySet() of a Map<Class<? extends
	 * DataObject>, List<String>> does not compile here; the map has to be declared with
	 * Iterable<String> values.
	 */
	ModelObject getObjectByGuid(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> attribNames, Guid guid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException;

	/**
	 * Adds a primitive active flag. This overload and those after it return the base type
	 * ModelObject, so callers downcast, whereas the generic getObject returns the same static type
	 * as its argument.
	 */
	ModelObject getObjectByGuid(Guid guid, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Drops attribNames from the active form, leaving childObjects as the only argument shaping
	 * the result besides active.
	 */
	ModelObject getObjectByGuid(Guid guid, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Adds includeGuidMappings after active. Both are primitive booleans in fixed order, so
	 * swapping them at a call site compiles silently and changes the request.
	 */
	ModelObject getObjectByGuid(Guid guid, boolean active, boolean includeGuidMappings, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same as the previous overload without attribNames.
	 */
	ModelObject getObjectByGuid(Guid guid, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Batch lookup by Guid[] returning ModelObject[]. Unlike the single-guid getObjectByGuid
	 * overloads, its throws clause has no ObjectNotExistsException. Elements come back as the base
	 * type, so callers test them with instanceof before casting.
	 */
	ModelObject[] getObjectsByGuids(Guid[] guids, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Batch lookup with only childObjects to shape the result.
	 */
	ModelObject[] getObjectsByGuids(Guid[] guids, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Batch lookup with an active flag and attribNames.
	 */
	ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Batch lookup with an active flag but no attribNames.
	 */
	ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Widest batch lookup. The two booleans active and includeGuidMappings sit next to each other,
	 * so their order at the call site has to be checked by hand.
	 */
	ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, boolean includeGuidMappings,
			String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same as the widest batch lookup without attribNames.
	 */
	ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> clazz, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> clazz, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> List<T> getAllObjects (Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> class2Field, 
			Class<T> clazz, boolean active,
			boolean includeGuidMappings, boolean resolveRefGuid,
			String[] attribbutes, TransactionContext transCtx) 
					throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, String[] attribNames,
							  Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
							  TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid,
							  Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
							  TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns boxed Long values. Auto-unboxing an element that is null would throw
	 * NullPointerException, so code that unboxes relies on the implementation never placing null
	 * in the list.
	 */
	List<Long> getObjectVersionsByGuid(Guid guid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, RemoteException;

	/**
	 * Declares only RemoteException, unlike the other removals, and takes a primitive abort flag
	 * whose effect this signature does not show.
	 */
	void removeMssObjLink(MSSObjectLink mssObjLink, boolean abort, TransactionContext trans) throws RemoteException;

	/**
	 * Takes an array of guids plus attribNames and returns a ModelObject[] of the base type.
	 */
	ModelObject[] findMssObjLinks(Guid[] mSSObjectGuids, String[] attribNames, TransactionContext trans) throws RemoteException;

	/**
	 * Takes two Guids of the same type, mssObjectGuid then cdbObjectGuid. Swapping them compiles
	 * without complaint, so argument order must be checked at each call.
	 */
	ModelObject[] findMssObjLinks(Guid mssObjectGuid, Guid cdbObjectGuid, String[] attribNames, TransactionContext trans) throws RemoteException;

	/**
	 * Shares the findMssObjLinks name but returns a single ModelObject, not an array. It is told
	 * apart from the other overloads by arity and by the String mssType argument.
	 */
	ModelObject findMssObjLinks(Guid mss2ObjectGuid, String mssType, TransactionContext trans) throws RemoteException;

	/**
	 * Returns a long count rather than objects. It takes the same filter, groupBy, keyMap, active,
	 * attribNames and binds arguments as the find overloads, but no childObjects.
	 */
	long findCount(Class clazz, String filter, String groupBy, Map keyMap, boolean active, String[] attribNames, Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, 
			 Object[] binds, TransactionContext trans)
	throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans)
	throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
			Map keyMap, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
			Map keyMap, boolean active,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;


	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
			Map keyMap, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
			Map keyMap, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
										   Map keyMap, String orderBy, boolean active, String[] attribNames,
										   Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
										   int maxResult, 
										   Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
										   Map keyMap, String orderBy, boolean active, String[] attribNames,
										   Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
										   int firstResult, int maxResult, int fetchSize, Object[] binds,
										   TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> Collection<List<T>> findWithCursor(
			Class<T> clazz, String filter, String groupBy,Map keyMap, String orderBy, boolean active,
			String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			boolean includeGuidMappings, Collection<String> attribbutes, Collection aliasParam, 
			int firstResult, int maxResult, int fetchSize, Object[] binds,
			TransactionContext trans)
	throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
										   Map keyMap, String orderBy, boolean active,
										   Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
										   Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
			Map keyMap, String orderBy, boolean active, boolean includeGuidMappings,
			String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
			Map keyMap, String orderBy, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
										   Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid,
										   String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
										   Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy,
										   Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid,
										   Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
										   Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings,
			boolean resolveRefGuid, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings,
			boolean resolveRefGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Pages through results named by a long queryId that the caller passes on every call. The raw
	 * List return needs casts. numOfRes is a long here but an int in the four-argument overload;
	 * the two are told apart by arity.
	 */
	List getNextWithCursor(long queryId, long numOfRes, TransactionContext trans) throws RemoteException;

	/**
	 * Adds a long mode before numOfRes. All three leading arguments are numeric, so a wrong order
	 * still compiles: getNextWithCursor(id, 50, 0, t) asks for zero results in mode 50.
	 */
	List getNextWithCursor(long queryId, long mode, int numOfRes, TransactionContext trans) throws RemoteException;

	/**
	 * Returns a primitive boolean for a queryId and mode pair, so a paging loop can test it with
	 * the same two values before each getNextWithCursor call.
	 */
	boolean hasNextWithCursor(long queryId, long mod, TransactionContext trans) throws RemoteException;

	/**
	 * Returns an int, so a size above Integer.MAX_VALUE cannot be represented here, while
	 * findCount returns a long.
	 */
	int getResultSetSize(long queryId, long mode, TransactionContext trans) throws RemoteException;

	/**
	 * Takes a second long, markerId, besides queryId. It returns nothing and declares only
	 * RemoteException, so a caller placing it in a finally block handles just that one exception.
	 */
	void closeCursor(long queryId, long markerId, TransactionContext trans) throws RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, boolean active, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, boolean active,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings, String[] attribNames,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, 
			TransactionContext trans)
			throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;
	  
	<T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds,
			TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,
					 Map keyMap, boolean active, boolean includeGuidMappings, String[] attribNames,
					 Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds,
					 TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,
					 Map keyMap, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,
					 Map keyMap, String orderBy, boolean active, String[] attribNames,
					 Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, int maxResult,
					 Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,
					 Map keyMap, String orderBy, boolean active, boolean includeGuidMappings,
					 String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
					 int maxResult, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,
			Map keyMap, String orderBy, boolean active,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> findWithoutDataLevelSecurity (Class<T> clazz, String filter, String groupBy,
			Map keyMap, String orderBy, boolean onlyActive,
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;
	
	<T> List<T> find(Class<T> clazz, String filter, String groupBy,Map keyMap,
					 String orderBy, boolean active, boolean includeGuidMappings,
					 String[] attribNames,
					 Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
					 Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,Map keyMap,
					 String orderBy, boolean active, boolean includeGuidMappings,
					 Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
					 Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, int mode, String filter, String groupBy,Map keyMap,
								 String orderBy, boolean active, boolean includeGuidMappings, boolean resolveGuidRef,
								 String[] attribNames,
								 Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
								 Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;


	<T> T find(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> attribNames,
			   Class clazz, int mode, String filter, String groupBy,Map keyMap,
			   String orderBy, boolean active, boolean includeGuidMappings, boolean resolveGuidRef,
			   String[] attribs,
			   Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> T find1(Class<T> clazz, String filter, String groupBy,Map keyMap,
							String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid,
							String[] attribNames,
							Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
							Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> clazz, String filter, String groupBy,Map keyMap,
							 String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid,
							 Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
							 Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Looks up admin info by the owner's Guid and returns the concrete AdminInfo type, so no
	 * downcast is needed.
	 */
	AdminInfo getAdminInfo(Guid ownerGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException,
			AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Writes admin info for an owner Guid. It declares TopologyException, as the persist methods
	 * do, whereas getAdminInfo declares InvalidParameterException instead.
	 */
	void setAdminInfo(Guid ownerGuid, AdminInfo admInfo, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException,
			TopologyException, RemoteException;

	/**
	 * Returns the Guid of the defined application. It declares ObjectExistsException, which
	 * otherwise appears only on defineBusinessService, and it requires the primitive forceUpdate
	 * flag at every call.
	 */
	Guid defineApplication(Application app, boolean forceUpdate, TransactionContext trans) throws InvalidComponentException, ObjectExistsException,
			MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Request-context form of defineApplication with the same throws clause.
	 */
	Guid defineApplication(Application app, boolean forceUpdate, TopologyRequestContext reqContext, TransactionContext trans)
			throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Removes by Guid, while getApplication looks up by String name, so a caller holding only a
	 * name must resolve it to a Guid first.
	 */
	void removeApplication(Guid appGuid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,
			RemoteException;

	/**
	 * Returns the concrete Application type found by name, with attribNames and childObjects
	 * shaping which data is filled.
	 */
	Application getApplication(String appName, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same lookup by name without attribNames.
	 */
	Application getApplication(String appName, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Takes the business system with an ApplicationIdContext[] and a primitive isDeletable flag,
	 * and returns a Guid. All three leading arguments are positional and required.
	 */
	Guid defineBusinessService(BusinessSystem bsvc, ApplicationIdContext[] applications, boolean isDeletable, TransactionContext trans)
			throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Request-context form of defineBusinessService with the same throws clause.
	 */
	Guid defineBusinessService(BusinessSystem bsvc, ApplicationIdContext[] applications, boolean isDeletable, TopologyRequestContext reqContext,
			TransactionContext trans) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException,
			RemoteException;

	/**
	 * Removes by String name, whereas removeApplication takes a Guid, so the two removal methods
	 * are not symmetric.
	 */
	void removeBusinessService(String bsvcName, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException,
			InvalidParameterException, RemoteException;

	/**
	 * Returns the concrete BusinessSystem type found by name.
	 */
	BusinessSystem getBusinessService(String bsvcName, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same lookup by name without attribNames.
	 */
	BusinessSystem getBusinessService(String bsvcName, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects,
			TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns the Dependency object itself rather than a Guid. client and server are both Guids,
	 * so swapping them compiles and reverses the direction requested.
	 */
	Dependency defineDependency(Guid client, Guid server, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException,
			TopologyException, RemoteException;

	/**
	 * Takes an array of guids and returns one IpSet for the whole call, not one per guid.
	 */
	IpSet resolveObjectsToIpSet (Guid  []  guids, TransactionContext transactionContext) 
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;
	
	/**
	 * Single-guid counterpart that returns an IpSet for one object.
	 */
	IpSet getComputerSystemIPs (Guid  guid, TransactionContext transactionContext) 
	throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns a Map<String, Object> rather than a ModelObject. attribSet uses the same
	 * class-to-attribute-names pairing as childObjects elsewhere, and clazz is bounded to
	 * ModelObject subclasses.
	 */
	Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> clazz, Guid guid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> attribSet,
			TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Even for the single attribute named by attrib, the result is a Map<String, Object>, so
	 * callers look the value up and cast it.
	 */
	Map<String, Object> getObjectAttribute(Class<? extends ModelObject> clazz, Guid guid, String attrib, TransactionContext trans)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns the concrete raw ArrayList type, so callers cast its elements.
	 */
	ArrayList getTopLevelClasses(TransactionContext trans) throws RemoteException;

	/**
	 * Returns a raw HashMap, so keys and values need casts.
	 */
	HashMap getModelMetaInfo(TransactionContext trans) throws RemoteException;

	/**
	 * Raw HashMap like getModelMetaInfo, so keys and values need casts.
	 */
	HashMap getModelBlobInfo(TransactionContext trans) throws RemoteException;

	/**
	 * Raw HashMap like the other model-info methods, so keys and values need casts.
	 */
	HashMap getModelTableInfo(TransactionContext trans) throws RemoteException;

	/**
	 * The only method with no TransactionContext parameter. It returns a SessionContext type from
	 * the security client library.
	 */
	SessionContext getDefaultSessionContext() throws RemoteException;
	
    /**
     * Returns a raw List for one guid, so its elements need casts.
     */
    List getGuidAliases(Guid globalGuid, TransactionContext trans) throws RemoteException;
    
    /**
     * Returns a nested map from Guid to a map of Guid to String for an array of guids.
     */
    Map<Guid, Map<Guid, String>>  getAllNames (Guid [] guids, TransactionContext trans) throws RemoteException;
     
    /**
     * Returns a map from Guid to a Set of Guids for an array of guids.
     */
    Map<Guid, Set<Guid>> getAllGuids(Guid [] guids, TransactionContext trans) throws RemoteException;

    /**
     * Returns a single Guid for one input Guid.
     */
    Guid getMasterGuid(Guid globalId, TransactionContext trans) throws RemoteException;

    /**
     * Takes only a context, with no class, filter or guid argument, and declares only
     * RemoteException.
     */
    void clearTopology (TransactionContext trans) throws RemoteException;
}
