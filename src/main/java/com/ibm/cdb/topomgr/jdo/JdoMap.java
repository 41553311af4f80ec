/*
 * Maps platform model classes to their JDO and JDO key classes by rewriting package names, and
 * indexes model metadata by class name and by upper-cased table name. Lookups are cached in
 * concurrent maps. JdoMap.class is stored as a failure marker so failed lookups are not retried,
 * and callers receive it as null. Metadata comes lazily from one shared iterator over
 * MetaDataHelper.getMetaData() that findClassMeta and table advance under the classes lock. Once
 * that iterator is exhausted it is replaced by IteratorX.PSEUDO, and lookups read only the maps.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.extension.iterable.IteratorX;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;

/**
 * The Class JdoMap.
 */
public class JdoMap {
	
	/**
	 * The Constant jdoMap_.
	 */
	protected static final ConcurrentMap<Object, Class> jdoMap_ 
	= new ConcurrentHashMap<Object, Class>();
	
	/**
	 * The Constant jdoKeyMap_.
	 */
	protected static final ConcurrentMap<Object, Class> jdoKeyMap_ 
	= new ConcurrentHashMap<Object, Class>();
	
	private static Logger log_ 
	= LogFactory.getLogger(JdoMap.class);

	/**
	 * Gets the jdo class.
	 *
	 * @param cls the cls
	 * @return the jdo class
	 */
	public static Class getJdoClass(final
	Class cls) {
		// A cached JdoMap.class means an earlier lookup failed. putIfAbsent keeps the value
		// another thread stored first, but this call returns its own result.
		Class JDO = jdoMap_.get( cls );
		if ( null != JDO ) {
			if ( JdoMap.class == JDO ) return null;
			return JDO;
		}
		jdoMap_.putIfAbsent(cls, JDO = findJdoClass(cls));
		return JdoMap.class == JDO ? null : JDO;
	}

	/**
	 * Gets the jdo key class.
	 *
	 * @param cls the cls
	 * @return the jdo key class
	 */
	public static Class getJdoKeyClass(final
	Class cls) {
		Class JDO = jdoKeyMap_.get( cls );
		if ( null != JDO ) {
			if ( JdoMap.class == JDO ) return null;
			return JDO;
		}
		// A failed key lookup is cached as JdoMap.class, and that marker is returned as null here
		// too.
		jdoKeyMap_.putIfAbsent(cls, JDO = findJdoKeyClass(cls));
		return JdoMap.class == JDO ? null : JDO;
	}

	private static ObjectClass getObjectClass(final
	Class cls) {
		// Only non-null metadata is cached, so an unknown class is searched again on each call.
		ObjectClass model = meta.get( cls );
		if ( null == model
		&& null != (model=findClassMeta(cls.getName()))) meta.putIfAbsent(cls, model);
		return model;
	}
	
	/**
	 * Cache used by getObjectClass, keyed by Class, separate from classes, which is keyed by name.
	 */
	private final static ConcurrentMap<Object,ObjectClass> meta 
	= new ConcurrentHashMap<Object,ObjectClass>();
	
	static Class findJdoClass(final
	Class cls) {
		return constructJdoClass( cls.getName() );
	}
	
	/**
	 * Looks up the parent's ObjectClass by the name that getBaseClass returns.
	 */
	private static ObjectClass base(ObjectClass baseCls) throws AttributeNotSetException {
		return findClassMeta(baseCls.getBaseClass());
	}

	static Class findJdoKeyClass(final
	Class cls) {
        ObjectClass baseCls;
        try
        {
            baseCls = getObjectClass(cls);
            // Climbs to the root class, the one without a base class, and builds the key class
            // from the root's name, so every subclass shares its root's JdoKey class. A null
            // parent yields the marker, as does any exception, including the NullPointerException
            // when getObjectClass found no metadata and a ClassNotFoundException.
            do { if ( !baseCls.hasBaseClass() )
                return constructJdoKeyClass( baseCls.getName() );
            } while ( null != (baseCls=base(baseCls)) );
            return JdoMap.class;
        }
        catch ( Exception ex ) {
            if ( log_.isLoggable(Level.SEVERE) )
                log_.error( TopomgrLocalizedMessages.getString("JdoMap.E.0"), ex);
            return JdoMap.class;
        }
	}
	
	/**
	 * Length of the model package prefix; class names must start with it or substring gives a
	 * wrong or failing name. Example: com.seldelor.platform.model.topology.sys.ComputerSystem
	 * becomes com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.
	 */
	private static final int MODEL_PREFIX 
	= "com.seldelor.platform.model.".length();
	
	static final String JDO_PREFIX
	= "com.seldelor.topomgr.jdo.";
	
	private static Class constructJdoKeyClass(String clsName) throws ClassNotFoundException {
		return Class.forName(JDO_PREFIX + clsName.substring(MODEL_PREFIX) + "JdoKey");
	}

	static Class constructJdoClass(String clsName) {
		try {
			// A class that fails to load, or a name shorter than the model prefix (which makes
			// substring throw), returns the JdoMap.class marker instead of throwing.
			return Class.forName(JDO_PREFIX+ clsName.substring(MODEL_PREFIX) + "Jdo");
		} catch (Exception ex) {
			if ( log_.isLoggable(Level.SEVERE) )
			log_.error( TopomgrLocalizedMessages.getString("JdoMap.E.0"), ex);
			return JdoMap.class;
		}
	}
	
	/**
	 * Creates the shared iterator on first use; both callers invoke this only while holding the
	 * classes lock.
	 */
	private static void iterator() {
		if ( null == iterator )
			iterator = MetaDataHelper.getMetaData().iterator();
	}
	
	static ObjectClass findClassMeta(String clsName) {
		try {
			// The fast path reads the map without locking. Under the lock, the iterator advances
			// only until the requested name appears, registering each model in classes and tables
			// along the way, so later calls resume where this one stopped.
			if ( IteratorX.PSEUDO != iterator ) {
				ObjectClass objCls = classes.get( clsName );
				if ( null != objCls ) return objCls;
				synchronized(classes) {
					iterator();
					while ( iterator.hasNext() ) {
						putCollection(objCls = iterator.next(), null);
						Object name = objCls.getName();
						classes.put(name, objCls);
						if ( clsName.equals(name) ) return objCls;
					}
				}
				// Reached only when the iterator ran out without a match; from then on every call
				// goes straight to the map.
				iterator = IteratorX.PSEUDO;
			}
			return classes.get( clsName );
		} catch ( Exception ex ) {
			if ( log_.isLoggable(Level.SEVERE) )
			log_.error( TopomgrLocalizedMessages.getString("JdoMap.E.0"), ex);
			return null;
		}
	}
	
	/**
	 * Model class name to metadata, written by both findClassMeta and table.
	 */
	private final static Map<Object,ObjectClass> classes
	= new ConcurrentHashMap<Object,ObjectClass>(1024, 0.75f, 1);
	
	private static Iterator<ObjectClass> iterator;
	public static Iterable<ObjectClass> table(String name) {
		// Table keys are stored upper-cased, so the lookup ignores case.
		name = name.toUpperCase();
		if ( IteratorX.PSEUDO != iterator ) {
			Iterable<ObjectClass> models = null;
			Object compare = name;
			synchronized(classes) {
				iterator(); ObjectClass objCls;
				// Drains the whole iterator. compare is cleared once the first collection for the
				// requested table is found, so models keeps that collection, and models with unset
				// attributes are skipped.
				while ( iterator.hasNext() ) {
					objCls=iterator.next();
					Iterable<ObjectClass> c;
					try {
						classes.put( objCls.getName(), objCls);
						if ( null == (c=putCollection(objCls, compare))) continue;
						compare = null;
						models = c;
					} catch ( AttributeNotSetException e ) {
						continue;
					}
				}
			}
			iterator = IteratorX.PSEUDO;
			if (null != models) return models;
		}
		// After the drain, answers come from tables, and an unknown table name gives null.
		return tables.get( name );
	}


	private static Iterable<ObjectClass> putCollection(
	final
	ObjectClass _model
	, Object _compare) throws AttributeNotSetException {
		ObjectClass model = _model;
		// Starting with the model itself, finds the nearest class in its base chain with a
		// non-null table and registers the original model under that upper-cased name. The
		// collection is returned only when that name equals _compare. A continue inside do-while
		// jumps to the loop condition, which moves on to the base class.
		do { if ( !model.hasTable() ) continue;
		String table = model.getTable();
		if ( null == table ) continue;
		Collection<ObjectClass> classes
		= tables.get( table=table.toUpperCase() );
		if ( null == classes )
		tables.put(table, classes = new ArrayList<ObjectClass>());
		classes.add(_model);
		return null != _compare &&
		_compare.equals( table )
		? classes
		: null;
		} while ( model.hasBaseClass()
		&& null != ( model = base(model) ) );
		return null;
	}

	/**
	 * Upper-cased table name to every model whose nearest table-bearing class uses that name.
	 */
	private final static Map<Object,Collection<ObjectClass>> tables 
	= new ConcurrentHashMap<Object,Collection<ObjectClass>>();
	
    /**
     * Find the table name based on the JDO class name.
     * @param jdoClassName The (base) JDO class name
     * @return The table name
     */
    public static String getBaseTabFromClass(final String jdoClassName) {
        int i;
        ObjectClass oc;
        String tabName = null;
        String jdoClassNameNew = jdoClassName;
        // Strips a trailing Jdo suffix and maps the jdo package back to the model package, e.g.
        // com.seldelor.topomgr.jdo.sys.FooJdo to com.seldelor.platform.model.sys.Foo.
        if (0 < (i=jdoClassNameNew.lastIndexOf("Jdo"))) jdoClassNameNew = jdoClassNameNew.substring(0, i);
        if (0 < (i=jdoClassNameNew.lastIndexOf("topomgr.jdo"))) jdoClassNameNew = jdoClassNameNew.replace("topomgr.jdo", "platform.model");
        // Climbs the base chain, overwriting tabName at each level, so the result is what the
        // highest level's getTable returned. A level whose getTable throws keeps the previous
        // value.
        do {
        	if (null == (oc=JdoMap.findClassMeta(jdoClassNameNew)))
        	{
                if ( log_.isLoggable(Level.FINE) )
                        log_.debug("unable to initialize null data for unknown class: "+jdoClassNameNew);
        		// An unknown name at any level returns the table gathered so far, which is null at
        		// the first level.
        		return tabName;
        	}
        	try {
        		tabName=oc.getTable();
        	} catch (Exception e) {
        	}
        	try {
        		// A getBaseClass that throws marks the root and ends the loop.
        		jdoClassNameNew=oc.getBaseClass();
        	} catch (Exception ec) {
        		//this is the top
        		jdoClassNameNew=null;
        	}
        } while (jdoClassNameNew != null);
        return tabName;
    }
    
}
