/*
 * Builds JDO fetch groups from entries that pair a persistent class with member names, adds them
 * to a FetchPlan, and counts their use so they can later be taken off the
 * PersistenceManagerFactory. The package-level fetch walks the entries and turns each one into a
 * FetchMembers key. That key finds a GroupReferences shared across instances through the static
 * GROUPs map; its FetchGroup is built once and then registered per factory through a weak map.
 * When Add.add allows it, members that name persistent classes pull in those classes' default
 * groups recursively, with JDOs tracking the classes already covered. Counted GroupReference
 * objects are kept in fetches so remove can release them, and the static create, collect, union
 * and filter helpers build and combine the entry collections.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.Catch;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.iterable.ConcurrentReadSoftMap;
import com.ibm.cdb.topomgr.util.extension.iterable.IterableDecorator;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.jdo.FetchGroup;
import javax.jdo.FetchPlan;
import javax.jdo.JDOCanRetryException;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.spi.PersistenceCapable;

public final
class           FetchGroups
{
 /**
  * Shared by every instance: maps a FetchMembers (class plus member names) to its GroupReferences,
  * so equal entries reuse one fetch group; inserts happen only while the static fetch holds the
  * lock on this map.
  */
 private static
final Map<Object,GroupReferences> GROUPs = new ConcurrentReadSoftMap<Object,GroupReferences>();
 /**
  * Member names found here go to FetchGroup.addCategory instead of addMember and are never
  * followed as related classes.
  */
 public static
final Collection<String> CATEGORIES = new HashSet<String>();
 static {
  CATEGORIES.add( "all" );
  CATEGORIES.add( "basic" );
  CATEGORIES.add( "default" );
  CATEGORIES.add( "multivalued" );
  CATEGORIES.add( "relationship" );
 }

 private final
PersistenceManager persistenceManager;
 /**
  * When true, create stores GroupReference.INSTANCE for the factory, so the group is never counted
  * in fetches and remove never takes it off the factory.
  */
 private final
boolean keepFetchGroups;
 /**
  * Persistent classes already covered during one walk over the entries, created lazily; it stops
  * the recursion into related classes from revisiting a class or one named by the plan's entries.
  */
 private
Collection<Class<? extends DataObject>> JDOs;
 /**
  * GroupReference objects this instance has counted, one element per use; remove decrements each
  * one. Created on the first add.
  */
 private
Collection<GroupReference> fetches;
 /**
  * Cached by factory(); create, remove and the per-factory lookup read the field directly, so
  * factory() must have run earlier in this instance.
  */
 private
PersistenceManagerFactory factory;

 public
FetchGroups( final PersistenceManager persistenceManager, final boolean keepFetchGroups )
 { this.persistenceManager = persistenceManager;
   this.keepFetchGroups = keepFetchGroups; }

 /**
  * Records the reference for remove and returns it, so create can store it in the same expression.
  */
 private
GroupReference add( final GroupReference fetch )
 { if ( null == fetches ) fetches = new ArrayList<GroupReference>();
   fetches.add( fetch );
   return fetch; }

 /**
  * Registers the group with the current factory through fetch.add. It then maps that factory
  * either to the keep marker or to a new counted GroupReference for fetch.group, which is also
  * queued in fetches.
  */
 private
void create( final GroupReferences fetch, final Catch.Exception exceptions, final Map<Object,GroupReference> references )
 { fetch.add( factory, exceptions );
   references.put( factory, keepFetchGroups ? GroupReference.INSTANCE : add( new GroupReference(fetch.group) ) ); }

 /**
  * A failure is reported to exceptions instead of propagating, so one bad group name does not stop
  * the remaining entries.
  */
 private
void add( final FetchPlan plan, final String name, final Catch.Exception exceptions )
 { try { plan.addGroup( name ); }
   catch ( final Exception exception ) { exceptions.thrown( exception ); } }

 private
PersistenceManagerFactory factory()
 { final PersistenceManagerFactory persistenceManagerFactory;
   if ( null == factory ) {
        factory = persistenceManagerFactory = persistenceManager.getPersistenceManagerFactory(); }
   else persistenceManagerFactory = factory;
   return persistenceManagerFactory; }

 /**
  * Returns the shared GroupReferences for the entry, keyed by class and members. A null entry key
  * takes jdo as the class, e.g. entry (null, [name]) with jdo Foo becomes key (Foo, [name]); a
  * FetchMembers entry with a key is used as the key itself. The lookup is double-checked, so two
  * threads never store different GroupReferences for equal keys.
  */
 private static
GroupReferences fetch( final Class<? extends DataObject> jdo, final Map.Entry<Class<? extends DataObject>,Iterable<String>> entry )
 { final Class<? extends DataObject> key = entry.getKey();
   final FetchMembers members;
   if ( key == null ) members = new FetchMembers( jdo, entry.getValue() );
   else if ( entry instanceof FetchMembers ) members = (FetchMembers) entry;
        else members = new FetchMembers( key, entry.getValue() );
   GroupReferences references = GROUPs.get( members );
   if ( references == null ) synchronized( GROUPs ) {
        references = GROUPs.get( members );
        if ( references == null ) {
             references = new GroupReferences();
             GROUPs.put( members, references ); } }
   return references; }

 // adds jdo and the classes of the following entries to JDOs; true when clazz is one of them
 private
boolean JDOs( Class<? extends DataObject> jdo, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> entries, Object clazz )
 { final Iterator<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups=entries.iterator();
   // Trace with jdo A, entry keys null, B, C and clazz C: A is added and does not match, the null
   // key is skipped, B is added, then C matches, clazz becomes null, C is added and the result is
   // true. The labelled continue re-enters the loop only for a non-null key, so each class is both
   // compared and added.
   next: for ( ; ; )
   { if ( null != clazz && clazz.equals(jdo) ) clazz = null;
     JDOs.add( jdo );
     while ( groups.hasNext() )
     { jdo = groups.next().getKey();
       if ( jdo != null ) continue next; }
     return null == clazz; } }

 /**
  * Applies one entry for jdo and returns whether it counts as jdo's own group; the caller adds
  * jdo's default group when no entry returns true.
  */
 private
boolean fetch( Class<? extends DataObject> jdo, final FetchPlan plan, final Map.Entry<Class<? extends DataObject>,Iterable<String>> entry, final Add log, boolean added, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> entries )
 { Class<? extends DataObject> key = entry.getKey();
   final GroupReferences fetch = fetch( jdo, entry );
   final boolean ret;
   // A null key resolves to jdo. With added false, a null key or a key equal to jdo yields true,
   // and key Foo for jdo Bar yields log.added(Bar, Foo). Once added is true, every later entry
   // yields false but is still added to the plan.
   if ( null == key ) {
        key = jdo;
        ret = ! added; }
   else ret = ! added && ( jdo == key || log.added(jdo,key) );
   Map<Object,GroupReference> references = fetch.references;
   // First use of this group: it is built once under the GroupReferences lock. fetch.references is
   // published last, so other threads see null until the group and factory registration are in
   // place; they then take the same lock, find the map and fall through.
   if ( null == references ) synchronized( fetch ) { if ( null == (references=fetch.references) ) {
           final String name = fetch.name;
         try { final FetchGroup fetchGroup = factory().getFetchGroup( key, name );
               final Iterable<String> members = entry.getValue();
               boolean adding;
          // The result of Add.add decides whether member classes are followed. A member list that
          // is not a Collection is passed as null, and an exception counts as false.
          try { adding = log.add( fetchGroup, ( members instanceof Collection ) ? (Collection<String>) members : null ); }
          catch ( final Exception exception ) {
         log.thrown( exception );; adding = false; }
            if ( null != members ) member:
             for ( final String memberName: members ) {
         if ( CATEGORIES.contains( memberName ) ) { fetchGroup.addCategory( memberName ); continue; }
       try { fetchGroup.addMember( memberName );
             if ( adding ) {
        // For a member whose component type is persistence-capable, the related class's default
        // group is added too. This is skipped when the class is already in JDOs, is one of the
        // entries' classes, or log.added reports it covered by a class in JDOs.
        final Class<? extends DataObject> clazz = FieldX.component( key, memberName );
             if ( PersistenceCapable.class.isAssignableFrom(clazz) ) {
                 // The first related class seeds JDOs with jdo and the entries' classes through
                 // JDOs(...); an empty set is seeded the same way.
                 if ( null == JDOs ) { JDOs = new HashSet<Class<? extends DataObject>>(); if ( JDOs( jdo, entries, clazz ) ) continue; } else
                 if ( JDOs.isEmpty() ? JDOs( jdo, entries, clazz ) : JDOs.contains(clazz) ) continue;
                 JDOs.add( clazz );
               for( final Class<? extends DataObject> c: JDOs ) if ( log.added(clazz,c) ) continue member;
                 // The recursion passes added as true, so its return value is ignored, and it
                 // shares the same JDOs set.
                 fetch( clazz, plan, log ); } } }
       catch ( final Exception exception ) { log.thrown( exception );; } }
               // fetch.group must be set before create, which builds the counted GroupReference
               // from it.
               fetch.group = fetchGroup;
                 references = Collections.synchronizedMap( new WeakHashMap<Object,GroupReference>() );
                          create( fetch, log, references );
                          fetch.references = references;
                          add( plan, name, log ); }
         catch ( final Exception exception ) {
         log.thrown( exception );; }
        return ret; } }
   // The group is already built, so look up this factory's registration; a different factory gets
   // its own entry, created under the lock on the weak map.
   GroupReference reference = references.get( factory() );
   if ( null == reference ) synchronized( references ) { if ( null == (reference=references.get(factory)) ) {
                 create( fetch, log, references );
               add( plan, fetch.name, log );
       return ret; } }
   // A counted reference is recorded in fetches on each use and its count is incremented. A count
   // going from 0 to 1 means remove had taken the group off the factory, so it is registered
   // again. The INSTANCE marker skips counting and only adds the name to the plan.
   if ( GroupReference.INSTANCE != reference ) { add( reference );
      synchronized( reference ) { if ( 0 == reference.references++ ) {
                                          fetch.add( factory, log );
                                        add( plan, fetch.name, log );
       return ret; } } }
   { add( plan, fetch.name, log );
       return ret; } }

 /**
  * Adds jdo's default group, an entry with no members. added is true, so the result is unused;
  * entries is null here.
  */
 private
void fetch( final Class<? extends DataObject> jdo, final FetchPlan plan, final Add log )
 { fetch( jdo, plan, create( (Iterable<String>) null, jdo ), log, true, null ); }

 /**
  * The iterator must yield at least one entry, because next is called before hasNext. added
  * becomes true after the first entry that counts for jdo; if none does, jdo's default group is
  * added after the walk.
  */
 void fetch( final Class<? extends DataObject> jdo, final FetchPlan plan, final Iterator<Map.Entry<Class<? extends DataObject>,Iterable<String>>> iterator, final Add log, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> entries )
 { boolean added = false;
    do { if ( fetch( jdo, plan, iterator.next(), log, added, entries ) ) added = true; }
     while( iterator.hasNext() );
    // JDOs is handed to CollectionX.clear once every entry is processed; the recursion check
    // treats an empty set like an absent one and seeds it again.
    CollectionX.clear( JDOs );
   if ( ! added ) fetch( jdo, plan, log ); }

 /**
  * Base Add that follows no member classes (add returns false) and treats every related class as
  * already covered (added returns true); retry returns false.
  */
 static abstract
class             Adding
implements        Add
 { public boolean add( final FetchGroup group, final Collection<String> members ) { return false; }
   public boolean added( final Class<? extends DataObject> jdo, final Class<? extends DataObject> added ) { return true; }
   protected boolean retry( final int times, final JDOCanRetryException exception ) { return false; }
 }

 /**
  * Callback for fetch. add returns whether persistent classes named by the group's members are
  * followed, and added returns whether class added is covered for jdo. Failures go to the
  * inherited Catch.Exception.
  */
 interface
Add
extends Catch.Exception
 { boolean add( final FetchGroup fetchGroup, final Collection<String> members );
   boolean added( final Class<? extends DataObject> jdo, final Class<? extends DataObject> added ); }

 /**
  * Releases the fetch groups that are no longer referenced
  * @param exceptions
  */
 public final
void remove( final Catch.Exception exceptions )
 { if ( null != fetches ) for ( final GroupReference fetch: fetches )
    synchronized( fetch ) {
      // Each recorded use decrements once, and only a count reaching zero takes the group off the
      // factory, so a group still used through the shared map stays registered. factory is already
      // cached whenever fetches holds anything.
      if ( 0 != -- fetch.references ) continue;
     try { factory.removeFetchGroups( fetch.lessGC ); }
     catch ( final Exception exception ) { exceptions.thrown( exception );; } } }

 /**
  * Every entry built here is a FetchMembers. A null jdo makes a container entry, whose class comes
  * later from the class passed to fetch.
  */
 static
Map.Entry<Class<? extends DataObject>,Iterable<String>> create( final Iterable<String> fields, final Class<? extends DataObject> jdo )
 { return new FetchMembers( jdo, fields ); }

 /**
  * Appends one entry to groups and returns groups, so calls can chain.
  */
 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups, final Class<? extends DataObject> jdo, final Iterable<String> fields )
 { groups.add( create(fields,jdo) );
   return groups; }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups, final Iterable<String> fields )
 { return create( groups, null, fields ); }

 /**
  * Each collect overload starts a new ArrayList. The String overloads build member sets with
  * CollectionX.set or Collections.singleton, and omitting the class leaves a null key.
  */
 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect()
 { return new ArrayList<Map.Entry<Class<? extends DataObject>,Iterable<String>>>(); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect( final Class<? extends DataObject> jdo, final Iterable<String> fields )
 { return create( collect(), jdo, fields ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect( final Class<? extends DataObject> jdo, final String field )
 { return collect( jdo, Collections.singleton(field) ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect( final String field )
 { return collect( (Class<? extends DataObject>) null, field ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect( final Class<? extends DataObject> jdo, final String... fields )
 { return collect( jdo, CollectionX.set(fields) ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect( final String... fields )
 { return collect( (Class<? extends DataObject>) null, fields ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> collect( final Iterable<String> fields )
 { return collect( (Class<? extends DataObject>) null, fields ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups, final Class<? extends DataObject> jdo, final String... fields )
 { return create( groups, jdo, CollectionX.set(fields) ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups, final String... fields )
 { return create( groups, null, fields ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups, final Class<? extends DataObject> jdo, final String field )
 { return create( groups, jdo, Collections.singleton(field) ); }

 public static
Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups, final String field )
 { return create( groups, null, field ); }

 /**
  * The create overloads without a target collection return an immutable single-entry set.
  */
 public static
Set<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Class<? extends DataObject> jdo, final Iterable<String> fields )
 { return Collections.singleton( create(fields,jdo) ); }

 public static
Set<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Class<? extends DataObject> jdo, final String member )
 { return create( jdo, Collections.singleton(member) ); }

 public static
Set<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final String member )
 { return create( (Class<? extends DataObject>) null, member ); }

 public static
Set<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final Class<? extends DataObject> jdo, final String... members )
 { return create( jdo, CollectionX.set(members) ); }

 public static
Set<Map.Entry<Class<? extends DataObject>,Iterable<String>>> create( final String... members )
 { return create( (Class<? extends DataObject>) null, members ); }

 public static
Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> union( final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> plan, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> defaults )
 { return union( plan, defaults, null ); }

 /**
  * If either side is null, the other is returned unchanged. Otherwise a FetchPlans view lists
  * defaults first, then plan, with null keys replaced by jdo.
  */
 public static
Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> union( final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> plan, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> defaults, Class<? extends DataObject> jdo )
 { if ( plan == null ) return defaults;
   if ( defaults == null ) return plan;
   return new FetchPlans( defaults, plan, jdo ); }

 /**
  * A container entry has a null key and takes its class from the fetch call.
  */
 protected static
boolean container( final Map.Entry<?,?> entry )
 { return null == entry.getKey(); }

 /**
  * Returns null when plan is null or holds only container entries. Otherwise it returns a live
  * view of plan that skips them; e.g. keys null and Foo yield just the Foo entry.
  */
 public static
Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> filter( final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> plan )
 { if ( null != plan ) for ( final Map.Entry<Class<? extends DataObject>,Iterable<String>> entry: plan )
   if ( ! container(entry) ) return new IterableDecorator<Map.Entry<Class<? extends DataObject>,Iterable<String>>,Map.Entry<Class<? extends DataObject>,Iterable<String>>>( plan ) { @Override protected
                boolean skip( final Map.Entry<Class<? extends DataObject>,Iterable<String>> entry ) { return container( entry ); } };
   return null; }
}
