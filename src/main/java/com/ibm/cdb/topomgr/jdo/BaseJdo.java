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

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n(C)Copyright Acme Systems 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
  
  /**
   * logging and tracing
   */
  private final static Logger log_ = LogFactory.getLogger(BaseJdo.class);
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
  
  private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
  /**
   * The counters are updated only when useCounters_ is set. Slots 0 to 4 are used by group and 5
   * and 6 by fetch. The increments are not atomic, so the totals are approximate when threads run
   * at the same time.
   */
  private static volatile long[] loop_counter_ = new long[100];
  private static volatile long[] loop_msec_ = new long[100];
  
  static class QueryInCache<T> extends TopologyStorageEngine.InCache<T> {
    public void thrown(Exception exception) {
      log_.warning(exception);
    }
  }
  public abstract static class IgnoreCache1<T> extends OpenQuery.IgnoreCache1<T> {
    public boolean add(FetchGroup group, Collection<String> members) {
      return TopologyStorageEngine.addPK(group, members);
    }
    public boolean added(Class<? extends DataObject> JDO, Class<? extends DataObject> added) {
      return ClassX.assignable(JDO, added);
    }
    protected boolean retry(int times, JDOCanRetryException exception) {
      return TopologyStorageEngine.retry(times, exception);
    }
  }
  
  public final static int MAX_STORAGE_ATTEMPTS = com.seldelor.platform.util.Props.getStorageAttempts();
  public final static int MAX_DEADLOCK_STORAGE_ATTEMPTS = com.seldelor.platform.util.Props.getDeadlockStorageAttempts();
  
      /**
       * The seed is taken from the clock when the class loads.
       */
      private final static Random RANDOM = new Random(System.currentTimeMillis());
      private final static int BACK_OFF_BASE_SECONDS = com.seldelor.platform.util.Props.getBackOffBase();
      private final static int BACK_OFF_DELTA_SECONDS = com.seldelor.platform.util.Props.getBackOffDelta();
      private final static boolean IGNORE_NOT_SUPPORTED_MERGE = com.seldelor.platform.util.Props.getIgnoreNotSupportedMerge();
  
  private final static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> xPlan = FetchGroups.collect("XA_", "XD_");
  
  private boolean returnParent_ = true;
  
      protected final static TopomgrProps props = TopologyManagerFactory.getProps();
      protected final static boolean recFeaturesEnabled = (props == null)?false:props.getReconciliationEnhancementsEnabled();
      protected final static boolean recAttrPrioEnabled = (props == null)?false:props.getReconciliationPriorityEnabled();
      /**
       * Both reconciliation enhancements and attribute priority must be enabled. When props is
       * null, both flags are false.
       */
      private final static boolean recEnabled = (recAttrPrioEnabled && recFeaturesEnabled);
      protected static AttrPrioCache apc_ = null;
      /**
       * apc_ and reloadCache are meant to be guarded by apcLock.
       */
      protected static Object apcLock = new Object();
      protected static boolean reloadCache = false;
  
  protected final static ModelObject[] MODEL_OBJECTs = new ModelObject[0];
  protected final static String[] STRINGs = new String[0];
  
  @Override public Object noFieldClass() { return BaseJdo.class; }

    /**
     * Attributes listed here get no "has" check; they are read through Methods.Hasless.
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
  
  public interface Plan {
    /**
     * execute the property
     */
    Object plan(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan, Object... parameters) throws Exception;
  }
  private final static String PARENT = "parent";
  private final static Plan PLAN = new Plan() {
    // parameters[0] is the object and parameters[1] is either a Method, invoked with no arguments,
    // or an attribute name resolved to a method that takes the fetch plan.
    public final Object plan(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan, Object... parameters) throws Exception {
      Object JDO = parameters[0];
      Object method = parameters[1];
      if (method instanceof Method) return ((Method) method).invoke(JDO);
      Class clazz = JDO.getClass();
      Object value = null; try {
        value = clazz.getMethod(mangle(clazz, PARENT.equals(method), (String) method), Iterable.class).invoke(JDO, plan);
      } catch (NoSuchMethodException xx) {
        // retry with the first letter of the attribute name in lower case
        String mName = (String) method;
        String first = mName.substring(0, 1);
        // replaceFirst takes a regular expression, so a first character that is a regex
        // metacharacter would not be matched literally.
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
    PLANs.put(DependencyTool.FetchGroupRELATIONSHIP, DerivedAppToAppDependencyAgent.FetchGroupRELATIONSHIP);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.GUID, TopologyManagerEngine.FetchGroupGUID);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.EMPTY, TopologyManagerEngine.FetchGroupEMPTY);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.DisplayNameGUID, TopologyManagerEngine.FetchGroup_DN_GUID);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.RELATIONSHIP, TopologyManagerEngine.FetchGroupRELATIONSHIP);
    PLANs.put(com.seldelor.platform.model.util.FetchGroups.DISPLAY_NAME, TopologyManagerEngine.FetchGroup_DisplayName);
    PLANs.put(TopologyManagerPersistence.NAMingATTRIBUTEs, TopologyManagerPersistence.NAMingATTRIBUTEs);
  }
  protected final static Iterable<String> FetchGroupGC = CollectionX.set(new String[] { "guid_", "displayName_", "objectType_" });
  
  public static final class Fetch {
    Collection<String> attributes;
    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan;
    /**
     * Subsequent plan-s for individual features
     */
    Map<String, Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> plans;
    public final Object plan(Object attribute, Plan fetch, Object... parameters) throws Exception {
      // Without per-attribute plans, every attribute uses the shared plan.
      if (null == plans) return fetch.plan(plan, parameters);
      Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups = plans.get(attribute);
      // Attribute-specific groups are merged with the shared plan when both exist; if one side is
      // null, the other is used alone.
      return fetch.plan(null == groups ? plan : null == plan ? groups : FetchGroups.union(plan, groups), parameters);
    }
  }
  
  private final static OpenQuery<BaseJdo> IGNORE_CACHE1 = new IgnoreCache1<BaseJdo>() {
    public void thrown(Exception exception) {
      log_.warning(exception);
    }
  };
  protected final static OpenQuery<List> LIST = new QueryInCache<List>() {
    @SuppressWarnings("rawtypes") @Override protected Object filter(Query query, StringBuilder filter) {
      Collection results = PersistenceFacade.execute(this, query);
      // A null result from execute is turned into an empty list, so callers never see null. Other
      // results are copied into a new ArrayList.
      return null == results ? Collections.emptyList() : new ArrayList(results);
    }
  };
  
  private static void add(String name, Collection attributes, Collection filter, StringX buffer) {
    // The name is a getter name; the first three characters ("get") are dropped, so "getIpAddress"
    // yields "IpAddress".
    String attribute = name.substring(3);
    if (null != filter) {
      // The filter holds property names, so the attribute is lower-cased to match. A one-letter
      // name becomes all lower case, "Ab" becomes "ab", and "IPAddress" stays as it is because its
      // second letter is upper case.
      String property; if (1 == attribute.length()) property = attribute.toLowerCase();
      else if (Character.isLowerCase(attribute.charAt(1))) property = buffer.clear().append(Character.toLowerCase(attribute.charAt(0))).append(attribute.substring(1)).toString();
      else property = attribute;
      if (! filter.contains(property)) return;
    }
    attributes.add(attribute);
  }
  
  /**
   * Adds the attributes selected by a fetch-group keyword.
   * Returns null for "all", FALSE if the field is not a keyword, TRUE otherwise.
   */
  @SuppressWarnings("unchecked") static Boolean group(Object field, Class clazz, Collection attributes, Collection filter, StringX buffer) {
    // "all" without a filter adds every getter except getNamingAttributes. With a filter, it adds
    // the filter itself and skips the class scan.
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
        // "relationship" keeps getters whose return type, or array component, is a strict subtype
        // of ModelObject. A plain ModelObject return type is left to "basic".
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
        // "basic" and "default" both skip array getters, which are left to "multivalued".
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
    Collection<String> attributes = null;
    List plan = null;
    Class JDO = boolean.class, clazz = this.getClass();
    StringX buffer = new StringX();
    long msec_5 = useCounters_ ? System.currentTimeMillis() : 0l;
    for (Map.Entry<Class<? extends DataObject>, Iterable<String>> entry: fetch) {
      if (useCounters_) loop_counter_[5]++;
      Class<? extends DataObject> key = entry.getKey();
      // JDO starts as boolean.class, a class no entry key can equal, so the first entry always
      // takes the else branch. A later entry whose key repeats the previous one is only added to
      // the plan; its fields are still read into the current attribute set.
      if (key == JDO) { if (null != key) {
        if (null == plan) plan = new ArrayList();
        plan.add(entry);
      }
      } else {
        // A null key opens a new section with an empty attribute set, so fields listed before it
        // for this class are dropped.
        if (null == key) {
          if (null == attributes) attributes = new HashSet();
          else attributes.clear();
        } else {
          if (null == plan) plan = new ArrayList();
          plan.add(entry);
          // Entries for classes this object is not an instance of stay in the plan but add no
          // attributes, and JDO keeps its previous key.
          if ((null != JDO) && (key.isAssignableFrom(clazz))) {
            if (null == attributes) attributes = new HashSet();
          } else continue;
        }
        JDO = key;
      }
      long msec_6 = useCounters_ ? System.currentTimeMillis() : 0l;
      for (String field: entry.getValue()) {
        if (useCounters_) loop_counter_[6]++;
        Object group = group(field, clazz, attributes, filter, buffer);
        // A null result means "all" was seen. The attribute set is now complete, so the rest of
        // this entry's fields are skipped.
        if (null == group) break;
        if (Boolean.TRUE == group) continue;
        boolean parent = isParentField(key, field);
        if (trace_) log_.trace("field: " + field);
        // A non-parent field name is expected to end in one trailing character, which is cut off;
        // for example "displayName_" becomes "displayName". An empty field name would throw here.
        String attribute = parent ? PARENT : field.substring(0, field.length() - 1);
        // With a filter, only attributes it names are kept; a null filter keeps every attribute.
        if ((null != filter) && (! filter.contains(attribute))) continue;
        attributes.add(attribute);
      }
      if (useCounters_) loop_msec_[6] += System.currentTimeMillis() - msec_6;
    }
    if (useCounters_) loop_msec_[5] += System.currentTimeMillis() - msec_5;
    // Null means no entry applied to this class and no null key was seen, so the plan asked for
    // nothing from this object.
    if (null == attributes) return null;
    Fetch ret = new Fetch(); ret.attributes = attributes; ret.plan = plan; return ret;
  }
  
  private final static Map<Class<?>, Method> parentMethods0Cache = new ConcurrentHashMap<Class<?>, Method>();
  private final static Map<Class<?>, Method> parentMethods2Cache = new ConcurrentHashMap<Class<?>, Method>();
  private final static Method FAKE_PARENT_METHOD = prepareFakeParentMethod();
  private static Map modelObjectIntfClsMap_ = new ConcurrentHashMap(13);
  private static Map modelObjectPropMap_ = new ConcurrentHashMap(13);
  /**
   * Property names in this set, and classes named in changeLessClass, are matched by exact string,
   * so a renamed property or class no longer matches.
   */
  private final static Collection<String> changeless = new HashSet<String>();
  static {
    changeless.add("runId");
    changeless.add("deleted");
    changeless.add("priority");
    changeless.add("contextIp");
    changeless.add("attrPrios");
  }
  private final static Collection<String> changeLessClass = new HashSet<String>();
  static {
    changeLessClass.add("com.seldelor.platform.model.topology.process.MSSObjectLink");
    changeLessClass.add("com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo");
  }
  private final static String GET_PARENT = "getParent";
  private final static String FAKE_METHOD_NAME = "almost null";
  private final static String NULLMAP_INIT = "_INIT_";
  
  /**
   * hasless consults JdoObject's list and Hasless consults the list in this class; the two lists
   * are separate.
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

    public abstract void delete();

    /**
     * @param namingAttrs  a java.util.Set
     */
    public abstract void delete(Set namingAttrs) throws AttributeNotSetException;

    public abstract void undelete();

    public abstract void removeJdoRefs(TopologyActionContext context);

    public abstract void removeJdoRefs(TopologyActionContext context, Set namingAttrs) throws AttributeNotSetException;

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

  private final static Map<Class<?>, String> parentMethodNames = new ConcurrentHashMap<Class<?>, String>();
  /**
   * A one-element array holding null, ready to pass as a single null argument to a reflective
   * invoke.
   */
  private final static Object[] NULL = new Object[] { null };
  private static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_ArrayAttribute = FetchGroups.create("guid_", "deleted_", "sourceToken_", "displayName_");
  /**
   * Keys are weakly held, so state for a thread can be dropped once that thread is collected. The
   * map itself is not synchronized.
   */
  private static WeakHashMap<Thread, HashMap<BaseJdo, DeferredJdoState>> deferredStateMap_ = new WeakHashMap<Thread, HashMap<BaseJdo, DeferredJdoState>>();
}
