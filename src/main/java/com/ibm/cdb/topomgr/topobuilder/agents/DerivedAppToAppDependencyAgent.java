/*
 * Derives dependencies between applications in three passes. It maps each stored object to the
 * applications whose functional groups list it. It then records the application-to-application
 * dependencies already stored as class-source-target keys. Last, it walks every dependency whose
 * two ends are application members and persists a dependency of the same class for each pair of
 * their distinct applications. The key set also serves as the seen-set, so each class and pair is
 * created at most once per run. Any failure is logged and rethrown as TopologyAgentRunException.
 */
package com.ibm.cdb.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.topobuilder.TopologyAgentRunException;
import com.ibm.cdb.topomgr.util.DependencyTool;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Derives dependencies between business applications from the dependencies between their
 * members: when a member of application A depends on a member of application B (A and B
 * different), A gets a dependency of the same class on B, unless it has one already.
 */
public class DerivedAppToAppDependencyAgent extends AgentBase
{
  private static final Logger log_ = LogFactory.getLogger(DerivedAppToAppDependencyAgent.class);

  /**
   * The stored fields needed to follow a relationship: its guid, source and target.
   */
  public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupRELATIONSHIP =
    FetchGroups.create("guid_", "source_", "target_");

  /**
   * No fetch plan: every attribute is read.
   */
  private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> ALL = null;

  public void run(long timeout, List<ObjectUpdateEvent> updateEvents) throws TopologyAgentRunException
  {
    try
    {
      TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();

      // the applications each object is a member of
      Map<Guid, Set<Guid>> applicationsOf = new HashMap<Guid, Set<Guid>>();
      Set<Guid> applications = new HashSet<Guid>();
      // Every application's guid enters applications even when it has no groups, so dependencies
      // already linking two applications are recognised below.
      for (Application app : tm.getAllObjects(Application.class, false, ALL))
      {
        Guid appGuid = app.getGuid();
        applications.add(appGuid);
        if (!app.hasGroups())
          continue;
        for (FunctionalGroup group : app.getGroups())
        {
          if (null == group || !group.hasMembers())
            continue;
          for (ModelObject member : group.getMembers())
          {
            if (null == member || !member.hasGuid())
              continue;
            Set<Guid> apps = applicationsOf.get(member.getGuid());
            // An object listed in groups of two applications maps to both, so its dependencies
            // yield pairs for each.
            if (null == apps)
              applicationsOf.put(member.getGuid(), apps = new HashSet<Guid>());
            apps.add(appGuid);
          }
        }
      }

      // Read once with DependencyTool's relationship fetch group and walked twice: first for
      // existing keys, then for derivation.
      List<Dependency> dependencies = tm.getAllObjects(Dependency.class, false, DependencyTool.FetchGroupRELATIONSHIP);

      // the application dependencies there are already: class, source, target
      Set<String> existing = new HashSet<String>();
      for (Dependency dependency : dependencies)
      {
        Guid source = guid(dependency.getSource());
        Guid target = guid(dependency.getTarget());
        // Only dependencies with both ends among the applications count as existing application
        // dependencies.
        if (applications.contains(source) && applications.contains(target))
          existing.add(key(dependency, source, target));
      }

      int created = 0;
      for (Dependency dependency : dependencies)
      {
        Set<Guid> sources = applicationsOf.get(guid(dependency.getSource()));
        Set<Guid> targets = applicationsOf.get(guid(dependency.getTarget()));
        // Both ends must be members of some application, or nothing is derived from this
        // dependency.
        if (null == sources || null == targets)
          continue;
        for (Guid source : sources)
          for (Guid target : targets)
          {
            // A source and target in the same application are skipped. add returns false for a key
            // already present, so neither a stored nor a just-derived dependency is duplicated.
            // Take m1 in A depending on m2 in B, and m3 in A depending on m4 in B, with the same
            // class. The first creates A to B; the second finds the key and skips.
            if (source.equals(target) || !existing.add(key(dependency, source, target)))
              continue;
            // Uses the same model interface as the source dependency, so its key matches the form
            // used for existing dependencies.
            Dependency derived = (Dependency) ModelFactory.newInstance(
              InterfaceIntrospector.getModelObjectInterface(dependency));
            // The ends are references built from the guid alone, not loaded objects.
            derived.setSource(new ModelObjectImpl(source));
            derived.setTarget(new ModelObjectImpl(target));
            tm.persistObject(derived);
            created++;
          }
      }
      log_.info("Application dependencies derived: " + created);
    }
    catch (Exception e)
    {
      log_.error("Deriving the application dependencies failed", e);
      throw new TopologyAgentRunException(e);
    }
  }

  /**
   * Null for a missing object or an unset guid, so either end can be looked up without a check.
   */
  private static Guid guid(ModelObject mo) throws AttributeNotSetException
  {
    return null == mo || !mo.hasGuid() ? null : mo.getGuid();
  }

  private static String key(Dependency dependency, Guid source, Guid target)
  {
    // Interface name, source guid and target guid joined by spaces; different dependency classes
    // between the same two applications give different keys.
    return InterfaceIntrospector.getModelObjectInterface(dependency).getName() + ' ' + source + ' ' + target;
  }
}
