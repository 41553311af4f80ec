package com.seldelor.reports;

import com.seldelor.platform.model.Guid;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Remote reports contract. Every method declares RemoteException, so callers must handle transport
 * failure as well as empty results. Lists are raw, so element types depend on the implementation.
 */
public interface ReportsInterface
{
   /**
    * This method is used to get the inventory information for the given classes.
    * 
    * @param classNames A list of classes for which inventory data is needed
    * @param futurePlanningTime the datetime that the inventory data is based on
    * @param context the session context
    * @return List
    * @throws RemoteException
    */
   public List getGlobalInventoryReport(ArrayList classNames,
                                                 long futurePlanningTime, 
                                                 SessionContext context)
      throws RemoteException;
   
   /**
    * Method getBusinessServiceInventoryReport is used to get inventory for Business
    * services
    * @param groupType - String
    * @param elementIds - List
    * @param futurePlannindTime - The future planning time
    * @param context - the session context
    * @return List
    * @throws RemoteException
    */
   public List getBusinessServiceInventoryReport(String groupType, 
                                                          List elementIds,
                                                          long futurePlannindTime,
                                                          SessionContext context)
                                                          throws RemoteException;

   /**
    * Method getBusinessApplicationInventoryReport is used to get inventory for Business 
    * application
    * @param groupType - String
    * @param elementIds - List
    * @param futurePlannindTime - The future planning time
    * @param context - the session context
    * @return List
    * @throws RemoteException
    */
   public List getBusinessApplicationInventoryReport(String groupType, 
                                                              List elementIds,
                                                              long futurePlannindTime,
                                                              SessionContext context)
                                                              throws RemoteException;
   
   /**
    * Method returns the history of changes for the given classes
    * and given time interval 
    * @param classNames
    * @param fromTime
    * @param toTime
    * @return List
    */
   public List getChangeHistory(ArrayList classNames, long fromTime, long toTime) throws RemoteException;
   
   /**
    * Same query as the three-argument form, with a flag for whether attribute-level changes are
    * included in the result.
    */
   public List getChangeHistory(ArrayList classNames, long fromTime, long toTime, 
                                boolean showAttChanges) throws RemoteException;
   
   /**
    * Method returns the history of changes for the given classes
    * and given time interval, based on persisted date.
    * @param classNames
    * @param fromTime
    * @param toTime
    * @return List
    */
   public List getChangeHistoryByPersistTime(ArrayList classNames, long fromTime, long toTime) throws RemoteException;
   
   /**
    * Persist-time variant with the same attribute-change flag as the overload above.
    */
   public List getChangeHistoryByPersistTime(ArrayList classNames, long fromTime, long toTime,
                                             boolean showAttChanges) throws RemoteException;
   
   /**
    * Method returns the history of changes for the given classes
    * and given time interval 
    * @param classNames
    * @param propagationId
    * @param fromTime
    * @param toTime
    * @return List
    */
   public List getChangeHistory(ArrayList classNames, Guid propagationId, long fromTime, long toTime) throws RemoteException;
   
   /**
    * Takes an array of propagation ids, where the overload above takes a single Guid.
    */
   public List getChangeHistory(ArrayList classNames, Guid propagationIds[], long fromTime, long toTime) throws RemoteException;
   
   /**
    * Method returns the history of changes for the given classes
    * and given time interval, based on persisted date.
    * @param classNames
    * @param propagationIds
    * @param fromTime
    * @param toTime
    * @return List
    */
   public List getChangeHistoryByPersistTime(ArrayList classNames, Guid propagationIds[], long fromTime, long toTime) throws RemoteException;

   /**
    * Retrieves the propagated changes.
    * @param startId the entity in which the changes start from.
    */
   public List getPropagatedChanges(long startId) throws RemoteException;
   
   /**
    * Method returns the summary of changes for the given classes and
    * given time interval
    * @param classNames
    * @param fromTime
    * @param toTime
    * @param minHumanActions
    * @return List
    */
   public List getChangeSummary(ArrayList classNames, long fromTime, long toTime, int minHumanActions)
                                                                              throws RemoteException;
  
   /**
    * Same summary as above, restricted further by the given propagation ids.
    */
   public List getChangeSummary(ArrayList classNames, Guid propagationIds[], long fromTime,
                                                      long toTime, int minHumanActions)
                                                                    throws RemoteException;
   
   /**
    * Method returns the history of changes for the given 
    * classes for the supplied time intervals. 
    * @param fromClassName
    * @param startTime
    * @param intervalLength
    * @return List
    */
   public List getChangeHistory(String[] fromClassName,long startTime, long intervalLength)throws RemoteException;
   
   /**
    * Adds a list of classes to leave out of the interval history.
    */
   public List getChangeHistory(String[] fromClassName,long startTime, long intervalLength, List excludeClassList)throws RemoteException;
   
   /**
    * 
    * @param fromClassNames - String[]
    * @param startTime - start time in long
    * @param intervalLength - interval length in long
    * @param excludeClassList - classes to exclude
    * @param isAttrOrders - to get Attr orders or not
    * @return List
    */
   public List getChangeHistory(String[] fromClassNames,long startTime, long intervalLength, List excludeClassList, boolean isAttrOrders)throws RemoteException;
   
   /**
    * Method returns the history of changes for the given 
    * classes for the supplied time intervals, based on persisted date. 
    * @param fromClassName
    * @param startTime
    * @param intervalLength
    * @return List
    */
   public List getChangeHistoryByPersistTime(String[] fromClassName,long startTime, long intervalLength)throws RemoteException;
   
   /**
    * Persist-time counterpart of the overload that takes an exclusion list.
    */
   public List getChangeHistoryByPersistTime(String[] fromClassName,long startTime, long intervalLength, List excludeClassList)throws RemoteException;
   
   /**
    * Persist-time counterpart of the overload that also takes the attribute-order flag.
    */
   public List getChangeHistoryByPersistTime(String[] fromClassNames,long startTime, long intervalLength, List excludeClassList, boolean isAttrOrders)throws RemoteException;
  
   
   /**
    * Method returns the changed classes within the time range.
    * @param fromTime
    * @param toTime
    * @param changeType
    * @param classType
    * @return String[]
    */
   public String[] getChangedClasses(long fromTime, long toTime,int changeType, String classType)throws RemoteException; 
   
   /**
    * Method returns the number of changes in the given time interval for the given classes
    * @param classes
    * @param fromClassName
    * @param fromTime
    * @param toTime
    * @return int no of changes made
    */
   public int getNumberOfChanges(ArrayList classes, Guid[] fromClassName, long fromTime, long toTime)throws RemoteException; 
   
   /**
    * Interval history also keyed by reference changes and the two group ids. The interval is given
    * as a start and a length, not a start and an end.
    */
   public List getChangeHistory(ArrayList fromClassNames, Guid[] referenceChanges, 
                                long fromTime, long intervalLength, int wrkGrpId,
                                int appGrpId) throws RemoteException; 
   
   /**
    * This method returns the changed objects between the given clock values.
    * @param incRels if relationships have to be included.
    * @param sourceClock source clock of the change.
    * @param targetClock target clock of the change.
    * @param userClasses classes to be included.
    * @param exclusions List of Exclusions.
    */
   public ArrayList getChangedObjects(boolean incRels, long sourceClock, long targetClock, String []userClasses,List exclusions) throws RemoteException;
   
   /**
    * Same as the five-argument form, plus a clock capture flag passed through to the
    * implementation.
    */
   public ArrayList getChangedObjects(boolean incRels, long sourceClock, long targetClock, String []userClasses,List exclusions,boolean clockCaptureFlag) throws RemoteException;
}
