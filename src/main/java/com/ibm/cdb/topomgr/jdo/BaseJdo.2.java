package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.datastore.JDOConnection;

public abstract class BaseJdo extends DataObject implements
    com.ibm.cdb.topomgr.PersistentObject,
    com.ibm.cdb.topomgr.jdo.BaseJdoInterface {
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);
    private static final boolean setPersobjLMT_ = Props.getSetPersobjLMT();
    // When set, the loops below record their iteration counts and elapsed times.
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * Slots 7 to 12 hold the iteration counts of the loops in this class; loop_msec_ holds their
     * elapsed milliseconds in the same slots.
     */
    private static volatile long[] loop_counter_ = new long[100];
    private static volatile long[] loop_msec_ = new long[100];
    private static final Plan PLAN;
    protected final class Methods extends DataObject.HasGet {
        protected Methods() {
        }
        @Override
        protected boolean hasless(String attribute) {
            return JdoObject.NO_HAS.contains(attribute);
        }
        @Override
        protected boolean Hasless(String attribute) {
            return BaseJdo.NO_HAS.contains(attribute);
        }
    }
    public static final class Fetch {
        Collection<String> attributes;
        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan;
        Map<String, Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> plans;
        /**
         * When no per-attribute plans exist the shared plan is used as is; otherwise the
         * attribute's own groups are used, merged with the shared plan when both are present.
         */
        public final Object plan(Object attribute, Plan fetch, Object ... parameters) throws Exception {
            if (null == plans) {
                return fetch.plan(plan, parameters);
            }
            Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups = plans.get(attribute);
            return fetch.plan(null == groups ? plan : null == plan ? groups : FetchGroups.union(plan, groups), parameters);
        }
    }
    static boolean isParentField(Class<? extends DataObject> clazz, String field) {
        if (clazz == null) {
            return false;
        }

        if (field.startsWith("parent")) {
            // The field counts as a parent field only if the model interface has a
            // "parent" property that comes before any property named like the field
            // without its last character.
            String fieldName = field.substring(0, field.length()-1);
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
               return false;
            }
        }
        return false;
    }
    public final Fetch fetch(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, Collection filter) {
        return null == fetch ? null : fetch(filter, fetch);
    }
    protected final Map<String, Object> properties(Fetch fetch) {
        Map<String, Object> values = new HashMap<String, Object>();
        Methods methods = null;
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (String attribute : fetch.attributes) {
            if (useCounters_) loop_counter_[7]++;
            // Methods is created only when the first attribute is seen, so an empty attribute list
            // creates none.
            if (null == methods) {
                methods = new Methods();
            }
            try {
                // A true result means the attribute has no "has" method, so its getter is called
                // without a presence check.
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
                        // Arrays of a specific model-object subtype are resolved through the fetch
                        // plan. Plain ModelObject arrays and arrays of non-model types are read
                        // straight from the getter.
                        value = (ModelObject.class == type.getComponentType() || !ModelObject.class.isAssignableFrom(type.getComponentType())) ? getter.invoke(this) : fetch.plan(attribute, PLAN, this, getter);
                    } else if (ModelObject.class == type || !ModelObject.class.isAssignableFrom(type)) {
                        if (!(Boolean)haser.invoke(this)) {
                            // An unset attribute is normally left out of the result. The one
                            // exception is locationTag, which is reported as null when location
                            // tag resolution is enabled.
                            if (!LocationTagResolver.ENABLED || !"locationTag".equals(attribute)) {
                                continue;
                            }
                            value = null;
                        } else {
                            value = getter.invoke(this);
                        }
                    } else {
                        // A single related model object is loaded through the plan. A null result
                        // leaves the attribute out of the map instead of storing null.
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
     * A null plan falls back to every attribute. A null result comes only from fetch(null, plan)
     * returning null.
     */
    public final Map<String, Object> properties(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan) {
        if (null == plan) {
            return getAllAttributes();
        }
        Fetch fetch = fetch(null, plan);
        return null == fetch ? null : properties(fetch);
    }
    /**
     * Feeds each attribute of the entry to the converter against the JDO class mapped from the
     * model. When the model is null, the converter receives a null class.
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
     * Turns a model-keyed fetch description into a plan keyed by data-object classes. Results are
     * cached in PLANs by the fetch object itself, so later calls with the same instance return the
     * cached plan without converting again.
     */
    public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> convert(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch, Object target) {
        if (null == fetch) {
            return null;
        }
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
            // An entry with no model class takes it from the target. A target that is itself a
            // Class is used directly; any other target contributes the model interface of its
            // runtime class.
            if ((null == model) && (null != target)) {
                model = (Class.class == (model = (Class<? extends ModelObject>)target.getClass()) ? (Class<ModelObject>)target : (Class<ModelObject>)InterfaceIntrospector.getModelObjectInterface(model));
            }
            add(entry, model, converter, plan);
        }
        if (useCounters_) loop_msec_[9] += System.currentTimeMillis() - startTime;
        // The cache is filled only after the whole fetch has been converted, so a failure partway
        // through leaves no entry behind.
        PLANs.put(fetch, plan);
        return plan;
    }
    public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> convert(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
        return convert(fetch, null);
    }
    /**
     * Looks up the component JDO class of the field named after the attribute with a trailing
     * underscore, for example "parent" becomes "parent_". The result is cached in JDOs under the
     * attribute name.
     */
    protected static Class<? extends BaseJdo> JDO(Class<? extends BaseJdo> JDO, StringX buffer, Map<String, Class<? extends BaseJdo>> JDOs, String attribute) throws NoSuchFieldException {
        JDOs.put(attribute, JDO = (Class<? extends BaseJdo>)FieldX.component((Class) JDO, buffer.replace(attribute).append('_').toString()));
        return JDO;
    }
    /**
     * Builds the attribute values for this object from a fetch description. Entries may use a null
     * key to mean this object's own class. Dotted fields such as "a.b.c" select attribute "a" here
     * and pass "b.c" on as a nested plan for that attribute.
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
        // This starting value is one that no entry key can equal, so the first entry always goes
        // through the key-change branch below.
        Class model = boolean.class;
        Class<? extends BaseJdo> clazz = (Class<? extends BaseJdo>)this.getClass();
        Class<? extends BaseJdo> JDO;
        PersistenceFacade.AttributeConverter converter = new PersistenceFacade.AttributeConverter();
        long startTime = useCounters_ ? System.currentTimeMillis() : 0;
        for (Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>> entry : fetch) {
            if (useCounters_) loop_counter_[10]++;
            Class<? extends ModelObject> key = entry.getKey();
            // Consecutive entries with the same key reuse the state set up for that key. Only a
            // change of key resets or re-checks it.
            if (key != model) {
                if (null == key) {
                    // A new run of null-keyed entries starts the attribute set afresh, so
                    // attributes gathered from earlier entries are dropped.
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
                    JDO = add(entry, key, converter, (Collection)plan);
                    // Entries whose mapped JDO class is not this object's class or a superclass of
                    // it do not apply to this object and are skipped.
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
                JDO = add(entry, key, converter, (Collection)plan);
            }
            long innerStartTime = useCounters_ ? System.currentTimeMillis() : 0;
            for (String field : entry.getValue()) {
                if (useCounters_) loop_counter_[11]++;
                // A null group ends this entry's fields. TRUE means the field has already been
                // handled, so it is skipped.
                Object group = group(field, clazz, attributes, null, buffer);
                if (null == group) {
                    break;
                }
                if (Boolean.TRUE == group) {
                    continue;
                }
                String attribute;
                // The search starts at 1, so a dot in the first position does not split the field.
                int index = field.indexOf('.', 1);
                if (-1 == index) {
                    attribute = field;
                } else {
                    attribute = field.substring(0, index);
                    Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>> groups;
                    if (null == plans) {
                        plans = new HashMap<String, Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>>();
                        plans.put(attribute, groups = (Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>) (Collection) FetchGroups.collect());
                    } else if (null == (groups = plans.get(attribute))) {
                        plans.put(attribute, groups = (Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>>) (Collection) FetchGroups.collect());
                    }
                    try {
                        Class<? extends BaseJdo> jdo;
                        if (null == JDOs) {
                            JDOs = new HashMap<String, Class<? extends BaseJdo>>();
                            jdo = JDO(JDO, buffer, JDOs, attribute);
                        } else if (null == (jdo = JDOs.get(attribute))) {
                            jdo = JDO(JDO, buffer, JDOs, attribute);
                        }
                        // The pre-increment steps past the dot. For "a.b.c" the nested converter
                        // receives "b.c".
                        converter.convert(field.substring(++index), groups, jdo);
                    } catch (java.lang.NoSuchFieldException eNoSuchField) {
                        log_.error(eNoSuchField);
                    }
                }
                attributes.add(attribute);
            }
            if (useCounters_) loop_msec_[11] += System.currentTimeMillis() - innerStartTime;
        }
        if (useCounters_) loop_msec_[10] += System.currentTimeMillis() - startTime;
        // Null is returned when no entry applied to this object, which is different from an empty
        // map.
        if (null == attributes) {
            return null;
        }
        Fetch f = new Fetch();
        f.attributes = attributes;
        f.plans = (Map<String, Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>>>) (Map) plans;
        f.plan = (Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>) (Iterable) plan;
        return properties(f);
    }
    /**
     * Objects that are not BaseJdo are read through their attribute map. For a BaseJdo, an unset
     * attribute or any failure yields null.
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
     * Returns null rather than an empty map when the iterable is empty. Attributes that are not
     * set are left out.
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
    public final boolean deleted() {
        // An object that is not persistent counts as deleted whatever its deleted flag says.
        return !persistent() || getDeleted();
    }
    public final String constructPk(Guid guid, long version) {
        // For example a guid G with version 3 gives "G-3".
        return (new StringBuilder(guid.toString())).append('-').append(version).toString();
    }
    /**
     * Only the last four bytes depend on the id; the first twelve are always zero. Returns null if
     * Guid rejects the bytes.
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
        bytes[12] = (byte)((id >> 12) & 0xFF);
        bytes[13] = (byte)((id >> 8) & 0xFF);
        bytes[14] = (byte)((id >> 4) & 0xFF);
        bytes[15] = (byte)(id & 0xFF);

        try {
            return new Guid(bytes);
        } catch (GuidFormatException ex) {
            return null;
        }
    }
    String stripModelClassPrefix(String className) {
        String prefix = "com.seldelor.platform.model.";

        if (className == null) {
            return null;
        }

        int length = prefix.length();

        // A name no longer than the prefix is returned unchanged. Longer names always lose the
        // prefix's length of leading characters.
        return className.length() > length ? className.substring(length) : className;
    }
    private boolean isPersistentObjectJdo(final PersistenceManager pm) {
        boolean exist = false;
        // Held on the persistence manager so the native connection is not used at the same time as
        // other work on this manager.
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
                // The JDO connection is always closed, even if the statement could not be
                // prepared.
                if (jdoConn != null) {
                   jdoConn.close();
                }
            }
        }
        return exist;
    }
    private PersistentObjectJdo getPersistentObjectJdo(final PersistenceManager pm)
        throws AttributeNotSetException {
        return getPersistentObjectJdo(pm, this.getGuid());
    }
    /**
     * Creates the persobj row for this object's guid unless one already exists.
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
            // Any other lookup failure is passed to noRollBack, and creation still goes ahead.
            noRollBack(ex);
        }
        try {
            jdo = new PersistentObjectJdo(getGuid(), getClassName());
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
     * Any runtime exception, not only "not found", is treated as missing and gives null after
     * being passed to noRollBack.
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
    public static PersistentObjectJdo findPersistentObjectJdo(
        TopologyActionContext ctx,
        Object GUID) {
        PersistenceManager pm = ctx.getPersistenceManager();
        synchronized (pm) {
            return getPersistentObjectJdo(pm, GUID);
        }
    }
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
        // The class name is written only when it differs, so an unchanged value is not set again.
        if ((currName == null) || (!currName.equals(className))) {
            poJdo.setClassName(className);
        }
    }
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
        // The name is written only when it differs, so an unchanged value is not set again.
        if ((currName == null) || (!currName.equals(name))) {
            poJdo.setName(name);
        }
    }
    public static void updatePersistentObjectJdoDeleted(
        final PersistenceManager pm, final Object guid, final Boolean deleted) {
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.6"));
            }
            return;
        }
        // Unlike the class name and name updates, the deleted flag is set even when its value is
        // unchanged.
        poJdo.setDeleted(deleted);
    }
    private void updatePersistentObjectJdoDeleted(final TopologyActionContext ctx)
        throws AttributeNotSetException {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Synchronized on the context's manager, the same lock that findPersistentObjectJdo takes.
        synchronized (pm) {
            updatePersistentObjectJdoDeleted(pm, getGuid(), Boolean.TRUE);
        }
    }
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
     * Cache of converted plans, keyed by the fetch object passed to convert.
     */
    public static final Map<Object, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> PLANs;
}
