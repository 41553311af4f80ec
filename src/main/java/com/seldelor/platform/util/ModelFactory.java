/*
 * Creates model objects and deep-copies them. New objects are either concrete "Impl" classes
 * loaded by name or dynamic proxies, and for proxies this class is the invocation handler over the
 * change-tracking state it inherits. Every public newInstance passes its result through fixup,
 * which may stamp a managed system name and fills in a missing address space on IP addresses and
 * networks; location-tag resolution can run before it. Copying registers each clone in a shared
 * identity map keyed by the source object, then copyModelObjectAttributes copies the attributes.
 * It recurses into child model objects and arrays with a depth counter, where DEPTH_INFINITE means
 * no limit. When no usable bulk attribute map is available, oldAttributeCopy copies through
 * reflective get/has/set calls instead, and the static caches of implementation classes,
 * contained-attribute keys and guid fetch groups are filled lazily on first use.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;

public class ModelFactory extends Changes {

  /**
   * The logger, and with it the debug_ and trace_ flags below, is created once when the class
   * loads, so raising the log level later does not turn on the debug or trace messages written
   * here.
   */
  private static final Logger LOG = LogFactory.getLogger(ModelFactory.class);
  private static boolean debug_ = LOG.isLoggable(Level.FINE);
  private static boolean trace_ = LOG.isLoggable(Level.FINER);

  /**
   * When greater than zero, fixup writes a creation stack trace of at most this many lines into
   * the managed system name of each ManagedElement that has none; the default of 0 turns this off.
   */
  private static final int maxStackTraceLines_
      = Props.getIntProperty("com.seldelor.maxStackTraceLines", 0);
  /**
   * Method names of this class that lie on the creation path, passed to StringUtils.getStackTrace
   * together with the line limit whenever a trace is built.
   */
  private static final String[] methodsToIgnore_
      = {"setAnchorIfIp", "setAddressSpace", "logNewInstance", "fixup", "newInstance"};

  /**
   * Anchor IP used by setAddressSpace when the AddressSpaceResolver gives no address space; it is
   * also prefixed to recorded stack traces. It is volatile because it is a static shared by every
   * caller.
   */
  private static volatile String anchorIp_ = null;
  // used for setting the address space

  public static void setAnchorIp(String ip)
      throws Exception {
    // A null argument is ignored, so once an anchor has been set it cannot be cleared through this
    // method.
    if (ip != null) {
      anchorIp_ = ip;
    }
  }

  /**
   * When false (the default), copying an L2Interface does not follow its Segment values at full
   * depth: a single Segment is copied to depth 1 and Segments inside an array are copied to depth
   * 0, which keeps only their guid.
   */
  private static
      boolean recurseSegment_
      = Props.getBooleanProperty("com.seldelor.platform.xml.recurseSegment", false);

  /**
   * The three Object methods are looked up once so that invoke can route hashCode, equals and
   * toString on a proxy by comparing Method objects.
   */
  private static Method hashCodeMethod_;
  private static Method equalsMethod_;
  private static Method toStringMethod_;
  /**
   * Attribute names that neither copy path ever transfers from source to clone.
   */
  private static final Collection ignoreMap_ = new HashSet();
  private static final Class[] EMPTY;
  private static final Class[] BOOLEAN_CLASS;
  private static final Class[] GUID;
  /**
   * Attributes skipped by the bulk map copy, but only when the target's class name starts with
   * com.seldelor.platform.model.
   */
  private static final Collection ModelImpl_SkipAttributes;

  static {
    // The lookups cannot fail for these public Object methods, so the checked exception is
    // rethrown as an Error rather than declared.
    try {
      hashCodeMethod_ = Object.class.getMethod("hashCode", (Class[])null);
      equalsMethod_ = Object.class.getMethod("equals", new Class[] {Object.class});
      toStringMethod_ = Object.class.getMethod("toString", (Class[])null);
      ignoreMap_.add("deleted");
      ignoreMap_.add("version");
      ignoreMap_.add("clsName");
    } catch (NoSuchMethodException e) {
      throw new NoSuchMethodError(e.getMessage());
    }
    EMPTY  = new Class[0];
    BOOLEAN_CLASS  = new Class[] {boolean.class};
    GUID = new Class[] {Guid.class};
    ModelImpl_SkipAttributes = new HashSet();
    ModelImpl_SkipAttributes.add("pk");
    ModelImpl_SkipAttributes.add("priority");
    ModelImpl_SkipAttributes.add("runId");
  }

  static final long serialVersionUID = 94302L;

  /**
   * Cache from model interface to its Impl class. It is only read and written inside the
   * synchronized newInstance1, which keeps the HashMap consistent.
   */
  private static final Map<Object, Class>
      implClasses_ = new HashMap<Object, Class>();
  /**
   * Both flags are set once by initialize; until then notInitialized_ makes the next creation call
   * probe for the implementation classes.
   */
  private static boolean notInitialized_ = true;
  private static boolean implementationsAvailable_ = false;

  /**
   * When this property is true, fixup gives every ManagedElement a "$$$ classname=" marker with
   * its runtime class name and returns at once, skipping the stack-trace and address-space steps.
   */
  private static final boolean setName_
      = Props.getBooleanProperty("com.seldelor.modelfactory.setname");

  /**
   * Probes once for ModelObjectImpl. When it is absent, implementationsAvailable_ stays false and
   * every non-proxy request is served with a proxy instead.
   */
  private static void initialize() {
    try {
      Class.forName("com.seldelor.platform.model.ModelObjectImpl");
      implementationsAvailable_ = true;
    } catch (ClassNotFoundException e) {
      // Implementation classes are not available
      LOG.info(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.I.45"));
    }
    notInitialized_ = false;
  }

  /**
   * Builds the current stack trace with the same ignore list and line limit that fixup uses for
   * managed system names.
   */
  public static String getStackTrace() {
    return StringUtils.getStackTrace(methodsToIgnore_, maxStackTraceLines_);
  }

  private static <T> T setAddressSpace(T instance) {
    String addrSpaceFromResolver = AddressSpaceResolver.retrieveAddressSpace();
    if (trace_) {
      LOG.trace("addrSpaceFromResolver =  " + addrSpaceFromResolver);
    }

    if (anchorIp_ != null || addrSpaceFromResolver != null) {
      String addressSpace;
      if (addrSpaceFromResolver != null) {
        addressSpace = addrSpaceFromResolver;
      } else {
        addressSpace = IPUtils.getAnchorIpPrefix() + anchorIp_;
      }

      if (debug_) {
        LOG.debug("setAddressSpace: setting addressSpace to " + addressSpace);
      }

      if (instance instanceof IpAddress) {
        ((IpAddress)instance).setAddressSpace(addressSpace);
      } else if (instance instanceof IpNetwork) {
        ((IpNetwork)instance).setAddressSpace(addressSpace);
      } else {
        // fixup only calls this for IpAddress and IpNetwork instances, so this branch is reached
        // only when a caller passes some other type.
        throw new RuntimeException("setAddresSpace: invalid class "
            + instance.getClass().getName());
      }
    }
    return instance;
  }

  /**
   * Post-processes each new or copied instance; it returns the same object it receives, and
   * non-ManagedElement, non-IP objects pass through unchanged.
   */
  private static <T> T fixup(T instance) {
    if (setName_ && (instance instanceof ManagedElement)) {
      ManagedElement me = (ManagedElement)instance;
      me.setManagedSystemName("$$$ classname=" + instance.getClass().getName());
      return instance; // done and outta here
    }

    // The trace is only written when no managed system name is present, so a name copied from a
    // source object is kept.
    if (maxStackTraceLines_ > 0 && (instance instanceof ManagedElement)) {
      ManagedElement me = (ManagedElement)instance;
      if (!me.hasManagedSystemName()) {
        String stackTrace = StringUtils.getStackTrace(methodsToIgnore_, maxStackTraceLines_);
        if (stackTrace != null) {
          if (anchorIp_ != null) {
            me.setManagedSystemName(anchorIp_ + ":" + stackTrace);
          } else {
            me.setManagedSystemName(stackTrace);
          }
        }
      }
    }

    // The address space is filled in only where none is set yet, so a value copied from the source
    // or set explicitly survives.
    if (instance instanceof IpAddress && !((IpAddress)instance).hasAddressSpace()) {
      return setAddressSpace(instance);
    }
    if (instance instanceof IpNetwork && !((IpNetwork)instance).hasAddressSpace()) {
      return setAddressSpace(instance);
    }
    return instance;
  }

  /**
   * Resolves the current location tag from LocationTagResolver, then applies it as the
   * two-argument overload does.
   */
  private static <T> T fixupAndSetLtag(T instance) {
    String locationTag = LocationTagResolver.getLocationTag();
    return fixupAndSetLtag(instance, locationTag);
  }

  /**
   * Sets the given tag only when the object has none or has a null one, never overwriting an
   * existing value. If getLocationTag throws AttributeNotSetException, the tag is left as is and
   * fixup still runs.
   */
  private static <T> T fixupAndSetLtag(T instance, String locationTag) {
    if (instance instanceof ModelObject) {
      ModelObject moInstance = (ModelObject) instance;
      try {
        if (locationTag != null) {
          if (!moInstance.hasLocationTag() || moInstance.getLocationTag() == null) {
            moInstance.setLocationTag(locationTag);
          }
        }
      } catch (AttributeNotSetException e) {
        LOG.debug("The locationTag attribute is not set");
      }
    }
    return fixup(instance);
  }

  /**
   * Creates a new instance of the specified model object interface.
   */
  public static <T> T newInstance(Class<T> modelInterface, boolean useProxy) {
    // Defaults to pre-initialising attributes and resolving the current location tag.
    return newInstance(modelInterface, useProxy, true, true);
  }

  public static <T> T newInstance(Class<T> modelInterface, boolean useProxy, boolean initAttribs,
      boolean resolveLocationTag) {

    // With initAttribs, CustomBindAddress gets port 0 and BindAddress gets path "(none)" before
    // being returned; these two cases return early and skip the Relationship step below.
    if (initAttribs) {
      if (modelInterface == CustomBindAddress.class) {
        // special case
        CustomBindAddress ba = newInstance1(CustomBindAddress.class, useProxy);
        ba.setPortNumber(0);
        if (resolveLocationTag) {
          return (T) fixupAndSetLtag(ba);
        }
        return (T) fixup(ba);
      } else if (modelInterface == BindAddress.class) {
        // special case
        BindAddress ba = newInstance1(BindAddress.class, useProxy);
        ba.setPath("(none)");
        if (resolveLocationTag) {
          return (T) fixupAndSetLtag(ba);
        }
        return (T) fixup(ba);
      }
    }

    // Generic path, also taken for the bind-address types when initAttribs is false.
    T instance = newInstance1(modelInterface, useProxy);

    // Any Relationship subtype records its own fully qualified interface name as its type, so a
    // copy of a relationship keeps the subtype it was created as.
    if (Relationship.class.isAssignableFrom(modelInterface)) {
      ((Relationship)instance).setType(modelInterface.getName());
    }

    if (resolveLocationTag) {
      return fixupAndSetLtag(instance);
    } else {
      return fixup(instance);
    }
  }

  /**
   * Synchronized because it guards the lazy initialisation and the shared implClasses_ map. The
   * Impl class is found by appending "Impl" to the interface name, for example IpAddress becomes
   * IpAddressImpl in the same package. Any lookup or instantiation failure is logged and falls
   * through to a proxy.
   */
  private static synchronized <T> T newInstance1(Class<T> modelInterface, boolean useProxy) {
    if (!useProxy) {
      if (notInitialized_) {
        initialize();
      }
      if (implementationsAvailable_) {
        try {
          Class<T> impl = implClasses_.get(modelInterface);
          if (impl == null) {
            String implName = modelInterface.getName() + "Impl";
            impl = (Class<T>) Class.forName(implName);
            implClasses_.put(modelInterface, impl);
          }
          // Create an instance of the concrete class which implements the specified interface
          return makeNonPlaceholder(impl.newInstance());
        } catch (ClassNotFoundException e) {
          LOG.warning(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.46",
              new Object[] {modelInterface}));
        } catch (InstantiationException e) {
          LOG.warning(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.47",
              new Object[] {modelInterface}));
        } catch (IllegalAccessException e) {
          LOG.warning(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.W.48",
              new Object[] {modelInterface}));
        }
      }
    }

    // Create a dynamic class which proxies the specified interface

    return makeNonPlaceholder((T) Proxy.newProxyInstance(modelInterface.getClassLoader(),
        new Class[] {modelInterface, Changes.Summary.class, Serializable.class},
        new ModelFactory()));
  }

  /**
   * Every newly created ManagedSystemElement, concrete or proxy, starts marked as not a
   * placeholder.
   */
  private static <T> T makeNonPlaceholder(T modelObject) {
    if (modelObject instanceof ManagedSystemElement) {
      ManagedSystemElement managedSystemElement = (ManagedSystemElement) modelObject;
      managedSystemElement.setIsPlaceholder(false);
    }
    return modelObject;
  }

  /**
   * Creates a new non-proxied instance of the specified model object interface.
   */
  public static <T> T newInstance(Class<T> modelInterface) {
    // Same as newInstance(modelInterface, false): a concrete instance where one exists, with
    // attributes pre-set and the location tag resolved.
    return newInstance(modelInterface, false);
  }

  /**
   * Location-tag resolution is turned off on creation, so the caller's tag is set as given, even
   * when it is null.
   */
  public static <T> T newInstance(Class<T> modelInterface, String locationTag) {
    // Create without resolving the location tag, then set the given one
    T instance = newInstance(modelInterface, false, true, false);
    if (instance instanceof ModelObject) {
      ModelObject mo = (ModelObject)instance;
      mo.setLocationTag(locationTag);
    }
    return instance;
  }

  /**
   * Creates a copy of the specified model object.
   */
  public static <T> T newInstance(T modelObject) {
    // Deep copy with unlimited depth and all attributes; the copy keeps the source's location tag
    // rather than resolving a new one.
    return newInstance(modelObject, false);
  }

  public static <T> T newInstance(T modelObject, boolean resolveLocationTag) {
    // DEPTH_INFINITE with a null attribute list means every attribute is copied along the whole
    // reachable graph.
    return newInstance(modelObject, DEPTH_INFINITE, null, resolveLocationTag);
  }

  public static <T, S extends T> S newInstance(T modelObject, Class<S> childClass,
      boolean resolveLocationTag) {
    // Same as the copy above, but the clone is created as childClass, which must extend the
    // source's type.
    return newInstance(modelObject, childClass, DEPTH_INFINITE, null, resolveLocationTag);
  }

  public static <T> T newInstance(T modelObject, int depth, Collection<String> attributeList) {
    return newInstance(modelObject, depth, attributeList, false);
  }

  public static <T> T newInstance(T modelObject, int depth, Collection<String> attributeList,
      boolean resolveLocationTag) {
    // The remaining overloads all funnel into the nine-argument copy with a fresh identity map,
    // supplying only the parameters they take.
    return newInstance(modelObject, depth, null, attributeList, null,
                       null, null, null, resolveLocationTag);
  }

  public static <T, S extends T> S newInstance(T modelObject, Class<S> childClass, int depth,
      Collection<String> attributeList, boolean resolveLocationTag) {
    return newInstance(modelObject, childClass, depth, null, attributeList, null,
                       null, null, null, resolveLocationTag);
  }

  public static <T> T newInstance(T modelObject,
      Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, int depth) {
    // fetchGroup lists the attributes per model interface that getAllAttributes should fetch
    // during the copy.
    return newInstance(modelObject, depth, null, null, fetchGroup,
                       null, null, null, false);
  }

  public static <T> T newInstance(T modelObject,
      Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, int depth, ModelObjectResolver moResolver) {
    // moResolver is used to replace children typed only as the generic ModelObject with fully
    // resolved objects.
    return newInstance(modelObject, depth, null, null, fetchGroup,
                       null, moResolver, null, false);
  }

  public static <T> T newInstance(T modelObject, int depth) {
    return newInstance(modelObject, depth, (Collection<String>)null);
  }

  public static <T> T newInstance(T modelObject, int depth, Collection<String>
      attributeList, ModelObjectResolver moResolver) {
    return newInstance(modelObject, depth, null, attributeList, null,
                       null, moResolver, null, false);
  }

  /**
   * Used for recursion so that child copies share the caller's identity map; it passes no fetch
   * group and resolves no location tag.
   */
  private static <T> T newInstance(T modelObject, int depth, Map<Object, GuidMapEntry> guidMap,
      Collection<String> attribs, ModelObjectResolver moResolver) {
    return newInstance(modelObject, depth, guidMap, attribs, null,
                       null, moResolver, null, false);
  }

  /**
   * Central copy path: clone the graph, post-process only the root through fixup or
   * fixupAndSetLtag, then reset its change record. Children cloned during recursion go through
   * this same method and so receive the same treatment.
   */
  private static <T> T newInstance(T modelObject, int depth, Map<Object, GuidMapEntry> guidMap,
      Collection<String> attribs, Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, Map<Class<? extends ModelObject>,
      Iterable<String>> fetchGroup2, ModelObjectResolver moResolver,
      Object parent, boolean resolveLocationTag) {
    T instance = newInstance1(modelObject, depth, guidMap, attribs, fetchGroup,
                              fetchGroup2, moResolver, parent);

    T object = null;
    if (resolveLocationTag) {
      object = fixupAndSetLtag(instance);
    } else {
      object = fixup(instance);
    }

    if (object instanceof Changes.Summary) {
      // mark as unchanged
      ((Changes.Summary)object).changes(null);
    }

    return object;
  }

  /**
   * Same as the method above but creates the clone as childClass instead of the source's own
   * interface.
   */
  private static <T, S extends T> S newInstance(T modelObject, Class<S> childClass, int depth,
      Map<Object, GuidMapEntry> guidMap, Collection<String> attribs, Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, Map<Class<? extends ModelObject>, Iterable<String>> fetchGroup2,
      ModelObjectResolver moResolver, Object parent, boolean resolveLocationTag) {
    S instance = newInstance1(modelObject, childClass, depth, guidMap, attribs, fetchGroup,
                              fetchGroup2, moResolver, parent);

    S object = null;
    if (resolveLocationTag) {
      object = fixupAndSetLtag(instance);
    } else {
      object = fixup(instance);
    }

    if (object instanceof Changes.Summary) {
      // mark as unchanged
      ((Changes.Summary)object).changes(null);
    }

    return object;
  }

  /**
   * Finds the source's model interface so the clone has the same type. A value that is not a model
   * object is logged and returned as the "copy" itself.
   */
  private static <T> T newInstance1(T modelObject_, int depth, Map<Object, GuidMapEntry> guidMap,
      Collection<String> attribs, Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, Map<Class<? extends ModelObject>, Iterable<String>> fetchGroup2,
      ModelObjectResolver moResolver, Object parent) {
    if (modelObject_ == null) {
      return null;
    }

    Class<T> modelInterface = InterfaceIntrospector.getModelObjectInterface(modelObject_);
    if (modelInterface == null) {
      // Not a model object, so return it unchanged
      LOG.error(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.49"));
      return modelObject_;
    }

    return newInstance1(modelObject_, modelInterface, depth, guidMap, attribs, fetchGroup,
                        fetchGroup2, moResolver, parent);
  }

  /**
   * guidMap maps each source object to the clone already made for it, with the depth and attribute
   * list it was copied with. This is how shared children stay shared in the copy and how cycles
   * end.
   */
  private static <T, S extends T> S newInstance1(T modelObject_, Class<S> childClass, int depth,
      Map<Object, GuidMapEntry> guidMap, Collection<String> attribs, Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, Map<Class<? extends ModelObject>,
      Iterable<String>> fetchGroup2, ModelObjectResolver moResolver, Object parent) {
    if (modelObject_ == null) {
      return null;
    }

    ModelObject modelObject = (ModelObject)modelObject_;

    if (guidMap == null) {
      guidMap = new HashMap<Object, GuidMapEntry>();
    }

    // The fetch group is inverted once at the top, and the inverted form is passed down so that
    // deeper levels do not recompute it.
    if (fetchGroup != null && fetchGroup2 == null) {
      fetchGroup2 = FetchGroups.invertFetchGroup(fetchGroup);
    }

    GuidMapEntry gme = guidMap.get(modelObject);
    S clonedObject = null;
    int clonedDepth = 0;
    Collection clonedAttribs = null;
    if (null != gme) {
      clonedObject = (S)gme.getObject();
      clonedDepth  = gme.getDepth();
      clonedAttribs  = gme.getAttribs();
    }

    boolean createNewInstance = true;
    if (null != clonedObject) {
      // An earlier clone is reusable when it was copied at least as deep: with DEPTH_INFINITE only
      // an earlier infinite copy qualifies. For example, an earlier copy at depth 3 serves a
      // request at depth 2 if its attributes cover the new list; at equal depth but with new
      // attributes, the same clone object is filled again instead of being replaced.
      if (DEPTH_INFINITE == depth ? DEPTH_INFINITE == clonedDepth : clonedDepth >= depth) {
        // check if the attributes requested are contained in the previous attribute list
        if (allAttributesContained(clonedAttribs, attribs)) {
          return clonedObject; // nothing to do but go home...
        }
        if (clonedDepth == depth) {
          createNewInstance = false;
        }
      }
    }
    if (createNewInstance) {
      // The clone is a concrete Impl when one exists, otherwise a proxy; this call also resolves
      // the current location tag and runs fixup.
      clonedObject = (S) ModelFactory.newInstance(childClass);
    }

    boolean deepOnly = false;
    // A proxy clone is rebuilt from the source's full attribute map when no attribute list was
    // given. deepOnly then tells the copy step to add only model-object values, which it
    // deep-copies, because the plain values are already in the map.
    if (clonedObject instanceof Proxy) {
      Map<String,?> map = null;
      try {
        // get all attributes if no attribute list was passed in
        if (attribs == null) {
          map = modelObject.getAllAttributes(fetchGroup);
        }
      } catch (Exception e) {
        if (debug_) {
          LOG.debug("didn't get all proxy attribs for: " + modelObject, e);
        }
      }
      if (map != null) {
        try {
          // try build proxy with attribute map
          clonedObject = ModelFactory.newInstance(childClass, map);
          deepOnly = true;
        } catch (Exception e) {
          if (debug_) {
            LOG.debug("proxy clone failed: " + e, e);
          }
        }
      }
    }

    // The source's location tag is copied verbatim, or cleared when it has none, overriding
    // whatever tag was resolved when the clone was created.
    if (LocationTagResolver.ENABLED) {
      try {
        if (modelObject.hasLocationTag()) {
          ((ModelObject)clonedObject).setLocationTag(modelObject.getLocationTag());
        } else {
          ((ModelObject)clonedObject).setLocationTag(null);
        }
      } catch (AttributeNotSetException anse) {
      }
    }

    // The clone is registered before its attributes are copied, so a child that refers back to
    // this source finds this clone instead of recursing forever.
    guidMap.put(modelObject, new GuidMapEntry((Object)clonedObject, depth, attribs));
    copyModelObjectAttributes(modelObject, (ModelObject)clonedObject, depth, guidMap, attribs,
                              fetchGroup, fetchGroup2, moResolver, deepOnly, parent);
    return clonedObject;
  }

  /**
   * Decides whether an earlier clone already holds every requested attribute. A null or empty
   * earlier list means it holds all of them; a null or empty new list means all are wanted, so the
   * result is false.
   */
  protected static boolean allAttributesContained(Collection existingAttribs, Collection newAttribs) {
    // If current attrib list is null.. it means all attributes are set
    if ((existingAttribs == null) || (existingAttribs.size() == 0)) {
      return true;
    }

    // If proposed attributes are null.. they all aren't set
    // Return false to initiate a new request for all attribute
    if ((newAttribs == null) || (newAttribs.size() == 0)) {
      return false;
    }

    // Strip removing the embedded attributes
    List existingBaseAttribs = getBaseAttributes(existingAttribs);
    boolean allContained = false;
    List newBaseAttribs = getBaseAttributes(newAttribs);
    if (existingBaseAttribs.containsAll(newBaseAttribs)) {
      allContained = true;
    } else {
      // otherwise join all of the attributes
      newAttribs.addAll(existingAttribs);
    }

    return allContained;
  }

  /**
   * Sentinel for unlimited depth; every depth decrement in this class skips this value, so it
   * never counts down.
   */
  public static final int DEPTH_INFINITE = -7;

  /**
   * Builds a proxy whose initial state is the given attribute map.
   */
  public static <T> T newInstance(Class<T> modelInterface, Map<String, ?> attrValueMap)
      throws Exception {
    return newInstance1(modelInterface, attrValueMap);
  }

  /**
   * Always returns a proxy, even when Impl classes are available, and resolves the location tag
   * before fixup.
   */
  public static <T> T newInstance1(Class<T> modelInterface, Map<String, ?> attrValueMap)
      throws Exception {

    if (notInitialized_) {
      initialize();
    }
    return (T) fixupAndSetLtag(Proxy.newProxyInstance(modelInterface.getClassLoader(),
                          new Class[] {modelInterface, Changes.Summary.class, Serializable.class},
                          new ModelFactory(attrValueMap)));
  }

  /**
   * Handler with empty attribute state, used for freshly created proxies.
   */
  public ModelFactory() {
  }

  /**
   * Construct a ModelObject proxy with all the attribute values specified.
   */
  public ModelFactory(Map<?,?> attrValueMap) {
    super();

    if (null != attrValueMap) {
      // Each entry is recorded through the inherited change method, in the map's iteration order.
      for (Map.Entry<?,?> entry: attrValueMap.entrySet()) {
        change(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Proxy dispatch: the three Object methods are answered by identity or from the attribute state.
   */
  public Object invoke(Object obj, Method method, Object[] args) throws Throwable {

    if (method.getDeclaringClass() == Object.class) {
      if (method.equals(hashCodeMethod_)) {
        return proxyHashCode(obj);
      } else if (method.equals(equalsMethod_)) {
        return proxyEquals(obj, args[0]);
      } else if (method.equals(toStringMethod_)) {
        return propertiesToString();
      } else {
        return method.invoke(this, args);
      }
    }

    String methodName = method.getName();

    // Both bulk accessors return the recorded changes when the inherited changes flag is set, and
    // the attribute cache otherwise.
    if (methodName.equals("getAllAttributes") || "getNamingAttributes".equals(methodName)) {
      return changes? getChangedAttributes() : getAllAttributesInCache();
    }

    // The inherited name-based handler answers attribute calls. UNSET means it did not handle the
    // call, and the method is then invoked on this handler object itself.
    Object invocation = invoke(obj, methodName, args);
    if (UNSET != invocation) {
      return invocation;
    }

    return method.invoke(this, args);
  }

  /**
   * Renders the attributes as {key=value;key=value}, skipping empty holders and UNSET or ALL
   * markers. Model values are shown by their model interface, and arrays of them by the
   * component's interface followed by "[]", so nested object graphs are not printed.
   */
  private String propertiesToString() {
    StringBuilder str = new StringBuilder();
    char separator = '{';
    for (Map.Entry<?,AttributeValue> entry: properties_.entrySet()) {
      AttributeValue attribute = entry.getValue();
      if (null == attribute) {
        continue;
      }
      Object val = attribute.getValue();
      if (UNSET == val || ALL == val) {
        continue;
      }
      str.append(separator); separator = ';';
      str.append(entry.getKey()); str.append('=');
      if (val == null) {
        str.append("null");
        continue;
      }
      Class clazz = val.getClass();
      if (clazz.isArray()) {
        str.append(InterfaceIntrospector.getModelObjectInterface(clazz.getComponentType()));
        str.append("[]");
      } else if (val instanceof ModelObject) {
        str.append(InterfaceIntrospector.getModelObjectInterface(clazz));
      } else {
        str.append(val);
      }
    }
    str.append('}');
    return str.toString();
  }

  /**
   * Identity hashing, together with the identity equals below, makes two proxies with equal
   * attributes distinct keys in guidMap.
   */
  private Integer proxyHashCode(Object proxy) {
    return new Integer(System.identityHashCode(proxy));
  }

  private Boolean proxyEquals(Object proxy, Object other) {
    return (proxy == other ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Copies the attributes of from into to. It prefers one bulk getAllAttributes map written
   * straight into the clone's fields, and otherwise falls back to oldAttributeCopy.
   */
  private static void copyModelObjectAttributes(ModelObject from, ModelObject to, int depth,
      Map<Object, GuidMapEntry> guidMap, Collection<String> attribs, Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, Map<Class<? extends ModelObject>, Iterable<String>> fetchGroup2,
      ModelObjectResolver moResolver, boolean deepOnly, Object parent) {

    // Exhausted depth copies only the guid, and only when the attribute list is null or names
    // "guid". For example, a root copied at depth 1 copies its children at depth 0, so they carry
    // just their guid.
    if (depth <= 0 && depth != DEPTH_INFINITE) {
      if (!deepOnly && (attribs == null || attribs.contains("guid"))) {
        try {
          if (from.hasGuid()) {
            to.setGuid(from.getGuid());
          }
        } catch (Exception e) {
          if (debug_) {
            LOG.debug("Skipping guid attribute: " + e);
          }
        }
      }
      return;
    }

    Map<String,?> map = null;
    try {
      // get all attributes if list of supplied attributes passed in was NULL
      if (attribs == null) {
        // Use the fetch group only if it covers this interface
        Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fg = fetchGroup;
        // A fetch group that does not name this object's interface is dropped, and all attributes
        // are fetched instead.
        if (fetchGroup2 != null) {
          Class modelInterface = InterfaceIntrospector.getModelObjectInterface(from);
          if (!fetchGroup2.containsKey(modelInterface)) {
            if (trace_) {
              LOG.trace("dropping fetchGroup for: "  + modelInterface);
            }
            fg = null;
          }
        }

        // At depth 1 the children will keep only their guid, so a fetch group is built that asks
        // for this object's own attributes plus just the guid of each child type.
        if (depth == 1 && fg == null) {
          // At the end of the line, build a fetch group that will fetch the guid
          // attribute of all child attributes that are model objects
          fg = getGuidFG(from);
        }
        try {
          // For objects whose class name ends in "Jdo" and that are copied as children, the parent
          // reference is turned off while attributes are fetched. The parent source object is then
          // put into the map under "parent" so that the copy loop maps it through guidMap to the
          // clone already registered for it.
          if (parent != null && from.getClass().getName().endsWith("Jdo")) {
            // The setReturnParent method is looked up once and kept in a static field for later
            // calls.
            if (baseJdoSetReturnMethod_ == null) {
              baseJdoSetReturnMethod_ = from.getClass()
                  .getMethod("setReturnParent", BOOLEAN_CLASS);
            }
            Method getParentMethod = null;
            boolean hasParent = false;
            try {
              getParentMethod = MethodX.getParameterlessMethod(from.getClass(), "getParent");
              hasParent = true;
            } catch (NoSuchMethodException nsme) {
              // don't need to do anything
            }
            if (hasParent) {
              Class returnType = getParentMethod.getReturnType();
              // The parent is only substituted when getParent's return type accepts the given
              // parent object.
              if (returnType.isInstance(parent)) {
                Object[] falseObj  = new Object[] {new Boolean(false)};
                baseJdoSetReturnMethod_.invoke(from, falseObj);
              } else {
                hasParent = false;
              }
            }

            try {
              if (fg != null) {
                map = from.getAllAttributes(fg);
              }
              if (hasParent) {
                ((Map) map).put("parent", parent);
              }
            } finally {
              // Restoring setReturnParent(true) in finally keeps the source object's parent
              // behaviour intact even when fetching fails.
              if (hasParent) {
                Object[] trueObj  = new Object[] {new Boolean(true)};
                baseJdoSetReturnMethod_.invoke(from, trueObj);
              }
            }
          } else {
            if (fg != null) {
              map = from.getAllAttributes(fg);
            }
          }
        } catch (Exception e) {
          // Fall back to fetching the attributes directly
          map = from.getAllAttributes(fg);
        }
      }
    } catch (Exception e) {
      if (debug_) {
        LOG.debug("didn't get all attribs for: " + from, e);
      }
    }

    // The bulk path is used only for a map with more than one key, when not in deepOnly mode and
    // when the target is not a proxy; otherwise the reflective copy at the end runs.
    if (map != null && map.keySet().size() > 1 && !deepOnly && !(to instanceof Proxy)) {
      if (depth != DEPTH_INFINITE) {
        // The depth is decremented once here, so every child of this object is copied one level
        // shallower; for example, depth 3 gives children depth 2.
        depth--;
      }
      // When the fetched map has no guid, the guid is copied separately so that the clone stays
      // identifiable.
      if (!map.containsKey("guid")) {
        try {
          if (from.hasGuid()) {
            to.setGuid(from.getGuid());
          }
        } catch (Exception e) {
          if (debug_) {
            LOG.debug("Skipping guid attribute: " + e);
          }
        }
      }

      boolean skip = to.getClass().getName().startsWith("com.seldelor.platform.model.");
      Collection<? extends Map.Entry<String,?>> entries = map.entrySet();
      HashMap newAllAttribs = new HashMap(entries.size());
      for (Map.Entry<String,?> entry: entries) {
        String key = entry.getKey();
        if (skip && ModelImpl_SkipAttributes.contains(key)) {
          continue;
        }

        Object value = entry.getValue();
        try {
          if (ignoreMap_.contains(key)) {
            continue;
          }

          // The source's interface name drives the L2Interface-to-Segment rules below.
          String fromClassName =
              InterfaceIntrospector.getModelObjectInterface(from).getName();

          if (value instanceof ModelObject) {
            ModelObject mo = (ModelObject) value;
            String valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();

            // A child typed only as the generic ModelObject is replaced, when a resolver is
            // present, by the object the resolver returns for its guid.
            if (valClassName.equals("com.seldelor.platform.model.ModelObject")) {
              if (debug_) {
                LOG.debug("The following guid is defined as a ModelObject: " + mo.getGuid());
              }
              if (moResolver != null) {
                ModelObject resolvedMO = null;
                if (fetchGroup != null) {
                  resolvedMO = moResolver.getModelObject(mo.getGuid(), attribs);
                } else {
                  resolvedMO = moResolver.getModelObject(mo.getGuid(), fetchGroup, depth);
                }
                if (resolvedMO != null) {
                  value = resolvedMO;
                  mo = (ModelObject) resolvedMO;
                  valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                  if (debug_) {
                    LOG.debug("Resolved valClassName to: " + valClassName);
                  }
                }
              }
            }

            // Don't recurse from an L2Interface into its Segment
            if (!recurseSegment_
                && fromClassName.equals("com.seldelor.platform.model.topology.net.L2Interface")
                && valClassName.equals("com.seldelor.platform.model.topology.net.Segment")) {
              // The Segment is copied to depth 1 with this L2Interface as its parent. Its own
              // attributes are copied, and its L2Interface array is skipped by the parent check
              // further down.
              value = ModelFactory.newInstance(value, 1, guidMap, null, null,
                                               null, moResolver, from, false);
            } else {
              Object p = null;
              if (attribs == null) {
                // The parent is only passed down when copying all attributes and the metadata
                // marks this attribute as contained.
                p = getParentIfObjectContained(from, key);
              }
              value = ModelFactory.newInstance(value, depth, guidMap, null,
                  fetchGroup, fetchGroup2, moResolver, p, false);
            }
          }
          // Arrays of model objects are copied element by element into a new array of the same
          // component type, so the clone never shares the source array.
          if (value != null && value.getClass().isArray()
              && ModelObject.class.isAssignableFrom(value.getClass().getComponentType())) {
            // Skips a Segment's L2Interface array when the Segment was reached from an
            // L2Interface, so the copy does not walk back into the interfaces.
            if (parent != null && parent instanceof L2Interface
                && from instanceof Segment && value.getClass().getComponentType()
                .getName().equals("com.seldelor.platform.model.topology.net.L2Interface")) {
              if (debug_) {
                LOG.debug("Skipping assignement of Segment.L2Interfaces "
                          + "because the parent is a L2Interface");
              }
              continue;
            }
            // An empty array is skipped entirely, leaving the clone's attribute unset rather than
            // holding an empty array.
            int length = Array.getLength(value);
            if (length == 0) {
              if (trace_) {
                LOG.trace("array length is 0, skipping: " + key);
              }
              continue;
            }
            Object newvalue = Array.newInstance(value.getClass().getComponentType(), length);

            Object clone = null;
            for (int m = 0; m < length; m++) {
              Object innerValue = Array.get(value, m);
              if (innerValue instanceof ModelObject) {
                ModelObject mo = (ModelObject) innerValue;
                String valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                if (valClassName.equals("com.seldelor.platform.model.ModelObject")) {
                  if (debug_) {
                    LOG.debug("The following guid is defined as a ModelObject: " + mo.getGuid());
                  }
                  if (moResolver != null) {
                    ModelObject resolvedMO = null;
                    if (fetchGroup != null) {
                      resolvedMO = moResolver.getModelObject(mo.getGuid(), fetchGroup, depth);
                    } else {
                      resolvedMO = moResolver.getModelObject(mo.getGuid(), attribs);
                    }
                    if (resolvedMO != null) {
                      innerValue = resolvedMO;
                      mo = (ModelObject) resolvedMO;
                      valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                      if (debug_) {
                        LOG.debug("Resolved valClassName to: " + valClassName);
                      }
                    }
                  }
                }
                // Don't recurse from an L2Interface into its Segments
                if (!recurseSegment_
                    && fromClassName.equals("com.seldelor.platform.model.topology.net.L2Interface")
                    && valClassName.equals("com.seldelor.platform.model.topology.net.Segment")) {
                  // Segments reached through an array on an L2Interface are copied at depth 0,
                  // keeping only their guid.
                  clone = ModelFactory.newInstance(innerValue, 0, guidMap, null, moResolver);
                } else {
                  Object p = null;
                  if (attribs == null) {
                    p = getParentIfObjectContained(from, key);
                  }
                  clone = ModelFactory.newInstance(innerValue, depth, guidMap, null,
                      fetchGroup, fetchGroup2, moResolver, p, false);
                }
              } else {
                // Elements that are not model objects go through the same copy call; a null comes
                // back as null, and other values come back unchanged.
                clone = ModelFactory.newInstance(Array.get(value, m), depth, guidMap, null,
                  fetchGroup, fetchGroup2, moResolver, null, false);
              }
              Array.set(newvalue, m, clone);
            }
            value = newvalue;
          } else if (value instanceof Map || value instanceof Iterable) {
            // Map and Iterable values are not copied and stay unset on the clone.
            continue; // unsupported
          }

          // Values are written directly into the clone's fields: for key "name", field name_
          // receives the value and nameDefined_ receives TRUE. If the first field is missing, the
          // attribute is skipped; if only the second is missing, the value is written but not
          // recorded in namingAttributes_.
          String attr1 = key + "_";
          String attr2 = key + "Defined_";
          Field f = FieldX.getDeclaredField(to.getClass(), attr1, false);
          if (f == null) {
            if (debug_) {
              LOG.debug("Skipping attribute " + key + " because " + attr1 + " field was not found");
            }
            continue;
          }
          f.set(to, value);
          f = FieldX.getDeclaredField(to.getClass(), attr2, false);
          if (f == null) {
            if (debug_) {
              LOG.debug("Skipping attribute " + key + " because "
                        + attr2 + " field was not found");
            }
            continue;
          }
          f.set(to, Boolean.TRUE);
          // Only attributes whose value and defined flag were both written are recorded for
          // namingAttributes_.
          newAllAttribs.put(key, value);

        } catch (Exception e) {
          if (debug_) {
            LOG.debug("Skipping attribute " + key + ", " + e);
          }
          if (e.getCause() != null && debug_) {
            LOG.debug("Skipping attribute cause: " + e.getCause());
          }
        }
      }

      // Now set all the extra attributes
      // If fetch group is being overridden then we skip 'extra' attributes
      if (fetchGroup == null) {
        // These four attributes are copied through their getters only when no fetch group was
        // used. A getter missing on the source leaves a null slot, which oldAttributeCopy skips.
        String[] extraFields = {"DisplayName", "CreatedBy", "LastModifiedBy", "LastModifiedTime"};
        Method[] meths = new Method[extraFields.length];
        for (int i = 0; i < extraFields.length; i++) {
          try {
            String attr1 = "get" + extraFields[i];
            meths[i] = MethodX.getParameterlessMethod(from.getClass(), attr1);
          } catch (Exception e) {
            if (debug_) {
              LOG.debug("field missing: get" + extraFields[i] + ", " + e, e);
            }
          }
        }
        oldAttributeCopy(from, to, meths, depth, guidMap, attribs,
                         fetchGroup, fetchGroup2, moResolver, false);
      }
      // now set the namingAttributes field with the new map
      if (!newAllAttribs.isEmpty()) {
        try {
          Field f = FieldX.getDeclaredField(to.getClass(), "namingAttributes_",
              false);
          if (f == null) {
            if (debug_) {
              LOG.debug("unable to set allAttributes: namingAttributes_ "
                        + "field was not found");
            }
          } else {
            f.set(to, newAllAttribs);
          }
        } catch (Exception e) {
          if (debug_) {
            LOG.debug("unable to set allAttributes: " + e, e);
          }
        }
      }
      return;
    }
    // Reflective fallback over every public method of the source, used when no usable map was
    // fetched, in deepOnly mode, or for proxy targets.
    Method[] methods = from.getClass().getMethods();
    oldAttributeCopy(from, to, methods, depth, guidMap, attribs,
                     fetchGroup, fetchGroup2, moResolver, deepOnly);
  }

  private static Method baseJdoSetReturnMethod_ = null;

  /**
   * Returns the source object as the parent for a child attribute only when the source class name
   * ends in "Jdo" and the metadata marks "<interfaceName> <attribute>" as contained; otherwise it
   * returns null.
   */
  private static Object getParentIfObjectContained(Object parent, String field) {
    if (!parent.getClass().getName().endsWith("Jdo")) {
      // The object isn't Jdo... so it can't have a parent
      return null;
    }

    String parentName = InterfaceIntrospector.getModelObjectInterface(parent).getName();
    // The emptiness check is not locked; loadContainedList is synchronized and checks again, so
    // the list is loaded only once.
    if (containedList_.isEmpty()) {
      loadContainedList();
    }
    String key = parentName + ' ' + field;
    Object p = null;
    if (containedList_.contains(key)) {
      p = parent;
    }
    return p;
  }

  /**
   * Entries have the form "<class name> <attribute name>". Lookups are linear scans through the
   * ArrayList.
   */
  private static ArrayList containedList_ = new ArrayList(1500);
  private static synchronized void loadContainedList() {
    if (!containedList_.isEmpty()) {
      return;
    }

    try {
      if (debug_) {
        LOG.debug("loadContainedList: loading the contained list");
      }
      // MetaDataHelper is loaded and invoked by name via reflection here, so a failure of any kind
      // ends in the catch below instead of failing the copy.
      Class metaDataHelper = Class.forName("com.ibm.cdb.topomgr.util.MetaDataHelper");
      Method getFlatMetaData = metaDataHelper.getMethod("getFlatMetaData", (Class[])null);
      List metaData = (List)getFlatMetaData.invoke(null, (Object[])null);
      Iterator i = metaData.iterator();
      while (i.hasNext()) {
        ObjectClass oc = (ObjectClass)i.next();
        String className = oc.getName();
        ObjectAttribute[] oa = oc.getObjectAttributes();
        if (oa != null && oa.length > 0) {
          for (int j = 0; j < oa.length; j++) {
            // Only attributes that explicitly have the contained flag and have it set to true are
            // added.
            if (oa[j].hasContained() && oa[j].getContained()) {
              String key = className + ' ' + oa[j].getName();
              containedList_.add(key);
            }
          }
        }
      }
      containedList_.trimToSize();
    } catch (Exception e) {
      if (debug_) {
        LOG.debug("Error during load of meta data: " + e.getMessage());
      }
      // Make a dummy entry so we don't reload it all
      containedList_.add("dummy");
    }
    if (debug_) {
      LOG.debug("loadContainedList: containedList size: " + containedList_.size());
    }
  }

  /**
   * Reflective copy: for each getter declared by a ModelObject type, it checks has<Attr>, reads
   * the value, deep-copies model values and passes them to the setter or, when there is none, to
   * the key_ and keyDefined_ fields.
   */
  private static void oldAttributeCopy(ModelObject from, ModelObject to,
      Method[] methods, int depth, Map<Object, GuidMapEntry> guidMap,
      Collection<String> attribs, Iterable<Map.Entry<Class<? extends ModelObject>,
      Iterable<String>>> fetchGroup, Map<Class<? extends ModelObject>, Iterable<String>> fetchGroup2,
      ModelObjectResolver moResolver, boolean deepOnly) {

    // As in the bulk path, exhausted depth copies only the guid.
    if (depth <= 0 && depth != DEPTH_INFINITE) {
      try {
        if (from.hasGuid()) {
          to.setGuid(from.getGuid());
        }
      } catch (Exception e) {
        if (debug_) {
          LOG.debug("Skipping guid attribute: " + e);
        }
      }
      return;
    }
    // Children are copied one level shallower than this object.
    if (depth != DEPTH_INFINITE) {
      depth--;
    }

    HashMap newAllAttribs = new HashMap(methods.length);

    // If a fetchGroup2 map is present, take the attribute list for this
    // interface from it; a missing interface gives a null attribute list,
    // so the depth constraint applies
    if (fetchGroup2 != null) {
      // A per-interface fetch group replaces the attribute list. An interface that is not listed
      // yields null, which means all attributes, limited by the depth.
      Class modelInterface = InterfaceIntrospector.getModelObjectInterface(from);
      attribs = (Collection) fetchGroup2.get(modelInterface);
    }

    Map<String,Collection<String>> embeddedAttributes = null;
    List baseAttributes = null;
    boolean wildCardSet = false;
    // For example, attribs ["ip.address","name"] gives embedded {ip=[address]} and base
    // ["ip","name"], so "ip" is copied with only its address. A "*" entry allows every attribute.
    if (attribs != null) {
      embeddedAttributes = getEmbeddedAttributes(attribs);
      if (!embeddedAttributes.isEmpty()) {
        baseAttributes = getBaseAttributes(attribs);
      }

      if (attribs.contains("*")) {
        wildCardSet = true;
      }
    }

    for (Method getMeth : methods) {
      if (getMeth == null) {
        continue;
      }
      String getter = getMeth.getName();
      if (getter.startsWith("get")
          && (ModelObject.class.isAssignableFrom(getMeth.getDeclaringClass()))) {
        String attribute = getter.substring(3);
        // Attribute names shorter than two characters, such as from "getA", are not treated as
        // attributes.
        if (attribute.length() < 2) {
          // Skip over too short attribute names
          continue;
        }
        String setter = "set" + attribute;
        String hasser = "has" + attribute;
        String key = getNameFromMethod(getter);

        if (ignoreMap_.contains(key)) {
          continue;
        }

        // The empty block means the attribute is accepted: the list is null, names it, contains
        // the wildcard or names its base, or the attribute is guid, which is always copied.
        if (attribs == null || attribs.contains(key) || wildCardSet
            || (baseAttributes != null && baseAttributes.contains(key)) || key.equals("guid")) {}
        else {
          // If not the right attribute the skip over it..
          continue;
        }

        // try hasattr first of all
        try {
          Method hasMeth = null;
          try {
            hasMeth = MethodX.getParameterlessMethod(from.getClass(), hasser);
            // A has method that returns false means the attribute is unset, so it is skipped. A
            // has method that is missing or fails leaves the attribute to be copied.
            if (hasMeth.getReturnType() == boolean.class && !((Boolean) hasMeth.invoke(from,
                (Object[])null))) {
              continue;
            }
          } catch (Exception e) {
            // No usable has method; copy the attribute anyway
          }

          Method setMeth = null;
          try {
            // The setter must take exactly the getter's return type; if it does not, the field
            // fallback below is used.
            setMeth = to.getClass().getMethod(setter, new Class[] {getMeth.getReturnType()});
          } catch (Exception e) {
            // If we don't have a setter then just assume that we'll have
            // an _attribute field
          }
          Object value = null;

          value = getMeth.invoke(from, (Object[])null);
          if (value instanceof ModelObject) {
            Collection<String> embeddedAttrMap = null;
            if (embeddedAttributes != null) {
              embeddedAttrMap = embeddedAttributes.get(key);
            }

            ModelObject mo = (ModelObject) value;
            String valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();

            if (valClassName.equals("com.seldelor.platform.model.ModelObject")) {
              if (debug_) {
                LOG.debug("The following guid is defined as a ModelObject: " + mo.getGuid());
              }
              if (moResolver != null) {
                ModelObject resolvedMO = null;
                if (fetchGroup != null) {
                  resolvedMO = moResolver.getModelObject(mo.getGuid(), fetchGroup, depth);
                } else {
                  resolvedMO = moResolver.getModelObject(mo.getGuid(), attribs);
                }
                if (resolvedMO != null) {
                  value = resolvedMO;
                  mo = (ModelObject) resolvedMO;
                  valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                  if (debug_) {
                    LOG.debug("Resolved valClassName to: " + valClassName);
                  }
                }
              }
            }

            // The child is copied with the same decremented depth and only its embedded attribute
            // names, or all of its attributes when none are listed.
            value = ModelFactory.newInstance(value, depth, guidMap, embeddedAttrMap, moResolver);
          } else if (value != null && value.getClass().isArray()
                     && ModelObject.class.isAssignableFrom(value.getClass().getComponentType())) {
            int length = Array.getLength(value);
            if (length == 0) {
              if (debug_) {
                LOG.debug("array length is 0, skipping: " + key);
              }
              continue;
            }
            Object newvalue = Array.newInstance(value.getClass().getComponentType(), length);
            Collection<String> embeddedAttrMap = null;
            if (embeddedAttributes != null) {
              embeddedAttrMap = embeddedAttributes.get(key);
            }
            for (int m = 0; m < length; m++) {
              Object innerValue = Array.get(value, m);
              if (innerValue instanceof ModelObject) {
                ModelObject mo = (ModelObject) innerValue;
                String valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                if (valClassName.equals("com.seldelor.platform.model.ModelObject")) {
                  if (debug_) {
                    LOG.debug("The following guid is defined as a ModelObject: " + mo.getGuid());
                  }
                  if (moResolver != null) {
                    ModelObject resolvedMO = null;
                    if (fetchGroup != null) {
                      resolvedMO = moResolver.getModelObject(mo.getGuid(), fetchGroup, depth);
                    } else {
                      resolvedMO = moResolver.getModelObject(mo.getGuid(), attribs);
                    }
                    if (resolvedMO != null) {
                      innerValue = resolvedMO;
                      mo = (ModelObject) resolvedMO;
                      valClassName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
                      if (debug_) {
                        LOG.debug("Resolved valClassName to: " + valClassName);
                      }
                    }
                  }
                }
              }
              // Every element, resolved or not, is copied with the same depth and embedded
              // attribute list.
              Object clone = ModelFactory.newInstance(innerValue, depth, guidMap, embeddedAttrMap,
                  moResolver);
              Array.set(newvalue, m, clone);
            }
            value = newvalue;
          } else if (deepOnly) {
            // For proxy objects we only copy ModelObjects if we have a good deep
            // copy otherwise we pick up some proxy attributes.
            continue;
          }

          if (setMeth != null) {
            setMeth.invoke(to, value);
          } else {
            // Skip if deepOnly or if the attribute name is either AllAttributes
            // or NamingAttributes or ExtendedAttributes
            if (deepOnly || attribute.indexOf("AllAttributes") != -1
              || attribute.indexOf("NamingAttributes") != -1
              || attribute.indexOf("ExtendedAttributes") != -1) {
              continue;
            }

            // Declared fields are scanned from last to first, stopping once both key_ and
            // keyDefined_ have been written.
            Field[] fields = to.getClass().getDeclaredFields();
            String attr1 = key + "_";
            String attr2 = key + "Defined_";
            int setCount = 0;

            if (fields.length > 0) {
              for (int ii = fields.length - 1; ii >= 0 && setCount < 2; ii--) {
                if (fields[ii].getName().equals(attr1)) {
                  fields[ii].setAccessible(true);
                  fields[ii].set(to, value);
                  setCount++;
                }
                if (fields[ii].getName().equals(attr2)) {
                  fields[ii].setAccessible(true);
                  fields[ii].set(to, Boolean.TRUE);
                  setCount++;
                }
              }

            }
            // The attribute is recorded only when both fields were found and the value is not
            // null.
            if (setCount != 2) {
              if (debug_) {
                LOG.debug("Unable to set attribute: " + attr1);
              }
            } else if (value != null) {
              newAllAttribs.put(key, value);

            } else {
              if (debug_) {
                LOG.debug("skipping empty attribute: " + key);
              }
            }
          }

          // This runs inside the loop, merging the collected attributes into the clone's existing
          // namingAttributes_ map after each attribute is handled.
          if (!newAllAttribs.isEmpty()) {
            try {
              Field f = to.getClass().getDeclaredField("namingAttributes_");
              f.setAccessible(true);
              Map existingMap = (Map) f.get(to);
              existingMap.putAll(newAllAttribs);
            } catch (Exception e) {
              if (debug_) {
                LOG.debug("unable to set allAttributes: " + e, e);
              }
            }
          }
        } catch (Exception e) {
          if (e.getCause() != null && !(e.getCause() instanceof AttributeNotSetException)) {
            if (debug_) {
              LOG.debug("Skipping attribute: " + e);
            }
            if (debug_) {
              LOG.debug("Skipping attribute cause: " + e.getCause());
            }
          }
        }
      }
    }
  }

  /**
   * Maps each base attribute to the embedded attributes given as "base.embedded".
   */
  public static Map<String,Collection<String>> getEmbeddedAttributes(Collection<String> attrs) {
      // The name is split at its first dot, so "ip.address.value" maps "ip" to "address.value" and
      // deeper levels are passed on to the child copy. Names with no dot or with a leading dot are
      // left out.
      Map<String,Collection<String>> embeddedAttrMap = new HashMap<String,Collection<String>>();
      for (String attr: attrs) {
          int separator = attr.indexOf('.');
          if (separator > 0) {
              String keyAttr = attr.substring(0, separator);
              String embeddedAttr = attr.substring(separator + 1);

              Collection<String> embeddedMap = embeddedAttrMap.get(keyAttr);
              if (embeddedMap == null) {
                embeddedMap = new HashSet<String>();
                embeddedAttrMap.put(keyAttr, embeddedMap);
              }
              embeddedMap.add(embeddedAttr);
          }
      }

      return embeddedAttrMap;
  }

  /**
   * Returns the attribute names with any embedded part after the first dot removed.
   */
  public static List<String> getBaseAttributes(Iterable<String> attrs) {
      // For example, ["ip.address","ip.mask","name"] gives ["ip","ip","name"]; duplicates are kept
      // and order is preserved. A leading dot keeps the whole name.
      List<String> baseAttrs = new ArrayList<String>();
      for (String attr: attrs) {
          int separator = attr.indexOf('.');
          if (separator > 0) {
              String keyAttr = attr.substring(0, separator);
              baseAttrs.add(keyAttr);
          } else {
              baseAttrs.add(attr);
          }
      }
      return baseAttrs;
  }

  /**
   * Cache of guid fetch groups per model interface. Weak keys let unloaded classes be collected,
   * and a stored null marks a class with no model-typed attributes, which containsKey tells apart
   * from a class not seen yet.
   */
  private static WeakHashMap<Class, Collection> guidFGMap_ = new WeakHashMap<Class, Collection>();
  private static Collection getGuidFG(Object from) {
    Collection retval = null;
    try {
      if (from == null) {
        return null;
      }

      Class fromCls = InterfaceIntrospector.getModelObjectInterface(from);

      synchronized (guidFGMap_) {
        if (guidFGMap_.containsKey(fromCls)) {
          return guidFGMap_.get(fromCls);
        }
      }

      String clsname = fromCls.getName();
      // Get meta data for 'from'
      ArrayList<Class> clist = new ArrayList<Class>();
      ArrayList<String> attrList = new ArrayList<String>();
      Map<String, ObjectClass> ocMap = MetaDataHelper.getFlatMetaMap();
      ObjectClass oc = ocMap.get(clsname);
      // A class missing from the metadata returns null without caching it, so it is looked up
      // again next time.
      if (oc == null) {
        if (debug_) {
          LOG.debug("unknown class: " + clsname);
        }
        return null;
      }
      // Every attribute name of the class goes into its own entry. Attributes whose type is a
      // known model class add that class for a guid-only entry, except types assignable to the
      // class itself.
      for (ObjectAttribute oa : oc.getObjectAttributes()) {
        ObjectClass moc = ocMap.get(oa.getType());
        if (moc != null) {
          Class mclass = Class.forName(oa.getType());
          if (!fromCls.isAssignableFrom(mclass)) {
            clist.add(mclass);
          }
        }
        attrList.add(oa.getName());
      }
      if (clist.size() == 0) {
        synchronized (guidFGMap_) {
          guidFGMap_.put(fromCls, null);
        }
        return null;
      }

      // Build the fetch group
      ArrayList<String> attrs = new ArrayList<String>();
      for (Class cls : clist) {
        if (retval == null) {
          // The fetch group asks for only "guid" on each child class, then for the full attribute
          // list on the class itself.
          retval = FetchGroups.create(cls,"guid");
        } else {
          retval = FetchGroups.create(retval, cls, "guid");
        }
      }
      retval = FetchGroups.create(retval, fromCls, attrList.toArray(new String[0]));

      // Save fetch group for next time
      synchronized (guidFGMap_) {
        guidFGMap_.put(fromCls, retval);
      }

    } catch (Exception ex) {
      if (debug_) {
        LOG.debug("failed to create fetch group: " + ex, ex);
      }
      retval = null;
    }

    return retval;
  }
}
