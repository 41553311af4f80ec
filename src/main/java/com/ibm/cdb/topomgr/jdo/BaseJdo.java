package com.ibm.cdb.topomgr.jdo;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopologyManagerPersistence;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.prioritization.AttrPrioCache;
import com.ibm.cdb.topomgr.topobuilder.agents.DerivedAppToAppDependencyAgent;
import com.ibm.cdb.topomgr.util.DependencyTool;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.DataObjects.PlanFetch;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.Query;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.jdo.PersistenceManager;
import javax.jdo.datastore.JDOConnection;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.extension.Catch;
import java.lang.reflect.InvocationTargetException;
import javax.jdo.spi.PersistenceCapable;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidMap;
import java.util.Iterator;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOHelper;
import org.datanucleus.exceptions.NucleusDataStoreException;
import org.datanucleus.exceptions.NucleusException;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.PrimitiveArrayModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import java.lang.reflect.Array;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.JDOUserException;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdate;
import com.ibm.cdb.topomgr.util.Profiler;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import javax.jdo.Transaction;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ExtendedData;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.ea.ExtendedAttributesDataException;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;
import com.seldelor.platform.model.util.openid.OpenId;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.util.ExtendedAttributesXMLComparator;
import com.ibm.cdb.topomgr.util.ExtendedDetailsXMLComparator;
import com.ibm.cdb.topomgr.events.ObjectObjectModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import java.util.LinkedHashSet;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.jdo.util.JdoAttributeUpdate;
import com.ibm.cdb.topomgr.util.extension.iterable.ListX;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.StringUtils;
import org.datanucleus.exceptions.NucleusObjectNotFoundException;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MergeLockException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.tivoli.namereconciliation.api.NrsDuplicateInfo;
import java.util.Map.Entry;

/**
 * <p>Common superclass for the JDO objects.</p>
 *
 * Base class of the JDO persistence objects for topology objects. Covers removal,
 * deletion, lookup and replacement of JDO objects.
 */
public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
  
  /**
   * logging and tracing
   */
  private final static Logger log_ = LogFactory.getLogger(BaseJdo.class);
  /** Trace enabled if logger level is finer */
  private final static boolean trace_ = log_.isLoggable(Level.FINER);
  
  /**
   * arrangement for storing persistent objects
   */
  private final static boolean doDeferredStores_ = Props.getDoDeferredStores();
  /**
   * property to determine if the lastModifiedTime attribute should be
   * set on persistent objects
   */
  private static final boolean setPersobjLMT_ = Props.getSetPersobjLMT();
  
    // When set, the loops below record their iteration counts and elapsed times.
  private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
  /**
   * Per-loop iteration counts, indexed by a slot number hard-coded at each instrumented loop; they
   * are only written when useCounters_ is set, and printStatistics dumps them.
   */
  private static volatile long[] loop_counter_ = new long[100];
  /**
   * Per-loop elapsed milliseconds, using the same slot numbers as loop_counter_; printStatistics
   * divides them by 1000 to report seconds.
   */
  private static volatile long[] loop_msec_ = new long[100];
  
  /**
   * Cache-aware query used for list queries such as LIST and gcJdo; a failure passed to thrown is
   * only logged as a warning, not rethrown.
   */
  static class QueryInCache<T> extends TopologyStorageEngine.InCache<T> {
    public void thrown(Exception exception) {
      log_.warning(exception);
    }
  }
  /**
   * Base for queries that bypass the first-level cache. Its hooks route fetch-group construction,
   * class compatibility and retry decisions to TopologyStorageEngine and ClassX, and each concrete
   * subclass supplies thrown.
   */
  public abstract static class IgnoreCache1<T> extends OpenQuery.IgnoreCache1<T> {
    public boolean add(FetchGroup group, Collection<String> members) {
      // Adding the primary-key members to the fetch group is left to TopologyStorageEngine.addPK,
      // whose answer is returned.
      return TopologyStorageEngine.addPK(group, members);
    }
    /**
     * An added class counts as compatible when ClassX.assignable accepts it for the JDO class.
     */
    public boolean added(Class<? extends DataObject> JDO, Class<? extends DataObject> added) {
      return ClassX.assignable(JDO, added);
    }
    protected boolean retry(int times, JDOCanRetryException exception) {
      // TopologyStorageEngine.retry decides whether a retryable JDO failure is tried again after
      // the given number of attempts.
      return TopologyStorageEngine.retry(times, exception);
    }
  }
  
	// number of times to try a deferred store operation
  public final static int MAX_STORAGE_ATTEMPTS = com.seldelor.platform.util.Props.getStorageAttempts();
  public final static int MAX_DEADLOCK_STORAGE_ATTEMPTS = com.seldelor.platform.util.Props.getDeadlockStorageAttempts();
  
      /**
       * Seeded from the clock at class load; it supplies the random part of the back-off computed
       * by retrySleep.
       */
      private final static Random RANDOM = new Random(System.currentTimeMillis());
      /**
       * Fixed and random parts, in seconds, of the per-attempt back-off in retrySleep. The delta
       * is the exclusive bound handed to Random.nextInt, so it has to be positive.
       */
      private final static int BACK_OFF_BASE_SECONDS = com.seldelor.platform.util.Props.getBackOffBase();
      private final static int BACK_OFF_DELTA_SECONDS = com.seldelor.platform.util.Props.getBackOffDelta();
    /** If set to false, the topology manager will throw an exception
     *  when it encounters a MERGE of the same Guid for an object of
     *  two different class types.  Setting this to true results in
     *  such attempts only being logged. */
      private final static boolean IGNORE_NOT_SUPPORTED_MERGE = com.seldelor.platform.util.Props.getIgnoreNotSupportedMerge();
  
    /** Specific fetch plan members for including XA and XD */
  private final static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> xPlan = FetchGroups.collect("XA_", "XD_");
  
  /**
   * Flag set through setReturnParent and read through getReturnParent; it is true until a caller
   * changes it.
   */
  private boolean returnParent_ = true;
  
    /** props for the jdos */
      protected final static TopomgrProps props = TopologyManagerFactory.getProps();
      /**
       * Read once at class load; a null props object leaves both reconciliation switches false.
       */
      protected final static boolean recFeaturesEnabled = (props == null)?false:props.getReconciliationEnhancementsEnabled();
      protected final static boolean recAttrPrioEnabled = (props == null)?false:props.getReconciliationPriorityEnabled();
      /**
       * Attribute-priority caching is active only when both reconciliation switches are on;
       * setAttrPrioCache and reloadAttrPrioCache check this value.
       */
      private final static boolean recEnabled = (recAttrPrioEnabled && recFeaturesEnabled);
      /**
       * Shared attribute-priority cache, filled lazily by setAttrPrioCache. apcLock guards its
       * loading, and reloadCache asks the next setAttrPrioCache call to rebuild it.
       */
      protected static AttrPrioCache apc_ = null;
      protected static Object apcLock = new Object();
      protected static boolean reloadCache = false;
  
  /**
   * Shared zero-length arrays, usable as typed arguments to toArray without a new allocation each
   * time.
   */
  protected final static ModelObject[] MODEL_OBJECTs = new ModelObject[0];
  protected final static String[] STRINGs = new String[0];
  
  @Override public Object noFieldClass() { return BaseJdo.class; }

    /**
     * Capitalised attribute names, in the form of the getter suffix, that Methods.Hasless reports;
     * they cover bookkeeping values such as the primary key, version, run id and modification
     * data.
     */
    private final static Collection<String> NO_HAS = new HashSet<String>();
    static {
        NO_HAS.add("Version");
        NO_HAS.add("Pk");
        NO_HAS.add("Deleted");
        NO_HAS.add("RunId");
        NO_HAS.add("Priority");
        NO_HAS.add("CreatedBy");
        NO_HAS.add("LastModifiedTime");
        NO_HAS.add("LastModifiedBy");
        NO_HAS.add("ClassName");
        NO_HAS.add("AllAttributes");
    }
  
  /**
   * Fetch hooks that GC hands to FieldX.get when reading a class's FetchPlanGC field. They add
   * primary-key members, test class compatibility, log failures and leave retries to
   * TopologyStorageEngine.
   */
  protected final static PlanFetch PROPERTY = new PlanFetch.Invocation() {
    public boolean add(FetchGroup group, Collection<String> members) {
      return TopologyStorageEngine.addPK(group, members);
    }    
    public boolean added(Class<? extends DataObject> JDO, Class<? extends DataObject> added) {
      return ClassX.assignable(JDO, added);
    }
    public void thrown(Exception exception) {
      log_.warning(exception);
    }
    protected boolean retry(int times, JDOCanRetryException exception) {
      return TopologyStorageEngine.retry(times, exception);
    }
  };
  
    /**
     * <p>Plan plugin for runQuery to return a non generic type.</p>
     */
  public interface Plan {
    /**
     * execute the property
     */
    Object plan(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan, Object... parameters) throws Exception;
  }
  /**
   * Attribute name that PLAN recognises as the parent reference; for it, mangle uses the
   * class-specific parent accessor instead of the usual attribute_ name.
   */
  private final static String PARENT = "parent";
  /**
   * Reads one attribute value for properties. parameters[0] is the JDO and parameters[1] is either
   * a getter Method or an attribute name. A Method is invoked with no arguments, so the plan is
   * not used. A name is resolved to a public method named by mangle that takes the fetch plan as
   * an Iterable.
   */
  private final static Plan PLAN = new Plan() {
    public final Object plan(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan, Object... parameters) throws Exception {
      Object JDO = parameters[0];
      Object method = parameters[1];
      if (method instanceof Method) return ((Method) method).invoke(JDO);
      Class clazz = JDO.getClass();
      Object value = null; try {
        // For an attribute such as "DisplayName" the first lookup is for DisplayName_(Iterable);
        // the parent flag is taken from the name as given.
        value = clazz.getMethod(mangle(clazz, PARENT.equals(method), (String) method), Iterable.class).invoke(JDO, plan);
      } catch (NoSuchMethodException xx) {
        // retry with the first letter of the attribute name in lower case
        String mName = (String) method;
        // Example: "DisplayName" becomes "displayName", so the second lookup is
        // displayName_(Iterable). A NoSuchMethodException on this attempt propagates to the
        // caller.
        String first = mName.substring(0, 1);
        mName = mName.replaceFirst(first, first.toLowerCase());
          value = clazz.getMethod(mangle(clazz, PARENT.equals(mName), mName), Iterable.class).invoke(JDO, plan);
      }
      return value;
    }
  };
  /**
   * Fetch plans registered for known fetch groups.
   */
  @SuppressWarnings("rawtypes") public final static Map<Object, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> PLANs = Collections.synchronizedMap(new WeakHashMap());
  static {
    // Seeds the conversion cache used by convert: each known model-level fetch group is mapped to
    // its JDO-level counterpart, so convert returns these without running the converter.
    PLANs.put(DependencyTool.FetchGroupRELATIONSHIP, DerivedAppToAppDependencyAgent.FetchGroupRELATIONSHIP);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.GUID, TopologyManagerEngine.FetchGroupGUID);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.EMPTY, TopologyManagerEngine.FetchGroupEMPTY);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.DisplayNameGUID, TopologyManagerEngine.FetchGroup_DN_GUID);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.RELATIONSHIP, TopologyManagerEngine.FetchGroupRELATIONSHIP);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.DISPLAY_NAME, TopologyManagerEngine.FetchGroup_DisplayName);
    // The naming-attribute group is mapped to itself, so convert hands it back unchanged.
    PLANs.put(TopologyManagerPersistence.NAMingATTRIBUTEs, TopologyManagerPersistence.NAMingATTRIBUTEs);
  }
  /**
   * Field names of the guid, display name and object type, forming a minimal member set for
   * reading objects.
   */
  protected final static Iterable<String> FetchGroupGC = CollectionX.set(new String[] { "guid_", "displayName_", "objectType_" });
  
  /**
   * Result of resolving a fetch plan against one JDO class. It holds the attribute names to read
   * and the plan entries collected on the way. When built by getAllAttributes, it also holds
   * sub-plans for dotted attributes, keyed by the attribute before the dot.
   */
  public static final class Fetch {
    Collection<String> attributes;
    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan;
    /**
     * Subsequent plan-s for individual features
     */
    Map<String, Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> plans;
    /**
     * Chooses the plan passed to the Plan callback. With no per-attribute sub-plans it uses the
     * overall plan. With sub-plans it uses the attribute's sub-plan when there is no overall plan,
     * the union of both when both exist, and the overall plan when the attribute has no sub-plan.
     */
    public final Object plan(Object attribute, Plan fetch, Object... parameters) throws Exception {
      if (null == plans) return fetch.plan(plan, parameters);
      Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups = plans.get(attribute);
      return fetch.plan(null == groups ? plan : null == plan ? groups : FetchGroups.union(plan, groups), parameters);
    }
  }
  
    /** Query hint not to use caching when reading the object. */
  private final static OpenQuery<BaseJdo> IGNORE_CACHE1 = new IgnoreCache1<BaseJdo>() {
    // Used by replace to look up an object by primary key, and by saveCorrelationIndexData to
    // re-read XA and XD; both bypass the cache.
    public void thrown(Exception exception) {
      log_.warning(exception);
    }
  };
  /**
   * Runs the query and returns a modifiable ArrayList copy of the results. When
   * PersistenceFacade.execute returns null it returns an empty list, so getAllWithFilters never
   * gets null from this path.
   */
  protected final static OpenQuery<List> LIST = new QueryInCache<List>() {
    @SuppressWarnings("rawtypes") @Override protected Object filter(Query query, StringBuilder filter) {
      Collection results = PersistenceFacade.execute(this, query);
      return null == results ? Collections.emptyList() : new ArrayList(results);
    }
  };
  
  /**
   * Adds one getter-derived attribute to the result. The name passed in is the full getter name,
   * so its first three characters are dropped.
   */
  private static void add(String name, Collection attributes, Collection filter, StringX buffer) {
    String attribute = name.substring(3);
    if (null != filter) {
      // Builds the bean-style property name to test against the filter: "X" becomes "x" and
      // "DisplayName" becomes "displayName", while "CDMSource", whose second letter is upper case,
      // stays as it is.
      String property; if (1 == attribute.length()) property = attribute.toLowerCase();
      else if (Character.isLowerCase(attribute.charAt(1))) property = buffer.clear().append(Character.toLowerCase(attribute.charAt(0))).append(attribute.substring(1)).toString();
      else property = attribute;
      // The filter holds property names, but the capitalised form is what gets added when the test
      // passes.
      if (! filter.contains(property)) return;
    }
    attributes.add(attribute);
  }
  
  /**
   * Adds the attributes selected by a fetch-group keyword.
   * Returns null for "all", FALSE if the field is not a keyword, TRUE otherwise.
   */
  @SuppressWarnings("unchecked") static Boolean group(Object field, Class clazz, Collection attributes, Collection filter, StringX buffer) {
    // For "all" without a filter, every public getter except getNamingAttributes contributes its
    // name without the get prefix; with a filter, the filter's names are added as they are. The
    // null return makes fetch and getAllAttributes stop reading the remaining fields of the entry.
    if ("all".equals(field)) {
      if (null == filter) {
        long msec_0 = useCounters_ ? System.currentTimeMillis() : 0l;
        for (Method method: clazz.getMethods()) {
          if (useCounters_) loop_counter_[0]++;
          String name = MethodX.getter(method);
          if ((null == name) || ("getNamingAttributes".equals(name))) continue;
          attributes.add(name.substring(3));
        }
        if (useCounters_) loop_msec_[0] += System.currentTimeMillis() - msec_0;
      } else attributes.addAll(filter);
      return null;
    } else if ("relationship".equals(field)) {
      long msec_1 = useCounters_ ? System.currentTimeMillis() : 0l;
      for (Method method: clazz.getMethods()) {
        if (useCounters_) loop_counter_[1]++;
        String name = MethodX.getter(method);
        if (null == name) continue;
        Class type = MethodX.getReturnComponent(method);
        if (ModelObject.class == type) continue;
        if (! ModelObject.class.isAssignableFrom(type)) continue;
        add(name, attributes, filter, buffer);
      }
      if (useCounters_) loop_msec_[1] += System.currentTimeMillis() - msec_1;
    } else if ("basic".equals(field)) {
      long msec_2 = useCounters_ ? System.currentTimeMillis() : 0l;
      for (Method method: clazz.getMethods()) {
        if (useCounters_) loop_counter_[2]++;
        String name = MethodX.getter(method);
        if ((null == name) || ("getNamingAttributes".equals(name))) continue;
        Class type = method.getReturnType();
        if (type.isArray()) continue;
        if (ModelObject.class == type) add(name, attributes, filter, buffer);
        else if (! ModelObject.class.isAssignableFrom(type)) add(name, attributes, filter, buffer);
      }
      if (useCounters_) loop_msec_[2] += System.currentTimeMillis() - msec_2;
    } else if ("default".equals(field)) {
      long msec_3 = useCounters_ ? System.currentTimeMillis() : 0l;
      for (Method method: clazz.getMethods()) {
        if (useCounters_) loop_counter_[3]++;
        String name = MethodX.getter(method);
        if ((null == name) || ("getNamingAttributes".equals(name))) continue;
        Class type = method.getReturnType();
        if (type.isArray()) continue;
        add(name, attributes, filter, buffer);
      }
      if (useCounters_) loop_msec_[3] += System.currentTimeMillis() - msec_3;
    } else if ("multivalued".equals(field)) {
      long msec_4 = useCounters_ ? System.currentTimeMillis() : 0l;
      for (Method method: clazz.getMethods()) {
        if (useCounters_) loop_counter_[4]++;
        String name = MethodX.getter(method);
        if (null == name) continue;
        Class type = method.getReturnType();
        if (! type.isArray()) continue; 
        // Do not add 'blob' byte[]
        if (byte.class != type.getComponentType()) add(name, attributes, filter, buffer);
      }
      if (useCounters_) loop_msec_[4] += System.currentTimeMillis() - msec_4;
    } else return Boolean.FALSE; return Boolean.TRUE;
  }
  
  /**
   * Collects the attributes and plan entries of the given fetch plan that apply to this object's class.
   */
  @SuppressWarnings("unchecked") protected final Fetch fetch(Collection filter, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
    // Walks the entries of a JDO-level fetch plan in order. JDO holds the key of the last
    // applicable entry and starts as boolean.class, which no entry key can equal, so the first
    // entry always takes the key-change branch.
    Collection<String> attributes = null;
    List plan = null;
    Class JDO = boolean.class, clazz = this.getClass();
    StringX buffer = new StringX();
    long msec_5 = useCounters_ ? System.currentTimeMillis() : 0l;
    for (Map.Entry<Class<? extends DataObject>, Iterable<String>> entry: fetch) {
      if (useCounters_) loop_counter_[5]++;
      Class<? extends DataObject> key = entry.getKey();
      // A repeated non-null key only records the entry again in the plan; its fields are still
      // added to the current attributes.
      if (key == JDO) { if (null != key) {
        if (null == plan) plan = new ArrayList();
        plan.add(entry);
      }
      } else {
        // A null key starts a fresh attribute set and drops any attributes collected so far.
        if (null == key) {
          if (null == attributes) attributes = new HashSet();
          else attributes.clear();
        } else {
          // A new class key is always recorded in the plan. Its fields are read only when the key
          // is a superclass or interface of this object's class and no null-key entry came before
          // it; after a null key, JDO stays null.
          if (null == plan) plan = new ArrayList();
          plan.add(entry);
          if ((null != JDO) && (key.isAssignableFrom(clazz))) {
            if (null == attributes) attributes = new HashSet();
          } else continue;
        }
        JDO = key;
      }
      long msec_6 = useCounters_ ? System.currentTimeMillis() : 0l;
      for (String field: entry.getValue()) {
        if (useCounters_) loop_counter_[6]++;
        // Keywords expand through group. A null answer (from "all") ends this entry's fields, TRUE
        // moves to the next field, and FALSE treats the field as a plain name.
        Object group = group(field, clazz, attributes, filter, buffer);
        if (null == group) break;
        if (Boolean.TRUE == group) continue;
        boolean parent = isParentField(key, field);
        if (trace_) log_.trace("field: " + field);
        // Field names carry a trailing character, so "guid_" becomes the attribute "guid". Fields
        // recognised by isParentField all map to the single attribute "parent".
        String attribute = parent ? PARENT : field.substring(0, field.length() - 1);
        if ((null != filter) && (! filter.contains(attribute))) continue;
        attributes.add(attribute);
      }
      if (useCounters_) loop_msec_[6] += System.currentTimeMillis() - msec_6;
    }
    if (useCounters_) loop_msec_[5] += System.currentTimeMillis() - msec_5;
    // Null means no entry of the plan applied to this class; properties(Iterable) passes it on as
    // a null result.
    if (null == attributes) return null;
    Fetch ret = new Fetch(); ret.attributes = attributes; ret.plan = plan; return ret;
  }
  
  /**
   * Reflective lookup caches keyed by JDO class. A missing method is stored as FAKE_PARENT_METHOD
   * because ConcurrentHashMap cannot hold null values, so absent methods are not looked up again.
   */
  private final static Map<Class<?>, Method> parentMethods0Cache = new ConcurrentHashMap<Class<?>, Method>();
  private final static Map<Class<?>, Method> parentMethods2Cache = new ConcurrentHashMap<Class<?>, Method>();
  private final static Method FAKE_PARENT_METHOD = prepareFakeParentMethod();
  /**
   * Caches of the model interface and of the property descriptors per class, filled by
   * getIntfClsFromMap and getPropFromMap.
   */
  private static Map modelObjectIntfClsMap_ = new ConcurrentHashMap(13);
  private static Map modelObjectPropMap_ = new ConcurrentHashMap(13);
  /**
   * Attribute names whose ObjectModifiedEvents logChange drops from the audit log.
   */
  private final static Collection<String> changeless = new HashSet<String>();
  static {
    changeless.add("runId");
    changeless.add("deleted");
    changeless.add("priority");
    changeless.add("contextIp");
    changeless.add("attrPrios");
  }
  /**
   * Model class names whose events logChange drops entirely, and whose array changes
   * updatePrimitiveArrayAttribute does not log.
   */
  private final static Collection<String> changeLessClass = new HashSet<String>();
  static {
    changeLessClass.add("com.seldelor.platform.model.topology.process.MSSObjectLink");
    changeLessClass.add("com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo");
  }
  /**
   * Names matching literals used directly in the parent lookup and null-map code: "almost null" is
   * the parentMethodName marker for a missing parent accessor, and "_INIT_" is the null-map
   * initialisation key.
   */
  private final static String GET_PARENT = "getParent";
  private final static String FAKE_METHOD_NAME = "almost null";
  private final static String NULLMAP_INIT = "_INIT_";
  
  /**
   * Reflective attribute accessor bound to one JDO, created with jdo.new Methods(); its two hooks
   * answer from JdoObject.NO_HAS and from this class's NO_HAS respectively.
   */
  protected final class Methods extends DataObject.HasGet {
    @Override
    protected boolean hasless(String attribute) {
      return JdoObject.NO_HAS.contains(attribute);
    }
    @Override
    protected boolean Hasless(String attribute) {
      return BaseJdo.NO_HAS.contains(attribute);
    }
  }

    /**
     *
     * Get the unique token for this object.
     *
     */
    public abstract String getPk();

    /**
     *
     * Get Deleted
     *
     */
    public abstract boolean getDeleted();

    /**
     *
     * Generate the display name of the object.
     *
     */
    public abstract String generateDisplayName() throws AttributeNotSetException;

    /**
     *
     * Set DisplayName.
     *
     */
    public abstract void setDisplayName(String v);

    /**
     * Does attribute have a non null value
     */
    public abstract boolean hasDisplayName();

    /**
     *
     * Get the unique token to represent the location of this object.
     *
     */
    public abstract String getLocationTag() throws AttributeNotSetException;

    /**
     *
     * Set LocationTag.
     *
     */
    public abstract void setLocationTag(String v);

    /**
     * Does attribute have a non null value
     */
    public abstract boolean hasLocationTag();

    /**
     *
     * Get Label
     *
     */
    public abstract String getLabel() throws AttributeNotSetException;

    /**
     *
     * Set Label.
     *
     */
    public abstract void setLabel(String v);

    /**
     * Does attribute have a non null value
     */
    public abstract boolean hasLabel();

    /**
     *
     * Get ObjectType
     *
     */
    public abstract String getObjectType() throws AttributeNotSetException;

    /**
     *
     * Set ObjectType.
     *
     */
    public abstract void setObjectType(String v);

    /**
     * Does attribute have a non null value
     */
    public abstract boolean hasObjectType();

    /**
     * The type of the hierarchy the object belongs to
     */
    public abstract String getHierarchyType() throws AttributeNotSetException;

    /**
     * The type of the hierarchy the object belongs to
     */
    public abstract void setHierarchyType(String v);

    /**
     * Does attribute have a non null value. The type of the hierarchy the object belongs to
     */
    public abstract boolean hasHierarchyType();

    /**
     * The domain of the hierarchy
     */
    public abstract String getHierarchyDomain() throws AttributeNotSetException;

    /**
     * The domain of the hierarchy
     */
    public abstract void setHierarchyDomain(String v);

    /**
     * Does attribute have a non null value. The domain of the hierarchy
     */
    public abstract boolean hasHierarchyDomain();

    /**
     *
     * Get CDMSource
     *
     */
    public abstract String getCDMSource() throws AttributeNotSetException;

    /**
     *
     * Set CDMSource.
     *
     */
    public abstract void setCDMSource(String v);

    /**
     *
     * Get RunId
     *
     */
    public abstract long getRunId();

    /**
     *
     * Set RunId.
     *
     */
    public abstract void setRunId(long v);

    /**
     *
     * Get Priority
     *
     */
    public abstract int getPriority();

    /**
     *
     * Set Priority.
     *
     */
    public abstract void setPriority(int v);

    /**
     *
     * Get the lastModifiedTime of this object.
     *
     */
    public abstract long getLastModifiedTime() throws AttributeNotSetException;

    /**
     *
     * Set LastModifiedTime.
     *
     */
    public abstract void setLastModifiedTime(long v);

    /**
     *
     * Get the lastModifiedBy of this object.
     *
     */
    public abstract String getLastModifiedBy() throws AttributeNotSetException;

    /**
     *
     * Set LastModifiedBy.
     *
     */
    public abstract void setLastModifiedBy(String v);

    /**
     * Set the attribute priorities from Jdo to String format
     */
    public abstract void setAttrPrios(String v);

    /**
     * Get the attribute priorities from String to Jdo format
     */
    public abstract String getAttrPrios();

    /**
     * Does attribute have a non null value.
     */
    public abstract boolean hasAttrPrios();

    /**
     * Soft delete of this object alone. deleteJdo and deleteOther call it, and
     * updateArrayAttribute uses it to mark stored contained children before deciding which to
     * keep.
     */
    public abstract void delete();

    /**
     * @param namingAttrs  a java.util.Set
     */
    public abstract void delete(Set namingAttrs) throws AttributeNotSetException;

    /**
     * Reverses a soft delete; updateArrayAttribute calls it on contained children that are present
     * in the new value.
     */
    public abstract void undelete();

    /**
     * Detaches references before removal; removeJdo calls the Set variant when it has a
     * removed-guid set, and this one otherwise.
     */
    public abstract void removeJdoRefs(TopologyActionContext context);

    public abstract void removeJdoRefs(TopologyActionContext context, Set namingAttrs) throws AttributeNotSetException;

    /**
     * Counterpart of removeJdoRefs, used by the soft-deleting deleteJdo methods.
     */
    public abstract void deleteJdoRefs(TopologyActionContext context);

    public abstract void deleteJdoRefs(TopologyActionContext context, Set namingAttrs) throws AttributeNotSetException;

    public abstract void restoreJdo(TopologyActionContext context);

    /**
     * @param jdo  a com.ibm.cdb.topomgr.jdo.BaseJdo
     * @param updateMap  a com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
     */
    public abstract void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap);

    /**
     * @param jdo  a com.ibm.cdb.topomgr.jdo.BaseJdo
     * @param traverse  a boolean
     * @param ignoreLinks  a boolean
     */
    public abstract ObjectCompareResults compareJdo(BaseJdo jdo, boolean traverse, boolean ignoreLinks);

    /**
     * @param jdo  a com.ibm.cdb.topomgr.jdo.BaseJdo
     * @param traverse  a boolean
     * @param ignoreLinks  a boolean
     */
    public abstract ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean traverse, boolean ignoreLinks);

    public abstract boolean versionedJdoExists(TopologyActionContext context);

    /**
     * Full attribute map; properties(Iterable) and getAllAttributes(Iterable) fall back to it when
     * no fetch plan is given.
     */
    public abstract Map getAllAttributes();

    /**
     *
     * Set CmdbSource.
     *
     */
    public abstract void setCmdbSource(Guid v);

    /**
     *
     * Get the source this object was observed on.
     *
     */
    public abstract Guid getCmdbSource() throws AttributeNotSetException;

    /**
     * Does attribute have a non null value
     */
    public abstract boolean hasCmdbSource();

  /**
   * Parent accessor names per class as computed by parentMethodName, with "almost null" stored for
   * classes without getParent().
   */
  private final static Map<Class<?>, String> parentMethodNames = new ConcurrentHashMap<Class<?>, String>();
  /**
   * Argument array holding a single null. Passed to Method.invoke, it makes the setter receive
   * null as its one argument, instead of invoke treating a bare null as the whole argument array.
   */
  private final static Object[] NULL = new Object[] { null };
  private static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_ArrayAttribute = FetchGroups.create("guid_", "deleted_", "sourceToken_", "displayName_");
  /**
   * Per-thread maps of pending deferred values. Weak keys let a dead thread's entry be collected,
   * and every access synchronizes on the map because WeakHashMap is not thread-safe.
   */
  private static WeakHashMap<Thread, HashMap<BaseJdo, DeferredJdoState>> deferredStateMap_ = new WeakHashMap<Thread, HashMap<BaseJdo, DeferredJdoState>>();

    /**
     * Tells fetch whether a field should be read as the "parent" attribute; a null class, or a
     * field not starting with "parent", is never a parent field.
     */
    static boolean isParentField(Class<? extends DataObject> clazz, String field) {
        if (clazz == null) {
            return false;
        }

        if (field.startsWith("parent")) {
            // The field counts as a parent field only if the model interface has a
            // "parent" property that comes before any property named like the field
            // without its last character.
            String fieldName = field.substring(0, field.length()-1);
            // Example: for the field "parentSystem_" the name compared is "parentSystem", and the
            // answer is true when the model interface lists a "parent" property before any
            // property called "parentSystem". For "parent_" the trimmed name is "parent" itself,
            // so the answer is false.
            Class<?> moInt = InterfaceIntrospector.getModelObjectInterface(clazz);
            PropertyDescriptor[] propertyDescriptors = null;
            try {
                propertyDescriptors = InterfaceIntrospector.getPropertyDescriptors(moInt);
                for (PropertyDescriptor pd : propertyDescriptors) {
                    if (pd.getName().equals(fieldName)) {
                        return false;
                    }
                    if (pd.getName().equals("parent")) {
                        return true;
                    }
                }

            } catch (IntrospectionException e) {
               // An introspection failure is read as not a parent field.
               return false;
            }
        }
        return false;
    }

    /**
     * Public entry with the arguments swapped; a null plan gives null instead of failing in the
     * loop.
     */
    public final Fetch fetch(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, Collection filter) {
        return null == fetch ? null : fetch(filter, fetch);
    }

    /**
     * Reads each attribute of a resolved Fetch into a map. Attributes whose has-method reports no
     * value are left out, so a missing key means unset rather than null; the one exception is
     * locationTag when LocationTagResolver is enabled.
     */
    protected final Map<String, Object> properties(Fetch fetch) {
        Map<String, Object> values = new HashMap<String, Object>();
        Methods methods = null;
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (String attribute : fetch.attributes) {
            if (useCounters_) loop_counter_[7]++;
            if (null == methods) {
                methods = new Methods();
            }
            try {
                // initialize prepares the getter for this attribute and reports whether it is read
                // without a has-method check.
                boolean no_has = methods.initialize(attribute);
                Method getter = methods.getter();
                Object value;
                if (no_has) {
                    value = getter.invoke(this);
                } else {
                    Method haser = methods.haser();
                    Class<?> type = getter.getReturnType();
                    if (type.isArray()) {
                        if (!(Boolean)haser.invoke(this)) {
                            continue;
                        }
                        // Arrays of ModelObject itself, or of non-model types, are read directly.
                        // Arrays of specific model types go through PLAN with the getter Method,
                        // which PLAN invokes with no arguments.
                        value = (ModelObject.class == type.getComponentType() || !ModelObject.class.isAssignableFrom(type.getComponentType())) ? getter.invoke(this) : fetch.plan(attribute, PLAN, this, getter);
                    } else if (ModelObject.class == type || !ModelObject.class.isAssignableFrom(type)) {
                        if (!(Boolean)haser.invoke(this)) {
                            // An unset locationTag is still reported, as null, when
                            // LocationTagResolver is enabled.
                            if (!LocationTagResolver.ENABLED || !"locationTag".equals(attribute)) {
                                continue;
                            }
                            value = null;
                        } else {
                            value = getter.invoke(this);
                        }
                    } else {
                        // A single reference to a specific model type is read through PLAN by
                        // name, which calls the attribute's Iterable-taking accessor with the plan
                        // chosen by Fetch.plan; a null result is left out.
                        value = fetch.plan(attribute, PLAN, this, attribute);
                        if (null == value) {
                           continue;
                        }
                    }
                }
                values.put(attribute, value);
            } catch (Exception e) {
                log_.warning(e.getMessage());
                log_.debug(e);
            }
        }
        if (useCounters_) loop_msec_[7] += System.currentTimeMillis() - startTime;
        return values;
    }

    /**
     * A null plan gives the full attribute map, a plan with no entry for this class gives null,
     * and otherwise only the selected attributes are returned.
     */
    public final Map<String, Object> properties(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan) {
        if (null == plan) {
            return getAllAttributes();
        }
        Fetch fetch = fetch(null, plan);
        return null == fetch ? null : properties(fetch);
    }

    /**
     * Maps a model class to its JDO class through JdoMap (a null model gives null) and feeds each
     * attribute name of the entry to the converter, which adds the converted members to plan. The
     * JDO class is returned so callers can test it against the object's class.
     */
    public static Class<? extends BaseJdo> add(Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>> entry, Class<? extends ModelObject> model, PersistenceFacade.AttributeConverter converter, Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>> plan) {
        Class<? extends BaseJdo> JDO = null == model ? null : JdoMap.getJdoClass(model);
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (String attribute : entry.getValue()) {
            if (useCounters_) loop_counter_[8]++;
            converter.convert(attribute, plan, JDO);
        }
        if (useCounters_) loop_msec_[8] += System.currentTimeMillis() - startTime;
        return JDO;
    }

    /**
     * Converts a model-level fetch plan into a JDO-level one and caches the result in PLANs under
     * the original plan object. A null-keyed entry takes its model class from target: target
     * itself when it is a Class, otherwise the model interface of its class.
     */
    public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> convert(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch, Object target) {
        if (null == fetch) {
            return null;
        }
        // PLANs holds its keys weakly, so a cached conversion lasts only while the plan object
        // stays reachable.
        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> cache = PLANs.get(fetch);
        if (null != cache) {
            return cache;
        }
        Collection plan = FetchGroups.collect();
        PersistenceFacade.AttributeConverter converter = new PersistenceFacade.AttributeConverter();
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>> entry : fetch) {
            if (useCounters_) loop_counter_[9]++;
            Class<? extends ModelObject> model = entry.getKey();
            if ((null == model) && (null != target)) {
                model = ((Object)Class.class == (model = (Class<? extends ModelObject>)target.getClass()) ? (Class<ModelObject>)target : (Class<ModelObject>)InterfaceIntrospector.getModelObjectInterface(model));
            }
            add(entry, model, converter, plan);
        }
        if (useCounters_) loop_msec_[9] += System.currentTimeMillis() - startTime;
        // The cache key is the plan object only, so later calls with the same plan get this result
        // whatever target they pass.
        PLANs.put(fetch, plan);
        return plan;
    }

    public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> convert(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
        return convert(fetch, null);
    }

    /**
     * Resolves the JDO class of the field named attribute plus '_' (e.g. "parent" looks up
     * "parent_") through FieldX.component and caches it in JDOs. A NoSuchFieldException goes to
     * the caller.
     */
    protected static Class<? extends BaseJdo> JDO(Class<? extends BaseJdo> JDO, StringX buffer, Map<String, Class<? extends BaseJdo>> JDOs, String attribute) throws NoSuchFieldException {
        JDOs.put(attribute, JDO = (Class<? extends BaseJdo>)FieldX.component((Class) JDO, buffer.replace(attribute).append('_').toString()));
        return JDO;
    }

    /**
     * Works like fetch plus properties, but for a model-level plan and with support for dotted
     * names: "a.b" reads attribute a and routes "b" into a sub-plan for a's JDO class. Returns the
     * full map for a null plan, and null when no entry applies to this class.
     */
    public Map<String, ?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
    	if (null == fetch) {
    		return getAllAttributes();
    	}
        Collection<String> attributes = null;
        Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>> plan = null;
        Map<String, Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>> plans = null;
        Map<String, Class<? extends BaseJdo>> JDOs = null;
        StringX buffer = new StringX();
        // model starts as boolean.class, so the first entry, whatever its key, is treated as a key
        // change.
        Class model = boolean.class;
        Class<? extends BaseJdo> clazz = (Class<? extends BaseJdo>)this.getClass();
        Class<? extends BaseJdo> JDO;
        PersistenceFacade.AttributeConverter converter = new PersistenceFacade.AttributeConverter();
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>> entry : fetch) {
            if (useCounters_) loop_counter_[10]++;
            Class<? extends ModelObject> key = entry.getKey();
            if (key != model) {
                // A null key restarts the attribute set and reads fields against this object's own
                // class.
                if (null == key) {
                    if (null == attributes) {
                        attributes = new HashSet<String>();
                    } else {
                        attributes.clear();
                    }
                    JDO = clazz;
                } else {
                    if (null == plan) {
                        plan = (Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>) (Collection) FetchGroups.collect();
                    }
                    // A class key is converted into the shared plan. Its fields are read only when
                    // its JDO class is this class or a supertype, and no null-key entry came
                    // before it.
                    JDO = add(entry, key, converter, (Collection)plan);
                    if ((null != model) && JDO.isAssignableFrom(clazz)) {
                        if (null == attributes) {
                            attributes = new HashSet<String>();
                        }
                    } else {
                        continue;
                    }
                }
                model = key;
            } else if (null == key) {
                JDO = clazz;
            } else {
                if (null == plan) {
                    plan = (Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>) (Collection) FetchGroups.collect();
                }
                // A repeated class key converts the entry again into the plan and keeps collecting
                // fields.
                JDO = add(entry, key, converter, (Collection)plan);
            }
            long innerStartTime = useCounters_ ? System.currentTimeMillis() : 0;
            for (String field : entry.getValue()) {
                if (useCounters_) loop_counter_[11]++;
                Object group = group(field, clazz, attributes, null, buffer);
                if (null == group) {
                    break;
                }
                if (Boolean.TRUE == group) {
                    continue;
                }
                String attribute;
                // The search starts at position 1, so a dot in the first position never splits the
                // name.
                int index = field.indexOf('.', 1);
                if (-1 == index) {
                    attribute = field;
                } else {
                    attribute = field.substring(0, index);
                    Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>> groups;
                    if (null == plans) {
                        plans = new HashMap<String, Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>>();
                        // Each dotted attribute gets its own sub-plan collection, created on first
                        // use.
                        plans.put(attribute, groups = (Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>) (Collection) FetchGroups.collect());
                    } else if (null == (groups = plans.get(attribute))) {
                        plans.put(attribute, groups = (Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>) (Collection) FetchGroups.collect());
                    }
                    try {
                        Class<? extends BaseJdo> jdo;
                        if (null == JDOs) {
                            JDOs = new HashMap<String, Class<? extends BaseJdo>>();
                            // The nested JDO class is looked up once per attribute and then taken
                            // from JDOs.
                            jdo = JDO(JDO, buffer, JDOs, attribute);
                        } else if (null == (jdo = JDOs.get(attribute))) {
                            jdo = JDO(JDO, buffer, JDOs, attribute);
                        }
                        // Example: "computerSystem.name" adds "computerSystem" to the attributes
                        // and converts "name" into the computerSystem sub-plan for the field's JDO
                        // class.
                        converter.convert(field.substring(++index), groups, jdo);
                    } catch (java.lang.NoSuchFieldException eNoSuchField) {
                        // When the field is missing, the error is logged and the sub-plan step is
                        // skipped, but the attribute before the dot is still added.
                        log_.error(eNoSuchField);
                    }
                }
                attributes.add(attribute);
            }
            if (useCounters_) loop_msec_[11] += System.currentTimeMillis() - innerStartTime;
        }
        if (useCounters_) loop_msec_[10] += System.currentTimeMillis() - startTime;
        if (null == attributes) {
            return null;
        }
        Fetch f = new Fetch();
        f.attributes = attributes;
        f.plans = (Map<String, Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>>>) (Map) plans;
        f.plan = (Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>) (Iterable) plan;
        // Sub-plans for dotted names travel in f.plans, and Fetch.plan picks them per attribute.
        return properties(f);
    }

    /**
     * Reads one attribute by name. Other ModelObjects answer from their full attribute map,
     * BaseJdo instances through Methods. Returns null when the attribute has no value or reading
     * it throws.
     */
    public static <T> T attribute(ModelObject mo, String attribute) {
        if (!(mo instanceof BaseJdo)) {
            return (T)mo.getAllAttributes().get(attribute);
        }
        BaseJdo.Methods methods = ((BaseJdo)mo).new Methods();
        try {
            return methods.has(attribute) ? (T)methods.get() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the named attributes that have values. An empty iterable gives null rather than an
     * empty map, and a failing attribute is logged and left out.
     */
    public final Map<String, Object> attributes(Iterable<String> attributes) {
        Map<String, Object> values = null;
        Methods methods = null;
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (String attribute : attributes) {
            if (useCounters_) loop_counter_[12]++;
            if (null == values) {
                values = new HashMap<String, Object>();
                methods = new Methods();
            }
            try {
                if (methods.has(attribute)) {
                    values.put(attribute, methods.get());
                }
            } catch (Exception e) {
                log_.warning(e);
            }
        }
        if (useCounters_) loop_msec_[12] += System.currentTimeMillis() - startTime;
        return values;
    }

    /**
     * True for an object that is not persistent, as well as for one flagged deleted.
     */
    public final boolean deleted() {
        return !persistent() || getDeleted();
    }

    /**
     * Primary-key text: the guid's text, a '-', then the version; version 7 gives "<guid>-7".
     * getNullValues builds the same form to find a row.
     */
    public final String constructPk(Guid guid, long version) {
        return (new StringBuilder(guid.toString())).append('-').append(version).toString();
    }

    /**
     * Builds a guid from the low 32 bits of id, big-endian in bytes 12 to 15, with bytes 0 to 11
     * zero. For example, id 258 puts 1 in byte 14 and 2 in byte 15; higher bits of id are dropped.
     * Returns null if Guid rejects the bytes.
     */
    public static Guid constructGuid(final long id) {
        final byte bytes[] = new byte[16];

        bytes[0] = (byte)0;
        bytes[1] = (byte)0;
        bytes[2] = (byte)0;
        bytes[3] = (byte)0;
        bytes[4] = (byte)0;
        bytes[5] = (byte)0;
        bytes[6] = (byte)0;
        bytes[7] = (byte)0;
        bytes[8] = (byte)0;
        bytes[9] = (byte)0;
        bytes[10] = (byte)0;
        bytes[11] = (byte)0;
        bytes[12] = (byte)((id >> 24) & 0xFF);
        bytes[13] = (byte)((id >> 16) & 0xFF);
        bytes[14] = (byte)((id >> 8) & 0xFF);
        bytes[15] = (byte)(id & 0xFF);

        try {
            return new Guid(bytes);
        } catch (GuidFormatException ex) {
            return null;
        }
    }

    /**
     * Removes the model package prefix by length alone: any name longer than the prefix loses that
     * many leading characters, names of the prefix length or shorter come back unchanged, and null
     * stays null.
     */
    String stripModelClassPrefix(String className) {
        String prefix = "com.seldelor.platform.model.";

        if (className == null) {
            return null;
        }

        int length = prefix.length();

        return className.length() > length ? className.substring(length) : className;
    }

    /**
     * Checks with plain SQL, outside JDO, whether the persobj row for this guid exists. The
     * PersistenceManager is locked for the whole check, and its data-store connection is closed in
     * the finally block. Any failure is logged and answered as false.
     */
    private boolean isPersistentObjectJdo(final PersistenceManager pm) {
        boolean exist = false;
        synchronized (pm) {
            JDOConnection jdoConn = null;
            try {
                jdoConn = pm.getDataStoreConnection();
                Connection conn = null;
                PreparedStatement ps = null;
                String query = "select 1 from persobj where guid_x = ?";
                try {
                    conn = (Connection)jdoConn.getNativeConnection();
                    ps = conn.prepareStatement(query);
                    ps.setString(1, getGuid().toString());
                    ResultSet rs = ps.executeQuery();
                    if (rs.next()) {
                        exist = true;
                    }
                } catch (Exception e) {
                    log_.debug("isPersistentObjectJdo: Unable to validate if persobj still exists in db:", e);
                } finally {
                    try {
                        if (ps != null) ps.close();
                    } catch (SQLException e) {} // ignore
                }
            } finally {
                if (jdoConn != null) {
                   jdoConn.close();
                }
            }
        }
        return exist;
    }

    private PersistentObjectJdo getPersistentObjectJdo(final PersistenceManager pm)
        throws AttributeNotSetException {
        // Looks up this object's own persobj row; an unset guid surfaces as
        // AttributeNotSetException.
        return getPersistentObjectJdo(pm, this.getGuid());
    }

    /**
     * Creates the PersistentObjectJdo row for this object unless one already exists; without a
     * guid it logs and does nothing. A lookup failure of another kind goes to noRollBack, which
     * rethrows rollback-class SQL errors and otherwise lets creation go ahead.
     */
    void createPersistentObjectJdo(final PersistenceManager pm) {
        log_.trace("ENTRY: createPersistentObjectJdo(PersistenceManager)");
        PersistentObjectJdo jdo = null;
        try { // check if it already exists
            jdo = getPersistentObjectJdo(pm);
            if (jdo != null) {
                log_.trace("EXIT : createPersistentObjectJdo(PersistenceManager");
                return;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
            log_.trace("EXIT : createPersistentObjectJdo(PersistenceManager)");
            return;
        } catch (Exception ex) {
            noRollBack(ex);
        }
        try {
            jdo = new PersistentObjectJdo(getGuid(), getClassName());
            // The last-modified time on the persobj row is set only when the setPersobjLMT_
            // property is on.
            if (setPersobjLMT_) {
                jdo.setLastModifiedTime(System.currentTimeMillis());
            }
            log_.trace("ENTRY : pm.makePersistent(jdo)");
            pm.makePersistent(jdo);
            log_.trace("EXIT  : pm.makePersistent(jdo)");
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
        log_.trace("EXIT : createPersistentObjectJdo(PersistenceManager)");
    }

    /**
     * Finds the PersistentObjectJdo by guid text. Any runtime failure, including not found, gives
     * null, unless noRollBack rethrows it as a rollback-class SQL error.
     */
    public static PersistentObjectJdo getPersistentObjectJdo(final PersistenceManager pm, final Object guid) {
        try {
            return (PersistentObjectJdo)pm.getObjectById(
                PersistentObjectJdo.class,
                guid.toString());
        } catch (RuntimeException notFound) { // covers JDOObjectNotFoundException
            noRollBack(notFound);
            log_.trace(notFound);
            return null;
        }
    }

    /**
     * Same lookup, holding the context PersistenceManager's lock while it runs.
     */
    public static PersistentObjectJdo findPersistentObjectJdo(
        TopologyActionContext ctx,
        Object GUID) {
        PersistenceManager pm = ctx.getPersistenceManager();
        synchronized (pm) {
            return getPersistentObjectJdo(pm, GUID);
        }
    }

    /**
     * Updates the class name of the persobj row only when it differs, so an unchanged row is not
     * dirtied; a missing row is logged and ignored.
     */
    protected static void updatePersistentObjectJdoClass(
        final PersistenceManager pm, final Object guid, final String className) {
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.1"));
            }
            return;
        }

        Object currName = poJdo.getClassName();
        if ((currName == null) || (!currName.equals(className))) {
            poJdo.setClassName(className);
        }
    }

    /**
     * Same compare-then-set pattern, applied to the persobj name.
     */
    public static void updatePersistentObjectJdoName(
        final PersistenceManager pm, final Object guid, final String name) {
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.4"));
            }
            return;
        }
        Object currName = poJdo.getName();
        if ((currName == null) || (!currName.equals(name))) {
            poJdo.setName(name);
        }
    }

    /**
     * Sets the deleted flag on the persobj row unconditionally; a missing row is logged and
     * ignored.
     */
    public static void updatePersistentObjectJdoDeleted(
        final PersistenceManager pm, final Object guid, final Boolean deleted) {
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.6"));
            }
            return;
        }
        poJdo.setDeleted(deleted);
    }

    /**
     * Marks this object's persobj row deleted under the manager lock; both deleteJdo variants call
     * it after the soft delete.
     */
    private void updatePersistentObjectJdoDeleted(final TopologyActionContext ctx)
        throws AttributeNotSetException {
        PersistenceManager pm = ctx.getPersistenceManager();
        synchronized (pm) {
            updatePersistentObjectJdoDeleted(pm, getGuid(), Boolean.TRUE);
        }
    }

    /**
     * Physically deletes the persobj row for the guid; a missing row is logged and ignored.
     */
    public static void removePersistentObjectJdo(
        final PersistenceManager pm, final Object guid) {
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
            }
            return;
        }
        pm.deletePersistent(poJdo);
    }

  /**
   * Decides what happens to the persobj row when its object is removed: versioned rows are only
   * flagged deleted, others are deleted outright, and missing or non-persistent rows are left
   * alone.
   */
  public static void cleanupPersistentObjectJdo(
      PersistenceManager pm, Object guid)
  {

    // poJdo is null when no PersistentObjectJdo exists for the guid.
    PersistentObjectJdo poJdo = BaseJdo.getPersistentObjectJdo(pm,
        guid);

    if(poJdo == null)
    {
      if (log_.isLoggable(Level.SEVERE))
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
      return;
    }

    if(poJdo.persistent() == false)
    {
      log_.debug("cleanupPersistentObjectJdo - poJdo not persistent, guid: " + 
          guid);
      return;
    }
    
    // A versioned row keeps its history, so it is flagged rather than deleted.
    if(poJdo.getVersioned())
    {
      if (log_.isLoggable(Level.FINE))
        log_.debug("====version object exists for guid - " + guid);
      poJdo.setDeleted(true);
    }
    else
    {
      if (log_.isLoggable(Level.FINE))
        log_.debug("====version object does NOT exist for guid - " + guid);
      pm.deletePersistent(poJdo);
    }
  }

  /**
   * After delete a jdo object, this method is on order to delete all the
   * MSSObjLink relations based on the removed object.  The delete sql is done
   * using pure sql and not jdo.
   * 
   * @param ctx current topologyactioncontext
   * @param objGuid guid to delete from MSSOBJLINK_REL where MSSOBJLINK_REL.OBJ_X == objectGuid
   */
  protected static void removeMssObjLinks(TopologyActionContext ctx, Guid objGuid) 
  {
    // A null guid does nothing. The delete uses a native connection from PersistenceFacade,
    // released in the finally block; a SQL failure is only logged, so the removal of the object
    // itself goes on.
    if (null == objGuid) return;
    PersistenceManager pm = ctx.getPersistenceManager();
    synchronized(pm) 
    {
      Connection conn = null;
      conn = PersistenceFacade.getNativeConnection(pm);
      if (conn != null) 
      {
        String sql = ("DELETE FROM MSSOBJLINK_REL " +
            "WHERE OBJ_X = ?");
        log_.debug("removeMssObjLinks: SQL is " + sql + ", OBJ_X = " + objGuid);
        PreparedStatement deleteStmt = null;
        try 
        {
          deleteStmt = conn.prepareStatement(sql);
          deleteStmt.setString(1, String.valueOf(objGuid));
          int deleteCount = deleteStmt.executeUpdate();
          log_.debug("removeMssObjLinks: Deleted " + deleteCount + 
              " rows from MSSOBJLINK_REL" + " for OBJ_X guid: " + objGuid);
        }
        catch (SQLException sqle)
        {
          log_.warning("removeMssObjLinks: SQL error on statement: " + sql, sqle);
        }
        finally 
        {
          if (deleteStmt != null) 
          {
            try {
              deleteStmt.close();
            }
            catch (SQLException e) { }
          }
          PersistenceFacade.release(conn);
        }
      }
      else 
      {
        log_.debug("removeMssObjLinks: No JDBC connection available. "
            + "Cannot delete rows from MSSOBJLINK_REL for OBJ_X guid: " + objGuid);
      }
    }
  }

  /**
   * Removes with a fresh removed-guid set and strictDelete false, so aliases are cleaned up too.
   */
  public void removeJdo(TopologyActionContext ctx) throws Exception
  {
    removeJdo(ctx, new HashSet() , false);
  }

  /**
   * Removes this object, its references and its dependent child objects.
   * @param ctx
   * @param removedGuidSet collects the guids of removed objects; may be null
   * @param strictDelete when true, the aliases of the removed guid are kept
   * @throws Exception
   */
  public void removeJdo(TopologyActionContext ctx,
                        Set removedGuidSet, boolean strictDelete) throws Exception
  {
    try
    {
      // Objects that persistent() reports as not persistent, and that are not already deleted in
      // this transaction, return at once. This return comes before the try-finally, so no alias
      // cleanup happens for them.
      if(!((PersistenceCapable) this).jdoIsDeleted() && !persistent())
      {
        log_.debug("Object is not persistent. Not deleting it");
        return;
      }
    }
    catch(Exception e)
    {
      log_.debug("removeJdo - an error occurred while testing " +
          "whether the object is persistent: " + e.getMessage());
      throw e;
    }

    Guid deletedGuid = null;
    // Check to cover Guid = null
    try
    {
      deletedGuid = getGuid();
    } catch (AttributeNotSetException e)
    {
      // A missing guid cannot be fixed by retrying, so it is reported as NotRetryableException
      // before any change is made.
      throw new NotRetryableException(e);
    }
    log_.debug("removeJdo - deleting " + this + ", GUID = " + deletedGuid);

    // Record the Guid in the Set
    if (removedGuidSet != null)
    {
      // The guid is added before children are visited, so deleteObjectsByGuids skips objects
      // already handled; this also stops cycles between parents and children.
      removedGuidSet.add(deletedGuid);
    }
    try
    {
    	if (removedGuidSet != null)
        removeJdoRefs(ctx, removedGuidSet);
    	else
    		removeJdoRefs(ctx);

      // Merge the superior maps from old and new code.
      Map <Guid, Map<Guid, String>> superiorMapOld = TopologyManagerEngine.getSuperiorMap(deletedGuid);
      // Superior children come from two sources. The GuidAliasing map is added second, so its
      // entry wins when both hold the same guid, and the merged map is stored back on the engine
      // for this guid.
      Map <Guid, Map<Guid, String>> superiorMapNew = GuidAliasing.getSuperiorChildren(deletedGuid);
      Map <Guid, Map<Guid, String>> superiorMap = new HashMap <Guid, Map<Guid, String>> ();    	    	

      if (null != superiorMapOld && !superiorMapOld.isEmpty())
        superiorMap.putAll(superiorMapOld);
      if (null != superiorMapNew && !superiorMapNew.isEmpty())
        superiorMap.putAll(superiorMapNew);
      
      TopologyManagerEngine.setSuperiorMap(deletedGuid, superiorMap);
      
      // Children whose aliases verify against this object are removed recursively before this
      // object is deleted.
      deleteObjectsByGuids(ctx, removedGuidSet, superiorMap);
      
      // The removal event is built while the object is still readable, before deletePersistent.
      ObjectRemovedEvent ore = new ObjectRemovedEvent(deletedGuid, getDisplayNameHelper(),
          getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), getObjectTypeHelper());
      
      if (this instanceof ManagedElement)
      {
        ManagedElement me = (ManagedElement) this;
        if (me.hasOslcRegistrationTime())
        {
          if (trace_)
            log_.trace("removeJdo - OslcRegistrationTime is " + me.getOslcRegistrationTime());
          ore.setOslcRegistrationTime(me.getOslcRegistrationTime());
        }
        if (me.hasOslcChangeRegistrationTime())
        {
          if (trace_)
            log_.trace("removeJdo - OslcChangeRegistrationTime is " + me.getOslcChangeRegistrationTime());
          ore.setOslcChangeRegistrationTime(me.getOslcChangeRegistrationTime());
        }
      }

      
      // With a null update map, the parent chain attached by logChange is read through plain
      // getters.
      logChange(ore, ctx.getAuditLog(), null, null);

      PersistenceManager pm = ctx.getPersistenceManager();
      synchronized(pm)
      {
        // The persobj row is handled first, then the object itself, both under the manager lock.
        cleanupPersistentObjectJdo(pm, deletedGuid);
        pm.deletePersistent(this);
      }
      // Release the links to other objects recorded in the MSSOBJLINK_REL table,
      // which would otherwise be left dangling
      log_.debug("removeJdo - cleaning up MSSObjLink table");
      BaseJdo.removeMssObjLinks(ctx, deletedGuid);
      // Mark the object as deleted when running in NOI mode
      if(Props.isNoi())
        markObjectAsDeleted(ctx, getClass(), deletedGuid);
    }
    catch (Exception e)
    {
      // Failures stop here without propagating. The guid is taken back out of the set so callers
      // do not count it as removed, the engine is flagged failed, and the finally block still
      // runs.
      log_.debug("removeJdo - an error occurred: ", e);
      if(e.getMessage() != null && e.getMessage().contains("Invalid index 1 for DataStoreMapping"))
      {
        log_.error("Fatal error occured. Restart TADDM server", e);
      }
      // Set the failed flag instead of rethrowing, so the import can fail gracefully
      if (removedGuidSet != null)
        removedGuidSet.remove(deletedGuid);
      TopologyManagerEngine.setFailed( true );
      return;
    }
    // Clean up the aliases of the removed guid unless strictDelete is set
    finally
    {
      if (!strictDelete)
        if (!GuidAliasing.findAliasesForMaster(deletedGuid).isEmpty()) {
          log_.debug("removeJdo - cleaning up Aliases table");
          // Alias rows are removed asynchronously for the current version, and only when the guid
          // is master of at least one alias. This runs after both success and a handled failure.
          GuidAliasing.nrsDeleteAsync(ctx.getVersion(), Collections.singleton(deletedGuid));
        }
    }
  }

  /**
   * Removes the child objects listed in childGuids whose aliases verify
   * against this object.
   * @param ctx
   * @param removedGuidSet
   * @param childGuids
   */
  private void deleteObjectsByGuids(TopologyActionContext ctx, Set removedGuidSet, Map <Guid, Map<Guid, String>> childGuids)
  {
    // nothing to delete
    if (null == childGuids || childGuids.isEmpty())
      return;
    
    // Each child's class comes from the persobj table; guids missing there are absent from
    // classMap and are not removed.
    final Map <Guid, Class> classMap = GuidAliasing.getGuidClassFromPersObj(childGuids.keySet());
    
    if (null == classMap || classMap.isEmpty())
      return;
    
    log_.debug("Guids to delete: " +  classMap.entrySet().size());

    Guid parentGuid = null;
    
    try {
      // the parent is the current object
      parentGuid = this.getGuid();
    }
    catch (Exception e1) {
      log_.error("Error while removing child objects ", e1);
      return;
    }
    
    for (Map.Entry <Guid, Class> o : classMap.entrySet())
    {
      try
      {
        Guid guid = o.getKey();
        
        // Guids already in the set were removed earlier in this removal, which also breaks cycles.
        if (removedGuidSet != null && removedGuidSet.contains(guid))
        {
          log_.debug("The following guid was already processed by removeJDO: " + guid);
          continue;
        }
        
        Class cls  = o.getValue();
        BaseJdo jdo = null;
        
        if (null == cls)
        {
          log_.warning("Cannot find classname for  " + guid + " Skipping it.");
          continue;
        }
              
        synchronized(ctx.getPersistenceManager())
        {
          // Reads the child by guid in the current version with a guid-only fetch group, under the
          // manager lock.
          jdo = (BaseJdo) runQuerySingle(
              /**Class to search */                 cls,
              /* Topology action context */           ctx,
              /* FetchGroup fields   */               TopologyManagerEngine.FetchGroupGUID,
              /* FetchGroup caller */ null,
              /* IQuerySingle run() */ null,

              /* Filter arguments */                  "guid_ == \""  , guid, 
                                                      "\" && version_ == " , ctx.getVersion());
        }
        
        if (null == jdo){
          log_.debug("Cannot find JDO with guid: " + guid + " Skipping it.");
          continue; // we cannot delete empty jdo
        }
        
        // A child is removed only when GuidAliasing confirms, from its alias map, that it belongs
        // to this parent. Each child is removed with strictDelete false, and its failures are
        // logged without stopping the others.
        if (GuidAliasing.verifyAliases(parentGuid, (ModelObject) jdo, childGuids.get(guid)))
        {
          log_.debug("Removing object with guid: " + guid);
          jdo.removeJdo(ctx, removedGuidSet, false);
        }
      }
      catch (Exception e)
      {
        log_.error("Error while removing object with guid: " + o, e);
      }
    }
  }

  /* Callback to log exceptions */
  public void thrown(Exception exception)
  {
    // Failures reported to this object through the thrown callback are only logged, at info level.
    log_.info(exception);
  }

  /**
   * Reads the static FetchPlanGC field of the JDO class through FieldX.get, with PROPERTY as the
   * third argument; gcJdo uses the result as its fetch plan.
   */
  public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
  GC(Class<? extends BaseJdo> cls)
  {
     return (Iterable) FieldX.get(cls, "FetchPlanGC", PROPERTY);
  }

  /**
   * Removes every object of cls matching the filter arguments. Each object goes through
   * removeJdo(ctx), failures are logged at debug, and the query result itself is null.
   */
  protected static void gcJdo(final Class<? extends BaseJdo> cls,
      final TopologyActionContext ctx, Object ... filter)
  {

    PersistenceFacade.query(
      /**Class to search */                     cls,
      /* Topology action context */               ctx,
     /* FetchPlan */                             GC(cls),

      /* IQuerySingle run() */
      new QueryInCache() {
        @Override
        protected Object filter(Query query, StringBuilder filter)
        {
          final Iterable<BaseJdo> results = PersistenceFacade.execute(this, query);

          if(null != results) {
            final long msec_13 = useCounters_ ? System.currentTimeMillis (): 0;

              for(final BaseJdo jdo : results)
              {
                if(useCounters_) loop_counter_[13] += 1;

                 try
                 {
                   jdo.removeJdo(ctx);
                 }
                 catch (Exception e)
                 {
                   log_.debug(e);
                 }
              }

              if(useCounters_) loop_msec_[13] +=
                  (System.currentTimeMillis () - msec_13);
          }

          return null;
        }
      },

      /* Filter arguments */                  filter);
   } 

  /**
   * Removes the objects of the class that are marked deleted in the given version.
   *
   * @param cls        class
   * @param version    version when data should be removed
   * @param ctx
   */
  public static void gcJdo( final Class<? extends BaseJdo> cls,
                            long version,
                            final TopologyActionContext ctx)
  {
      // Removes the objects of cls flagged deleted in the given version; the filter reads deleted_
      // == true && version_ == version.
      gcJdo( cls, ctx,
       /* Filter arguments */ "deleted_ == true && version_ == ", version);
  }

  /**
   * Marks this object as deleted and logs the removal.
   * @param ctx
   */
  public void deleteJdo(TopologyActionContext ctx)
  {
    // Soft delete: references are detached, the object and its persobj row are flagged deleted,
    // and an ObjectRemovedEvent is logged; nothing is physically removed. A missing guid is
    // logged, and the steps after the failing one are skipped.
    try
    {
      deleteJdoRefs(ctx);
      delete();
      updatePersistentObjectJdoDeleted(ctx);
      logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(),
              getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), getObjectTypeHelper()), ctx.getAuditLog(), null, null);
    }
    catch (AttributeNotSetException ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
      }
    }
  }

  /**
   * Marks this object as deleted, logs the removal and returns the set of
   * removed guids.
   * @param ctx
   * @param removedGuidSet
   */
  public Set deleteJdo(TopologyActionContext ctx, Set removedGuidSet)
  {
    // Same soft delete, also tracking removed guids. The set passed in is returned, after being
    // listed at debug level.
    try
    {
      deleteJdoRefs(ctx, removedGuidSet);
      delete(removedGuidSet);
      updatePersistentObjectJdoDeleted(ctx);
      logChange(new ObjectRemovedEvent(getGuid(), getDisplayNameHelper(),
        getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), getObjectTypeHelper()),
        ctx.getAuditLog(), null, null);
      if (log_.isLoggable(Level.FINE))
      {
        log_.debug("log removedGuidSet");
        final long msec_14 = useCounters_ ? System.currentTimeMillis (): 0;
        for (Object GUID : removedGuidSet) {
          if(useCounters_) loop_counter_[14] += 1;
          log_.debug("   guid: " + GUID);
        }
        if(useCounters_) loop_msec_[14] +=
            (System.currentTimeMillis () - msec_14);
      }
    }
    catch (AttributeNotSetException ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
      }
    }
    return removedGuidSet;
  }

  /**
   * Finds the stored JDO for any model object by calling the static findJdo(model interface,
   * TopologyActionContext, JdoUpdateMap, Iterable) of its JDO class. A null object is logged with
   * a fresh Exception so the log shows the caller's stack; every failure gives null.
   */
  public static BaseJdo findOther(Object obj, TopologyActionContext ctx, 
      JdoUpdateMap updateMap,
      Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
  {
    try
    {
      if (obj == null)
      {
        if (log_.isLoggable(Level.SEVERE))
        {
          log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.8"), new Exception());
        }
        return null;
      }
      Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));
      if (jdoCls == null)
      {
        if (log_.isLoggable(Level.SEVERE))
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", obj.getClass().getName()));
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", InterfaceIntrospector.getModelObjectInterface(obj).getName()));
        }
        return null;
      }
      Method caller = jdoCls.getMethod(
        "findJdo", InterfaceIntrospector.getModelObjectInterface(obj), TopologyActionContext.class, 
        JdoUpdateMap.class, Iterable.class);
      // findJdo is static, hence the null receiver.
      return (BaseJdo) caller.invoke(null, obj, ctx, updateMap, fetch);
    }
    catch (Exception ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.10"), ex);
      }
    }
    return null;
  }

  /**
   * Persists a model object through the static persistJdo(model interface, TopologyActionContext)
   * of its JDO class, returning null for a null object or an unknown class. A MissingKeyException
   * thrown inside persistJdo is unwrapped and rethrown; other failures are logged and give null.
   */
  public static BaseJdo persistOther(Object obj, TopologyActionContext ctx) throws MissingKeyException
  {
    try
    {
      if (obj == null)
      {
        return null;
      }
      Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));
      if (jdoCls == null)
      {
        if (log_.isLoggable(Level.SEVERE))
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", obj.getClass().getName()));
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", InterfaceIntrospector.getModelObjectInterface(obj).getName()));
        }
        return null;
      }
      Method caller = jdoCls.getMethod(
        "persistJdo", InterfaceIntrospector.getModelObjectInterface(obj), TopologyActionContext.class);
      return (BaseJdo) caller.invoke(null, obj, ctx);
    }
    catch (InvocationTargetException itex)
    {
      Throwable cause = itex.getCause();
      if (cause instanceof MissingKeyException)
      {
        throw (MissingKeyException) cause;
      }
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), cause);
      }
    }
    catch (Exception ex)
    {
      if (log_.isLoggable(Level.SEVERE))
      {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
      }
    }
    return null;
  }

  /**
   * Lets rollback-class database failures escape the catch-all blocks in this class. If the cause
   * found by Catch.cause is an SQLException whose SQLState starts with "40" (the SQL standard
   * transaction-rollback class) or whose error code is 60, the original throwable is rethrown,
   * wrapped in a RuntimeException when it is checked. Anything else returns normally, so the
   * caller can log and continue.
   */
  private static void noRollBack(final Throwable t)
  {
    Object cause = Catch.cause(t);

    if (cause instanceof SQLException)
    {
      final String sqlState_ =
          ((SQLException)cause).getSQLState();
      final int code_ = ((SQLException)cause).getErrorCode();

      if((null != sqlState_ && sqlState_.startsWith("40")) || 60 == code_)
         throw (t instanceof RuntimeException) ? (RuntimeException)t :
           new RuntimeException(t);
    }
  }

 /**
  * Unwraps a reflective call's target exception before the same check.
  */
 static void noRollBack(InvocationTargetException invocation)
 {
   noRollBack(invocation.getCause());
 }

  /**
   * Looks up, bypassing the cache, the stored object with primary key PK (in the class
   * ClassX.getSuperClass derives when clazz is null) and moves this object's bookkeeping to it.
   * Returns the stored object; null when none differs from this; an Integer when replaceSamePK
   * reports a non-zero update but nothing was found; or {stored, update} when both.
   */
  private Object replace(PersistenceManager pm, Class<? extends DataObject> clazz,
			  Object PK, Map newJdos, boolean[] modified, JdoUpdateMap updateMap,
			  Map updatePersObj, int index, int update, TopologyActionContext ctx)
    throws Exception
  {
    if (null == clazz){
      clazz = ClassX.getSuperClass(this, BaseJdo.class);
    }

    BaseJdo JDO = PersistenceFacade.query(
      /** Class to search */              clazz, true,
      /** PersistenceManager */           pm,
      /** FetchGroup fields */            TopologyManagerEngine.FetchGroupGUID,
      /** Type/Procedure/Error/Handler */ IGNORE_CACHE1,
      /* Filter arguments */              "pk_ == \"", PK, '"');


    boolean found;
    if (null == JDO)
      found = false;
    else if (this == JDO) {
      found = false;
      JDO = null;
    } else found = true;

    // When a modified flag is given, the newJdos entry is only dropped and the flag set, so the
    // caller restarts its iteration. Otherwise the pending insertion state moves to the stored
    // object when one was found.
    Object removed = newJdos.remove(this);

    if (null != removed)
      if(null != modified) modified[0] = true;
      else if(found) newJdos.put(JDO, removed);

    // Pending persobj updates follow the object to its stored replacement.
    if (found && null != updatePersObj && (null != (removed =
        updatePersObj.remove(this)))) updatePersObj.put(JDO, removed);

    // replaceSamePK returns 0 when nothing else needs reporting; a non-zero value is returned
    // alone or paired with the stored object.
    return (0 == (update =
        updateMap.replaceSamePK(this, JDO, index, update, ctx))) ? (Object)JDO :
          found ? (Object)new Object[] {JDO, update} : update;
  }

  /**
   * Handles a failed insert by looking up the object with the same primary key in the DB.
   * When this object failed, returns null if the failure cannot be bypassed,
   * otherwise the replacement found in the DB.
   * When another object failed, returns Boolean.FALSE when an entry was removed
   * or replaced, otherwise null.
   */
  private Object sameAsFailed(Object failed, Throwable insertExistedPK, PersistenceManager pm,
			       Object clazz, Map newJdos, boolean[]  modified, JdoUpdateMap updateMap,
			       Map updatePersObj, int index, int update, TopologyActionContext ctx) throws Exception{
   // When the failing object is this one, its replacement is taken from the database under its own
   // key. The class searched is clazz, or the JDO component type when clazz is a getter Method. A
   // stored object is returned; null means no usable replacement, whether nothing was found or
   // only an update count came back.
   if(this == failed) {
     final String PK = pk_(updateMap, newJdos);

     final Object JDO = replace(pm, (clazz instanceof Method) ? getReturnComponent((Method)clazz) :
       (Class<? extends DataObject>)clazz, PK, newJdos, modified, updateMap, updatePersObj, index, update, ctx);

      if(null == JDO) {
        if(log_.isLoggable(Level.WARNING)) log_.warning("Top(" + PK + ") failed, no replacement found out of DB", insertExistedPK);
        return null;
      }
      else if(JDO instanceof Number) {
       if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning("Top(" + PK + ") failed & " + JDO + " removed since no replacement found out of DB", insertExistedPK);
        return null;
      }
      else if(JDO instanceof Object[]){
        final Object jdos[] = (Object[])JDO;

        if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning("Top(" + PK + ") failure tolerated & " + jdos[1] + " replaced w/ the DB one", insertExistedPK);

        // The stored object replaces this one; the count only goes to the log.
        return jdos[0];
      }

      if(log_.isLoggable(java.util.logging.Level.INFO)) log_.info("Top(" + PK + ") failure tolerated & replacement found out of DB", insertExistedPK);
      return JDO;
   }

   // When another object failed, a modified flag is given and the failed object's key differs from
   // this object's key, the failure is reported as ObjectExistsException.
   final BaseJdo jdo = (BaseJdo) failed;
   final String PK = jdo.pk_(updateMap, newJdos);

   if(null != modified && !PK.equals(pk_(updateMap, newJdos))) {
     String msg = "Primary key violation for object " + PK;
     log_.info(msg);
     throw new ObjectExistsException(msg);
  }

   // The failing object is replaced in the bookkeeping. Boolean.FALSE asks the caller to retry its
   // own insert; null means there is nothing to retry, which also covers the case where a
   // replacement was found.
   final Object JDO = jdo.replace(pm, null, PK, newJdos, modified, updateMap, updatePersObj, index, update, ctx);

   if(null == JDO) {
     if(log_.isLoggable(java.util.logging.Level.SEVERE)) log_.error(PK + " failed within " + pk_(updateMap, newJdos) + ", no replacement found out of DB", insertExistedPK);
     return null;
   } else if(JDO instanceof Number) {
     if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning(PK + " failed within " + pk_(updateMap, newJdos) + " & " + JDO + " removed since no replacement found out of DB", insertExistedPK);

     return Boolean.FALSE;
   }else if(JDO instanceof Object[]){
     if(log_.isLoggable(java.util.logging.Level.INFO)) log_.info(PK + " failure within " + pk_(updateMap, newJdos) + " tolerated & " + ((Object[])JDO)[1] + " replaced w/ the DB one", insertExistedPK);

     return Boolean.FALSE;
  }

   if(log_.isLoggable(java.util.logging.Level.WARNING)) log_.warning(PK + " failure within " + pk_(updateMap, newJdos) + " tolerated & replacement found out of DB", insertExistedPK);

   return null;
 }

   /**
    * Looks for the object that failed to be inserted and hands it on to be matched against this one.
    *
    * @param insertExistedPK
    * @return the replacing object, Boolean.FALSE to retry, or null
    */
   Object sameAsFailed(final Throwable insertExistedPK,
         final PersistenceManager pm, final Object jdoCls, final Map newJdos, final boolean[] bJustCreated,
         final JdoUpdateMap updateMap, final Map updatePersObj, final Object guid,
         final int index, final int update, final TopologyActionContext ctx) throws Exception {

      // Rollback-class failures propagate before any recovery; with no update map, nothing can be
      // replaced.
      noRollBack(insertExistedPK);

      if (null == updateMap) {
         return null;
      }

      // Only data-store exceptions that name the failed object can be recovered. All others are
      // logged under the object's guid or primary key and give null.
      if (insertExistedPK instanceof JDODataStoreException) {
         Object test = ((JDOException) insertExistedPK).getFailedObject();

         if (null != test) {
            return sameAsFailed(test, insertExistedPK, pm, jdoCls, newJdos, bJustCreated, updateMap, updatePersObj, index,
                  update, ctx);
         }
      } else if (insertExistedPK instanceof NucleusDataStoreException) {
         Object test = ((NucleusException) insertExistedPK).getFailedObject();

         if (null != test) {
            return sameAsFailed(test, insertExistedPK, pm, jdoCls, newJdos, bJustCreated, updateMap, updatePersObj, index, update,
                  ctx);
         }
      }

      if (log_.isLoggable(Level.WARNING)) {
         log_ .warning(null == guid ? pk_(updateMap, newJdos) : guid.toString(), insertExistedPK);
      }

      return null;
   }

   /**
    * @param insertExistedPK
    * @return the replacing object, Boolean.FALSE to retry, or null
    */
   Object sameAsFailed( final Throwable insertExistedPK,
         final PersistenceManager pm, final Object jdoCls, final Map newJdos, final JdoUpdateMap updateMap,
         final Map updatePersObj, final Object guid,
         final int index, final int update, final TopologyActionContext ctx) throws Exception {
      // Variant without a modified flag, so replace moves newJdos entries instead of flagging a
      // restart.
      return sameAsFailed( insertExistedPK, pm, jdoCls, newJdos, null, updateMap, updatePersObj, guid, index, update, ctx);
   }

   /**
    * Turns sameAsFailed's answer into a replacement object. Boolean.FALSE becomes null, so callers
    * keep their own object.
    */
   protected final BaseJdo replace(
         final Throwable insertExistedPK, final PersistenceManager pm,
         final Object jdoClass, final Map newJdos,
         final JdoUpdateMap updateMap, final Map updatePersObj, final Object guid,
         final int index, final int update, final TopologyActionContext ctx)
   throws Exception {
      final Object gotObj = sameAsFailed(insertExistedPK, pm, jdoClass, newJdos, updateMap, updatePersObj, guid, index, update, ctx);

      return Boolean.FALSE == gotObj ? null : (BaseJdo) gotObj;
   }

   /**
    * Collects the non-null elements of ret into JDOs, first persisting any element that is not
    * persistent yet. Without a PersistenceManager the elements are added as they are.
    */
   protected final void add(final Collection JDOs, final ModelObject[] ret
   , final Object jdoCls, final Map newJdos, final JdoUpdateMap updateMap, final Map updatePersObj
   , final int index, final int update, final TopologyActionContext ctx) {
      final PersistenceManager pm = JDOHelper.getPersistenceManager(this);
   
      if (null == pm) {
         for (final Object o : ret) {
            if (null == o) {
               continue;
            }
   
            JDOs.add(o);
         }
      }
      else {
         synchronized(pm) {// pm can only be used by a single thread at a time
            nextObject:
            for (int pos = 0, length = ret.length; length != pos; pos++) {
               final ModelObject mo = ret[pos];
   
               if (null == mo) {
                  continue;
               }
   
               Object jdo = mo;
   
               try {
                  if (!JDOHelper.isPersistent(jdo)) {
                     // retry the insert until it succeeds or an existing object takes its place
                     while (true) {
                        try {
                           pm.makePersistent(mo);
                           break;
                        }
                        catch (final RuntimeException insertExistedPK) {
                           final Object existing;
                           try {
                              // On insert failure, null skips this element without adding it,
                              // Boolean.FALSE retries makePersistent, and anything else replaces
                              // the element both in ret and in the result.
                              existing = ((BaseJdo) mo).sameAsFailed(insertExistedPK, pm, jdoCls, newJdos, updateMap,
                                    updatePersObj, null, index, update, ctx);
                           }
                           catch (final Exception e) {
                              log_.debug(e);
                              // Wrapping in RuntimeException sends a recovery failure to the catch
                              // below, which logs it and drops this element.
                              throw new RuntimeException(e);
                           }
   
                           if (null == existing) {
                              continue nextObject;
                           }
   
                           if (Boolean.FALSE == existing) {
                              continue;
                           }
   
                           jdo = existing;
                           ret[pos] = (ModelObject) jdo;
                           break;
                        }
                     }
                  }
   
                  JDOs.add(jdo);
               }
               catch (final RuntimeException e) {
                  if (log_.isLoggable(Level.WARNING)) {
                     log_.warning(((BaseJdo) mo).guid_(updateMap, newJdos), e);
                  }
               }
            }
         }
      }
   }

   /**
    * Prepares an object that is already a JDO for reuse in this request. It gets a no-op update,
    * empty attribute and class-name records, a pending undelete when flagged deleted, and a
    * pending priority change when the request's priority is numerically lower. For example, stored
    * 5 and request 3 queue 3, while request 7 queues nothing.
    */
   public final void persisted(final JdoUpdateMap updateMap, final TopologyRequestContext ctx) {
      updateMap.add(this, new JdoNoOpUpdate(this));

      updateMap.setAttrsThatWereSet(this, new HashMap());
      updateMap.setClassNames(this, new ArrayList());

      if (deleted_(updateMap, null)) {
         updateMap.add(this, new JdoPrimitiveUpdate(this, "deleted", Boolean.FALSE));
      }

      final int priority = ctx.getPriority();
   
      if (priority < priority_(updateMap, null)) {
         updateMap.add(this, new JdoPrimitiveUpdate(this, "priority", priority));
      }
   }

   /**
    * calls the persistJdo method of some other BaseJdo
    * 
    * @param obj ModelObject that may need to be transfered to any JDO
    * @param guidMap full, empty or null
    * @param ctx knows the persistence manager and current version 
    * @param updatedBaseModelObjs
    * 
    * @return newly created JDO.
    * 
    * @throws MissingKeyException
    * @throws GuidExistsException
    */
   @SuppressWarnings({"unchecked","nullness"})
   public static BaseJdo persistOther(final Object obj, /*@Nullable*/ final GuidMap guidMap,
         final TopologyActionContext ctx, final Collection updatedBaseModelObjs,
         final JdoUpdateMap updateMap, final Map<String, Object> stknGuidMap
         , final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   throws MissingKeyException, GuidExistsException {
      // A JDO passes straight through after persisted, without a lookup and without the failure
      // logging in the finally block.
      BaseJdo result = null;
   
      if (obj instanceof BaseJdo) {
         ((BaseJdo) obj).persisted(updateMap, ctx.getRequestContext());
         return (BaseJdo) obj;
      }

      Class<?> jdoCls = null;
      Method meth = null;

      final boolean bLog = log_.isLoggable(Level.FINE);

      try {
         if (null == obj) {
            return result;
         }
      
         // The model interface selects the JDO class; an unmapped class is logged under both the
         // object's class name and its interface name.
         if (null == (jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj)))) {
            if (log_.isLoggable(Level.SEVERE)) {
               log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9"
                     , obj.getClass().getName()));
               log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9"
                     , InterfaceIntrospector.getModelObjectInterface(obj).getName()));
            }

            return null;
         }

         // Calls the JDO class's static persistJdo(model interface, GuidMap,
         // TopologyActionContext, Collection, JdoUpdateMap, Map, Iterable).
         meth = jdoCls.getMethod("persistJdo"
               , InterfaceIntrospector.getModelObjectInterface(obj)
               , GuidMap.class, TopologyActionContext.class, Collection.class, JdoUpdateMap.class, Map.class
               , Iterable.class);
      
         return result = (BaseJdo) meth.invoke(null, obj, guidMap, ctx
               , updatedBaseModelObjs,updateMap, stknGuidMap, 
               fetchPKes);
      }
      catch (InvocationTargetException itex) {
         Throwable error = itex.getCause();
         
         if (error instanceof MissingKeyException) {
            throw (MissingKeyException) error;
         }

         if (error instanceof GuidExistsException) {
            /* A duplicate guid was detected: remove the existing object through the engine that owns
             * this persistence manager, update the map for it and make a second attempt to insert.
             */
        	TopologyManagerEngine engine = null;
        	Object pm = ctx.getPersistenceManager();
            
            // Finds, by identity and while holding the activePMs_ lock, the engine whose active
            // PersistenceManager is this context's. Without one, the GuidExistsException is
            // rethrown as it was.
            synchronized(TopologyStorageEngine.activePMs_) {
                for (Map.Entry<TopologyStorageEngine, ?> curPM : TopologyStorageEngine.activePMs_.entrySet()) {
                    if (curPM.getValue() == pm) {
                        engine = curPM.getKey().engine;

                        break;
                    }
                }
            }
            
			if(null == engine){
				throw (GuidExistsException) error;
			}

            try {
            	if (bLog) {
                	log_.debug("Attemping to remove a on object with guid " + ((GuidExistsException) error).getGuid() + " to persist it as a peer type");
                }
               
                // The object already holding the guid is removed, and its JDO is passed to
                // replaceSamePK with a null replacement. Failures here are logged, and the second
                // insert is still tried.
                engine.remove(error);
                BaseJdo existingJdo = ((GuidExistsException)error).getBaseJdo();
                
                if (existingJdo != null) {
                	updateMap.replaceSamePK(existingJdo, null, 0, 0, ctx);
                }
                else {
                	if (bLog) {
                   	   log_.debug("Could not get existing JDO from exception so failed to modify updateMap");
                   }
                }
              
            } catch (Throwable t) {
               log_.info(t);
            }
         
            try {
            	// Second and last attempt. MissingKeyException and GuidExistsException from it
            	// propagate; other failures fall through to the log and a null result.
            	return result = (BaseJdo) meth.invoke(null, obj, guidMap, ctx, updatedBaseModelObjs, updateMap, stknGuidMap, 
                        fetchPKes);
            } catch(InvocationTargetException ex){
            	error = ex.getCause();
            	
                if (error instanceof MissingKeyException) {
                   throw (MissingKeyException) error;
                }

                if (error instanceof GuidExistsException) {
                   throw (GuidExistsException) error;
                }

           	} catch (Throwable t) {
        		error = t;
        	}
         }

         if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), error);
         }

         return null;
      }
      catch (Exception ex) {
         if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
         }

         return null;
      } finally {
         // Every null result from the reflective path is described at debug level, including the
         // case of a null object.
         if (null == result && bLog) {
            Guid guid;
            try {
			   guid = ((ModelObject)obj).getGuid();
			} catch (Exception e) {
			   guid = null;
			}
            log_.debug("persistOther failed for guid=" + guid + " jdoCls=" + jdoCls + " guidMap=" + guidMap + " obj=" + obj);
         }
      }
   }

   /**
    * Hard-removes each object through removeOther, which logs failures, so one failing object does
    * not stop the rest; a null iterable does nothing.
    */
   @SuppressWarnings("nullness")
   public void removeOthers(final Iterable<? extends BaseJdo> theseObjects, TopologyActionContext context) { 
      if (theseObjects == null)
         return;
      
      long msec_15 = true == useCounters_ ? System.currentTimeMillis() : 0L;
      
      for (final BaseJdo otherObject: theseObjects) {
         // Counters are enabled by the com.seldelor.basejdo.counters property. Each loop owns a
         // fixed slot in the 100-entry arrays: 15, 16, 18, 19, 66, 67 and 68. These are
         // unsynchronized read-modify-writes, so concurrent updates can be lost.
         if (true == useCounters_) loop_counter_[15] += 1;
         removeOther(otherObject, context);
      }
      
      if (true == useCounters_) loop_msec_[15] += System.currentTimeMillis() - msec_15;

   }

   /**
    * Same loop, recording the removed guids in removedGuidSet.
    */
   @SuppressWarnings("nullness")
   public void removeOthers(final Iterable<? extends BaseJdo> theseObjects, TopologyActionContext context, Set removedGuidSet) 
   throws AttributeNotSetException { 
      if (theseObjects == null)
         return;
      
      long msec_16 = true == useCounters_ ? System.currentTimeMillis() : 0L;
      
      for (final BaseJdo otherObject: theseObjects) {
         if (true == useCounters_) loop_counter_[16] += 1;
         removeOther(otherObject, context, removedGuidSet);
      }
      
      if (true == useCounters_) loop_msec_[16] += System.currentTimeMillis() - msec_16;

   }

   /**
    * Runs removeJdo with its own fresh guid set; any exception is logged at debug and swallowed.
    */
   public void removeOther(final BaseJdo other, TopologyActionContext ctx) {
      if (other != null) {
         try {
            other.removeJdo(ctx);
         }
         catch (Exception e) {
            log_.debug(e);
         }
      }
   }

   /**
    * Runs removeJdo with the caller's set and strictDelete false. Exceptions are swallowed,
    * although the signature still declares AttributeNotSetException.
    */
   public void removeOther(final BaseJdo other, TopologyActionContext ctx, Set removedGuidSet)
   throws AttributeNotSetException {
      if (other != null) {
         try {
            other.removeJdo(ctx, removedGuidSet, false);
         }
         catch (Exception e) {
            log_.debug(e);
         }
      }
   }

   /**
    * Soft-deletes each element, which has to be a BaseJdo; ctx is only passed along.
    */
   public void deleteOthers(Collection otherObjects, TopologyActionContext ctx,
         final Set removedGuidSet)
   throws AttributeNotSetException {
      if (otherObjects != null) {
         Iterator it = otherObjects.iterator();
         long msec_66 = true == useCounters_ ? System.currentTimeMillis() : 0L;
         
         while ( it.hasNext() ) {
            if (true == useCounters_) loop_counter_[66] += 1;
            deleteOther((BaseJdo)it.next(), ctx, removedGuidSet);
         }
         
         if (true == useCounters_) loop_msec_[66] += System.currentTimeMillis() - msec_66;

      }
   }

   public void deleteOthers(Collection otherObjects, TopologyActionContext ctx) {
      if (otherObjects != null) {
         Iterator it = otherObjects.iterator();
         long msec_67 = true == useCounters_ ? System.currentTimeMillis() : 0L;
         
         while ( it.hasNext() ) {
            if (true == useCounters_) loop_counter_[67] += 1;
            deleteOther((BaseJdo)it.next(), ctx);
         }
         
         if (true == useCounters_) loop_msec_[67] += System.currentTimeMillis() - msec_67;

      }
   }

   /**
    * Soft delete of one object, recording guids in the set; ctx is not used.
    */
   public void deleteOther(final BaseJdo other, TopologyActionContext ctx, final Set removedGuidSet)
   throws AttributeNotSetException
   {
      if (other != null) {
         other.delete(removedGuidSet);
      }
   }

   public void deleteOther(final BaseJdo other, TopologyActionContext ctx) {
      if (other != null) {
         other.delete();
      }
   }

   /**
    * @param cls
    * @param ctx
    * @param fetchPKes
    * @param declareParams
    * @param objParam
    * @param queryParams
    * 
    * @return The one instance of an object of a particular class that matches a query based on parameters
    */
   public static <T extends BaseJdo> T runQuerySingle(final Class<T> cls,
         TopologyActionContext ctx,
         final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes, final String declareParams,
         final Object objParam, final Object ...queryParams)
   {
      // Uses the overload with useCache set to true.
      return runQuerySingle(cls, ctx, true, fetchPKes, declareParams, objParam, queryParams);
   }

   /**
    * @param cls
    * @param ctx
    * @param useCache true to make the query ignore the cache
    * @param fetchPKes
    * @param declareParams
    * @param objParam
    * @param queryParams
    * 
    * @return The one instance of an object of a particular class that matches a query based on parameters
    */
   public static <T extends BaseJdo> T runQuerySingle(final Class<T> cls, TopologyActionContext ctx, final boolean useCache,
         final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes, final String declareParams,
         final Object objParam, final Object ...queryParams)
   {
      // Single-result query. The OpenQuery.Close1 hooks mirror IgnoreCache1, and the filter
      // callback configures the query before running it.
      return (T) PersistenceFacade.query(cls, ctx, true, fetchPKes, new OpenQuery.Close1<T>()
      {
         protected Object filter(final Query qry, final StringBuilder bufFilter)
         {
            qry.setIgnoreCache(useCache);
            // unique (Close1): a second row already makes the result ambiguous, the rest is not read
            qry.setRange(0, 2);

            // Declared parameters receive objParam as their single value.
            if (null != declareParams) {
               qry.declareParameters(declareParams);
            }

            // A JDOFatalUserException is retried after
            // PersistenceFacade.sleepProcessingRegistration. i counts down from 3, so the third
            // such failure gives null; any other exception is logged and gives null.
            int i = 3;
            try {
               for ( long msec_68 = true == useCounters_ ? System.currentTimeMillis() : 0L
                   ; ; 
                   ) {
                  if (true == useCounters_) loop_counter_[68] += 1;
                  try {
                     return null == declareParams 
                            ? execute(qry) 
                            : execute(qry, new Object[]{objParam});
                  }
                  catch (JDOFatalUserException fuex) {
                     PersistenceFacade.sleepProcessingRegistration(fuex);
                     
                     if (0 == --i) {
                        if (true == useCounters_) loop_msec_[68] += System.currentTimeMillis() - msec_68;
 
                        return null;
                     }
                  }
               }
            }
            catch (Exception ex) {
               if (log_.isLoggable(Level.WARNING)) {
                  log_.warning(TopomgrLocalizedMessages.getString("BaseJdo.E.13"), ex);
               }
   
               return null;
            }
         }
      
         public boolean add( FetchGroup fetchGroup, Collection<String> collectionPK) {
            return TopologyStorageEngine.addPK(fetchGroup, collectionPK);
         }
         public boolean added( Class<? extends DataObject> adder, Class<? extends DataObject> added) {
            return ClassX.assignable(adder, added);
         }
   
         public void thrown(Exception ex) {
            log_.warning(ex);
         }
   
         protected boolean retry(final int attempts, final JDOCanRetryException vent) {
            return TopologyStorageEngine.retry(attempts, vent);
         }
      }
      , queryParams);
   }

   /**
    * @param cls
    * @param allSubclasses
    * @param ctx
    * @param fetchPKes
    * 
    * @return all objects of a particular class on the current version, for all runs
    */
   protected static <T extends BaseJdo> List<T> getAll(
         final Class<T> cls, final boolean allSubclasses,
         final TopologyActionContext ctx, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      // Returns current-version, non-deleted objects of every run.
      return getAll(cls, allSubclasses, false/*includeDeleted*/, ctx, fetchPKes);
   }

   /**
    * @param cls
    * @param allSubclasses
    * @param includeDeleted should the returned list include deleted objects 
    * @param ctx
    * @param fetchPKes
    * 
    * @return all objects of a particular class on the current version, for all runs
    */
   public static <T extends BaseJdo> List<T> getAll(
         final Class<T> cls, final boolean allSubclasses, final boolean includeDeleted,
         final TopologyActionContext ctx, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      // A run id of 0 means no run filter.
      return getAll(cls, /* runID */ 0L/* used for all runs */, allSubclasses, includeDeleted, ctx, fetchPKes);
   }

   /**
    * @param cls
    * @param runId
    * @param allSubclasses
    * @param ctx
    * @param fetchPKes
    * 
    * @return all objects of a particular class on the current version and runID
    */
   protected static <T extends BaseJdo> List<T> getAllWithRunId(
         final Class<T> cls, final long runId, final boolean allSubclasses,
         final TopologyActionContext ctx, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      return getAll(cls, runId, allSubclasses, false/*includeDeleted*/, ctx, fetchPKes);
   }

   /**
    * Convenience method that allows sub-classes to call <code>getAll()</code>
    * 
    * @param clazz The class to operate on
    * @param runID The runID to filter on, 0 for all runs
    * @param allSubclasses
    * @param includeDeleted should the returned list include deleted objects
    * @param ctx
    * @param fetchPKes
    * @return A fully populated List of type <code>clazz</code>
    */
   public static <T extends BaseJdo> List<T> getAll(Class<T> clazz, long runID, boolean allSubclasses,
         boolean includeDeleted, TopologyActionContext ctx, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes)
   {
      // No custom filter is added.
      return getAllWithFilters(clazz, runID, allSubclasses, includeDeleted, ctx, fetchPKes, null);
   }

   /**
    * This will return all parameterized "clazz" data items that match the other
    * common parameters. It will also use a custom filter that will be used to
    * further filter the results. For cases where partickular queries pull back
    * many objects, custom filtering will be more eficientthan first querying
    * the db and doing the filtering in the BaseJdo objects.
    * 
    * @param cls The class to operate on
    * @param id The runID to filter on, 0 for all runs
    * @param allSubclasses
    * @param includeDeleted should return deleted or not
    * @param ctx
    * @param fetchPKes
    * @param filters custom filter (such as a set membership test)
    * @return A fully populated List of type <code>clazz</code>
    */
   @SuppressWarnings({"nullness"})
   public static <T extends BaseJdo> List<T> getAllWithFilters(final Class<T> cls
         , /* runId */ long id, final boolean allSubclasses, final boolean includeDeleted
         , final TopologyActionContext ctx
         , final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchPKes
         , final String filters)
   {
      // Filter arguments are fragments joined in order. For example, filters "a_ == 1",
      // includeDeleted false and run id 9 give a_ == 1 && deleted_ == false && version_ ==
      // <version> && runId_ == 9.
      final StringBuilder fltr = new StringBuilder();

      // any custom filter comes first
      if (null != filters && 0 < filters.length()) {
         fltr.append(filters).append(" && ");
      }
            
      fltr.append(includeDeleted ? "version_ == "
            : "deleted_ == false && version_ == ");

      final long jdoVersion = ctx.getVersion();
   
      // A run id of 0 leaves out the runId_ condition.
      return 0L == id
      ? PersistenceFacade.query(cls, ctx, allSubclasses, fetchPKes
            , LIST, new Object[]{fltr.toString(), jdoVersion})
      : PersistenceFacade.query(cls, ctx, allSubclasses, fetchPKes
            , LIST, new Object[]{fltr.toString(), jdoVersion, " && runId_ == ", id});
   }

   /**
    * Get a list of guids that are in allGuids but not in excludeGuids. That is, allGuids and excludeGuids may not
    * be disjoint.
    */
   @SuppressWarnings({"nullness"})
   protected static List<Guid> getGuidDiff(final Guid[] allGuids, final /*@Nullable*/ Guid[] excludeGuids) {
      // A null input gives an immutable empty list. Each candidate is compared with every excluded
      // guid, so the cost grows with the product of both lengths; duplicates among allGuids are
      // kept.
      if (allGuids == null)
         return Collections.emptyList();
      
      List<Guid> results = new ArrayList<Guid>();
      long msec_18 = true == useCounters_ ? System.currentTimeMillis() : 0L;
      
      l1:
      for (final Guid potential : allGuids) {
         if (true == useCounters_) loop_counter_[18] += 1;
         
         if (null != excludeGuids) {
            long msec_19 = true == useCounters_ ? System.currentTimeMillis() : 0L;
            
            for (final Guid exclude: excludeGuids) {
               if (true == useCounters_) loop_counter_[19] += 1;
               if (potential.equals(exclude))
                  continue l1;
            }
            
            if (true == useCounters_) loop_msec_[19] += System.currentTimeMillis() - msec_19;
         }
         // reaches this point only if the guid was not excluded
         results.add(potential);
      }
      
      if (true == useCounters_) loop_msec_[18] += System.currentTimeMillis() - msec_18;
      
      return results;
   }

    /**
     * Logs one ObjectArrayModifiedEvent per reference added to or dropped from an object-array
     * attribute, comparing guid sets. Null elements and elements deleted in this transaction are
     * ignored on both sides. For example, old {A,B} and new {B,C} log C as added and A as removed.
     */
    private void logArrayChange(TopologyActionContext ctx, String attr,
            Object[] oldList, Object newList, List auditLog,
            JdoUpdateMap updateMap, Map newJdos) {
        // Construct Guid sets for old and new values.
        Set newHash = new HashSet();
        Set oldHash = new HashSet();
        boolean debug = log_.isLoggable(Level.FINE);
        try {
            if (null == oldList) {
                if ( debug ) log_.debug("----- logArrayChange() - old value = null"); //$NON-NLS-1$
            } else {
            	long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                // Construct set of old array objects.
                for (Object j : (Object[]) oldList) {
                	if ( useCounters_ ) loop_counter_[20]++;
                    if ((null != j) && !JDOHelper.isDeleted(j)) {
                        Guid oldGuid = ((BaseJdo) j).getGuid(updateMap, newJdos);
                        oldHash.add(oldGuid);
                        if ( debug ) log_.debug("----- logArrayChange() - old value = " + oldGuid); //$NON-NLS-1$
                    } else {
                        if ( debug ) log_.debug("----- logArrayChange() - Warning!  old value = null or is deleted"); //$NON-NLS-1$
                    }
                }
            	if ( useCounters_ ) loop_msec_[20] += System.currentTimeMillis() - startMsec;
            }

            // Get generic info about object that is the source of possible
            // change events.
            Guid guid = getGuid(updateMap, newJdos);
            // Values describing the source object are read once and shared by all events of this
            // call.
            String displayNameHelper = getDisplayNameHelper(updateMap, newJdos);
            String className = getClassName();
            String actor = ctx.getActor();
            String objectTypeHelper = objectType_(updateMap, newJdos);
            long runID = ctx.getRequestContext().getRunId();

            // Check if a new array object has been added to the array

            if (null == newList) {
                if ( debug ) log_.debug("----- logArrayChange() - new value = null"); //$NON-NLS-1$
            } else {
            	long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (Object j : (Object[]) (Object[]) newList) {
                	if ( useCounters_ ) loop_counter_[21]++;
                    if ((null != j) && !JDOHelper.isDeleted(j)) {
                        BaseJdo newJdo = (BaseJdo) j;
                        try {
                            Guid newVal = newJdo.getGuid(updateMap, newJdos);
                            newHash.add(newVal);
                            if ( debug ) log_.debug("----- logArrayChange() - new value = " + newVal); //$NON-NLS-1$

                            // Only guids absent from the old set count as additions.
                            if (!oldHash.contains(newVal))
                                logChange(new ObjectArrayModifiedEvent(guid,
                                        displayNameHelper, className, actor,
                                        attr, null, null, newVal, newJdo
                                                .getDisplayNameHelper(updateMap,
                                                        newJdos), runID,
                                        objectTypeHelper), auditLog, updateMap, newJdos);
                        } catch (JDOUserException readFromDeleted) {
                            log_
                                    .warning(readFromDeleted);
                        }
                    } else {
                        if ( debug ) log_.debug("----- logArrayChange() - Warning!  new value = null or is deleted"); //$NON-NLS-1$
                    }
                }
            	if ( useCounters_ ) loop_msec_[21] += System.currentTimeMillis() - startMsec;
            }

            // Check if an old array object has been deleted from the array

            if (null != oldList) {
            	long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (Object old : oldList) {
                	if ( useCounters_ ) loop_counter_[22]++;
                    // The deleted check comes first, so such elements are only logged; null
                    // elements fall through both branches.
                    if (JDOHelper.isDeleted(old)) {
                        if ( debug ) log_.debug("----- logArrayChange() - Warning!  old value is deleted"); //$NON-NLS-1$
                    } else if (null != old) {
                        BaseJdo oldJdo = (BaseJdo) old;
                        Guid oldVal = oldJdo.getGuid(updateMap, newJdos);
                        // An old guid missing from the new set is logged as removed, with its
                        // display name and no new value.
                        if (!newHash.contains(oldVal))
                            logChange(new ObjectArrayModifiedEvent(guid,
                                    displayNameHelper, className, actor, attr,
                                    oldVal, oldJdo.getDisplayNameHelper(updateMap, newJdos),
                                    null, null, runID, objectTypeHelper), auditLog, updateMap, newJdos);
                    }
                }
            	if ( useCounters_ ) loop_msec_[22] += System.currentTimeMillis() - startMsec;
            }
        } catch (AttributeNotSetException ex) {
            // A guid that cannot be read ends the remaining comparisons, and the error is logged.
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Writes every counter slot with a non-zero count or time; the method is synchronized, so
     * concurrent dumps do not interleave.
     */
    private synchronized static void printStatistics() {
    	log_.info("@jdo@ ========================================");
    	for ( int i=0; i<loop_counter_.length; i++ ) {
    		long count = loop_counter_[i];
    		long msec = loop_msec_[i];
    		if ( count > 0 || msec > 0 ) {
    			log_.info("@jdo@ loop_counter_[" + i + "]: " + (msec/1000.) + " seconds, count = " + count );
    		}
    	}
    	log_.info("@jdo@ ========================================");
    }

    /**
     * Dumps the counters every 60 seconds for the life of the process; interruptions are ignored.
     */
    private static class PrintThread implements Runnable {

		@Override
		public void run() {
			while ( true ) {
		    	BaseJdo.printStatistics();
		    	try {
					Thread.sleep(60000);
				} catch (Exception e) {
					// Swallow the exception
				}
			}
		}
    }

    /**
     * Starts the dump thread only when counters are enabled; otherwise returns null.
     */
    private static Thread createPrintThread() {
    	if ( ! useCounters_ ) return null;
    	Thread printThread = new Thread(new PrintThread() );
    	printThread.start();
    	return printThread;
    }

    /**
     * Logs element-level changes for a primitive or guid array. At debug level both arrays are
     * listed first. Then every non-null new value with no equal old value is logged as added, and
     * every non-null old value with no equal new value as removed. For example, old {a,b} and new
     * {b,c} log c added and a removed; a value absent from the old array and repeated in the new
     * one is logged once per occurrence.
     */
    private static void logPrimitiveArrayChange(BaseJdo jdo,
            TopologyActionContext ctx, String attr, Object oldList,
            Object newList, List auditLog, 
            JdoUpdateMap updateMap, Map newJdos
            ) {
        if (log_.isLoggable(Level.FINE)) {
            if (oldList != null) {
                // Construct set of old array objects.
                int oldLen = Array.getLength(oldList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < oldLen; i++) {
                	if ( useCounters_ ) loop_counter_[23]++;
                    Object j = Array.get(oldList, i);
                    if ( j == null) {
                        log_.debug("----- logArrayChange() - Warning!  old value = null"); //$NON-NLS-1$
                    } else {
                        log_.debug("----- logArrayChange() - old value = " + j); //$NON-NLS-1$
                    }
                }
    	     	if ( useCounters_ ) loop_msec_[23] += System.currentTimeMillis() - startMsec;
            } else {
                log_.debug("----- logArrayChange() - old value = null"); //$NON-NLS-1$
            }
            if (newList != null) {
                int newLen = Array.getLength(newList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < newLen; i++) {
                	if ( useCounters_ ) loop_counter_[24]++;
                    Object j = Array.get(newList, i);
                    if ( j == null) {
                        log_.debug("----- logArrayChange() - Warning!  new value = null"); //$NON-NLS-1$
                    } else {
                        log_.debug("----- logArrayChange() - new value = " + j); //$NON-NLS-1$
                    }
                }
                if ( useCounters_ ) loop_msec_[24] += System.currentTimeMillis() - startMsec;
            } else {
                log_.debug("----- logArrayChange() - new value = null"); //$NON-NLS-1$
            }
        }
        try {
            if (newList != null) {
                int newLen = Array.getLength(newList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < newLen; i++) {
                	if ( useCounters_ ) loop_counter_[25]++;
                    Object newObj = Array.get(newList, i);
                	if ( newObj != null ) {
                        boolean found = false;
                        if (oldList != null) {
                            int oldLen = Array.getLength(oldList);
	                        long innerStartMsec = useCounters_ ? System.currentTimeMillis() : 0;
                            for (int j = 0; j < oldLen; j++) {
                            	if ( useCounters_ ) loop_counter_[26]++;
                                Object oldObj = Array.get(oldList, j);
                                // Matching compares element against element with equals, so the
                                // cost grows with the product of the lengths.
                                if ( oldObj != null && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
	            			if ( useCounters_ ) loop_msec_[26] += System.currentTimeMillis() - innerStartMsec;
                        }
                        if (!found) {
                            jdo.logChange(new PrimitiveArrayModifiedEvent(jdo
                                    .getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos), jdo
                                    .getClassName(), ctx.getActor(), attr, null,
                                    newObj, ctx.getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)), auditLog, updateMap, newJdos);
                        }
                    }
                }
                if ( useCounters_ ) loop_msec_[25] += System.currentTimeMillis() - startMsec;
            }
        } catch (AttributeNotSetException ex) {
            // A guid read failure stops the addition pass, but the removal pass below still runs.
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
        }

        try {
            if (oldList != null) {
                int oldLen = Array.getLength(oldList);
	            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < oldLen; i++) {
                	if ( useCounters_ ) loop_counter_[27]++;
                    Object oldObj = Array.get(oldList, i);
                	if ( oldObj != null ) {
                        boolean found = false;
                        if (newList != null) {
                            int newLen = Array.getLength(newList);
	                        long innerStartMsec = useCounters_ ? System.currentTimeMillis() : 0;
                            for (int j = 0; j < newLen; j++) {
                            	if ( useCounters_ ) loop_counter_[28]++;
                                Object newObj = Array.get(newList, j);
                                if ( newObj != null && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
	            			if ( useCounters_ ) loop_msec_[28] += System.currentTimeMillis() - innerStartMsec;
                        }
                        if (!found) {
                            jdo.logChange(new PrimitiveArrayModifiedEvent(jdo
                                    .getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos), jdo
                                    .getClassName(), ctx.getActor(), attr,
                                    oldObj, null, ctx.getRequestContext()
                                            .getRunId(), jdo.objectType_(updateMap, newJdos)), auditLog, updateMap, newJdos);
                        }
                    }
                }
                if ( useCounters_ ) loop_msec_[27] += System.currentTimeMillis() - startMsec;
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Logs a bean JDO ObjectUpdateEvent.
     * 
     * @param ae
     * @param auditLog
     */
    public void logChange(ObjectUpdateEvent ae, List auditLog,
            JdoUpdateMap updateMap, Map newJdos) {
        // Nothing is recorded without an audit log. Events of classes in changeLessClass are
        // dropped. An ObjectModifiedEvent is also dropped when the object already has a creation
        // event in this log, or when its attribute is listed in changeless.
        if (auditLog != null) {
            if (changeLessClass.contains(ae.getClassName()))
                return;
            if (ae instanceof ObjectModifiedEvent) {
                // The creation event already covers later changes in the same request; the search
                // is linear over the log.
                if (objectCreated(ae.getObjectGuid(), auditLog))
                    return;
                if (changeless.contains(((ObjectModifiedEvent) ae)
                        .getAttrName()))
                    return;
            }

            // The event carries the guid path from the outermost persistent ancestor; the path is
            // null if a guid could not be read.
            ae.setParentChain(buildParentChain(this, updateMap, newJdos));
            auditLog.add(ae);
        }
    }

    /**
     * Check if a CreatedEvent exists for the given object guid.
     * 
     * @param objGuid
     * @param auditLog
     * @return true if a CreatedEvent was found, false otherwise.
     */
    private static boolean objectCreated(Guid objGuid, List auditLog) {
        return findEvent(objGuid, auditLog, ObjectCreatedEvent.class);
    }

    /**
     * Check if a RemovedEvent exists for the given object guid.
     * 
     * @param objGuid
     * @param auditLog
     * @return true if a RemovedEvent was found, false otherwise.
     */
    @SuppressWarnings("unused")
    private static boolean objectRemoved(Guid objGuid, List auditLog) {
        return findEvent(objGuid, auditLog, ObjectRemovedEvent.class);
    }

    /**
     * Check if an Event exists for the given object guid.
     * 
     * @param objGuid
     * @param auditLog
     * @param cls
     * @return true if a Event was found, false otherwise.
     */
    private static boolean findEvent(Guid objGuid, List auditLog, Class cls) {
        // Linear scan in which subclasses of cls also match; the first match ends the scan.
        Iterator iter = auditLog.iterator();
        long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
        while (iter.hasNext()) {
        	if ( useCounters_ ) loop_counter_[69]++;
            Object obj = iter.next();
            if (cls.isAssignableFrom(obj.getClass())
                    && objGuid
                            .equals(((ObjectUpdateEvent) obj).getObjectGuid()))
                return true;
        }
    	if ( useCounters_ ) loop_msec_[69] += System.currentTimeMillis() - startMsec;
        return false;
    }

    /**
     * Builds the GUID path from the outermost persistent ancestor down to this object. For
     * example, with grandparent G, parent P and object O, the result is [G, P, O]. The walk stops
     * at the first non-persistent or null parent, or at an object that is its own parent. It
     * returns null if any GUID cannot be read.
     */
    private static List<Guid> buildParentChain(BaseJdo obj,
            JdoUpdateMap updateMap, Map newJdos) {
        // Without an update map, plain getGuid is used; otherwise the variant that revives purged
        // objects.
        List<Guid> results = new ArrayList<Guid>();
        try {
            // Add current object GUID
            results.add(null == updateMap ? obj.getGuid() : obj.getGuid(
                    updateMap, newJdos));
            long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
            while (true) {
            	if ( useCounters_ ) loop_counter_[70]++;
                // parent resolves the parent accessor reflectively; a missing accessor or a failed
                // call gives null, which ends the walk.
                BaseJdo parent = obj.parent(updateMap, newJdos);
                if (parent == null || parent == obj || !parent.persistent())
                    break;
                // Add parent object guid to the front of the parent chain
                results
                        .add(
                                0,
                                null == updateMap ? parent.getGuid() : parent
                                        .getGuid(updateMap, newJdos));
                obj = parent;
            }
            if ( useCounters_ ) loop_msec_[70] += System.currentTimeMillis() - startMsec;
            return results;
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex); //$NON-NLS-1$
            return null;
        }
    }

	/**
	 * String.isEmpty serves as the marker stored for classes lacking the looked-up method; it can
	 * never be a parent accessor, so comparing by identity is unambiguous. If it cannot be found,
	 * class initialisation ends with an InstantiationError.
	 */
	private final static Method prepareFakeParentMethod() {
		try {
			return String.class.getMethod("isEmpty");
		} catch (Exception e) {
			throw new InstantiationError(e.getMessage());
		}
	}

	/**
	 * Cached lookup of a public getParent() with no arguments; null when the class has none.
	 */
	private static Method getParameterlessGetParentMethod(Class<?> cls) {
		if ( cls == null ) return null;
		
		Method m0 = parentMethods0Cache.get(cls);
		if ( m0 == null ) {
			try {
				m0 = cls.getMethod("getParent");
			} catch (NoSuchMethodException e) {
				m0 = FAKE_PARENT_METHOD; // marker value
			}
			parentMethods0Cache.put(cls, m0);
		}
		if ( m0 == FAKE_PARENT_METHOD ) return null;
		return m0;
	}

	/**
	 * Cached lookup of the two-argument parent accessor named by parentMethodName, taking
	 * (JdoUpdateMap, Map); null when there is no such name or method.
	 */
	private static Method get2ParameterGetParentMethod(Class<?> cls) {
		if ( cls == null ) return null;
		
		Method m2 = parentMethods2Cache.get(cls);
		if ( m2 == null ) {
			String methodName = parentMethodName(cls);
			if ( methodName == null ) {
				m2 = FAKE_PARENT_METHOD; // marker value
			} else {
				try {
					m2 = cls.getMethod(methodName, JdoUpdateMap.class, Map.class);
				} catch (NoSuchMethodException e) {
					m2 = FAKE_PARENT_METHOD; // marker value
				}
			}
			parentMethods2Cache.put(cls, m2);
		}
		if ( m2 == FAKE_PARENT_METHOD ) return null;

		return m2;
	}

    /**
     * Returns this object's parent: through getParent() when no update map is given, otherwise
     * through the accessor that sees pending updates. Classes without getParent() have no parent.
     * Rollback-class failures propagate through noRollBack; others give null.
     */
    private BaseJdo parent(JdoUpdateMap updateMap, Map newJdos) {
        Class objCls = getClass();
        try {
        	Method method = getParameterlessGetParentMethod(objCls);
        	if ( method == null ) return null;
        	
            if (updateMap == null)
                return (BaseJdo) method.invoke(this);
            else {
            	Method method2 = get2ParameterGetParentMethod(objCls);
            	if ( method2 == null ) return null;
                return (BaseJdo) method2
                        .invoke(this, updateMap, newJdos);
            }
        } catch (Exception ex) {
            noRollBack(ex);
            return null;
        }
    }

    /**
     * Class name without its package: a.b.Foo gives Foo, and a nested class keeps its outer name,
     * as in Outer$Inner.
     */
    protected static String getClassName(Class cls) {
        String clsName = cls.getName();
        int i = clsName.lastIndexOf('.');
        if (i == -1)
            return clsName;
        return clsName.substring(i + 1);
    }

    private static void addIntfClsToMap(Class cls, Class objCls) {
        modelObjectIntfClsMap_.put(cls, objCls);
    }

    /**
     * Model interface of a class, looked up once through InterfaceIntrospector and cached.
     */
    protected static Class getIntfClsFromMap(Class cls) {
        Class objCls = (Class) modelObjectIntfClsMap_.get(cls);
        if (objCls == null) {
            objCls = InterfaceIntrospector.getModelObjectInterface(cls);
            addIntfClsToMap(cls, objCls);
        }
        return objCls;
    }

    private static void addPropToMap(Class cls, PropertyDescriptor[] prop) {
        modelObjectPropMap_.put(cls, prop);
    }

    /**
     * Property descriptors of a class, cached after the first successful introspection. A failure
     * is logged, returns null and is not cached, so the next call tries again.
     */
    private static PropertyDescriptor[] getPropFromMap(Class cls) {
        PropertyDescriptor[] propDescs = (PropertyDescriptor[]) modelObjectPropMap_
                .get(cls);
        if (propDescs == null) {
            try {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(cls);
                addPropToMap(cls, propDescs);
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.14"), ex); //$NON-NLS-1$
                return null;
            }
        }
        return propDescs;
    }

    /**
     * Records that newJdo takes over from existingJdo: a morph update goes on newJdo, and the
     * update map swaps existingJdo for it. updatePersistentStore later applies the morph through
     * updateMorphing.
     */
    protected static void morphJdo(BaseJdo existingJdo, BaseJdo newJdo,
            JdoUpdateMap updateMap) {
        updateMap.add(newJdo, new JdoMorphUpdate(newJdo, existingJdo));
        updateMap.replace(existingJdo, newJdo);
    }

    /**
     * True when a morph update in the map targets an object with this object's guid. The guid is
     * read lazily, once, and only when the list is not empty.
     */
    private boolean inMorphList(JdoUpdateMap updateMap, Map newJdos) {
        Object guid = null;
        long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
        for (Iterator mIter = updateMap.getMorphList().iterator(); mIter
                .hasNext();) {
        	if ( useCounters_ ) loop_counter_[30]++;
            JdoMorphUpdate u = (JdoMorphUpdate) mIter.next();
            if (null == guid)
                guid = guid_(updateMap, newJdos);
            if (u.getJdo().guid_(updateMap, newJdos).equals(guid))
                return true;
        }
        if ( useCounters_ ) loop_msec_[30] += System.currentTimeMillis() - startMsec;
        return false;
    }

    /**
     * Insertion state kept in newJdos. CREATEdPERSISTENCE objects are made persistent and get an
     * ObjectCreatedEvent; NO_CREATION objects are made persistent without one; NO_UPDATE objects
     * are left out of the final persist pass and of the new-object refreshes in
     * updatePersistentStore.
     */
    private enum PessimisticInsertion {
        CREATEdPERSISTENCE, NO_CREATION, NO_UPDATE
    }

    /**
     * Recovery for an object whose row has vanished. The object is made transient so its fields
     * can be read again and it is inserted anew, queued as a new object in the update map, and
     * marked for creation in newJdos. A failure to make it transient is only logged.
     */
    protected final void makeTransient(JdoUpdateMap updateMap, Map newJdos,
            Throwable JDOunfound) {
        try {
            JDOHelper.getPersistenceManager(this).makeTransient(this);
        } catch (Exception e) {
            log_.debug("Cannot make object transient, some other thread must have made it dirty: " + e.getMessage()); //$NON-NLS-1$
        }

        if (updateMap != null)
            updateMap.add(this, new JdoNewUpdate(this));

        if (null != newJdos)
            newJdos.put(this, PessimisticInsertion.CREATEdPERSISTENCE);

        log_.info("Tolerated by inserting deleted row back", JDOunfound); //$NON-NLS-1$
    }

    /**
     * If the object has not been deleted, this is the same as getGuid. Else,
     * makes the object transient again and retries getGuid.
     * 
     * @param updateMap
     * @param newJdos
     * @throws AttributeNotSetException
     */
    protected final Guid getGuid(JdoUpdateMap updateMap, Map newJdos)
            throws AttributeNotSetException {
        // A purged row triggers makeTransient and one more read; a second failure propagates.
        try {
            return getGuid();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getGuid();
        }
    }

    /**
     * Guid text read without throwing AttributeNotSetException, used for comparisons and log
     * messages.
     */
    public abstract String guid_(JdoUpdateMap updateMap, Map newJdos);

    protected final Guid getCmdbSource(JdoUpdateMap updateMap, Map newJdos)
            throws AttributeNotSetException {
        try {
            return getCmdbSource();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getCmdbSource();
        }
    }

    /**
     * Primary key with the same purged-row recovery as getGuid(updateMap, newJdos); the accessors
     * below repeat the pattern.
     */
    public final String pk_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getPk();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getPk();
        }
    }

    public final boolean deleted_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getDeleted();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getDeleted();
        }
    }

    public final int priority_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getPriority();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getPriority();
        }
    }

    public final long runId_(JdoUpdateMap updateMap, Map newJdos) {
        try {
            return getRunId();
        } catch (JDOObjectNotFoundException purged) {
            makeTransient(updateMap, newJdos, purged);
            return getRunId();
        }
    }

	/**
	 * Display name for events, read through the static jdoGetdisplayName_ accessor. When that
	 * reports the object as not found, the object is made transient and its public displayName_
	 * field is read instead. Other failures are logged after the rollback check and give null.
	 */
	protected final String getDisplayNameHelper(JdoUpdateMap updateMap, Map newJdos) {
		try {
			try {
				return (String) MethodX.get(this, "jdoGetdisplayName_").invoke(null, this);
			} catch (JDOObjectNotFoundException jdoonf) {
				// The object is gone from the store; make it transient and read the field directly
				makeTransient(updateMap, newJdos, jdoonf);
				return (String) this.getClass().getField("displayName_").get(this);
			}
		} catch (Exception e) {
			noRollBack(e);
			log_.warning(e);
		}
		return null;
	}

	public abstract String objectType_(JdoUpdateMap updateMap, Map newJdos);

	public abstract String sourceToken_(JdoUpdateMap updateMap, Map newJdos);

	/**
	 * Applies queued array additions one by one through the variant that also generates explicit
	 * relationships. A JDOUserException, taken as a concurrent deletion, ends the loop, and the
	 * remaining additions are skipped.
	 */
	private void adds(Iterable<JdoArrayAddUpdate> addList,
					  TopologyActionContext ctx, JdoUpdateMap updateMap, boolean logUpdate, Map<BaseJdo, Object> newJdos) {
		if (null != addList) {
			try {
				for (JdoArrayAddUpdate u : addList) {
					updateArrayAddAttribute(
							u.getName(), u.getValue(),
							u.getRelationshipType(), u.getReverseRelationship(),
							ctx, logUpdate, updateMap, newJdos);
				}
			} catch (JDOUserException ignore) {
				// concurrent deletion
				log_.trace(ignore);
			}
		}
	}

	/**
	 * Applies the additions without audit logging and without update bookkeeping.
	 */
	public final void adds(Iterable<JdoArrayAddUpdate> addList, TopologyActionContext ctx) {
		adds(addList, ctx, null, false, null);
	}

	/**
	 * Keys of the pending persobj-row updates collected per object during updatePersistentStore.
	 * SOURCE sets cmdbSource, HARDWARE the hardware type and TYPE the type; CLASS is placed by
	 * updateClassName and has no case in the switch there.
	 */
	public enum PersObj { CLASS, SOURCE, HARDWARE, TYPE }

	private static Map<PersObj, Object> updates() {
		return new EnumMap<PersObj, Object>(PersObj.class);
	}

	/**
	 * Concatenates the values only when debug logging is on, so nothing is built otherwise.
	 */
	protected static void logDebug(Object ...	objectsToLog) {
		if (log_.isLoggable(Level.FINE)) {
			StringBuilder sb = new StringBuilder();
			if (objectsToLog != null) {
				for(Object object : objectsToLog) {
					sb.append(object);
				}
			}
			log_.debug(sb.toString());
		}
	}

	/**
	 * Answers in the map of guids by source token each model object an update stored: its guid
	 * under its source token, else in the collection under "" (as updateArrayAttribute fills it).
	 */
	protected static void mapStoredGuids(Map<Object, BaseJdo> stored, Map<String, Object> stknGuidMap)
			throws AttributeNotSetException {
		// A null map skips the whole step. Entries without a stored JDO are ignored, and a later
		// object with the same token overwrites an earlier one.
		if (null == stknGuidMap)
			return;
		for (Map.Entry<Object, BaseJdo> entry : stored.entrySet()) {
			if (null == entry.getValue())
				continue;
			ModelObject obj = (ModelObject) entry.getKey();
			Guid guid = entry.getValue().getGuid();
			if (obj.hasSourceToken() && null != obj.getSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), guid);
			} else {
				Collection s = (Collection) stknGuidMap.get("");
				if (null == s)
					stknGuidMap.put("", s = new HashSet());
				s.add(guid);
			}
		}
	}

	/**
	 * Applies everything queued in updateMap to the store in one pass under the context
	 * PersistenceManager's lock, starting a transaction when none is active; committing is left to
	 * the caller. AttributeNotSetException is logged, other exceptions propagate.
	 */
	protected static void updatePersistentStore(
			JdoUpdateMap updateMap, TopologyActionContext ctx, Map<String, Object> stknGuidMap)
			throws Exception {

		log_.trace("ENTRY : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");

		// Now update the persistent store (PM is thread sensitive)
		Profiler.start("BaseJdo.updatePersistentStore.prepare");
		PersistenceManager pm = ctx.getPersistenceManager();
		synchronized (pm) {
			Transaction transaction = pm.currentTransaction();
			if (!transaction.isActive()) {
                logDebug("Begin ", transaction, " of ", pm);
				transaction.begin();
			}
			List auditLog = ctx.getAuditLog();

			// Identity maps, so distinct objects that compare equal keep separate entries. newJdos
			// records each new object's insertion state, and updatePersObj its pending persobj
			// changes.
			Map<BaseJdo, Object> newJdos = new IdentityHashMap<BaseJdo, Object>();
			Map<Object, Map<PersObj, Object>> updatePersObj = new IdentityHashMap<Object, Map<PersObj, Object>>();
			Profiler.stop("BaseJdo.updatePersistentStore.prepare");

			try {
				// Deal with all the new objects first
				log_.trace("updatePersistentStore - creating new?");
                Profiler.start("BaseJdo.updatePersistentStore.create new");
				boolean debug = log_.isLoggable(Level.FINE);
                List<BaseJdo> JDOs = updateMap.getJdoList();
                long msec = useCounters_ ? System.currentTimeMillis() : 0;

                for (BaseJdo jdo : JDOs) {
                    if (useCounters_) ++ loop_counter_[31];
					// Objects in the morph list get their state from updateMorphing below instead.
					if (!jdo.inMorphList(updateMap, newJdos)) {
						if (!jdo.persistent()) {
							newJdos.put(jdo, PessimisticInsertion.CREATEdPERSISTENCE);
						}
					}
				}
                if (useCounters_) loop_msec_[31] += System.currentTimeMillis() - msec;

				msec = useCounters_ ? System.currentTimeMillis() : 0;
				// updateMorphing deletes the superseded object and sets the insertion state and
				// persobj handling of its successor.
				for (JdoMorphUpdate u : updateMap.getMorphList()) {
                    if (useCounters_) ++ loop_counter_[32];
                    BaseJdo JDO = u.getJdo();
					BaseJdo base = u.getBaseJdo();
                    logDebug(
                            "updatePersistentStore - morphing ",
                            base.guid_(updateMap,newJdos),
                            " to ",
                            JDO.guid_(updateMap,newJdos));
					JDO.updateMorphing(base, ctx, newJdos, updatePersObj, JDOs, updateMap);
					log_.debug("updatePersistentStore - morphing complete");
				}
                if (useCounters_) loop_msec_[32] += System.currentTimeMillis() - msec;
				Profiler.stop("BaseJdo.updatePersistentStore.create new");
				
				// Update the declared primitive fields in the JDO object which also require
				// updates to fields in the PersistentObjectJdo object
				Profiler.start("BaseJdo.updatePersistentStore.update attributes");
				msec = useCounters_ ? System.currentTimeMillis() : 0;
				
				
				// Walks the list from the end so removing null slots does not shift entries still
				// to be visited; this pass applies the attribute updates.
				for (int index = JDOs.size(); 0 != index; ) {
                    --index;
					BaseJdo jdo = JDOs.get(index);
					if (null == jdo) {
                        JDOs.remove(index);
                        continue;
                    }
					if (useCounters_) ++ loop_counter_[34];
					Object noUpdateEvent = newJdos.get(jdo);
					// log is true only for objects without a newJdos entry, so updates to objects
					// being inserted or morphed are applied without modification events.
					boolean log = null == noUpdateEvent;
					PersistenceCapable JDO;
					if (!log) {
						JDO = (PersistenceCapable) jdo;
						// pm.makePersistent(jdo) does not resurrect a deleted object, so we skip the deleted object
						if (JDO.jdoIsPersistent() && JDO.jdoIsDeleted()) continue;
					} else {
						//noinspection CastToConcreteClass
						JDO = persistence(jdo);
						// Existing objects are resolved through persistence(jdo); those it answers
						// with null are skipped.
						if (null == JDO) continue;
					}
					//noinspection ConstantConditions
					Profiler.start("BaseJdo.updatePersistentStore.update object attributes");
                    logDebug("updatePersistentStore - updating ", jdo.guid_(updateMap,newJdos));
					Collection<JdoArrayAddUpdate> addList = null;

                    long msec_35 = useCounters_ ? System.currentTimeMillis() : 0;
                    List<JdoUpdate> updates = updateMap.getUpdates(jdo);
                    // drop the hierarchyDomain and hierarchyType updates when the new domain
                    // is a prefix of the current one
                    int iType = -1;
                    int iDomain = -1;
                    for (int i = 0; i < updates.size(); i++) {
                        JdoUpdate u = updates.get(i);
                        if (u instanceof JdoPrimitiveUpdate) {
                            String name = ((JdoPrimitiveUpdate) u).getName();
                            if (name.equals("hierarchyType")) iType = i;
                            if (name.equals("hierarchyDomain")) iDomain = i;
                        }
                    }
                    // Example: stored domain "a.b.c" and new domain "a.b" drop both updates, while
                    // "a.b" to "a.b.c", or equal values, keep them. After the domain update is
                    // removed, the type index moves down by one when it came after it: domain at 2
                    // and type at 4 remove positions 2 and then 3.
                    if (iDomain > -1) {
                    	String oDomain = null, nDomain = null; 
                        try {
                            java.lang.reflect.Method getMethod = jdo.getClass().getMethod("hierarchyDomain_", JdoUpdateMap.class, Map.class);
                            oDomain = getMethod.invoke(jdo, updateMap, newJdos).toString();
	                        JdoPrimitiveUpdate u = (JdoPrimitiveUpdate) updates.get(iDomain);
	                        nDomain = u.getValue().toString();
                        } catch (Exception e) {
                            // A domain that cannot be read keeps both updates.
                            noRollBack(e);
                            if (log_.isLoggable(Level.SEVERE)) {
                                log_.trace(TopomgrLocalizedMessages.getString("BaseJdo.E.16"), e);
                            }
                        }
                        if (oDomain != null && nDomain != null && !oDomain.equals(nDomain) && oDomain.startsWith(nDomain)) {
		                	updates.remove(iDomain);
                        	if (iType > -1) {
                        		updates.remove(iDomain < iType ? --iType : iType);
                        	}
                        }
                    }

                    // Each update applies itself and may return a growing list of array additions,
                    // which are applied after all other updates of the object.
                    for (int i = 0; updates.size() > i; ++i) {
                        if (useCounters_) ++loop_counter_[35];
                        addList =
                                updates.get(i).apply(
                                        jdo, null, ctx, addList,
                                        updateMap, index, i, stknGuidMap,
                                        newJdos,
                                        updatePersObj, log);
                    }
                    if (useCounters_) loop_msec_[35] += System.currentTimeMillis() - msec_35;

					Profiler.stop("BaseJdo.updatePersistentStore.update object attributes");
					Profiler.start("BaseJdo.updatePersistentStore.array add");
                    msec_35 = useCounters_ ? System.currentTimeMillis() : 0;
					jdo.adds(addList, ctx, updateMap, log, newJdos);
                    if (useCounters_) loop_msec_[36] += System.currentTimeMillis() - msec_35;
					Profiler.stop("BaseJdo.updatePersistentStore.array add");
					// New objects (except NO_UPDATE) and objects dirtied by the updates get
					// lastModifiedBy: the session user for regular users, "system" otherwise.
					if (!log && PessimisticInsertion.NO_UPDATE != noUpdateEvent || JDO.jdoIsDirty()) {
						try {
							// Set the lastModifiedBy_ field in the jdo
							if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
								jdo.setLastModifiedBy(ctx.getSessionContext().getUserName());
							} else {
								jdo.setLastModifiedBy("system");
							}
                        } catch (Exception ex) {
							noRollBack(ex);
                            if (log_.isLoggable(Level.SEVERE)) {
                                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                            }
						}
						log_.debug("BaseJdo - jdo update done");
					} else {
                        logDebug("BaseJdo - jdo was never dirtied : ", jdo);
                    }
				}
				if (useCounters_) loop_msec_[34] += System.currentTimeMillis() - msec;
				
				// Update the name and persistent object jdo of this object
				Profiler.start("BaseJdo.updatePersistentStore.display name and poJdo");
				msec = useCounters_ ? System.currentTimeMillis() : 0;
				
				// Second reverse pass, covering the display name, the persobj row and the
				// last-modified time.
				for (int index = JDOs.size(); 0 != index; ) {
                    --index;
					BaseJdo jdo = JDOs.get(index);
					if (null == jdo) {
                        JDOs.remove(index);
                        continue;
                    }
					if (useCounters_) ++ loop_counter_[37];
					Object insertion = newJdos.get(jdo);
					boolean newJDO = null != insertion;
					PersistenceCapable JDO;
					if (newJDO) {
						JDO = (PersistenceCapable) jdo;
						// pm.makePersistent(jdo) does not resurrect a deleted object, so we skip the deleted object
						if (JDO.jdoIsPersistent() && JDO.jdoIsDeleted()) continue;
					} else {
						//noinspection CastToConcreteClass
						JDO = persistence(jdo);
						if (null == JDO) continue;
					}
					try {
						// Application objects get an extra deferred last-modified time here;
						// failures are ignored.
						if (jdo instanceof ApplicationJdo) {
							// application objects get their last modified time set here
							jdo.deferredSetLastModifiedTime(System.currentTimeMillis());
						}
					} catch (Exception e) {
						// ignored
					}



					//noinspection OverlyDeeplyNestedConditionalExpression
					boolean noPersObj = !jdo.isPersistentObjectJdo(pm);
					// The persobj row is refreshed for new objects, dirty objects and objects
					// whose row is missing; the missing-row test runs SQL for every object in the
					// list.
					if ((newJDO && PessimisticInsertion.NO_UPDATE != insertion)  || JDO.jdoIsDirty() || noPersObj) {
						String displayName;
						// A label is used as the name as it is. Otherwise the display name is
						// generated and stored; if that fails, the name stays null and the row's
						// name is not touched.
						if (jdo.hasLabel()) {
							displayName = jdo.getLabel();
						} else {
							if (trace_) {
								log_.trace("BaseJdo.updatePersistentStore-generating display name for " + jdo);
							}
							
							try {
								displayName = jdo.generateDisplayName();
								jdo.setDisplayName(displayName);
							
								if (trace_) {
									log_.trace("BaseJdo.updatePersistentStore-display name for " + jdo + " is " + displayName);
								}
							} catch (Exception e) {
								displayName = null;
								noRollBack(e);
								logDebug("BaseJdo.updatePersistentStore - cannot set display name for ", jdo); 
							}
						}
						
						PersistentObjectJdo poJdo = null;
						try {
							// The row is read only when the SQL check found it; a read failure
							// falls back to creating a new row.
							if (!noPersObj) {
								poJdo = jdo.getPersistentObjectJdo(pm);
							}
						} catch (Exception ex) {
							noRollBack(ex);
							poJdo = null;
							noPersObj = true;
						}
						if (noPersObj) {
							Guid GUID = jdo.getGuid(updateMap, newJdos);
							logDebug("BaseJdo - Could not find persistent object for Guid: ", GUID);
							poJdo = new PersistentObjectJdo(GUID, jdo.getClassName());
							logDebug("BaseJdo - Created peristent object for: ", GUID);
						}
						Map<PersObj, Object> updates;
						try {
							if (null != (updates = updatePersObj.get(jdo))) {
								for (Map.Entry<PersObj, Object> update: updates.entrySet()) {
                                    switch (update.getKey()) {
										case SOURCE: {
											Object source = update.getValue();
											Object object;

											// Pending values are written only when they differ or
											// the row is new, so an unchanged row is not dirtied.
											if (noPersObj || null == (object = poJdo.getCmdbSource()) || !object.equals(source)) {
												poJdo.setCmdbSource((Guid) source);
											}
											break;
										}
										case HARDWARE: {
											Object hardware = update.getValue();
											Object object;

											if (noPersObj || null == (object = poJdo.getHwType()) || !object.equals(hardware)) {
												poJdo.setHwType((String) hardware);
											}
											break;
										}
										case TYPE: {
											Object type = update.getValue();
											Object object;

											if (noPersObj || null == (object = poJdo.getType()) || !object.equals(type)) {
												poJdo.setType((String) type);
											}
										}
									}
								}
							}
							log_.trace("BaseJdo - updating poJdo");
							// Run id and, when configured, last-modified time are refreshed every
							// time this block runs. The class name is refreshed only on an
							// existing row, since a new row got it at construction.
							poJdo.setRunId(jdo.runId_(updateMap, newJdos));
							if (setPersobjLMT_) poJdo.setLastModifiedTime(System.currentTimeMillis());
							if (null != displayName) poJdo.setName(displayName);
							if(!noPersObj) {
								String jdoClassName = jdo.getClassName();
								String poJdoClassName = poJdo.getClassName();
								if (poJdoClassName == null || !poJdoClassName.equals(jdoClassName))
									poJdo.setClassName(jdoClassName);
							}
							// A row reused for a reappearing object is undeleted and, if not
							// stored yet, made persistent.
							if (poJdo.getDeleted()) {
								logDebug("mark poJdo undeleted: ", poJdo.getGuid());
								poJdo.setDeleted(false);
							}
							if (!poJdo.persistent()) {
								logDebug("BaseJdo: mark poJdo undeleted: ", poJdo.getGuid());
								pm.makePersistent(poJdo);
							}
						} catch (Exception ex) {
							// Row failures are logged at debug and do not stop the other objects.
							noRollBack(ex);
							if (debug) {
								log_.debug("BaseJdo - failed to set discover info for "+jdo.guid_(updateMap,newJdos), ex);
							}
						}
						log_.trace("BaseJdo - updating poJdo - done");
					} else {
                        logDebug("BaseJdo - jdo was never dirtied : ", jdo, ", skip updating displayName and poJdo");
					}

					// set the last modified time; on a primary key collision try to replace the object
                    try {
                        // Every object gets a last-modified time, stored now or deferred. A key
                        // collision raised here is resolved by replace, and a replacement is
                        // assigned to jdo.
                        jdo.deferredSetLastModifiedTime(System.currentTimeMillis());
                    } catch (RuntimeException insertExistedPK) {
                        BaseJdo replaced =
                            jdo.replace(
                                insertExistedPK, pm, null, newJdos,
                                updateMap, updatePersObj, null, index,
                                -1, ctx);
                        if (null != replaced)
                            jdo = replaced;
                    }

                    log_.debug("BaseJdo - updating displayName and poJdo - done");
				}
                if (useCounters_) loop_msec_[37] += System.currentTimeMillis() - msec;
				Profiler.stop("BaseJdo.updatePersistentStore.display name and poJdo");
				
				// Make the new objects persistent; start over whenever the set was modified
				boolean[] modified = new boolean[1];
				// Final pass, persisting new objects. Entries are removed as they are visited.
				// When sameAsFailed reports that newJdos changed, the loop starts again with a
				// fresh iterator over what is left, since the map's iterator cannot survive
				// changes made outside it.
				restart:
				for (Iterable<Map.Entry<BaseJdo, Object>> entries = newJdos.entrySet(); ;) {
					modified[0] = false;
					for (Iterator<Map.Entry<BaseJdo, Object>> iterator = entries.iterator(); iterator.hasNext(); ) {
						Map.Entry<BaseJdo, Object> entry = iterator.next();
						BaseJdo jdo = entry.getKey();
						Object value = entry.getValue();
						iterator.remove();
						// NO_UPDATE objects exist already and need no insert.
						if (PessimisticInsertion.NO_UPDATE == value) continue;
						for (;;) {
							persisted: {
								try {
									pm.makePersistent(jdo);
								} catch (RuntimeException insertion) {
									// An insert rejected as incorrect XML is handled by clearing
									// the object's guid through setGuid(String) with null and
									// carrying on as if the insert succeeded. When no such setter
									// exists, the normal collision recovery below runs.
									if (insertion instanceof JDODataStoreException
											&& ModelObjectPersister.isIncorrectXMLException(insertion)) {
	                                    if (log_.isLoggable(Level.SEVERE)) {
	                                        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), insertion);
	                                    }
	                                    log_.debug("JDO Exception " + insertion.getMessage());
										if (jdo instanceof ModelObject) {
											try {
												Class<?> cl = jdo.getClass();
												log_.debug("JDO looking for setGuid method...");
												Method m = cl.getMethod("setGuid", String.class);
												m.invoke(jdo, (String) null);
												log_.debug("JDO " + jdo + " unset guid! " + ((ModelObject)jdo).hasGuid());
												break persisted;
											} catch (NoSuchMethodException e) {
												log_.error(e);
											} catch (SecurityException e) {
												log_.error(e);
											}
										}
										log_.debug("JDO " + jdo + " unable to unset guid!");
									}
									// Boolean.FALSE retries this object's insert, and a flagged
									// change restarts the pass. Any other answer gives up on this
									// object, without a creation event.
									if (Boolean.FALSE == jdo.sameAsFailed(
												insertion, pm,
												null, newJdos,
												modified, updateMap,
												null, null, -1,
												0, ctx)) continue;
									if (modified[0]) continue restart;
									break;
								}
							}

							// Only objects created from scratch log a creation event, after the
							// insert succeeded or the guid was cleared.
							if (PessimisticInsertion.CREATEdPERSISTENCE == value) {
								try {
									jdo.logChange(
											new ObjectCreatedEvent(
													jdo.getGuid(),
													jdo.getDisplayNameHelper(),
													jdo.getClassName(),
													ctx.getActor(),
													ctx.getRequestContext().getRunId(),
													jdo.getObjectTypeHelper()
											),
											auditLog, null, null);
								} catch (JDOUserException concurrent) {
									// the object was deleted meanwhile
									log_.warning(concurrent);
								}
							}
							if (modified[0]) continue restart;
							break;
						}
					}
					break;
				}
				Profiler.stop("BaseJdo.updatePersistentStore.update attributes");
				
			} catch (AttributeNotSetException exception) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), exception);
                }
            }
			log_.debug("EXIT  : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");
		}
	}

	/**
	 * Generates an explicit relationship to destination's guid. A missing guid is logged; a null
	 * destination does nothing.
	 */
	void generateRelationship(BaseJdo destination, Class relationshipType, boolean ignore,
							  TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos) {
		if (null != destination) {
			try {
				generateRelationship(destination.getGuid(updateMap,newJdos), relationshipType, ignore, ctx, updateMap, newJdos);
			} catch (AttributeNotSetException ex) {
                if (log_.isLoggable(Level.WARNING)) {
                    log_.warning(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
            }
		}
	}

    /**
     * When explicit relationships are enabled, creates and persists a generated Relationship of
     * relType between this object and target. This object is the source, or the target when
     * reverse is set. Failures are logged.
     */
    private void generateRelationship(Guid target, Class relType, boolean reverse, TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos)
    {
        if (!props.getTopomgrGenerateExplicitRelationship()) return;
        if (null != target && null != relType)
            try
            {
                Relationship rel = (Relationship) ModelFactory.newInstance(relType);
                if (reverse)
                {
                    rel.setTarget(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setSource(new ModelObjectImpl(target));
                }
                else
                {
                    rel.setSource(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setTarget(new ModelObjectImpl(target));
                }
                rel.setType(relType.getName());
                rel.setGenerated(true);
                persistOther(rel, ctx);
            }
            catch (Exception ex)
            {
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
    }

    /**
     * Finds and hard-removes the explicit relationship of relType between this object and target,
     * built in the same direction as generateRelationship. It runs only for a persistent object
     * and when explicit relationships are enabled; the lookup uses a fresh JdoUpdateMap and the
     * relationship GC fetch plan.
     */
    private void removeRelationship(Guid target, Class relType, boolean reverse, TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos)
    {
        if (!props.getTopomgrGenerateExplicitRelationship()) return;
        if (null != target && null != relType && persistent())
        {
            try
            {
                Relationship rel = (Relationship) ModelFactory.newInstance(relType);
                if (reverse)
                {
                    rel.setTarget(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setSource(new ModelObjectImpl(target));
                }
                else
                {
                    rel.setSource(new ModelObjectImpl(getGuid(updateMap, newJdos)));
                    rel.setTarget(new ModelObjectImpl(target));
                }
                rel.setType(relType.getName());

                BaseJdo jdo = findOther(rel, ctx, new JdoUpdateMap(), RelationshipJdo.FetchPlanGC);
                if (jdo != null)
                {
                    try
                    {
                        jdo.removeJdo(ctx);
                    }
                    catch (Exception e)
                    {
                        log_.debug(e);
                    }
                }

            }
            catch (AttributeNotSetException ex)
            {
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }

    /**
     * Object variant: only persistent targets are considered, and any failure is logged.
     */
    void removeRelationship(BaseJdo target, Class relType, boolean reverse, TopologyActionContext ctx,
        JdoUpdateMap updateMap, Map newJdos)
    {
        if (null != target && target.persistent()) try
        {
            removeRelationship(target.getGuid(updateMap, newJdos), relType, reverse, ctx, updateMap,
                newJdos);
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
        }
    }

    /**
     * Records one pending persobj-row change for object, creating its EnumMap on first use; a
     * later value for the same key replaces the earlier one.
     */
    private static void update(Map<Object, Map<PersObj, Object>> updatePersObj, Object object, PersObj attribute, Object value)
    {
        Map<PersObj, Object> updates = updatePersObj.get(object);
        if (null == updates) updatePersObj.put(object, updates = updates());
        updates.put(attribute, value);
    }

    /**
     * Updates a guid-valued attribute held as text. It compares with the current value from
     * attrName_(JdoUpdateMap, Map), sets the value through set<Attr>(String), queues a persobj
     * source change for cmdbSource, swaps explicit relationships and logs an ObjectModifiedEvent.
     * No change (both null or equal) returns early; errors are logged.
     */
    public final void updateGuidAttribute(String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate,
        Map<Object, Map<PersObj, Object>> updatePersObj, JdoUpdateMap updateMap, Map newJdos)
    {
        List auditLog = ctx.getAuditLog();

        boolean debug = log_.isLoggable(Level.FINE);
        try
        {
            if (debug) log_.debug("updateGuidAttribute " + this + " - " + attrName + " = " + attrValue);

            Class JDO = getClass();
            Method method = JDO.getMethod(attrName + '_', JdoUpdateMap.class, Map.class);

            Object currentVal = method.invoke(this, updateMap, newJdos);

            if (null == attrValue)
            {
                if (null == currentVal)
                {
                    log_.debug("GUID attribute - both null.  Returning.");
                    return;
                }
                // else fall through..
            }
            else if (attrValue.equals(currentVal))
            {
                log_.debug("GUID attribute - no change.  Returning.");
                return;
            }
            
            try
            {
                // attrValue is passed to a String setter, so it is expected as guid text. A setter
                // failure is logged, and the remaining steps still run.
                Method stringSetter = JDO.getMethod("set" + toUpperFirst(attrName), String.class);

                stringSetter.invoke(this, attrValue);
            }
            catch (Exception e)
            {
                noRollBack(e);
                if (log_.isLoggable(Level.WARNING)) log_.warning("updateGuidAttribute() failed to find a working setter for " + JDO.getName() + " attribute " + attrName, e);
            }

            if (attrName.equals("cmdbSource"))
            {
                // The source is read back after setting, so the queued persobj value is the one
                // now held by the object.
                Guid source = getCmdbSource(updateMap, newJdos);

                if (debug) log_.debug("Calling updatePersistObjectJdoCmdbSource with guid (" + guid_(updateMap, newJdos) + ") and value (" + source + ").");

                update(updatePersObj, this, PersObj.SOURCE, source);
            }

            if (relationshipType != null && props.getTopomgrGenerateExplicitRelationship())
            {
                // New and old guid texts are parsed into Guids; the relationship to the new target
                // is created and the one to the old target removed.
                if (attrValue != null)
                    generateRelationship(new Guid((String) attrValue), relationshipType, reverse, ctx, updateMap, newJdos);
                if (currentVal != null)
                    removeRelationship(new Guid((String) currentVal), relationshipType, reverse, ctx, updateMap, newJdos);
            }

            if (logUpdate)
            logChange(new ObjectModifiedEvent(getGuid(updateMap, newJdos), getDisplayNameHelper(updateMap, newJdos), getClassName(), ctx.getActor(), attrName, currentVal, attrValue, ctx.getRequestContext().getRunId(), objectType_(updateMap, newJdos)),
                auditLog, updateMap, newJdos);
        }
        catch (Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.15"), ex);
        }
    }

    /**
     * Recovers from a failure raised inside a reflective setter: the InvocationTargetException's
     * cause is handed to replace, which may return a stored object to use instead.
     */
    protected final BaseJdo tolerate(Throwable throwable, PersistenceManager pm, Object clazz, Map newJdos, JdoUpdateMap updateMap, Map updatePersObj, Object GUID, int index, int update, TopologyActionContext ctx) throws Exception
    {
        return replace(throwable.getCause(), pm, clazz, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
    }

    /**
     * Decides whether an XA change counts and logs its details. Both values are parsed and
     * compared as normalised XML, so formatting-only differences count as unchanged (false). A
     * null current value is treated as empty data. When logUpdate is set,
     * ExtendedAttributesXMLComparator logs the changes element by element.
     */
    private static boolean handleXAChangeEvents(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx,
                                                boolean logUpdate, JdoUpdateMap updateMap, Map newJdos, Object currentValue, List auditLog)
        throws ExtendedAttributesDataException, AttributeNotSetException
    {
        ExtendedAttributesData eaCurrent;
        if (currentValue != null)
            eaCurrent = new ExtendedAttributesData((String) currentValue);
        else
            eaCurrent = new ExtendedAttributesData();
        ExtendedAttributesData eaNew = new ExtendedAttributesData((String) attrValue);
        
        if (trace_)
        {
            log_.trace("MTPL currentValueXML of XA '" + currentValue +
                             " reformatted to '" + eaCurrent.toXML() + "'");
            log_.trace("MTPL newValueXML     of XA '" + attrValue +
                             " reformatted to '" + eaNew.toXML() + "'");
        }
        if (eaCurrent.toXML().equals(eaNew.toXML()))
        {
            return false;
        }
        
        // Do eventing
        if (logUpdate)
            new ExtendedAttributesXMLComparator(jdo, jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                                                jdo.getClassName(), jdo.objectType_(updateMap, newJdos), ctx.getActor(),
                                                ctx.getRequestContext().getRunId(), updateMap, newJdos, auditLog)
            .compareXMLs(attrName, eaCurrent, eaNew);

        return true;
    }

    private static boolean handleXDChangeEvents(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx,
                                                boolean logUpdate, JdoUpdateMap updateMap, Map newJdos, Object currentValue, List auditLog)
        throws ExtendedAttributesDataException, AttributeNotSetException
    {
        // With no current XD value the change is accepted at once, without any detail events.
        if (currentValue == null)
            return true;

        ExtendedInstanceData xdCurrent = new ExtendedInstanceData((String) currentValue);
        ExtendedInstanceData xdNew = new ExtendedInstanceData((String) attrValue);

        if (trace_)
        {
            log_.trace("MTPL currentValueXML of XD '" + currentValue +
                             " reformatted to '" + xdCurrent.toXML() + "'");
            log_.trace("MTPL newValueXML     of XD '" + attrValue +
                             " reformatted to '" + xdNew.toXML() + "'");
        }
        // Normalised XML comparison, as for XA; ExtendedDetailsXMLComparator logs a real
        // difference.
        if (xdCurrent.toXML().equals(xdNew.toXML()))
            return false;

        // Do eventing
        if (logUpdate)
            new ExtendedDetailsXMLComparator(jdo, jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                                             jdo.getClassName(), jdo.objectType_(updateMap, newJdos), ctx.getActor(),
                                             ctx.getRequestContext().getRunId(), updateMap, newJdos, auditLog)
                .compareXMLs(xdCurrent, xdNew);
        
        return true;
    }

    /**
     * Sets one primitive attribute through its bean setter after comparing with the current value
     * from attrName_(JdoUpdateMap, Map). Real changes log an ObjectModifiedEvent, and persobj type
     * and hardware-type updates are queued. Unknown attributes, unreadable current values and
     * unchanged values return without setting anything; other failures are logged after the
     * rollback check.
     */
    public static void updatePrimitiveAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx,
                                                boolean logUpdate,
                                                Map<Object, Map<PersObj, Object>> updatePersObj, JdoUpdateMap updateMap,
                                                Map newJdos, int index, int update)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        boolean debug = log_.isLoggable(Level.FINE);
        try
        {
            synchronized (pm)
            {
                PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
                if (propDesc == null)
                    return;

                Method setMethod = propDesc.getWriteMethod();
                Method getMethod = jdo.getClass().getMethod(attrName + '_', JdoUpdateMap.class, Map.class);

                Object currentValue;
                try
                {
                    currentValue = getMethod.invoke(jdo, updateMap, newJdos);
                }
                catch (InvocationTargetException itex)
                {
                    noRollBack(itex);
                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.16"), itex);
                    return;
                }

                if (attrValue instanceof String)
                {
                    int length = ((String) attrValue).length();
                    // An empty string is stored as null, so "" clears the attribute.
                    if (0 == length)
                    {
                        attrValue = null;
                    }
                    else
                    if (debug && 254 < length && !"env".equals(attrName) && !"cmdLine".equals(attrName) && !"content".equals(attrName))
                        log_.debug("updatePrimitiveAttribute : value too long : " + attrName + " - " + ((String) attrValue).substring(0, 50) + "... length = " + length);
                    // ExtendedData and OpenId attributes are set through their String setter
                    if (AttributeOfNotRelationshipType.isInstanceOf(jdo.getClass().getClassLoader(), ExtendedData.class, propDesc.getPropertyType().getCanonicalName()) ||
                        AttributeOfNotRelationshipType.isInstanceOf(jdo.getClass().getClassLoader(), OpenId.class, propDesc.getPropertyType().getCanonicalName()))
                    {
                        // find the string setter
                        setMethod = jdo.getClass().getMethod("set" + toUpperFirst(attrName), String.class);
                        if (trace_)
                            log_.trace("updatePrimitiveAttribute setMethod found for setter for String argument for ExtendedData/OpenId type attribute " + attrName);
                    }
                }

                // Record pending type/hardware updates for the persisted object
                try
                {
                    // Persobj type and hardware type are queued before the no-change checks, so
                    // the row gets the value even when the JDO attribute is unchanged. The
                    // hardware type applies only to ComputerSystem objects.
                    if (attrName.equals("objectType") && updatePersObj != null)
                    {
                        update(updatePersObj, jdo, PersObj.TYPE, attrValue);
                    }
                    else
                    if ("type".equals(attrName) && jdo instanceof ComputerSystem && updatePersObj != null)
                    {
                        update(updatePersObj, jdo, PersObj.HARDWARE, attrValue);
                    }

                    if (trace_)
                    {
                        log_.trace("MTPL currentValue of attr " + attrName + " is '" + currentValue + "'");
                        log_.trace("MTPL newValue     of attr " + attrName + " is '" + attrValue + "'");
                    }
                    // Null to null is no change.
                    if (attrValue == null && currentValue == null)
                    {
                        return;
                    }
                    else
                    if (attrValue != null && attrName.equals("XA"))
                    {
                        // XA and XD changes are judged by their XML content. A null new value
                        // skips this path and goes through the plain comparison.
                        if (!handleXAChangeEvents(jdo, attrName, attrValue, ctx, logUpdate, updateMap, newJdos, currentValue, auditLog))
                            return;
                    }
                    else
                    if (attrValue != null && attrName.equals("XD"))
                    {
                        if (!handleXDChangeEvents(jdo, attrName, attrValue, ctx, logUpdate, updateMap, newJdos, currentValue, auditLog))
                            return;
                    }
                    else
                    {		// neither extended attributes nor extended details
                        // Plain values are compared with equals; changing a non-null value to null
                        // always counts as a change.
                        if (attrValue != null && attrValue.equals(currentValue))
                        {
                            return;		// unchanged
                        }
                        if (logUpdate)
                            jdo.logChange(new ObjectModifiedEvent(jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                            jdo.getClassName(), ctx.getActor(), attrName, currentValue, attrValue,
                                ctx.getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)),
                                          auditLog, updateMap, newJdos);
                    }
                    try
                    {
                        setMethod.invoke(jdo, attrValue);
                    }
                    catch (InvocationTargetException ite)
                    {
                        // A failed set, such as a key collision, is resolved by tolerate, and a
                        // stored replacement becomes the object for the event below.
                        BaseJdo replaced = jdo.tolerate(ite, pm, null, newJdos, updateMap, updatePersObj, null, index, update, ctx);
                        if (null != replaced) jdo = replaced;
                    }
                    // Clearing the deleted flag brings the object back, which is logged as a
                    // creation event.
                    if (attrName.equals("deleted") && attrValue.equals(Boolean.FALSE))
                    {
                        jdo.logChange(new ObjectCreatedEvent(jdo.getGuid(updateMap, newJdos), jdo.getDisplayNameHelper(updateMap, newJdos),
                        jdo.getClassName(), ctx.getActor(),
                                                             ctx.getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)),
                                          auditLog, updateMap, newJdos);
                    }

                }
                catch (AttributeNotSetException ex)
                {
                    if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
            }
        }
        catch (Exception ex)
        {
            noRollBack(ex);
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.17"), ex);
            return;
        }
    }

    /**
     * When explicit relationships are enabled, creates the relationship to the new value and
     * removes the one to the previous value.
     */
    void updateRelationshipObjectAttribute(Object attrValue, Object currentValue, Class relationshipType, boolean reverse, TopologyActionContext ctx,
        JdoUpdateMap updateMap, Map newJdos)
    {
        if (relationshipType != null && props.getTopomgrGenerateExplicitRelationship())
        {
            generateRelationship((BaseJdo) attrValue, relationshipType, reverse, ctx, updateMap, newJdos);
            if (currentValue != null)
                removeRelationship((BaseJdo) currentValue, relationshipType, reverse, ctx, updateMap, newJdos);
        }
    }

    /**
     * Returns the cached accessor name for the parent of the given JDO class,
     * built from the class declaring its parameterless getParent() method:
     * "parent" + that class's simple name without its "Jdo" suffix + "_",
     * or "parent_" for a class in the default package.
     *
     * @param cls JDO class
     * @return the parent accessor name, or null when there is no getParent() method
     */
    private static String parentMethodName(Class<?> cls)
    {
        // Example: getParent() declared in a.b.ComputerSystemJdo gives "parentComputerSystem_".
        // The name comes from the declaring class, so subclasses inheriting getParent() share it.
        // A class without getParent() caches "almost null" and gets null.
        String methodName = parentMethodNames.get(cls);

        if (methodName == null)
        {
            Method m = getParameterlessGetParentMethod(cls);

            if (m == null) methodName = "almost null";
            else
            {
                String declClsName = m.getDeclaringClass().getName();
                int index = declClsName.lastIndexOf('.');

                methodName = -1 == index ? "parent_" :
                    "parent" + declClsName.substring(index + 1, declClsName.length() - 3) + '_';
            }
            parentMethodNames.put(cls, methodName);
        }

        if (methodName == "almost null") return null;

        return methodName;
    }

    /**
     * Getter name for an attribute: attrName plus '_' (displayName gives displayName_), or the
     * parent accessor from parentMethodName when parent is set. When the class has no getParent(),
     * it fails with NoSuchMethodException.
     */
    static String mangle(Class clazz, boolean parent, String attrName) throws NoSuchMethodException
    {
        if (parent)
        {
            String methodName = parentMethodName(clazz);
            if (methodName == null)
                throw new NoSuchMethodException(clazz.getName() + '.' + "getParent" + "()");

            return methodName;
        }
        return attrName + '_';
    }

    /*
     * Sets a single object attribute of the jdo, logs the change, removes a
     * replaced contained value and updates the explicit relationship(s) for
     * the attribute.
     */

    static void updateObjectAttribute(BaseJdo jdo, String attrName,
            Object attrValue, boolean contained, Class relationshipType,
            boolean reverse, TopologyActionContext ctx, boolean logUpdate,
            JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int i,
            int update) {

        // Single-reference attribute update. It reads the current value through the mangled getter
        // and logs an ObjectObjectModifiedEvent, except for the parent or when both values share a
        // guid. It then hard-removes a replaced contained child, sets the value, updates explicit
        // relationships and points a contained child back at this object. Failures are logged as
        // warnings after the rollback check.
        PersistenceManager pm = ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try {

            synchronized (pm) {
                if (log_.isLoggable(Level.FINE))
                    log_.debug("updateObjectAttribute - " + attrName + " = "
                            + attrValue);
                // Unknown attributes are ignored.
                PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
                if (propDesc == null)
                    return;

                Class clazz = jdo.getClass();

                boolean parent = "parent".equals(attrName);

                Method getMethod = clazz.getMethod(mangle(clazz, parent,
                        attrName), JdoUpdateMap.class, Map.class);

                BaseJdo currentValue;

                try {
                    currentValue = (BaseJdo) getMethod.invoke(jdo, updateMap, newJdos);
                } catch (InvocationTargetException itex) {
                    noRollBack(itex);

                    if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages
                                .getString("BaseJdo.E.18"), itex);

                    return;
                }

                // A current value already deleted in this transaction belongs to a morph: no event
                // or removal happens, and the new value is simply set.
                if (currentValue != null
                        && ((PersistenceCapable) currentValue).jdoIsDeleted()) {
                    log_.debug("A morphing situation occurred");

                } else if (currentValue == attrValue) {
                    return; // no change, no action
                } else {

                    /*
                     * No change history is kept when the old and new values
                     * have the same guid.
                     */

                    boolean ignoreChangeHistory = false;
                    if (null != currentValue && null != attrValue) {
                        // Guids are compared as text from guid_, which also revives purged rows.
                        Object oldGUID = ((BaseJdo) currentValue).guid_(updateMap, newJdos);
                        Object newGUID = ((BaseJdo) attrValue).guid_(updateMap, newJdos);
                        if (null != oldGUID && oldGUID.equals(newGUID)) {
                            if (log_.isLoggable(Level.FINE))
                                log_
                                        .debug("updateObjectAttribute - old and new attribute has the same guid: "
                                                + oldGUID);
                            ignoreChangeHistory = true;
                        }
                    }

                    // Parent changes are not logged here.
                    if (!parent && logUpdate && !ignoreChangeHistory) {
                        Guid oldVal = null;
                        if (currentValue != null)
                            oldVal = ((BaseJdo) currentValue).getGuid(updateMap, newJdos);
                        Guid newVal = null;
                        if (attrValue != null)
                            newVal = ((BaseJdo) attrValue).getGuid(updateMap, newJdos);
                        jdo.logChange(new ObjectObjectModifiedEvent(jdo.getGuid(updateMap, newJdos),
                                jdo.getDisplayNameHelper(updateMap, newJdos), jdo
                                        .getClassName(), ctx.getActor(),
                                attrName, oldVal, newVal, ctx
                                        .getRequestContext().getRunId(), jdo.objectType_(updateMap, newJdos)),
                                auditLog, updateMap, newJdos);
                    }

                    // A contained child that is being replaced and is already stored is removed
                    // outright, together with its references.
                    if (contained && currentValue != null
                            && ((PersistenceCapable) currentValue)
                                    .jdoIsPersistent()) {

                        if (log_.isLoggable(Level.FINE))
                            log_.debug(TopomgrLocalizedMessages
                                    .getFormattedString("BaseJdo.E.20",
                                            currentValue));
                        currentValue.removeJdo(ctx);
                    }

                }

                // Sets the new value through the bean setter. A failure is recovered by tolerate,
                // whose replacement becomes the object for the rest of the update.
                Method m = propDesc.getWriteMethod();
                try {
                    m.invoke(jdo, attrValue);
                } catch (InvocationTargetException insertEx) {
                    BaseJdo replaced = jdo.tolerate(insertEx, pm, null, newJdos, updateMap, updatePersObj, null,
                            i, update, ctx);

                    if (null != replaced) {
                        jdo = replaced;
                    }
                }
                jdo.updateRelationshipObjectAttribute(attrValue, currentValue,
                        relationshipType, reverse, ctx,updateMap, newJdos);

                // For a contained value, the child's property that refers to its parent, found
                // through getParentAttributeNameForMeAsItsChild, is set to this object; a child
                // type without that property ends the update.
                if (contained) {
                    if (attrValue != null) {
                        propDesc = jdo
                                .getPropertyOfParentForContainedChild(((BaseJdo) attrValue));
                        if (propDesc == null)
                            return;

                        m = propDesc.getWriteMethod();

                        m.invoke(attrValue, jdo);
                    }
                    if (currentValue != null
                            && !((PersistenceCapable) currentValue)
                                    .jdoIsDeleted()) {
                        propDesc = jdo.getPropertyOfParentForContainedChild(currentValue);
                        if (propDesc == null)
                            return;

                        m = propDesc.getWriteMethod();
                        m.invoke(attrValue, jdo);
                    }
                }
            }

        } catch (Exception ex) {
            noRollBack(ex);
            if (log_.isLoggable(Level.WARNING))
                log_.warning(TopomgrLocalizedMessages
                        .getString("BaseJdo.E.21"), ex);
            return;
        }
    }

    /**
     * Replace arg jdo's jdoAttribute's value based on the jdoObjectUpdate with
     * attrValue
     * 
     * @param jdo
     * @param u
     * @param value
     * @param ctx
     * @param newJdos
     *            cross-reference
     */
    public static void updateObjectAttribute(BaseJdo jdo, JdoObjectUpdate u,
            Object value, TopologyActionContext ctx, boolean logUpdate,
            JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int i, int update) {

        // Unpacks a JdoObjectUpdate into the static update.
        updateObjectAttribute(jdo, u.getName(), value, u.getContained(), u
                .getRelationshipType(), u.getReverseRelationship(), ctx,
                logUpdate, updateMap, newJdos, updatePersObj, i, update);
    }

    /**
     * Updates a guid-array attribute through updatePrimitiveArrayAttribute. Then, when explicit
     * relationships are enabled, it creates relationships for new guids and removes those for
     * dropped guids, comparing the texts with equals.
     */
    public final void updateGuidArrayAttribute(java.lang.String attrName,
            Object attrValue, Class relationshipType, boolean reverse,
            TopologyActionContext ctx, boolean logUpdate,
            Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos) {

        // The old value comes back as guid texts when changes were logged, and as stored
        // otherwise.
        Object oldValue = updatePrimitiveArrayAttribute(attrName, attrValue,
                ctx, logUpdate, stknGuidMap, updateMap, newJdos);

        if (relationshipType != null
                && props.getTopomgrGenerateExplicitRelationship()) {

            if (attrValue != null) {
                int len = Array.getLength(attrValue);
                // Timing and counting are only done when com.seldelor.basejdo.counters is set;
                // each loop owns a fixed slot in the two 100-entry arrays.
                long msec_39 = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < len; i++) {
                    if (useCounters_)
                        ++loop_counter_[39];
                    String newObj = (String) Array.get(attrValue, i);
                    if (newObj != null) {
                        boolean found = false;
                        if (oldValue != null) {
                            int len2 = Array.getLength(oldValue);
                            long msec_40 = useCounters_ ? System
                                    .currentTimeMillis() : 0;
                            for (int j = 0; j < len2; j++) {
                                if (useCounters_)
                                    ++loop_counter_[40];
                                String oldObj = (String) Array.get(oldValue, j);
                                if (oldObj != null
                                        && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (useCounters_)
                                loop_msec_[40] += System.currentTimeMillis()
                                        - msec_40;
                        }
                        if (!found) {
                            try {
                                // Each new guid text is parsed into a Guid; a failure for one is
                                // logged, and the others still run.
                                generateRelationship(new Guid(newObj),
                                        relationshipType, reverse, ctx, updateMap, newJdos);
                            } catch (Exception ex) {
                                if (log_.isLoggable(Level.SEVERE))
                                    log_
                                            .error(
                                                    TopomgrLocalizedMessages
                                                            .getString("BaseJdo.E.0"),
                                                    ex);
                            }
                        }
                    }
                }
                if (useCounters_)
                    loop_msec_[39] += System.currentTimeMillis() - msec_39;
            }
            if (oldValue != null) {
                int len = Array.getLength(oldValue);
                long msec_41 = useCounters_ ? System.currentTimeMillis() : 0;
                for (int i = 0; i < len; i++) {
                    if (useCounters_)
                        ++loop_counter_[41];
                    String oldObj = (String) Array.get(oldValue, i);
                    if (oldObj != null) {
                        boolean found = false;
                        if (attrValue != null) {
                            int len2 = Array.getLength(attrValue);
                            long msec_42 = useCounters_ ? System
                                    .currentTimeMillis() : 0;
                            for (int j = 0; j < len2; j++) {
                                if (useCounters_)
                                    ++loop_counter_[42];
                                String newObj = (String) Array.get(attrValue, j);
                                if (newObj != null
                                        && newObj.equals(oldObj)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (useCounters_)
                                loop_msec_[42] += System.currentTimeMillis()
                                        - msec_42;
                        }
                        if (!found) {
                            try {
                                removeRelationship(new Guid(oldObj),
                                        relationshipType, reverse, ctx, updateMap, newJdos);
                            } catch (Exception ex) {
                                if (log_.isLoggable(Level.SEVERE))
                                    log_
                                            .error(
                                                    TopomgrLocalizedMessages
                                                            .getString("BaseJdo.E.0"),
                                                    ex);
                            }
                        }
                    }
                }
                if (useCounters_)
                    loop_msec_[41] += System.currentTimeMillis() - msec_41;
            }
        }
    }

    // returns the old value
    public final Object updatePrimitiveArrayAttribute(java.lang.String attrName,
            Object attrValue, TopologyActionContext ctx, boolean logUpdate,
            Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos) {
        // Updates a primitive or guid array attribute through attrName_(JdoUpdateMap, Map) and
        // set<Attr>(String[]), merging or replacing depending on the request's dataInBy. It logs
        // element-level changes and returns the previous value, or null on failure.
        List auditLog = ctx.getAuditLog();
        Object currentSet;
        Object newArray = null;
        Class newClass = null;
        Class componentType = null;
        boolean debug = log_.isLoggable(Level.FINE);
        try {

            if (debug)
                log_.debug("updatePrimitiveArrayAttribute " + this + " - "
                        + attrName + " = " + attrValue);
            String attribute = toUpperFirst(attrName);

            Class clazz = this.getClass();
            Method getter = clazz.getMethod(attrName + '_',
                    new Class[] { JdoUpdateMap.class, Map.class });
            Method setter = clazz.getMethod("set"
                    + attribute, new Class[] { String[].class });

            try {
                currentSet = getter.invoke(this, updateMap, newJdos);
            } catch (InvocationTargetException itex) {
                noRollBack(itex);

                if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages
                            .getString("BaseJdo.E.33"), itex);

                return null;
            }
            // The component type and model interface of the stored array are used for the merge
            // and the debug log.
            if (currentSet != null) {
                componentType = currentSet.getClass().getComponentType();
                newClass = InterfaceIntrospector
                        .getModelObjectInterface(componentType);
                if (debug)
                    log_.debug("The name of the new class is: "
                            + newClass.getName());
            }

            // Merge the old and new set of objects only if dataInBy is 0
            // and there is an existing set of objects (currentSet not null)
            // for this topomgr object.
            if (ctx.getRequestContext().getDataInBy() == 0
                    && currentSet != null) {
                // Merge mode: with dataInBy 0 and a stored array, the result holds the new values
                // first, then the stored guids.
                Object element = null;
                Collection guidMap = new HashSet();
                ArrayList newList = new ArrayList();
                int oldList_len = Array.getLength(currentSet);
                int newList_len = Array.getLength(attrValue);
                if (debug) {
                    log_.debug("The length of the currentSet is: "
                            + oldList_len);
                    log_.debug("The length of the new set is: " + newList_len);
                    log_.debug("The currentset componentType is: "
                            + componentType);
                }
                // Stored guids are collected only when the stored array's component type is
                // exactly ModelObject. For any other component type guidMap stays empty, every new
                // value counts as new, and the merge holds only the new values.
                if (componentType.equals(ModelObject.class)) {
                    long msec_43 = useCounters_ ? System.currentTimeMillis()
                            : 0;
                    for (int i = 0; i < oldList_len; i++) {
                        if (useCounters_)
                            ++loop_counter_[43];

                        element = Array.get(currentSet, i);
                        Guid guid_ = ((ModelObject) element).getGuid();
                        String GUID = guid_.toString();
                        if (debug)
                            log_.debug("The guid for object: " + i + "is:  "
                                    + GUID);
                        guidMap.add(GUID);
                        if (debug)
                            log_
                                    .debug("Adding guid: "
                                            + GUID
                                            + " to the guidMap.\nProcessing the sourceTokens for the currentSet.");
                        // Stored objects also seed stknGuidMap: a source token maps to its guid
                        // unless the token is already there, and objects without a token collect
                        // their guids in a set under the "" key.
                        if (null != stknGuidMap) {
                            String sourceToken = null;
                            if (((ModelObject) element).hasSourceToken())
                                sourceToken = ((ModelObject) element)
                                        .getSourceToken();
                            if (null != sourceToken) {
                                if (stknGuidMap.containsKey(sourceToken)) {
                                    if (debug)
                                        log_
                                                .debug("This is a common object and the sourceToken for the one in the new Set has been written into this map. So dont overwrite."
                                                        + GUID);
                                } else {
                                    stknGuidMap.put(sourceToken, guid_);
                                    if (debug) {
                                        log_
                                                .debug("This is a sourceToken from the current set and will not be overwritten for guid: "
                                                        + GUID);
                                    }
                                }
                            } else {
                                log_.debug("this jdo object doesnt have a source Token. ");
                                Collection s = (Collection) stknGuidMap.get("");
                                if (null == s) {
                                    s = new HashSet();
                                    stknGuidMap.put("", s);
                                }
                                s.add(guid_);
                            }
                        }
                    }
                    if (useCounters_)
                        loop_msec_[43] += System.currentTimeMillis() - msec_43;
                }

                // process the new set of objects
                componentType = attrValue.getClass().getComponentType();
                if (debug)
                    log_.debug("The newset componentType is: " + componentType);

                if (componentType.equals(ModelObject.class)) {
                    long msec_44 = useCounters_ ? System.currentTimeMillis()
                            : 0;
                    for (int i = 0; i < newList_len; i++) {
                        if (useCounters_)
                            ++loop_counter_[44];

                        element = Array.get(attrValue, i);
                        Object GUID = ((ModelObject) element).getGuid();
                        if (debug)
                            log_.debug("The guid for object: " + i + "is:  "
                                    + GUID);
                        // A new ModelObject is kept when its guid text is not among the stored
                        // guids.
                        if (!guidMap.contains(String.valueOf(GUID))) {
                            newList.add(element);
                            log_
                                    .debug(" This is a new object and its guid is null. Adding to newList.");
                        }
                    }
                    if (useCounters_)
                        loop_msec_[44] += System.currentTimeMillis() - msec_44;
                } else {
                    // if the new set is not of ModelObjects, e.g. jdo's dont
                    // overwrite all of them .. just the ones which are not in
                    // currentSet
                    long msec_45 = useCounters_ ? System.currentTimeMillis()
                            : 0;
                    for (int i = 0; i < newList_len; i++) {
                        if (useCounters_)
                            ++loop_counter_[45];
                        // Non-model values are compared by their text. Example: with stored
                        // ModelObjects A and B and new texts {"B","C"}, guidMap holds the guid
                        // texts of A and B, newList gets only "C", and the result is "C" followed
                        // by those two texts in hash-set order.
                        String guidVal = Array.get(attrValue, i).toString();
                        if (debug)
                            log_.debug("The guid for object: " + i + "is:  "
                                    + guidVal);
                        if (!guidMap.contains(guidVal)) {
                            newList.add(guidVal);
                            log_.debug(" This is a new object . Adding to newList.");
                        }
                    }
                    if (useCounters_)
                        loop_msec_[45] += System.currentTimeMillis() - msec_45;
                }

                Object[] oldvalues = guidMap
                        .toArray(new Object[guidMap.size()]);
                int oldLength = oldvalues.length;
                int newLength = newList.size();
                if (debug)
                    log_.debug("UM: oldSize: " + oldLength + " adding: "
                            + newLength);
                // The merged array takes the new value's component type, and the stored guid texts
                // are copied after the new entries.
                newArray = Array.newInstance(componentType, oldLength
                        + newLength);
                newList.toArray((Object[]) newArray);

                // append the old set of objects after the new ones - merge them.
                System.arraycopy(oldvalues, 0, newArray, (newLength),
                        (oldLength));

            }// if a currentSet exists

            Object cArg;
            int dataInBy = ctx.getRequestContext().getDataInBy();
            if (debug)
                log_.debug("######### Should we merge the data or not: "
                        + dataInBy);
            // dataInBy 0 with a stored array writes the merged array; any other case overwrites
            // with the new value.
            if (0 == dataInBy && null != currentSet) {
                log_.debug("merging the current set and new set.");
                cArg = newArray;
            } else {
                log_.debug("overwriting the currentSet. &&&&&&&&&&&");
                cArg = attrValue;
            }

            setter.invoke(this, new Object[] { cArg });
            if (debug)
                log_.debug("Should we log the changes: " + logUpdate);
            // Classes listed in changeLessClass never log array changes.
            if (changeLessClass.contains(getClassName())) {
                log_
                        .debug("We will not log changes because following internal class found: "
                                + getClassName());
                logUpdate = false;
            }
            if (logUpdate) {
                if (currentSet != null) {
                    log_.debug("currentSet is not null.");
                    int len = Array.getLength(currentSet);
                    String[] l = new String[len];
                    // Stored values are turned into guid texts for logging, so in this case the
                    // caller gets text back.
                    if (currentSet.getClass().getComponentType().equals(
                            ModelObject.class)) {
                        long msec_46 = useCounters_ ? System
                                .currentTimeMillis() : 0;
                        for (int i = 0; i < len; i++) {
                            if (useCounters_)
                                ++loop_counter_[46];
                            l[i] = ((ModelObject) Array.get(currentSet, i))
                                    .getGuid().toString();
                        }
                        if (useCounters_)
                            loop_msec_[46] += System.currentTimeMillis()
                                    - msec_46;

                    } else {
                        long msec_47 = useCounters_ ? System
                                .currentTimeMillis() : 0;
                        for (int i = 0; i < len; i++) {
                            if (useCounters_)
                                ++loop_counter_[47];
                            l[i] = ((Guid) Array.get(currentSet, i)).toString();
                        }
                        if (useCounters_)
                            loop_msec_[47] += System.currentTimeMillis()
                                    - msec_47;
                    }
                    currentSet = l;
                }
                if (ctx.getRequestContext().getDataInBy() == 0
                        && currentSet != null) {
                    log_.debug("logging the merged set.");
                    logPrimitiveArrayChange(this, ctx, attrName, currentSet,
                            newArray, auditLog, updateMap, newJdos);
                } else {
                    log_.debug("logged the overwritten set.");
                    logPrimitiveArrayChange(this, ctx, attrName, currentSet,
                            attrValue, auditLog, updateMap, newJdos);
                }

            }
        } catch (Exception ex) {
            // Failures are logged after the rollback check and give null, as if there was no old
            // value.
            noRollBack(ex);
            if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages
                        .getString("BaseJdo.E.22"), ex);
            return null;
        }
        return currentSet;

    }

    /**
     * When explicit relationships are enabled, creates relationships to new elements whose guid
     * text is not in the old array, and removes those to old elements missing from the new one;
     * null elements are skipped.
     */
    private void updateRelationshipsArrayAttribute(Object attrValue,
            Object[] oldValue, Class relationshipType, boolean reverse,
            TopologyActionContext ctx, JdoUpdateMap updateMap, Map newJdos) {
        if ((null == relationshipType)
                || !props.getTopomgrGenerateExplicitRelationship()) {
            return;
        }
        if (null != attrValue) {
            long msec_48 = useCounters_ ? System.currentTimeMillis() : 0;
            for (Object jdoElement : (Object[]) attrValue) {

                if (useCounters_)
                    ++loop_counter_[48];
                if (null != jdoElement) {
                    BaseJdo newObj = (BaseJdo) jdoElement;
                    boolean found = false;
                    if (null != oldValue) {
                        Object GUID = newObj.guid_(updateMap, newJdos);
                        long msec_49 = useCounters_ ? System.currentTimeMillis()
                                : 0;
                        for (Object oldObj : oldValue) {
                            if (useCounters_)
                                ++loop_counter_[49];
                            if (null != oldObj
                                    && GUID.equals(((BaseJdo) oldObj).guid_(updateMap,
                                            newJdos))) {
                                found = true;
                                break;
                            }
                        }
                        if (useCounters_)
                            loop_msec_[49] += System.currentTimeMillis()
                                    - msec_49;
                    }
                    if (!found) {
                        generateRelationship(newObj, relationshipType, reverse,
                                ctx, updateMap, newJdos);
                    }
                }
            }
            if (useCounters_)
                loop_msec_[48] += System.currentTimeMillis() - msec_48;
        }
        if (null != oldValue) {
            long msec_50 = useCounters_ ? System.currentTimeMillis() : 0;
            for (Object jdoElement : oldValue) {
                if (useCounters_)
                    ++loop_counter_[50];
                if (null != jdoElement) {
                    BaseJdo oldObj = (BaseJdo) jdoElement;
                    boolean found = false;
                    if (null != attrValue) {
                        Object GUID = oldObj.guid_(updateMap, newJdos);
                        long msec_51 = useCounters_ ? System.currentTimeMillis()
                                : 0;
                        for (Object newObj : (Object[]) attrValue) {
                            if (useCounters_)
                                ++loop_counter_[51];
                            if (null != newObj
                                    && ((BaseJdo) newObj).guid_(updateMap, newJdos).equals(
                                            GUID)) {
                                found = true;
                                break;
                            }
                        }
                        if (useCounters_)
                            loop_msec_[51] += System.currentTimeMillis()
                                    - msec_51;
                    }
                    if (!found) {
                        removeRelationship(oldObj, relationshipType, reverse,
                                ctx, updateMap, newJdos);
                    }
                }
            }
            if (useCounters_)
                loop_msec_[50] += System.currentTimeMillis() - msec_50;
        }
    }

    /**
     * @param method
     *            Get method
     * @return the component class of the array of a JDO
     */
    private static Class getReturnComponent(Method method) {
        // JDO class for the component type of the getter's array return type, looked up through
        // JdoMap.
        return JdoMap.getJdoClass(method.getReturnType().getComponentType());

    }

	/**
	 * Updates an object-array attribute under the manager lock. With dataInBy 0, new references
	 * are merged into the stored ones. With 1 they replace them; for contained attributes, stored
	 * children are soft-deleted, those present in the new value are undeleted, and the rest are
	 * hard-removed. Unchanged arrays return early; failures are logged and rethrown.
	 */
	static void updateArrayAttribute(BaseJdo jdo, String attrName, Object[] attrValue, boolean contained, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate, Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int index, int update) throws Exception {

		PersistenceManager pm = ctx.getPersistenceManager();
		List auditLog = ctx.getAuditLog();

		Object newArray = null;
		int std_len = 0;

		boolean debug = log_.isLoggable(Level.FINE);

		try {
			synchronized (pm) {
				if (debug) log_.debug("updateArrayAttribute " + jdo + " - " + attrName);

				boolean updateArray = true;

				Methods methods = jdo.new Methods();
				methods.initialize (attrName);

				Method setMethod = null;
				Class[] paramTypes = null;

				Object setter = methods.setter();

				// Skip the single-argument incarnation of the setter
				for (Method method : jdo.getClass().getMethods()) {
					// The setter used is the overload with more than one parameter, called with
					// the array, newJdos, updateMap, updatePersObj, index, update and ctx;
					// paramTypes keeps its parameter types for determingeComponentType.
					if (setter.equals(method.getName()) && 1 != (paramTypes = method.getParameterTypes()).length) {
						setMethod = method;
						break;
					}
				}

				ModelObject[] currentSet = null;
				ModelObject[] tmpArray = null;
				Set<ModelObject> tmpSet = new LinkedHashSet<ModelObject>();
				Map<Object, BaseJdo> currentObjects = new HashMap<Object, BaseJdo>();

				int by = ctx.getRequestContext().getDataInBy();

				Method method = jdo.getClass().getMethod(attrName + '_', JdoUpdateMap.class, Map.class);

				try {
					// The stored array is cleaned first: null entries and entries deleted in this
					// transaction are dropped, and duplicates are removed, keeping
					// first-occurrence order.
					if (null != (tmpArray = (ModelObject[]) (ModelObject[]) method.invoke(jdo, updateMap, newJdos))){

						for(ModelObject modelObject : tmpArray ){

							if(modelObject == null)
								continue;

							if(JDOHelper.isDeleted(modelObject) == false)
								tmpSet.add(modelObject);
						}//End for
						currentSet = (ModelObject[]) tmpSet.toArray(new ModelObject[0]);

					std_len = currentSet.length;
					if (debug) log_.debug("The length of the currentset is: " + std_len);

					// When nothing is stored or the request does not merge, an unchanged guid set
					// skips the whole update, including logging and relationships.
					if (std_len == 0 || 0 != by) {
						updateArray = isArrayChanged(currentSet, attrValue, updateMap, newJdos);
						if (!updateArray) {
							if (debug) log_.debug("Array list has not changed, skipping array update");
							return;
						}
					}

					// Merge: stored elements are indexed by guid. A new element with a known guid
					// replaces the stored one in the index, and only elements with unknown guids
					// go into newList and trigger the setter; when all new guids are known, the
					// setter is skipped.
					if (0 != std_len && 0 == by) {
						Class componentType = null;

						Map guidMap = new HashMap ();
						Collection newList = new ArrayList ();

						int newList_len = attrValue.length;
						if (debug) log_.debug("The length of the currentSet is: " + std_len);
						if (debug) log_.debug("The length of the new set is: " + newList_len);

						long msec_53 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object element : currentSet) {if (useCounters_) loop_counter_[53]++;
							if (componentType == null) {
								componentType = element.getClass();
								if (debug) log_.debug("The componentType for this object is: " + componentType);
							}
							BaseJdo JDO = (BaseJdo) element;
							Guid guid_ = JDO.getGuid(updateMap, newJdos);
							guidMap.put(guid_, element);
							if (debug) log_.debug("Adding guid: " + guid_ + " to the guidMap.\nProcessing the sourceTokens for the currentSet.");
						} if (useCounters_) loop_msec_[53] += System.currentTimeMillis() - msec_53;

						updateArray = false;
						long msec_54 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object element : attrValue) {if (useCounters_) loop_counter_[54]++;
							if ((null != element) && (JDOHelper.isDeleted(element) != true)) {
								if (componentType == null) componentType = element.getClass();
								if (debug) log_.debug("component type is: " + componentType);
								BaseJdo JDO = (BaseJdo) element;
								Guid guid_ = JDO.getGuid(updateMap, newJdos);
								if (guidMap.containsKey(guid_)) {
									guidMap.put(guid_, element);
									if (debug) log_.debug("The object " + guid_ + " is being added again. So overwriting the guidMap entry.");
								} else {
									newList.add(element);
									log_.debug(" This is a new object and adding to newList.");
									updateArray = true;
								}
							}
						} if (useCounters_) loop_msec_[54] += System.currentTimeMillis() - msec_54;

						if (0 != std_len || 0 != newList_len) {
							Collection mos = guidMap.values();
							ModelObject [] oldvalues = (ModelObject[]) mos.toArray(new ModelObject [mos.size()]);
							ModelObject [] newvalues = (ModelObject[]) newList.toArray(new ModelObject[newList.size()]);
							int oldLength = oldvalues.length;
							int newLength = newvalues.length;
							if (debug) log_.debug("UM: oldSize: " + oldLength + " adding: " + newLength);

							componentType = determingeComponentType(setMethod, paramTypes, componentType);

							// The result holds the new elements first, then the indexed stored
							// elements in HashMap order, in an array of the setter's declared
							// component type.
							newArray = Array.newInstance(componentType, oldLength + newLength);
							System.arraycopy(newvalues, 0, newArray, 0, newLength);
							System.arraycopy(oldvalues, 0, newArray, newLength, oldLength);
						}
					}

					// Replace mode for contained children: each stored child is soft-deleted first
					// and remembered by guid text, and those that reappear are undeleted further
					// down. A failing delete is resolved through replace.
					if (contained && (1 == by)) {
						long msec_52 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object JDO : currentSet) {if (useCounters_) loop_counter_[52]++;
							if ((null != JDO) && ((PersistenceCapable)JDO).jdoIsPersistent()) {
								BaseJdo storedChild = (BaseJdo) JDO;
								String GUID = storedChild.guid_(updateMap, newJdos);
								if (debug) {
									log_.debug("updateArrayAttribute - mark for delete " + storedChild + ", " + GUID);
								}

								try {
									storedChild.delete();
								} catch (RuntimeException e) {
									storedChild.replace(e, pm, null, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
								}

								currentObjects.put(GUID, storedChild);
							}
						} if (useCounters_) loop_msec_[52] += System.currentTimeMillis() - msec_52;
					}
					}

				} catch (java.lang.reflect.InvocationTargetException itex) {
					// A failing getter read, or an element of the wrong type for the merged array,
					// ends the update without changes.
					log_.debug("Failure in updateArrayAttribute call of BaseJdo.  InvocationTargetException received.");
					log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.24"), itex);
					return;
				} catch (ArrayStoreException ase) {
					log_.debug("Failure in updateArrayAttribute call of BaseJdo.  ArrayStoreException received.\nupdateArrayAttribute error: " , ase);
					return;
				}

				{
					Object cArg;

					if ((0 == by) && (0 != std_len)) { // this is a non-contained attribute and has to be merged.
						log_.debug("this is a non-contained attribute and has to be merged.");
						cArg = newArray;
					} else {
						cArg = attrValue;
					}

					try {
						// updateArray stays true unless the merge found only known guids.
						if (updateArray) setMethod.invoke(jdo, cArg, newJdos, updateMap, updatePersObj, index, update, ctx);
					else if (debug) log_.debug("Skipping array update");
					} catch (InvocationTargetException e) {
						BaseJdo replaced = jdo.tolerate(e, pm, null, newJdos, updateMap, updatePersObj, null, index, update, ctx);
						if (null != replaced) jdo = replaced;
					}
				}

				// Contained children of the new value are undeleted and given this object as
				// parent. If a stored child with the same guid is a different object, it is
				// undeleted as well. Each failure is resolved through replace or tolerate, and
				// replacements are written back into attrValue.
				if (contained) {

					if (((attrValue) != null) && (attrValue.length != 0)) {
						int len = attrValue.length;
						long msec_55 = useCounters_ ? System.currentTimeMillis() : 0L; for (int i = 0; i < len; i++) {if (useCounters_) loop_counter_[55]++;
							Object element = attrValue[i];
							if ((null != element) && (JDOHelper.isDeleted(element) != true)) {
								BaseJdo JDO = (BaseJdo) element;
								PropertyDescriptor propDesc = jdo.getPropertyOfParentForContainedChild(JDO);
								if (propDesc == null)
									continue;
								setMethod = propDesc.getWriteMethod();

								String GUID = JDO.guid_(updateMap, newJdos);

								if (debug) log_.debug("updateArrayAttribute - unmark " + element + ", " + GUID);
								try {
									JDO.undelete();
								} catch (RuntimeException e) {
									BaseJdo replaced = JDO.replace(e, pm, method, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
									if (null != replaced) {
										JDO = replaced;
										element = replaced;
										attrValue[i] = replaced;
									}
								}
								try {
									setMethod.invoke(element, jdo); // This is the parent object that this attribute is in...the container of the contained children
								} catch (InvocationTargetException e) {
									BaseJdo replaced = JDO.tolerate(e, pm, method, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
									if (null != replaced) {
										element = replaced;
										attrValue[i] = replaced;
									}
								}

								BaseJdo curObject = (BaseJdo) currentObjects.get(GUID);
								if (null != curObject) {
									if (curObject != element) {
										if (debug) {
											log_.debug("updateArrayAttribute - current object: " + curObject + " is not equal to new object: " + element);
										}
										try {
											curObject.undelete();
										} catch (RuntimeException e) {
											BaseJdo replaced = curObject.replace(e, pm, method, newJdos, updateMap, updatePersObj, GUID, index, update, ctx);
											if (null != replaced) {
												curObject              = replaced;
												currentObjects.put(GUID, replaced);
											}
										}
										if (debug) {
											log_.debug("updateArrayAttribute -  following object also undeleted: " + curObject + ", " + GUID);
										}
									}
								}
							}
						} if (useCounters_) loop_msec_[55] += System.currentTimeMillis() - msec_55;
					}

					// Stored children still flagged deleted after the undeletes have their parent
					// reference cleared through NULL, which hands the setter a single null
					// argument. A child type without a parent property ends the whole update here,
					// before logging.
					if ((null != currentSet) && (1 == by)) {
						log_.debug("currentSet is not null");
						if (debug) log_.debug("currentSet length = " + std_len);
						long msec_56 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object element : currentSet) {if (useCounters_) loop_counter_[56]++;
							PropertyDescriptor propDesc = getPropDesc(element, ((BaseJdo) element).getParentAttributeNameForMeAsItsChild(jdo));
							if (null == propDesc){
								if(debug)
									log_.debug("getPropDesc for parent returns null "+element);
								return;
							}
							setMethod = propDesc.getWriteMethod();
							if(debug)
								log_.debug("ok we are good "+element);
							if(((PersistenceCapable)element).jdoIsPersistent() && JDOHelper.isDeleted(element) != true){
								BaseJdo JDO = (BaseJdo) element;
							if (JDO.deleted_(updateMap, newJdos)) {
								setMethod.invoke(element, NULL);
								if (debug) {
									log_.debug("updateArrayAttribute - dropping element " + element + ", " + JDO.guid_(updateMap, newJdos));
								}
							}
						}
					} if (useCounters_) loop_msec_[56] += System.currentTimeMillis() - msec_56;
				}
				}

				// Merged updates log and relate against the merged array; others against the new
				// value.
				if (0 == by && 0 != std_len) {
					if (logUpdate) {
						log_.debug("logging the merged set.");
						jdo.logArrayChange(ctx, attrName, currentSet, newArray, auditLog, updateMap, newJdos);
					}
					jdo.updateRelationshipsArrayAttribute(newArray, currentSet, relationshipType, reverse, ctx, updateMap, newJdos);
				} else {
					if (logUpdate) {
						log_.debug("logging the new set.");
						jdo.logArrayChange(ctx, attrName, currentSet, attrValue, auditLog, updateMap, newJdos);
					}
					jdo.updateRelationshipsArrayAttribute(attrValue, currentSet, relationshipType, reverse, ctx, updateMap, newJdos);
				}

				// Finally, stored contained children still flagged deleted are hard-removed. A
				// failure is logged after the rollback check, and the next child is processed.
				if (contained && (1 == by) && (null != currentSet)) {
					long msec_57 = useCounters_ ? System.currentTimeMillis() : 0L; for (Object JDO : currentSet) {if (useCounters_) loop_counter_[57]++;
						BaseJdo storedChild = (BaseJdo) JDO;
						try {
					if (!JDOHelper.isDeleted(storedChild) && storedChild.deleted_(updateMap, newJdos)) {
							if (debug) {log_.debug("BaseJdo.updateArrayAttribute() - deleting " + storedChild);}
							storedChild.removeJdo(ctx);
						}
						} catch (RuntimeException e) {
							noRollBack(e);
							log_.info("About to delete it anyway", e);
						}
					} if (useCounters_) loop_msec_[57] += System.currentTimeMillis() - msec_57;
				}
			} // synchronized
		} catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)){
			log_.warning(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.26", ex.getMessage()));
            log_.debug("BaseJdo.updateArrayAttribute() failed",ex);
            }
			throw ex;
		}
	}

	/**
	 * Prefers the element class declared by the setter's first parameter over the class of the
	 * elements seen. An array parameter prints as "class [La.b.Foo;", from which "a.b.Foo" is
	 * loaded. Any failure, or a parameter that is not an object array, keeps the given type.
	 */
	private static Class determingeComponentType(Method setMethod, Class[] paramTypes, Class componentType) {
		boolean debug = log_.isLoggable(Level.FINE);
		Class componentTypeResult = componentType;
		try {
			if (setMethod != null) {
				Class componentTypeOfParam = paramTypes[0];
				if (componentTypeOfParam != null) {
					if (debug) {
						log_.debug("updateArrayAttribute: componentTypeOfParam is: " + componentTypeOfParam);
					}
					String typeName = componentTypeOfParam.toString();
					if (typeName != null) {
						int len = typeName.length();
						if (len > 2) {
							//expecting the string to be like:
							// class [Lpackage.subpackage.Monkey;
							int idx1 = typeName.indexOf("[L");
							if (idx1 > -1) {
								typeName = typeName.substring(idx1+2, len-1);
								if (typeName != null) {
									componentTypeOfParam = Class.forName(typeName);
									if (debug) {
										log_.debug("updateArrayAttribute: switching componentType of array from: " + componentType + " to: " + componentTypeOfParam);
									}
									componentTypeResult = componentTypeOfParam;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			//did not get to the component type,
			//leave the componentType as is.
			log_.debug("Could not adjust component type to lowest common denominator.");
		}
		return componentTypeResult;
	}

	/**
	 * Unpacks a JdoArrayUpdate into the static update.
	 */
	public final void updateArrayAttribute(JdoArrayUpdate u, Object[] attrValue, TopologyActionContext ctx, boolean logUpdate, Map<String, Object> stknGuidMap, JdoUpdateMap updateMap, Map newJdos, Map updatePersObj, int index, int update) throws Exception {
		updateArrayAttribute(this, u.getName(), attrValue, u.getContained(), u.getRelationshipType(), u.getReverseRelationship(), ctx, logUpdate, stknGuidMap, updateMap, newJdos, updatePersObj, index, update);
	}

	/**
	 * Different lengths count as a change, and two empty arrays do not. Otherwise the array has
	 * changed when a new non-deleted element's guid is not among the current guids. For example,
	 * current {A,B} and new {B,C} changed, while a new {A,A} of the same length is reported as
	 * unchanged.
	 */
	private static boolean isArrayChanged(ModelObject[] currentSet, Object [] attrValue, JdoUpdateMap updateMap, Map newJdos) throws AttributeNotSetException {
		boolean debug = log_.isLoggable(Level.FINE);
		boolean arrayChanged = false;
		int std_len = currentSet.length;
		if (std_len == attrValue.length) {
			if (std_len == 0) {
				if (debug) {
					log_.debug("Both cur and prev lists are empty, array has not changed");
				}
			}
			else {
				HashSet<Guid>curGuidHashSet = new HashSet<Guid>(std_len);
				for (Object element : currentSet) {
					if ( null != element && !JDOHelper.isDeleted(element) ) {
					BaseJdo JDO = (BaseJdo) element;
					Guid curGuid = JDO.getGuid(updateMap, newJdos);
					curGuidHashSet.add(curGuid);
				}
				}

				for (Object element : attrValue) {
					
					if (null != element && !JDOHelper.isDeleted(element)) {
					BaseJdo jdo = (BaseJdo) element;
					Guid newGuid = jdo.getGuid(updateMap, newJdos);
					if (!curGuidHashSet.contains(newGuid)) {
						if (debug) {
							log_.debug("Guid lists are different, allowing array change");
						}
						arrayChanged = true;
						return arrayChanged;
					}
				}
			}
			}
		}
		else { // Guid lists are different sizes
			arrayChanged = true;
			if (debug) {
				log_.debug("Cur and prev lists are of different lengths, array has changed");
			}
		}
		return arrayChanged;
	}

	/**
	 * Adds one element and then generates the explicit relationship to it, if enabled.
	 */
	void updateArrayAddAttribute (String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate, JdoUpdateMap updateMap, Map newJdos) {
		updateArrayAddAttribute(attrName, attrValue, ctx, logUpdate, updateMap, newJdos);
		generateRelationship ((BaseJdo) attrValue, relationshipType, reverse, ctx, updateMap, newJdos);
	}

	/**
	 * Adds one element through the object's add<Attr>(value, JdoUpdateMap, Map) method, which
	 * answers whether the array changed. If it did and logUpdate is set, an
	 * ObjectArrayModifiedEvent is logged, with the element's guid and name only when the element
	 * is already persistent. A missing add method is logged and ignored; any other failure is
	 * logged and rethrown as RuntimeException.
	 */
	void updateArrayAddAttribute(String attrName,
								 Object attrValue,
								 TopologyActionContext ctx,
								 boolean logUpdate,
								 JdoUpdateMap updateMap,
								 Map newJdos)
	{
		List auditLog = ctx.getAuditLog();
		try
		{
			if (log_.isLoggable(Level.FINE))
				log_.debug("updateArrayAddAttribute - " + this
						+ " : " + attrName + " = " + attrValue);

			String methodName ="add" + BaseJdo.toUpperFirst(attrName);

            Method method = MethodX.get(this,methodName);
            if (method == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.27", methodName));
                }
                return;
            }

			Object retVal = method.invoke(this, attrValue, updateMap, newJdos);
			if((Boolean)retVal && logUpdate)
			{
				// try to get new value(guid), name, class and actor
				Guid newVal = null;
				String newName = null;

				if( attrValue != null)
				{
					if(((BaseJdo)attrValue).persistent() )
					{
						newVal = ((BaseJdo)attrValue).getGuid(updateMap, newJdos);
						newName = ((BaseJdo)attrValue).getDisplayNameHelper(updateMap, newJdos);
					}else{
						log_.debug("updateArrayAddAttribute - attrValue not persistent, attrValue: " + attrValue);
					}
				}

					logChange(new ObjectArrayModifiedEvent(
													getGuid(updateMap, newJdos),
													getDisplayNameHelper(updateMap, newJdos),
													getClassName(),
													ctx.getActor(),
													attrName,
													null,
													null,
													newVal,
													newName,
												        ctx.getRequestContext().getRunId(),
													objectType_(updateMap, newJdos)),
										auditLog,
												  updateMap,
												  newJdos);

			}
			return;

		}catch (InvocationTargetException eInvocationTarget)
		{
			Throwable t = eInvocationTarget.getCause();
			if (log_.isLoggable(Level.WARNING))
			{
                log_.warning(
            		TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.28",
                       t.getMessage()));
                log_.debug("BaseJdo.updateArrayAddAttribute() failed", t);
            }
			throw new RuntimeException(t);
		}
		catch (Exception ex)
		{
            if (log_.isLoggable(Level.WARNING))
			{
                log_.warning(
                        TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.28",
                                ex.getMessage()));
                log_.debug("BaseJdo.updateArrayAddAttribute() failed", ex);
            }
            throw new RuntimeException(ex);
		}
	}

		/**
		 * Replaces any pending persobj updates of object with a single CLASS entry.
		 */
		private static void updateClassName( Map<Object,Map<PersObj,Object>>
	   		 updatePersObj,Object object)
	   {
	       Map<PersObj,Object> updates = BaseJdo.updates();
	       updates.put(PersObj.CLASS, (Object)null);
	       updatePersObj.put(object, updates);
	   }

	/**
	 * Applies one morph in which oldJdo is superseded by this object. The stored old object is
	 * deleted and evicted from the cache. This object's insertion state and persobj handling are
	 * then set in newJdos and updatePersObj, depending on whether it is stored and whether it is
	 * in the update list.
	 */
	void updateMorphing(Object oldJdo,
			TopologyActionContext ctx,
			Map<BaseJdo,Object> newJdos,
			Map<Object,Map<PersObj,Object>> updatePersObj,
			Collection jdos,
			JdoUpdateMap updateMap
			)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        boolean debug = log_.isLoggable(Level.FINE);
        boolean notSupportedMerge = false;

        try
        {
        	synchronized(pm)
        	{
	        	if (debug)
	        		log_.debug("updateMorphing - called " + this + " <- " + oldJdo);

	        	boolean persistObjExists = ((PersistenceCapable)oldJdo).jdoIsPersistent();
	        	//delete the old jdo first
	        	if( persistObjExists) {
	            	if (debug)
	            		log_.debug("updateMorphing - deleting " + oldJdo);
	            	pm.deletePersistent(oldJdo);
	            	PersistenceFacade.clearCache( oldJdo);
	        	}
	        	PersistenceCapable jdo = (PersistenceCapable)this;
	        	// Not stored yet, so it is created from scratch. Outside the update list its
	        	// persobj row is fixed now, by renaming the class or creating the row. Inside the
	        	// list the rename is queued, and without a stored old object the merge is not
	        	// supported.
	        	if (!jdo.jdoIsPersistent())
	            {
				    newJdos.put(this, PessimisticInsertion.CREATEdPERSISTENCE);
				    if (!jdos.contains(this))
		            {
	                    if( persistObjExists) {
	            			//update the class name
	            			updatePersistentObjectJdoClass(pm,guid_(updateMap, newJdos), getClassName());
	            		} else {
		                    createPersistentObjectJdo(pm);
	            		}
	               	}
				    else {
		            	if( persistObjExists) {
		            		//update the class name
		                    updateClassName( updatePersObj, this);
		            	} else {
		                    notSupportedMerge = true;
		            	}
				    }
	            }
	            else
	            {
				    // Stored, in the list and deleted in this transaction: re-persisted without a
				    // creation event. Otherwise it only needs its persobj class name updated, and
				    // no insert.
				    if (jdos.contains(this) && jdo.jdoIsDeleted())
	                {
	                	newJdos.put(this, PessimisticInsertion.NO_CREATION);
	                	if( persistObjExists) {
	                		updateClassName( updatePersObj, this);
	                	}
	                }
	                else {
				    	newJdos.put(this, PessimisticInsertion.NO_UPDATE);
				    	if( persistObjExists) {
		            		//update the class name
		                    updatePersistentObjectJdoClass(pm,guid_(updateMap, newJdos), getClassName());
		            	}
				    }
	            }
            }
        }
        catch(Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE))
            {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.29"), ex);
            }
        }
        // The unsupported merge is raised outside the try, so the logging catch does not swallow
        // it; IGNORE_NOT_SUPPORTED_MERGE turns it into a log entry only.
        if( notSupportedMerge) {
            String msg = TopomgrLocalizedMessages.getFormattedUIString("BaseJdo.E.37", new Object[] {
            	    getClassName(),
            	    ((BaseJdo)oldJdo).getClassName(),
            	    guid_(updateMap, newJdos)
            	  });
            log_.info(msg);
            if (!IGNORE_NOT_SUPPORTED_MERGE) {
                throw new UnsupportedOperationException(msg);
            }
        }
         log_.debug("updateMorphing - done");
    }

	/**
	 * Upper-cases the first character only, so "displayName" gives "DisplayName"; an empty string
	 * throws StringIndexOutOfBoundsException.
	 */
	static String toUpperFirst(String s)
	{
		String first = s.substring(0, 1);
		String rest = s.substring(1);
		return (first.toUpperCase() + rest);
	}

	/**
	 * Finds a property descriptor by exact name among the cached descriptors of obj's class; null
	 * when the class cannot be introspected or has no such property.
	 */
	static PropertyDescriptor getPropDesc(Object obj, String attrName)
	{
		Class objCls = obj.getClass();
		PropertyDescriptor[] propDescs = getPropFromMap(objCls);
		if (propDescs == null)
			return null;

		try
		{
			PropertyDescriptor result = null;
			long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
			for (PropertyDescriptor property : propDescs)
			{
				if (useCounters_)
					loop_counter_[59]++;

				if (property.getName().equals(attrName))
				{
					result = property;
					break;
				}
			}
			if (useCounters_)
				loop_msec_[59] += (System.currentTimeMillis() - startMsec);
			return result;
		}catch (Exception ex)
		{
			if (log_.isLoggable(Level.SEVERE))
			{
			  log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.30"), ex);
			}
			return null;
		}
	}

	/**
	 * Null-safe equality: two nulls are equal, one null is not.
	 */
	protected boolean stringCompare(String s1,String s2)
	{
		if(s1 == null && s2 == null) return true;
		if(s1 == null || s2 == null) return false;
		else
			return s1.equals(s2);
	}

	/**
	 * Compares two JDOs by guid. Two nulls are equal and one null is not; an unreadable guid is
	 * logged and counts as different.
	 */
	protected static boolean jdoCompare(BaseJdo jdo1,BaseJdo jdo2)
	{
		try
		{
			if(jdo1 == null && jdo2!= null) return false;
			else if(jdo1 != null && jdo2 == null) return false;
		 	else if(jdo1 == null && jdo2 == null) return true;

			return jdo1.getGuid().equals(jdo2.getGuid());
		}catch (AttributeNotSetException ex)
		{
    		if (log_.isLoggable(Level.SEVERE))
			{
      			log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
    		}
			return false;
		}
	}

	/**
	 * Returns the value of the first queued JdoAttributeUpdate named attrName for jdo, or val when
	 * none is queued; a null jdo or any failure gives null.
	 */
	protected static Object findLatestValue(BaseJdo jdo,String attrName,
							 				Object val,JdoUpdateMap updateMap)
	{
		try
		{
			if(jdo == null) return null;

			List update = updateMap.getUpdates(jdo);
 			if(update == null) return val;

			long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
			Iterator uIter = update.iterator();
			while(uIter.hasNext())
			{
				if (useCounters_)
					loop_counter_[60]++;

				Object upd = uIter.next();
				if(upd instanceof JdoAttributeUpdate)
				{
					JdoAttributeUpdate attribute = (JdoAttributeUpdate)upd;
					//found the attribute
					if(attribute.getName().equals(attrName))
					{
						return attribute.getValue();
					}
				}
			}
			if (useCounters_)
				loop_msec_[60] += (System.currentTimeMillis() - startMsec);
			return val;
		}catch (Exception ex)
		{
			if (log_.isLoggable(Level.SEVERE))
			{
			  log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.31"), ex);
			}
			return null;
		}
	}

	/**
	 *
	 * @param s
	 * @return s cut to at most length UTF-8 bytes without splitting
	 * a multi-byte character, with NUL characters replaced by spaces.
	 */

	protected static String purifyString(String s, int length)
	{
	    if (s == null) {
		return null;
	    }
	    try {
		byte b[] = s.getBytes("UTF-8");
        // Only strings longer than length bytes in UTF-8 are cut; a cut exactly before a lead byte
        // needs no trimming.
        if (b.length > length) {
            // blen > 0 keeps b[blen-1] in range
           int blen = length;
			// a lead byte at the cut starts a new character,
			// so nothing needs to be trimmed
			if ((b[length] & (byte) 0XC0) != (byte) 0XC0) {
				// search the character boundary from the end backwards
				long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				// Walks back over the high-bit bytes before the cut to drop a partial character.
				// Example: "a" followed by e-acute is 61 C3 A9. With length 2, b[2] is the
				// continuation byte A9, C3 at index 1 is found as the lead, blen becomes 1 and the
				// result is "a".
				while (blen > 0) {
					if ((b[blen-1] & (byte) 0X80) == (byte) 0X80) {
						if (useCounters_)
							loop_counter_[72]++;

						blen--;
						if ((b[blen] & (byte) 0XC0) ==  (byte) 0XC0) {
                        	break;
						}
					} else {
						break; // b[blen] is this one
					}
				}
				if (useCounters_)
					loop_msec_[72] += (System.currentTimeMillis() - startMsec);
			}
			s = new String(b, 0 , blen, "UTF-8");
		}
	    } catch(UnsupportedEncodingException ex) {
		// Every Java runtime supports UTF-8, so this failure is only logged; the uncut string then
		// goes on to the NUL replacement.
		if (log_.isLoggable(Level.SEVERE)) {
		    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
		}
	    }
	    return s.replace('\0', ' ');
	}

	/**
	 *
	 * @param s
	 * @return s with NUL characters replaced by spaces, without any translation
	 */
	protected static String purifyBlob(String s) {
	    if (s == null) {
		return null;
	    }
	    return s.replace('\0', ' ');
	}

    /**
     * A Guid can be in multiple GuidResults
     * Here, we unify Guids so that we can update properly.
     * @param guidMap The list of GuidResults from GuidAliaser
     */
	protected static void correlateGuids_old(List guidMap, long version)
	{
		// Earlier pairwise form of correlateGuids: every result is compared with every other, and
		// intersecting guid lists are merged; if the two master flags differed, both become
		// masters.
		boolean debug = log_.isLoggable(Level.FINE);
		Iterator iter = guidMap.iterator();
		while (iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[73]++;

			GuidResult result = (GuidResult) iter.next();
			List guids = result.getGuidList();

		    //compare every other guid in guidMap for an Intersection
		    Iterator iter2 = guidMap.iterator();
		    while(iter2.hasNext())
		    {
				if (useCounters_)
					loop_counter_[74]++;

		    	GuidResult same = (GuidResult)iter2.next();
				if (same.getObject() == result.getObject())
					continue;
		    	List sameGuids = same.getGuidList();
		        if(BaseJdo.listsIntersect(guids, sameGuids))
		        {
		            //both results become masters if the intersecting
		            //guids were in different lists
		        	mergeIntoList(result, same);
    	            if (result.getMaster() != same.getMaster())
    	            {
    	            	if (debug)
    	            		log_.debug("Before merge masters " + result.getMaster() + ", " + same.getMaster());
    	            	result.setMaster(true);
    	            	same.setMaster(true);
    	            }
		        }
		    }

		    if (debug)
            {
                log_.debug("After MERGE, Object " + result.getObject()
                    + " has GUIDS :");
                BaseJdo.dumpGuids(guids);
            }
		}
	}

	/**
	 * A Guid can be in multiple GuidResults.
	 * Here, we unify (or consolidate) GuidResults.
	 * @param guidMap The list of GuidResults from GuidAliaser
	 */
	protected static void correlateGuids(Iterable<? extends GuidResult> guidMap, long version)
	{
		/* Strategy:
		   Load a map from Guid to GuidResults containing that guid
		   Merge (aka consolidate aka combine) GuidResults with non-null intersections
		   This requires comparing GuidResults within each list of GuidResults
		   that contain a common guid
		   Only pairs where at least one GuidResult is marked as master are merged.
		 */

		Map<Object, Collection<GuidResult>> guidResultMap = new HashMap<Object, Collection<GuidResult>>();
		// Indexes each result under every guid it lists, so only results sharing a guid are
		// compared; results with no guid list are skipped. The index is built before any merge, so
		// guids added by merging do not create new buckets.
		for (GuidResult result : guidMap)
		{
			if (useCounters_)
				loop_counter_[61]++;

			Iterable guids = result.getGuidList();
			if (null == guids)
			    continue;

			for (Object g : guids)
			{
				if (useCounters_)
					loop_counter_[62]++;

				Collection<GuidResult> resultList = guidResultMap.get(g);
				if (resultList == null)
				{
					resultList = new ArrayList<GuidResult>();
					guidResultMap.put(g, resultList);
				}
				resultList.add(result);
			}
		}
		boolean info = log_.isLoggable(Level.INFO);
		boolean debug = false, trace = false;
		if (info)
		{
		    debug = log_.isLoggable(Level.FINE);
		    trace = debug && log_.isLoggable(Level.FINER);
		}

		// Merge like GuidResults.
        // Within each guid results list:
          // For each actual result
            // Compare that result against every other possibly matching result in that list.
        for (Collection<GuidResult> resultList : guidResultMap.values())
        {
			if (useCounters_)
				loop_counter_[63]++;

            int resultListSize = resultList.size();
            // A bucket of one has nothing to merge with.
            if (resultListSize <= 1)
            {
                //there is always one, which is this one.
                continue;
            }
            // Warn about large result lists
            if (info) {
                if (resultListSize > 10) {
                    log_.info("correlateGuids: resultList size is " + resultListSize
                        + " and may take a VERY long time");
                } else if (debug) {
                    if (resultListSize > 5) {
                        log_.debug("correlateGuids: resultList size is " + resultListSize
                            + " and may take a long time");
                    } else if (trace) {
                        log_.trace("correlateGuids: resultList size is " + resultListSize);
                    }
                }
            }


            if (debug && useCounters_) {
				int ii = 0;
				log_.debug("&&&.before loop: result lists are:");
				for (GuidResult aR : resultList)
				{
					String master = aR.getMaster() ? "M" : " ";
					log_.debug("&&&.results " + ii + ": [" + master + "] " + aR.getGuidList() );
					ii++;
				}
			}

            for (GuidResult aR : resultList)
            {
				if (useCounters_)
					loop_counter_[64]++;

                for (GuidResult bR : resultList)
                {
					if (useCounters_)
						loop_counter_[65]++;

                    // Every ordered pair in the bucket is merged when at least one side is a
                    // master. mergeIntoList grows the first result's list and marks it master, so
                    // later pairs see the updated lists. The cost grows with the square of the
                    // bucket size, which the size warnings above report.
                    if (aR != bR)  // If not the same GuidResult
                    {
                        if (aR.getMaster() || bR.getMaster())
                        {
                            if (debug)
                            {
                                try {
                                    log_.debug("Before mergeIntoList: aR: " + aR.getMaster() + " " + aR.getGuidList() +
                                               " " + aR.getObject().hashCode());
                                    log_.debug("Before mergeIntoList: bR: " + bR.getMaster() + " " + bR.getGuidList() +
                                               " " + bR.getObject().hashCode());
                                } catch (Throwable ignore) {}
                            }

                            mergeIntoList(aR, bR);

                            if (debug)
                            {
                                try {
                                    log_.debug("After mergeIntoList: aR: " + aR.getMaster() + " " + aR.getGuidList() +
                                               " " + aR.getObject().hashCode());
                                    log_.debug("After mergeIntoList: bR: " + bR.getMaster() + " " + bR.getGuidList() +
                                               " " + bR.getObject().hashCode());
                                } catch (Throwable ignore) {}
                            }
                        }
                    }
                }
            }

            if (debug)
            {
				if (useCounters_)
				{
					int ii = 0;
					log_.debug("&&&.after loop: result lists are:");
					for (GuidResult aR : resultList)
					{
						String master = aR.getMaster() ? "M" : " ";
						log_.debug("&&&.results " + ii + ": [" + master + "] " + aR.getGuidList());
						ii++;
					}
				}
                log_.debug("correlateGuids: done processing resultList of size " + resultListSize);
            }

        }
	}

	/**
	 * True when some guid of the first list is in the second; List.contains scans the second list
	 * for each element.
	 */
	protected static boolean listsIntersect(List aGuids, List bGuids)
	{
		Iterator iter = aGuids.iterator();
		while(iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[75]++;

			Guid g = (Guid)iter.next();
			if(bGuids.contains(g))
				return true;
		}
		return false;
	}

	/**
	 * Merges bR's guids into aR's list, with a single master at the front. The candidates are the
	 * first guids of both lists. When a's has the larger hashCode, a's wins if aR is a master,
	 * else b's; otherwise b's wins if bR is a master, else a's. Both lists must be non-empty. Only
	 * aR changes, and it becomes a master.
	 */
	protected static void mergeIntoList(GuidResult aR, GuidResult bR)
	{
		List aGuids = aR.getGuidList();
		List bGuids = bR.getGuidList();

		Guid aMaster = (Guid)aGuids.get(0);
		Guid bMaster = (Guid)bGuids.get(0);
		//choose master based on hashcode
		Guid master;
		if( aMaster.hashCode() > bMaster.hashCode())
			master = aR.getMaster() ? aMaster : bMaster;
		else
			master = bR.getMaster() ? bMaster : aMaster;

		//grab all guids from the other guidResult guidlist
        //who weren't in the master list and put them in.
        aGuids.remove(master);
        // Example: a = [A1, A2], b = [B1, A2], master B1. A1 and A2 stay, B1 is skipped as the
        // master, A2 is already there, and the result is [B1, A1, A2].
        Iterator iter = bGuids.iterator();
        long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
        while (iter.hasNext()) {
			if (useCounters_)
				loop_counter_[96]++;

			Guid g = (Guid)iter.next();
            if(!aGuids.contains(g) && !g.equals(master)) {
                aGuids.add(g);
			}
        }
		if (useCounters_)
			loop_msec_[96] += (System.currentTimeMillis() - startMsec);

        aGuids.add(0, master);
        aR.setMaster(true);
	}

	// Logs each guid at debug level.
	static void dumpGuids(List guids)
	{
	  Iterator iter = guids.iterator();
	  long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
	  while(iter.hasNext())
	  {
		if (useCounters_)
			loop_counter_[77]++;

		log_.debug("    " + iter.next());
	  }
	  if (useCounters_)
		loop_msec_[77] += (System.currentTimeMillis() - startMsec);
	}

	/**
	 * Passes each result's guid list to GuidAliasing.addAliases for the version. The lists go into
	 * a HashSet, so lists with equal contents are passed once. A failure is logged and rethrown.
	 */
	protected static void updateGuids(List guidMap, long version) throws Exception {
		Set guids = new HashSet();
		Iterator iter = guidMap.iterator();

		long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[78]++;

			GuidResult result = (GuidResult) iter.next();
			guids.add(result.getGuidList());
		}
		if (useCounters_)
			loop_msec_[78] += (System.currentTimeMillis() - startMsec);

		try {
			GuidAliasing.addAliases(guids, version);
		}  catch (Exception ex) {
			log_.debug("GuidAliasing addAliases failed. Throwing an exception to persistObj");
			throw ex;
		}
    }

    /**
     * Master guid of obj: the first guid of its result when that result is a master and has guids,
     * else obj's own guid when set; otherwise null, with a warning.
     */
    protected static Guid getMasterGuid(GuidMap guidMap, ModelObject obj) {
        GuidResult result = getGuidResult(guidMap, obj);
        Guid retGuid = null;
        if (result != null && 
        	result.getMaster() && 
        	result.getGuidList() != null && 
        	result.getGuidList().size() != 0) {
        	retGuid = (Guid)result.getGuidList().get(0);
        } else {
            log_.debug("Master guid in guid result for " + obj + " is null or not set");
        }
        if (retGuid == null && obj != null && obj.hasGuid()) {
            try {
                retGuid = obj.getGuid();
            } catch (AttributeNotSetException ex) {
                // nothing to do
            }
        }
        if (retGuid == null) {
            log_.warning("object in graph with no guid and not in guidMap " + obj);
        }
        return retGuid;
    }

    protected static Guid getTopGuid(GuidMap guidMap, ModelObject obj) {
    	GuidResult result = getGuidResult(guidMap, obj);
        if (result != null) {
            return (Guid)ListX.first(result.getGuidList());
        } else if (result == null && obj != null && obj.hasGuid()) {
            try {
                return obj.getGuid();
            } catch (AttributeNotSetException anse) {
                log_.warning("object in graph with no guid and not in guidMap " + obj);
            }
        }
        return null;
    }

    //returns the first Guid of the GuidResult for obj in the GuidMap,
    //or null if there is no GuidResult
    protected static Guid getFirstGuid(GuidMap guidMap, ModelObject obj) {
    	GuidResult result = getGuidResult(guidMap, obj);

        if (result != null) {
            return (Guid)ListX.first(result.getGuidList());
        }
        return null;
    }

    //use this to return all the MasterGuids per ModelObject.
    protected static List getGuidMasters(ModelObject mo, GuidMap guidMap) {
        GuidResult result = guidMap.getGuidResult(mo);
        if( result != null && 
        		result.getMasterGuidList() != null && 
        		result.getMasterGuidList().size() > 0) {
        	return result.getMasterGuidList();
        }
        return null;
    }

    protected static List getAllMasters(GuidMap guidMap) {
        List allMasters = new LinkedList();
        for (Object o : guidMap.getGuidMap()) {
            GuidResult result = (GuidResult)o;
            if( result != null && 
        		result.getGuidList() != null && 
        		result.getGuidList().size() > 0) {
        			allMasters.add(result.getGuidList().get(0));
            } 
        }
        return allMasters;
    }

    protected static GuidResult getGuidResult(GuidMap guidMap, ModelObject obj) {
        GuidResult result = null;
        if (guidMap != null && obj != null) {
            result = guidMap.getGuidResult(obj);
        }
        return result;
    }

    String getDisplayNameHelper()
    {
        try {
            if (!hasDisplayName()) {
                return null;
            }
            return getDisplayName();
        } catch(AttributeNotSetException ex) {
            return null;
        }
    }

    String getObjectTypeHelper() 
    {
        try {
            if (!hasObjectType()) {
                return null;
            }
            return getObjectType();
        } catch(AttributeNotSetException ex) {
            return null;
        }
    }

	protected static void setAttrPrioCache() {
		try {
			if (recEnabled) {
				if (apc_ == null) {
					synchronized (apcLock) {
						if (apc_ == null) {
							apc_ = AttrPrioCache.getAttrPrioCache();
							reloadCache = false;
							log_.debug("Prioritization: apc_ was loaded.");
						}
					}
				} else {
					if (reloadCache) {
						synchronized (apcLock) {
							if (reloadCache) {
								apc_ = AttrPrioCache.reloadCache();
								reloadCache = false;
								log_.debug("Prioritization: apc_ was reloaded on request.");
							}
						}
					}
				}
			} else {
				apc_ = AttrPrioCache.getEmptyAttrPrioCache();
			}
		} catch (Exception e) {}
	}

	protected static void reloadAttrPrioCache() {
		if (recEnabled) {
			reloadCache = true;
		}
	}

	static <T, U> T[] copyOf(U[] orig, int newLen, Class<? extends T[]> newTyp) {
		 @SuppressWarnings("unchecked")
			T[] newCpy = ((Class<?>) newTyp == Object[].class) ? (T[]) new Object[newLen]
	      	             								 : (T[]) Array.newInstance(newTyp.getComponentType(), newLen);
		 System.arraycopy(orig, 0, newCpy, 0, Math.min(orig.length, newLen));
		 return newCpy;
	}

	protected static <T> T[] copyOf(T[] orig, int newLen) {
		return copyOf(orig, newLen, (Class<? extends T[]>) orig.getClass());
	}

   public void setReturnParent( boolean flag ) {
      returnParent_ = flag;
   }

   protected boolean getReturnParent() {
      return returnParent_;
   }

   public static HashMap initNullMap( String ... attrs ){
      HashMap nullMap = new HashMap( attrs.length + 1 );
      for( String attr : attrs ) nullMap.put( attr, "" );
      return( nullMap );
   }

   private void getNullMap( HashMap<String,String> nullMap ){
      if( nullMap.size() <= 0 ) return;
      try {
         PersistenceManager pm = ((PersistenceCapable)this).jdoGetPersistenceManager();
         if( pm == null ) return;
         synchronized( pm ){
            nullMap.put( "_INIT_", "" );    //default state in case of exceptions
            String jdoClassName = getClass().getName();
            String tabName = getTabFromClass( jdoClassName );  //try to find table
            if( tabName == null ) {
               if( log_.isLoggable( Level.FINE )) log_.debug( "unable to find table for class: " + jdoClassName );
               return;
            }
            StringBuilder queryBuf = new StringBuilder( "select " );
            boolean needComma = false;
            int i = 1;
            ArrayList<String>list = new ArrayList<String>();
            for( Map.Entry<String, String> o1 : nullMap.entrySet() ) {
               if( o1.getKey().equals( "_INIT_")) continue;
               String attrUp = generateColumnName( o1.getKey(), false );
               o1.setValue( "" + i );        //set temporary index
               list.add( o1.getKey());
               if( needComma ) queryBuf.append( "," );
               queryBuf.append( attrUp );
               needComma = true;
               ++i;
            }
            for( i=0; i<list.size(); ++i ) nullMap.put( "" + (i+1), list.get( i ));    //set jdbc conversion values
            queryBuf.append( " from " );
            queryBuf.append( tabName );
            queryBuf.append( " where pk_x = ?" );
            if( needComma ) nullMap.put( "_INIT_", queryBuf.toString());   //turn off repeated init calls
            else nullMap.put( "_INIT_", "" );               //no columns to query
         }
      }
      catch( Exception ex ){                 //reset init map on failure
         log_.debug( "failed to get null values: ", ex );
         nullMap.put( "_INIT_", "" );
      }
      return;
   }

   String getTabFromClass( String jdoClassName ){
      String tabName = null;
      int i = jdoClassName.lastIndexOf( "Jdo" );
      if( i > 0 ) jdoClassName = jdoClassName.substring( 0, i );
      i = jdoClassName.lastIndexOf( "topomgr.jdo");
      if( i > 0 ) jdoClassName = jdoClassName.replace( "topomgr.jdo", "platform.model" );
      do {
         ObjectClass oc = JdoMap.findClassMeta( jdoClassName );
         if( oc == null ){
            if( log_.isLoggable( Level.FINE )) log_.debug( "unable to initialize null data for unknown class: " + jdoClassName );
            return( tabName );
         }
         try { tabName = oc.getTable(); } catch( Exception e ){}
         try { jdoClassName = oc.getBaseClass(); } catch( Exception ec ){ jdoClassName = null; }
      } while( tabName == null && jdoClassName != null );
      return( tabName );
   }

   private boolean getNullValues( HashMap<String,String>nullMap, HashSet<String>nullValues ){
      String query = nullMap.get( "_INIT_" );
      if( query == null || query.length() <= 0 ) return( true );
      JDOConnection connection = null;
      Connection conn = null;
      ResultSet rs = null;
      PreparedStatement ps = null;
      try{
         String guid = getGuid().toString();
         if( guid == null ) return( true );
         PersistenceManager pm = ((PersistenceCapable)this).jdoGetPersistenceManager();
         nullValues.add( "_INIT_" );      //default state in case of error, so we only try once
         if( pm == null ) return( true ); //consider none null
         synchronized( pm ){
            long version = getVersion();
            connection = pm.getDataStoreConnection();
            conn = (Connection)connection.getNativeConnection();
            if( log_.isLoggable( Level.FINER )) log_.trace( "about to execute: " + query + ", with: " + guid + '-' + version );
            try{ ps = conn.prepareStatement( query ); }
            catch( SQLException e ){
               if( log_.isLoggable( Level.FINE )) log_.debug( "BaseJdo.getNullValues - failed to prerare query, continuing: " + e );
               return( false );
            }
            ps.setString( 1, guid + '-' + version );
            rs = ps.executeQuery();
            if( rs.next()) {                 //should contain 1 and only 1 row
               int ncols = nullMap.size();   //get number of attributes
               ncols = (ncols > 1 ? (ncols-1)/2 : 0);
               for( int i=1; i<=ncols; ++i ){
                  String val = nullMap.get( "" + i );
                  if( val == null ){
                     if( log_.isLoggable( Level.FINE )) log_.debug( "unable to find col: " + i );
                     continue;
                  }
                  String x = rs.getString( i );
                  if( x == null ) nullValues.add( val );
               }
            }
            else { if( log_.isLoggable( Level.FINE )) log_.debug( "unable to find row: "+ guid + '-' + version ); }
         }
      }
      catch( SQLException e ){
         int errorCode = e.getErrorCode();
         if( errorCode == -206 || errorCode == 904 ){  //table or column doesn't exist
            if( log_.isLoggable( Level.FINE )) log_.debug( "BaseJdo.getNullValues - failed to get null values, continuing: " + e );
            return( false );
         }
         if( log_.isLoggable( Level.FINE )) log_.debug("BaseJdo.getNullValues - failed to get null values", e );
         return( true );
      }
      catch( Exception ex ){
         if( log_.isLoggable( Level.FINE )) log_.debug("BaseJdo.getNullValues - failed to get null values", ex );
         return( true );
      }
      finally {
         if( rs != null ) try { rs.close(); } catch( SQLException e ){}
         if( ps != null ) try { ps.close(); } catch( SQLException e ){}
         if( connection != null ) connection.close();
      }
      return( true );         //normal operation
   }

   public boolean checkNull( String attr, HashMap<String,String>nullMap, HashSet<String>nullValues ){
        //init
      if(!nullMap.containsKey( "_INIT_" )) synchronized( nullMap ){
         if(!nullMap.containsKey( "_INIT_" )) getNullMap( nullMap );
      }
      if( nullValues.contains( "_INIT_" ) || getNullValues( nullMap, nullValues ));
      else synchronized( nullMap ){  //failed, don't allow future attempts
         nullMap.put( "_INIT_", "" );
      }
      if( nullValues.contains( attr )) return( true );
      return( false );
   }

	public static class DeferredJdoState {
		private long lastModifiedTime_ = 0;
		private long runId_ = 0;
		private boolean hasLastModifiedTime_ = false;
		private boolean hasRunId_ = false;
		private String stackTrace_ = null;

		public DeferredJdoState() {
		}

		public DeferredJdoState(String stackTrace) {
			stackTrace_ = stackTrace;
		}

		public String getStackTrace() {
			return stackTrace_;
		}

		public boolean isEmpty() {
			return !hasLastModifiedTime_ && !hasRunId_;
		}

		public void setLastModifiedTime( long time ) {
			lastModifiedTime_ = time;
			hasLastModifiedTime_ = true;
		}

		public long getLastModifiedTime() {
			return lastModifiedTime_;
		}

		public boolean hasLastModifiedTime() {
			return hasLastModifiedTime_;
		}

		public void setRunId( long runId ) {
			runId_ = runId;
			hasRunId_ = true;
		}

		public long getRunId() {
			return runId_;
		}

		public boolean hasRunId() {
			return hasRunId_;
		}
	}

	private HashMap<BaseJdo, DeferredJdoState> getDeferredJdoMap() {
		synchronized ( deferredStateMap_ ) {
			return deferredStateMap_.get( Thread.currentThread() );
		}
	}

	private DeferredJdoState getDeferredState() {
		if ( !doDeferredStores_ ) {
			return null;
		}
		HashMap<BaseJdo, DeferredJdoState> jdoMap = getDeferredJdoMap();
		if ( jdoMap == null ) {
			return null;
		}
		DeferredJdoState state = jdoMap.get( this );
		if ( state == null ) {
			state = new DeferredJdoState();
			jdoMap.put( this, state );
		}
		return state;
	}

	protected void deferredSetLastModifiedTime( long time ) {
		DeferredJdoState state = getDeferredState();
		if ( state == null ) {
			setLastModifiedTime( time );
		} else {
			state.setLastModifiedTime( time );
		}
	}

	protected void deferredSetRunId( long runId ) {
		DeferredJdoState state = getDeferredState();
		if ( state == null ) {
			setRunId( runId );
		} else {
			state.setRunId( runId );
		}
	}

	// called by a thread at the beginning of an operation to collect jdo data objects
	public static boolean createDeferredJdoMap() {
		synchronized ( deferredStateMap_ ) {
			HashMap<BaseJdo, DeferredJdoState> jdoMap = deferredStateMap_.get( Thread.currentThread() );
			if ( jdoMap == null ) {
				jdoMap = new HashMap<BaseJdo, DeferredJdoState>();
				if (trace_) {
					jdoMap.put( null, new DeferredJdoState( StringUtils.getStackTrace() ) );
				}
				deferredStateMap_.put( Thread.currentThread(), jdoMap );
				return true;
			} else {
				if (trace_) {
					log_.trace( "createDeferredJdoMap: map already created at " + jdoMap.get( null ).getStackTrace() );
				}
				return false;
			}
		}
	}

	// removes the current thread's collection of jdo data objects
	public static void removeDefferedValuesMap() {
		synchronized ( deferredStateMap_ ) {
			deferredStateMap_.remove( Thread.currentThread() );
		}
	}

	public static void setDeferredValues( Transaction transaction ) {
		long msec = System.currentTimeMillis();
		HashMap<BaseJdo, DeferredJdoState> jdoMap;
		synchronized ( deferredStateMap_ ) {
			// first get the stored values for this opertation, then remove it from the map.
			jdoMap = deferredStateMap_.remove( Thread.currentThread() );
		}
		if ( jdoMap == null ) {
			return;
		}
		if ( jdoMap.isEmpty() ) {
			return;
		}
		// first close out the existing transaction, if it's open.
		if ( transaction.isActive() ) {
			try {
				transaction.commit();
			} catch ( Exception e ) {
				log_.warning( "BaseJdo.commit: commit failed", e );
				try {
					if ( transaction.isActive() ) {
						transaction.rollback();
					}
				} catch ( Exception e2 ) {
					log_.error( "BaseJdo.commit: rollback failed", e2 );
				}
			}
		}
		int count = 0;
		for ( Map.Entry<BaseJdo, DeferredJdoState> mapEntry : jdoMap.entrySet() ) {
			BaseJdo jdo = mapEntry.getKey();
			DeferredJdoState state = mapEntry.getValue();
			if ( state.isEmpty() ) {
				// nothing to do for this JDO, so skip it
				continue;
			}
			// skip objects that have been deleted
			if ( jdo != null && JDOHelper.isDeleted( jdo ) == false ) {
				for ( int attempts = 0; attempts < MAX_STORAGE_ATTEMPTS; ++attempts ) {
					try {
						transaction.begin();
						if ( state.hasLastModifiedTime() ) {
							try {
								jdo.setLastModifiedTime( state.getLastModifiedTime() );
								count++;
							} catch ( JDOObjectNotFoundException e ) {
								log_.warning( "setDeferredValues: object not found: " + toString( jdo ) );
							} catch ( NucleusObjectNotFoundException e ) {
								log_.warning( "setDeferredValues: object not found: " + toString( jdo ) );
							} catch ( Exception e ) {
								log_.error( "setDeferredValues: failed to set LastModifiedTime to " + state.getLastModifiedTime() + " for " + toString( jdo ), e );
							}
						}
						if ( state.hasRunId() ) {
							try {
								jdo.setRunId( state.getRunId() );
								count++;
							} catch ( JDOObjectNotFoundException e ) {
								log_.warning( "setDeferredValues: object not found: " + toString( jdo ) );
							} catch ( Exception e ) {
								log_.error( "setDeferredValues: failed to set RunId to " + state.getRunId() + " for " + toString( jdo ), e );
							}
						}
						transaction.commit();
						if ( attempts > 0 ) {
							log_.debug( "Commited after " + attempts + " attempts" );
						}
						break;
					}
					catch ( Exception e ) {
						if ( attempts == MAX_STORAGE_ATTEMPTS - 1 ) {
							log_.error( "BaseJdo.commit: commit failed", e );
						} else {
							log_.debug( "BaseJdo.commit: commit failed " + e.getMessage() );
						}
						try {
							if ( transaction.isActive() ) {
								transaction.rollback();
							}
						} catch ( Exception e2 ) {
							log_.error( "BaseJdo.commit: rollback failed", e2 );
						}
					}
				}
			} else {
				log_.warning( "setDeferredValues: object is deleted, giving up setting last modified time and run ID: " + toString( jdo ) );
			}
		}
		msec = System.currentTimeMillis() - msec;
		log_.debug( "setDeferredValues: ran for " + ( (double)msec / 1000.0 ) + " seconds setting " + count + " values" );
	}

	private static String toString( BaseJdo jdo ) {
		if ( jdo == null ) {
			return "null";
		}
		String classname;
		try {
			classname = jdo.getClassName();
		} catch ( Throwable e ) {
			classname = "???";
		}
		try {
			Guid guid = jdo.getGuid();
			return classname + ":" + guid;
		} catch ( Throwable e ) {
			return classname;
		}
	}

	public static void retrySleep( String msg, int attempt, Exception e ) {
		int randomTimeSeconds = RANDOM.nextInt( BACK_OFF_DELTA_SECONDS );
		long baseTimeSeconds = BACK_OFF_BASE_SECONDS + randomTimeSeconds;
		long sleepTimeSeconds = attempt * baseTimeSeconds;
		log_.info( msg + ", attempt #" + attempt + "; will retry in " + sleepTimeSeconds + " seconds: " + e );
		try {
			// Thread.sleep takes milliseconds
			Thread.sleep( 1000 * sleepTimeSeconds );
		} catch ( InterruptedException e1 ) {
		}
	}

	static String generateColumnName( String attributeName, boolean isPrimitive ) {
		final int maxlen = 30; // maximum column name length
		String name = null;
		if ( isPrimitive ) {
			name = attributeName + '_';
		} else {
			name = "pk__" + attributeName + '_';
		}
		// long names are shortened to: truncated prefix + last 5 characters +
		// hex hash of the full name
		final int len = maxlen - 1; // take one off
		if ( name.length() > len ) {
			StringBuffer buf = new StringBuffer( len );
			buf.append( name.substring( 0, len - 13 ) );
			buf.append( name.substring( name.length() - 5 ) );
			buf.append( Integer.toHexString( name.hashCode() ) );
			buf.append( 'X' );
			name = buf.toString();
		} else {
			name += 'X';
		}
		// remove any weird characters
		name = name.replace( ' ', '_' );
		name = name.replace( '$', '_' );
		if ( name.startsWith( "_" ) ) {
			name = name.substring( 1 ); // no leading underscore
		}
		// guarantee they are upper case to match case in database table
		name = name.toUpperCase();
		return name;
	}

    /**
     * Merges duplicate masters reported by reconciliation into one durable master.
     */
    protected static <T extends BaseJdo> void reconciliationMerge(
            GuidMap guidMap,
            JdoUpdateMap updateMap,
            TopologyActionContext ctx,
            Class<T> cls,
            Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
        try {
            if (!props.getReconciliationEnhancementsEnabled() || !props.getReconciliationMergeEnabled()) {
                return;
            }
            Profiler.start("JdoObject.persistJdo.reconciliationMerge");
            List masters = getAllMasters(guidMap);
            Map<Guid, NrsDuplicateInfo[]> dupsMap = null;
            if (masters != null) {
                dupsMap = GuidAliasing.getAndRemoveDuplicates(masters);
            }
            if (dupsMap == null || dupsMap.size() == 0) {
                return;
            }
            // Lock the duplicate guids before merging them
            java.util.concurrent.locks.Lock gLock = MergeUtility.lockGuidsForMerge(dupsMap);
            MergeUtility.waitOnLock(gLock);
            for (Entry<Guid, NrsDuplicateInfo[]> entry : dupsMap.entrySet()) {
                Guid master = entry.getKey();
                ModelObject object = guidMap.getObject(master);
                if (object == null) {
                    continue;
                }
                NrsDuplicateInfo[] dups = entry.getValue();
                if (dups == null || dups.length == 0) {
                    continue;
                }
                ArrayList<BaseJdo> masterJdos = new ArrayList<BaseJdo>();
                ArrayList<Guid> masterGuids = new ArrayList<Guid>();
                for (int ii = 0; ii < dups.length; ii++) {
                    Guid newMasterGuid = new Guid(dups[ii].getNewMasterGUID().toString());
                    Guid oldMasterGuid = new Guid(dups[ii].getOldMasterGUID().toString());
                    BaseJdo newMasterJdo = getJdoByGuidInternal(cls, newMasterGuid, ctx, fetch);
                    BaseJdo oldMasterJdo = getJdoByGuidInternal(cls, oldMasterGuid, ctx, fetch);
                    if (newMasterJdo == null) {
                        newMasterJdo = checkClassInPersobj(newMasterGuid, ctx, fetch);
                    }
                    if (oldMasterJdo == null) {
                        oldMasterJdo = checkClassInPersobj(oldMasterGuid, ctx, fetch);
                    }
                    if (newMasterJdo != null && !masterGuids.contains(newMasterGuid)) {
                        masterGuids.add(newMasterGuid);
                        masterJdos.add(newMasterJdo);
                    }
                    if (oldMasterJdo != null && !masterGuids.contains(oldMasterGuid)) {
                        masterGuids.add(oldMasterGuid);
                        masterJdos.add(oldMasterJdo);
                    }
                }
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos, object);
                // Since the durable jdo will be in the list
                masterJdos.remove(durableJdo);
                GuidResult gResult = getGuidResult(guidMap, object);
                List guids = gResult.getGuidList();
                if (durableJdo != null) {
                    Guid durableGuid = durableJdo.getGuid();
                    log_.debug("Durable guid from determineDurableMasterJdo is:" + durableGuid);
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (BaseJdo transientJdo : masterJdos) {
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx, object);
                        // Make the durable guid the master of the transient guid
                        Guid transientGuid = transientJdo.getGuid();
                        GuidAliasing.changeMasterGuid(durableGuid, transientGuid);
                        GuidAliasing.changeMasterForAliasGuid(transientGuid, transientGuid);
                    }
                }
            }
            Profiler.stop("JdoObject.persistJdo.reconciliationMerge");
        } catch (Throwable ex) {
            // Only these exceptions are propagated, all others are swallowed
            if (ex instanceof ManyGuidsExistException) {
                throw (ManyGuidsExistException) ex;
            }
            if (ex instanceof MergeLockException) {
                throw (MergeLockException) ex;
            }
        }
    }

    private static BaseJdo checkClassInPersobj(
            Guid guid,
            TopologyActionContext ctx,
            Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
        Set set = new HashSet();
        set.add(guid);
        Map<Guid, Class> classMap = GuidAliasing.getGuidClassFromPersObj(set);
        if (classMap == null || classMap.isEmpty() || classMap.get(guid) == null) {
            log_.debug("No guid in persobj table: " + guid);
            return null;
        }
        Class cls = classMap.get(guid);
        log_.debug("Found class " + cls + " for guid " + guid);
        BaseJdo jdo = getJdoByGuidInternal(cls, guid, ctx, fetch);
        log_.debug("Jdo found: " + jdo);
        return jdo;
    }

    private static <T extends BaseJdo> T getJdoByGuidInternal(Class<T> cls, Guid guid, TopologyActionContext ctx, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch) {
        T result;
        try {
            result = runQuerySingle(cls, ctx, fetch, null, null, new Object[]{"guid_ == \"", guid, "\" && version_ == ", Long.valueOf(ctx.getVersion())});
        } catch (Exception ex) {
            if (log_.isLoggable(Level.WARNING)) {
                log_.warning(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            }
            return null;
        }
        return result;
    }

    /**
     * Returns the property of the child that refers to this object as its parent.
     */
    private PropertyDescriptor getPropertyOfParentForContainedChild(BaseJdo childJdo) {
        if (log_.isLoggable(Level.FINE)) {
            log_.debug("getPropertyOfParentForContainedChild for class " + childJdo.getClass().getCanonicalName() + " as a child of parent " + this.getClass().getCanonicalName());
        }
        return getPropDesc(childJdo,
                childJdo.getParentAttributeNameForMeAsItsChild(this));
    }

    /** returns the attribute name of the parent in the child type of the instance */
    public abstract String getParentAttributeNameForMeAsItsChild(BaseJdo parent);

    protected static void saveCorrelationIndexData(TopologyActionContext ctx, Set<BaseJdo> jdos) {
        TopologyManager tm = ctx.getTopologyManager();
        if (tm != null) {
            Long timestamp = System.currentTimeMillis();
            for (BaseJdo jdo : jdos) {
                if (tm.isCorrelatableClass(jdo.getClass())) {
                    ExtendedAttributesData xa = null;
                    ExtendedInstanceData xd = null;
                    // A failure to read XA/XD is only logged
                    try {
                        ModelObject moXaXd = (ModelObject) PersistenceFacade.query(jdo.getClass(), ctx, false, xPlan, IGNORE_CACHE1, new Object[]{"guid_ == '", jdo.getGuid(), Character.valueOf('\'')});
                        xa = moXaXd == null ? null : moXaXd.hasXA() ? moXaXd.getXA() : null;
                        xd = moXaXd == null ? null : moXaXd.hasXD() ? moXaXd.getXD() : null;
                    } catch (AttributeNotSetException e) {
                        log_.debug("Cannot find information about XA/XD", e);
                    }
                    tm.saveIndexData((ModelObject) jdo, timestamp, xa, xd);
                }
            }
        } else {
            log_.debug("Missing link to TopologyManagerEngine. Cannot save correlation index data.");
        }
    }

    private static void markObjectAsDeleted(TopologyActionContext ctx, Class<?> cl, Guid guid) {
        TopologyManager tm = ctx.getTopologyManager();
        if (tm != null) {
            tm.markObjectAsDeleted(cl, guid, System.currentTimeMillis());
        } else {
            log_.debug("Missing link to TopologyManagerEngine. Cannot delete correlation index data.");
        }
    }
}
