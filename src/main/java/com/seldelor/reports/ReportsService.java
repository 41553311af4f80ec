/*
 * Builds inventory report rows from the topology store and refuses every change-history request.
 * An insertion-ordered static map pairs each row class with the model class it reports:
 * getRowClass searches it by row class name for the global report, findRowClass searches it by
 * item type for group reports, and newRow then builds and fills a row by reflection. Each report
 * call opens its own topology manager from the caller's session context. A failed read of any
 * class or group ends the whole call with a RemoteException, so callers never get a partial list.
 */
package com.seldelor.reports;

import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.HMC;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.IVM;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.DSDDataStructure;
import com.seldelor.reports.data.DarwinDataStructure;
import com.seldelor.reports.data.DosDataStructure;
import com.seldelor.reports.data.FCSwitchDataStructure;
import com.seldelor.reports.data.FreeBSDDataStructure;
import com.seldelor.reports.data.HMCDataStructure;
import com.seldelor.reports.data.IDataStructure;
import com.seldelor.reports.data.IVMDataStructure;
import com.seldelor.reports.data.NetwareDataStructure;
import com.seldelor.reports.data.OtherComputerSystemDataStructure;
import com.seldelor.reports.data.StorageSubsystemDataStructure;
import com.seldelor.reports.data.SunFireDataStructure;
import com.seldelor.reports.data.SystemPDataStructure;
import com.seldelor.securitymgr.client.SessionContext;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The reports of the server. The inventory reports list the stored configuration items, one
 * {@link IDataStructure} row each (com.seldelor.reports.data): the global one the items of the
 * asked row classes, the business service and application ones the components of the given
 * groups. A row is made by its (Guid) constructor and filled through its setters from the
 * attributes of the same name that the item has (an unset attribute leaves the row's default).
 * <p>
 * The change history reports are refused: this server records no change history (no part of
 * the storage writes the change history table).
 */
@RMIExport
public class ReportsService extends AbstractExportableService implements ReportsServiceInterface
{
   public static final String SERVICE_NAME = "Reports";

   static final Logger LOG = LogFactory.getLogger(ReportsService.class);

   private static final long serialVersionUID = 1L;

   /**
    * The model class each row class reports, the more specific kinds of computer system first:
    * a component is reported by the first row class whose model class it is of.
    */
   private static final Map<Class<?>, Class<? extends ModelObject>> MODEL_CLASSES =
      new LinkedHashMap<Class<?>, Class<? extends ModelObject>>();

   /**
    * Insertion order is what the lookups walk, so the specific kinds must stay ahead of the two
    * ComputerSystem entries; if a kind's model class were a ComputerSystem subtype placed after
    * them, its items would match the generic entry first and be reported as other computer
    * systems.
    */
   static
   {
      MODEL_CLASSES.put(DosDataStructure.class, DosUnitaryComputerSystem.class);
      MODEL_CLASSES.put(DarwinDataStructure.class, DarwinUnitaryComputerSystem.class);
      MODEL_CLASSES.put(FreeBSDDataStructure.class, FreeBSDUnitaryComputerSystem.class);
      MODEL_CLASSES.put(NetwareDataStructure.class, NetwareUnitaryComputerSystem.class);
      MODEL_CLASSES.put(HMCDataStructure.class, HMC.class);
      MODEL_CLASSES.put(IVMDataStructure.class, IVM.class);
      MODEL_CLASSES.put(SunFireDataStructure.class, SunFireComputerSystem.class);
      MODEL_CLASSES.put(DSDDataStructure.class, DynamicSystemDomain.class);
      MODEL_CLASSES.put(SystemPDataStructure.class, SystemPComputerSystem.class);
      MODEL_CLASSES.put(FCSwitchDataStructure.class, FCSwitch.class);
      MODEL_CLASSES.put(StorageSubsystemDataStructure.class, StorageSubSystem.class);
      // This entry and the next both map to ComputerSystem, and this one comes first, so
      // findRowClass never returns ComputerSystemDataStructure; that row class is reached only by
      // name in the global report, where no filter applies and every item the store returns for
      // ComputerSystem gets a row.
      MODEL_CLASSES.put(OtherComputerSystemDataStructure.class, ComputerSystem.class);
      MODEL_CLASSES.put(ComputerSystemDataStructure.class, ComputerSystem.class);
   }

   public ReportsService()
   {
      LOG.debug("Reports Service Constructor called");
   }

   public String getName()
      throws RemoteException
   {
      return SERVICE_NAME;
   }

   /**
    * Ready at once: the only fields are static finals set at class load, so there is nothing to
    * prepare before calls.
    */
   protected boolean isServiceReady()
   {
      return true;
   }

   // ---------------------------------------------------------------------
   // Inventory

   /**
    * Lists the stored items of the given row classes (names of com.seldelor.reports.data
    * classes), in the order of the names. "Other computer systems" are the computer systems of
    * none of the kinds that have a row class of their own. The store holds the current topology,
    * so the rows are those of now whatever the planning time.
    */
   public List getGlobalInventoryReport(ArrayList classNames, long futurePlanningTime, SessionContext context)
      throws RemoteException
   {
      LOG.debug("getGlobalInventoryReport() for " + classNames + " at " + futurePlanningTime);
      List result = new ArrayList();
      TopologyManager tm = getTopologyManager(context);
      // Rows come out grouped by name in the order given, and a name listed twice is read twice,
      // so its rows appear twice.
      for(Iterator it = classNames.iterator(); it.hasNext();)
      {
         String className = (String)it.next();
         Class<?> rowClass = getRowClass(className);
         // Unknown names are skipped rather than failing the report; getRowClass has already
         // logged them at info level.
         if(rowClass == null)
            continue;
         List objects;
         // The try covers only the store read, and a failure here discards the rows already
         // collected for earlier names; newRow failures below surface as their own
         // RemoteException.
         try
         {
            objects = tm.getAllObjects(MODEL_CLASSES.get(rowClass), false, null);
         }
         catch(Exception e)
         {
            LOG.debug("getGlobalInventoryReport()", e);
            throw new RemoteException("The stored items of " + className + " cannot be read: " + e.getMessage(), e);
         }
         for(Iterator objs = objects.iterator(); objs.hasNext();)
         {
            ModelObject object = (ModelObject)objs.next();
            // Only the Other row class is filtered: an item returned for ComputerSystem is kept
            // only if findRowClass also picks Other for it, so an item whose first matching entry
            // is, for example, HMCDataStructure is left to that row class.
            if(rowClass == OtherComputerSystemDataStructure.class && findRowClass(object) != rowClass)
               continue;
            result.add(newRow(rowClass, object));
         }
      }
      LOG.debug("getGlobalInventoryReport() returns " + result.size() + " rows");
      return result;
   }

   public List getBusinessServiceInventoryReport(String groupType, List elementIds, long futurePlannindTime,
                                                 SessionContext context)
      throws RemoteException
   {
      // The planning time is ignored, as in the application report; both share one group walk, in
      // which the group type appears only in log and error text.
      return getGroupInventory(groupType, elementIds, context);
   }

   public List getBusinessApplicationInventoryReport(String groupType, List elementIds, long futurePlannindTime,
                                                     SessionContext context)
      throws RemoteException
   {
      return getGroupInventory(groupType, elementIds, context);
   }

   /**
    * Lists the components of the groups (business services or applications, by Guid or its
    * string form) that a row class reports, one row per component even where several groups
    * share it.
    */
   private List getGroupInventory(String groupType, List elementIds, SessionContext context)
      throws RemoteException
   {
      LOG.debug("getGroupInventory() for " + groupType + " " + elementIds);
      List result = new ArrayList();
      // Holds the object ids of rows already added, so a component reached through several groups
      // yields one row, the first one made.
      List<Guid> seen = new ArrayList<Guid>();
      TopologyManager tm = getTopologyManager(context);
      for(Iterator it = elementIds.iterator(); it.hasNext();)
      {
         // Non-Guid elements are turned into a Guid from their String.valueOf text, so Guids and
         // their string forms can be mixed in one list.
         Object id = it.next();
         ModelObject[] components;
         try
         {
            ModelObject group = tm.getObjectByGuid(id instanceof Guid ? (Guid)id : new Guid(String.valueOf(id)), null);
            // A null lookup result fails the instanceof test like any item that is not an
            // ITSystem, so it is skipped without error, as is a group without components.
            if(!(group instanceof ITSystem) || !((ITSystem)group).hasComponents())
               continue;
            components = ((ITSystem)group).getComponents();
         }
         catch(Exception e)
         {
            LOG.debug("getGroupInventory()", e);
            throw new RemoteException("The " + groupType + " " + id + " cannot be read: " + e.getMessage(), e);
         }
         // Components are handled outside the try, so a newRow failure propagates with its own
         // RemoteException rather than the group-read message.
         for(int i = 0; i < components.length; i++)
         {
            Class<?> rowClass = findRowClass(components[i]);
            if(rowClass == null)
               continue;
            // The row is built before the duplicate check because the id is read back from the
            // row's getObjectId, which ComputerSystemDataStructure fills from the item's Guid.
            IDataStructure row = newRow(rowClass, components[i]);
            Guid guid = (Guid)getValue(row, "getObjectId");
            if(seen.contains(guid))
               continue;
            seen.add(guid);
            result.add(row);
         }
      }
      return result;
   }

   /**
    * The row class of the name, or null (logged) for a class that is no row class this service
    * fills.
    */
   private static Class<?> getRowClass(String className)
   {
      // Linear search by fully qualified name: "com.seldelor.reports.data.HMCDataStructure" finds
      // HMCDataStructure, while a simple name such as "HMCDataStructure", or a class with no entry
      // such as ApacheDataStructure, returns null.
      for(Iterator<Class<?>> it = MODEL_CLASSES.keySet().iterator(); it.hasNext();)
      {
         Class<?> rowClass = it.next();
         if(rowClass.getName().equals(className))
            return rowClass;
      }
      LOG.info("No inventory is kept for " + className + ".");
      return null;
   }

   /**
    * Returns the first row class, in map order, whose model class the object is an instance of, or
    * null when none matches; a null object matches nothing because isInstance(null) is false.
    */
   private static Class<?> findRowClass(ModelObject object)
   {
      for(Iterator<Map.Entry<Class<?>, Class<? extends ModelObject>>> it = MODEL_CLASSES.entrySet().iterator(); it.hasNext();)
      {
         Map.Entry<Class<?>, Class<? extends ModelObject>> entry = it.next();
         if(entry.getValue().isInstance(object))
            return entry.getKey();
      }
      return null;
   }

   /**
    * Makes the row of the item and calls each setter setX of the row with the item's X when the
    * item has it set (numbers are widened to the setter's type).
    */
   private static IDataStructure newRow(Class<?> rowClass, ModelObject object)
      throws RemoteException
   {
      IDataStructure row;
      try
      {
         // Needs a public constructor taking exactly a Guid, since getConstructor finds only
         // public ones; any failure here, including a constructor that throws, aborts the calling
         // report with a RemoteException.
         row = (IDataStructure)rowClass.getConstructor(Guid.class).newInstance(object.getGuid());
      }
      catch(Exception e)
      {
         throw new RemoteException("A row of " + rowClass.getName() + " cannot be made: " + e, e);
      }
      // getMethods includes public inherited setters, so a row subclass is also filled with its
      // superclass's attributes.
      Method[] setters = rowClass.getMethods();
      for(int i = 0; i < setters.length; i++)
      {
         Method setter = setters[i];
         // Any public one-argument method named set... counts, and its getter name is formed by
         // swapping the prefix: setHostName reads getHostName, so an attribute whose getter uses
         // another prefix, such as is, is never copied.
         if(!setter.getName().startsWith("set") || setter.getParameterTypes().length != 1)
            continue;
         Object value = getValue(object, "get" + setter.getName().substring(3));
         if(value == null)
            continue; // no such attribute, or not set
         Class<?> type = setter.getParameterTypes()[0];
         // Only long targets are converted, so an Integer 42 becomes Long 42 and a Double 2.7
         // becomes 2; any value for a String setter becomes its string form, so a Guid is copied
         // as its toString text.
         if(value instanceof Number && (type == long.class || type == Long.class))
            value = Long.valueOf(((Number)value).longValue());
         else if(type == String.class)
            value = String.valueOf(value);
         // Reflection then unboxes and widens the remaining values; a type that still does not fit
         // makes invoke throw, which is logged at debug and leaves that field at its default while
         // the other setters still run.
         try
         {
            setter.invoke(row, value);
         }
         catch(Exception e)
         {
            LOG.debug("newRow(): " + setter.getName() + " not filled", e);
         }
      }
      return row;
   }

   /**
    * The value of the no-argument getter of the object, or null when it has none or it throws.
    */
   private static Object getValue(Object object, String getter)
   {
      try
      {
         // getMethod finds only public methods, inherited ones included; a missing method, an
         // access failure or an exception from the getter all end in null, which callers treat as
         // an unset value.
         return object.getClass().getMethod(getter).invoke(object);
      }
      catch(Exception e)
      {
         return null;
      }
   }

   private static TopologyManager getTopologyManager(SessionContext context)
      throws RemoteException
   {
      try
      {
         TopologyManagerFactory factory = TopologyManagerFactory.getDefaultFactory();
         // A null context selects the factory's overload that takes no context.
         return context == null ? factory.getTopologyManager() : factory.getTopologyManager(context);
      }
      catch(Exception e)
      {
         LOG.debug("getTopologyManager()", e);
         throw new RemoteException("The store cannot be reached: " + e.getMessage(), e);
      }
   }

   // ---------------------------------------------------------------------
   // Change history

   private static RemoteException noChangeHistory()
   {
      // Returns the exception rather than throwing it, so each caller can write throw
      // noChangeHistory(), which lets the compiler accept a method with a return type and no
      // return statement; each call makes a fresh exception with its own stack trace.
      return new RemoteException("No change history is recorded by this server.");
   }

   /**
    * Every change-history method below ignores its arguments and throws at once, so callers get
    * the same RemoteException message whatever the class names, times or propagation ids.
    */
   public List getChangeHistory(ArrayList classNames, long fromTime, long toTime)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(ArrayList classNames, long fromTime, long toTime, boolean showAttChanges)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistoryByPersistTime(ArrayList classNames, long fromTime, long toTime)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistoryByPersistTime(ArrayList classNames, long fromTime, long toTime, boolean showAttChanges)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(ArrayList classNames, Guid propagationId, long fromTime, long toTime)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(ArrayList classNames, Guid propagationIds[], long fromTime, long toTime)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistoryByPersistTime(ArrayList classNames, Guid propagationIds[], long fromTime, long toTime)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getPropagatedChanges(long startId)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeSummary(ArrayList classNames, long fromTime, long toTime, int minHumanActions)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeSummary(ArrayList classNames, Guid propagationIds[], long fromTime, long toTime,
                                int minHumanActions)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(String[] fromClassName, long startTime, long intervalLength)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(String[] fromClassName, long startTime, long intervalLength, List excludeClassList)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(String[] fromClassNames, long startTime, long intervalLength, List excludeClassList,
                                boolean isAttrOrders)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistoryByPersistTime(String[] fromClassName, long startTime, long intervalLength)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistoryByPersistTime(String[] fromClassName, long startTime, long intervalLength,
                                             List excludeClassList)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistoryByPersistTime(String[] fromClassNames, long startTime, long intervalLength,
                                             List excludeClassList, boolean isAttrOrders)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public String[] getChangedClasses(long fromTime, long toTime, int changeType, String classType)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public int getNumberOfChanges(ArrayList classes, Guid[] fromClassName, long fromTime, long toTime)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public List getChangeHistory(ArrayList fromClassNames, Guid[] referenceChanges, long fromTime,
                                long intervalLength, int wrkGrpId, int appGrpId)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   /**
    * The changed-objects queries are refused in the same way, so their clock values and exclusions
    * are never read.
    */
   public ArrayList getChangedObjects(boolean incRels, long sourceClock, long targetClock, String[] userClasses,
                                      List exclusions)
      throws RemoteException
   {
      throw noChangeHistory();
   }

   public ArrayList getChangedObjects(boolean incRels, long sourceClock, long targetClock, String[] userClasses,
                                      List exclusions, boolean clockCaptureFlag)
      throws RemoteException
   {
      throw noChangeHistory();
   }
}
