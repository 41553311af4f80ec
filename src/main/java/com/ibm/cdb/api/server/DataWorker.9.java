package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data.SqlBasedDataFetchStrategy;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta.MetaDataReader;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.processing.GraphNode;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.BizAppsTransactionalUtil;
import com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source.NodeSource;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DataWorker extends ApiServerWorker {

    protected static final Logger log_ = LogFactory.getLogger(DataWorker.class);

    private MetaDataReader metaReader;
    private BizAppsTransactionalUtil tsu;

    /**
     * For a manually added Node with a source class and guid, this copies the source's display and
     * type attributes from the database onto the node. It then marks the node with status 1 and
     * the current time. Any failure is logged and not rethrown, so the node is left partly
     * updated.
     */
    @Deprecated
    private void fixManuallyAddedNode(ModelObject obj){
      
        
        if(!(obj instanceof Node))
            return;

        Node node = (Node)obj;

        SqlBasedDataFetchStrategy dataFetchStrategy = null;
     
        try
        {
         
            // All four conditions must hold, otherwise the node is left untouched and no reader or
            // connection is created.
            if(  !node.hasManuallyAdded() ||
                  
                  !node.getManuallyAdded() ||
                            
                  !node.hasSourceClassName() ||
                  !node.hasSourceGuid()
                
                  ) {
            	// nothing to do, get out fast
               return;
            } 
            
             // The metadata reader and tsu are built once per worker, on first use. Both are keyed
             // on tsu being null, so they must stay together.
             if(tsu==null){

                metaReader = new MetaDataReader();   
                metaReader.build();

             	tsu = new BizAppsTransactionalUtil(true);
            }

            // Class.forName throws if the source class name cannot be loaded. The catch below logs
            // that case like any other.
            GraphNode graphNode = new GraphNode(node.getSourceGuid(),(Class)Class.forName(node.getSourceClassName()));
            
            graphNode.setSourceClassName(node.getSourceClassName());

            dataFetchStrategy = new SqlBasedDataFetchStrategy(metaReader);
            dataFetchStrategy.handleMOAttributes(graphNode);

            node.setSourceDisplayName(graphNode.getSourceDisplayName());
            node.setSourceCollationType(graphNode.getSourceCollationType());
            node.setSourceCollationSubType(graphNode.getSourceSubType());
            node.setSourceVirtualType(graphNode.getSourceVirtualType());
            node.setIsSourcePlaceholder(graphNode.isSourcePlaceholder());

            NodeSource ns = new NodeSource();
            ns.setSourceClassName(node.getSourceClassName());

            ns.setSourceDisplayName(graphNode.getSourceDisplayName());
            ns.setSourceHierarchyType(graphNode.getSourceHierarchyType());
            ns.setSourceObjectGuid(node.getSourceGuid());
            ns.setCollectionGuid(node.getParent().getGuid());
            ns.setGroupingPatternGuid(new Guid("00000000000000000000000000000000"));

            node.setStatus(1); 
            node.setStatusChangeTime(System.currentTimeMillis());
       
        }
        catch (AttributeNotSetException e)
        {
            log_.error(e.getMessage());
            log_.debug(e);
        } 
        
        catch (Exception e)
        {
            log_.error(e.getMessage());
            log_.debug(e);
        } 
        finally
        {

            // The fetch strategy is created only after the metadata is ready. Its connection is
            // returned here on every path, including failures after it was created.
            if( dataFetchStrategy != null ){

                dataFetchStrategy.returnConnection();
            }
        }
    }


    /**
     * sets name attributes on ManagementSoftwaeSystem from the name string if they are not set
     * @param obj the object to fix; ignored unless it is a ManagementSoftwareSystem
     */

    void fixMssNameAttr(Object obj){
        if( obj instanceof ManagementSoftwareSystem ){
           fixMssNameAttr((ManagementSoftwareSystem)obj);
        }
    }

    /**
     * Each attribute is filled only when it is not already set, so existing values are never
     * overwritten. An AttributeNotSetException stops the remaining attributes, and the object
     * keeps whatever was already set.
     */
    void fixMssNameAttr(ManagementSoftwareSystem mss){
      if( mss != null && mss.hasMSSName() ){
          //check for attributes, then parse
          try{
          String mssName = mss.getMSSName();
          
          if(!mss.hasHostname()){

              String hostname = getMssNameAttr("Hostname",mssName);
              if(null != hostname) {
                  // Only the part after the first '@' is kept, so "user@host" becomes "host".
                  int at = hostname.indexOf('@');
                  if(at != -1){
                      hostname = hostname.substring(at+1);
                  }
                  mss.setHostname(hostname.trim());
              }
          }
          if(!mss.hasManufacturerName()){

              String manufacturerName = getMssNameAttr("ManufacturerName",mssName);
              if(manufacturerName != null) mss.setManufacturerName(manufacturerName.trim());
          }
           if(!mss.hasProductName()){

              String productName = getMssNameAttr("ProductName",mssName);
              if(productName != null) mss.setProductName(productName.trim());
          }
            
          } catch (AttributeNotSetException e){

          }
      }
    }

    /**
     * Returns the raw value of attributename=value from a ','/'+' separated name. It returns null
     * for a null or empty name, or when the key is absent. Callers trim the result.
     */
    private String getMssNameAttr(String attributename, String mssname){

        String ret = null;

        if(null == mssname || mssname.length() == 0){

            return ret;
        }

        final int length = mssname.length();

        // A name with "///" in it has its prefix skipped. The search starts after "///" and then
        // after the next '/' found past one further character. A name without "///" is searched
        // from index 0.
        int start = mssname.indexOf("///");
        if(-1 != start ){
            
            start+=3;
            int bstart = mssname.indexOf('/',start + 1);

            if( bstart > 0){
                start = bstart + 1;
            }
        }
        else{

            start = 0;
        }

        // Each miss moves start forward by the length of the attribute name, so the loop always
        // ends once start reaches the string length. A match that is not preceded by a ',' or '+'
        // separator (for example inside "XHostname") is rejected, and the search continues past
        // it.
        do{

           int loc = mssname.indexOf(attributename, start);
           
           if(loc >= start){


                int beg = start;
                // When the match is not at start, the key's beginning is taken just after the
                // nearer of the last ',' or '+' before it. For "Hostname=h1,ProductName=p" and
                // "ProductName", loc is 12 and the ',' is at 11, so beg is 12.
                if(loc != start) {

                   beg = mssname.lastIndexOf(',',loc);
                   int sbeg = mssname.lastIndexOf('+',loc);
                   beg = beg > sbeg ? beg : sbeg;

                   // The key's beginning is clamped so it never falls before start, which keeps
                   // the "///" prefix out of the key.
                   beg = ++beg < start? start : beg;
                }

                if(beg > -1){
                    while(mssname.charAt(beg) == ' ' || mssname.charAt(beg) == '\t') beg++;
                    // Only a key that matches exactly after leading blanks counts. Blanks between
                    // the key and '=' are also skipped.
                    if(mssname.regionMatches(beg, attributename, 0, attributename.length())){

                         beg+= attributename.length(); 
                         while(beg < length && (mssname.charAt(beg)==' ' || mssname.charAt(beg)=='\t')) beg++;

                         if(beg < length && mssname.charAt(beg) == '='){
                             
                             // The value ends at the first '+' or ',' after the '=', whichever
                             // comes first, or at the end of the string if there is neither. In
                             // the example above, "ProductName" has its '=' at 23 and no separator
                             // after it, so the value is "p".
                             int endp = mssname.indexOf('+',beg);
                             int endc = mssname.indexOf(',',beg);
                             endc =  endc == -1 ? endp : endc;
                             endp = endp == -1 ? endc : endp;
                             endp = endp < endc? endp : endc;
                             endp = endp == -1 ? length: endp;
                             ret = mssname.substring(beg+1,endp);
            
                        }
                    }
                }

           }

           start += attributename.length();
        }while(ret==null && start < length);


        return ret; 
    }

    /**
     * move - will move a virtual system from one physical system to another.
     * Input is in the form of a physical system, and the desired management system to move the virtual/physical
     * node to. The first item in the list on the physical object is the virtual system to move.
     * @param bean the server bean used to check the session
     * @param sessionId the session id of the caller
     * @param inPhysicalObj the physical system that receives the virtual system
     * @param mssString the guid of the management software system
     * @return true if the move succeeded
     */
    public boolean move(ApiServerBean bean, String sessionId, ModelObject inPhysicalObj, String mssString) throws java.rmi.RemoteException {

        // The result is true only when the virtual system has been stored on the new physical
        // system.
        boolean result = false;

        // progress records the deepest step reached. When the move fails, it selects the message
        // logged below, so each new step must set it before work that can fail.
        int progress = 0;

        TopologyManager localTm = null;

        // Only a bad session or topology manager lookup is thrown to the caller as a
        // RemoteException. Every later failure is logged and reported as a false return.
        try {

            ApiLoginInterface loginOal = bean.getLoginClass().checkSessionId(sessionId);

            localTm = loginOal.getTopoMgr(this.topologyManagerFactory);
        }
        catch (Exception ex) {

            Locale loc = LocaleCoordinator.getCurrentLocale();
            String errMsg = ProxyApiLocalizedMessages.getString("ApiServer.E.404", loc);
            log_.error(errMsg, ex);

            RemoteException re = new RemoteException(errMsg, ex);
            throw re;
        }

        try {

           if(localTm != null){

             progress = 1;

             if(inPhysicalObj != null){

                progress = 2;
                //  Get some meta data
                Class incomingClass = inPhysicalObj.getClass();
                // The metadata line is looked up by the short interface name of the incoming
                // object, not by its implementation class.
                Class modelCls = InterfaceIntrospector.getModelObjectInterface(incomingClass);
                String classString = modelCls.toString();

                classString = cleanUpClassString(classString);
                String line = getMetaDataLine(classString);

                if( line != null){

                    progress = 3;

                    String physicalClass = getMetaValue("physicalitem", line);
                    Class physicalCls = Class.forName(physicalClass);

                    // The incoming object must be of the physical class named in the metadata. A
                    // subtype also passes.
                    boolean incomingIsCorrectClass = physicalCls.isAssignableFrom(modelCls);
                    if(incomingIsCorrectClass){

                        progress = 4;

                        // The target physical object is fetched from the store now, so the
                        // children written to it later are the stored ones, not the ones sent in.
                        ModelObject newPhysicalObj = localTm.getObject(inPhysicalObj,FetchGroups.EMPTY);

                        //  First get values from the physical side
                        String methodToFindP = getMetaValue("parentmotion", line);
                        // Accessor names are built from the metadata value "parentmotion". For
                        // example, "Foo" gives getFoo, hasFoo and setFoo, and the object must
                        // expose all three.
                        String getterMethodToFindP = "get" + methodToFindP;
                        String hasserMethodToFindP = "has" + methodToFindP;
                        String setterMethodToFindP = "set" + methodToFindP;

                        Method hasserMoveMethodOnPhysical = getAMethod(inPhysicalObj, hasserMethodToFindP);
                        Method getterMoveMethodOnPhysical = getAMethod(inPhysicalObj, getterMethodToFindP);

                        Boolean phyHasChild = (Boolean) hasserMoveMethodOnPhysical.invoke(inPhysicalObj, (Object[])null);

                        if(phyHasChild.booleanValue()){

                            progress = 5;

                            Object virtualSystems = getterMoveMethodOnPhysical.invoke(inPhysicalObj, (Object[])null);

                            ModelObject[] mos = (ModelObject[])virtualSystems;

                            if(mos != null && mos.length > 0){

                                progress = 6;

                                // Only the first child of the incoming physical object is moved.
                                // Any further children are ignored.
                                ModelObject inVirtualObj = mos[0];
                                ModelObject oldVirtualObj = localTm.getObject(inVirtualObj,FetchGroups.EMPTY);

                                //  Now get values form the virtual side
                                String methodToFindC = getMetaValue("childmotion", line);
                                String getterMethodToFindC = "get" + methodToFindC;
                                String hasserMethodToFindC = "has" + methodToFindC;

                                Method hasserMoveMethodOnOldVirtual = getAMethod(oldVirtualObj, hasserMethodToFindC);
                                Method getterMoveMethodOnOldVirtual = getAMethod(oldVirtualObj, getterMethodToFindC);

                                Boolean oldVirtHasPhy  = (Boolean)hasserMoveMethodOnOldVirtual.invoke(oldVirtualObj,(Object[])null);

                                // The current parent is read from the stored copy of the virtual
                                // system, not from the one passed in.
                                if(oldVirtHasPhy.booleanValue()){

                                    progress = 7;

                                    Object physicalSystems = getterMoveMethodOnOldVirtual.invoke(oldVirtualObj, (Object[])null);

                                    ModelObject oldPhysicalObj = (ModelObject)physicalSystems;
                                    // The management software system guid is parsed here, before
                                    // any write, and is carried in every persist request below.
                                    Guid mssGuid = new Guid(mssString);

                                    // Get the old physical objects children and remove the given virtual object
                                    Method getterMoveMethodOnOldPhysical = getAMethod(oldPhysicalObj, getterMethodToFindP);

                                    Object childArray = getterMoveMethodOnOldPhysical.invoke(oldPhysicalObj,(Object[])null);
                                    ModelObject[] oldChildArray = (ModelObject[])childArray;

                                    List<ModelObject> newChildList = new ArrayList<ModelObject>();

                                    ArrayList<ArrayList<String>> identityAttrSets = getIdentitySets(line);

                                    // When the child is not found on the old parent, nothing is
                                    // removed there, but the virtual system is still added to the
                                    // new parent.
                                    Guid guidOfChildToRemove = locateChild(oldChildArray,oldVirtualObj, identityAttrSets);

                                    Method setterMoveMethodOnOldPhysical = getAMethod(oldPhysicalObj, setterMethodToFindP);
                                    Class[] paramTypes = setterMoveMethodOnOldPhysical.getParameterTypes();
                                    Class setterCls = paramTypes[0];
                                    // New child arrays are created with the setter's element type,
                                    // so the reflective invoke receives an array type it accepts.
                                    Class basicSetterCls = setterCls.getComponentType();

                                    if( guidOfChildToRemove != null ) {

                                        progress = 8;
                                        // remove child from old physical
                                        int oldChildCount = oldChildArray.length;
                                        for(int i=0; i<oldChildCount; i++){

                                            ModelObject childObj = oldChildArray[i];
                                            Guid oldChildGuid = childObj.getGuid();
                                            if(!guidOfChildToRemove.equals(oldChildGuid)){

                                                // computer systems are kept in their lightweight form

                                                if(childObj instanceof ComputerSystem){

                                                    // Remaining computer-system children are reduced
                                                    // with lightWeightCS before being written back.
                                                    newChildList.add(lightWeightCS((ComputerSystem)childObj));
                                                }
                                                else{

                                                    newChildList.add(childObj);
                                                }
                                            }
                                        }

                                        int sizeOfArray = newChildList.size();

                                        // the array always gets at least one slot
                                        if(sizeOfArray == 0) sizeOfArray = 1;
                                        Object valuesToWrite = Array.newInstance(basicSetterCls, sizeOfArray);

                                        for(int i=0; i<newChildList.size(); i++){

                                            Object curObj = newChildList.get(i);

                                            Object noLongerProxy = ModelFactory.newInstance(curObj,1);
                                            Array.set(valuesToWrite,i,noLongerProxy);
                                        }

                                        // Persist the altered physical object 
                                        if(oldPhysicalObj instanceof ComputerSystem){

                                            // A computer-system parent is written through its
                                            // lightweight form, and that form is what gets
                                            // persisted.
                                            ComputerSystem lwOldPhysicalObj = lightWeightCS((ComputerSystem)oldPhysicalObj);

                                            setterMoveMethodOnOldPhysical.invoke(lwOldPhysicalObj,valuesToWrite);
                                            localTm.persistObject2(lwOldPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));

                                        }else {

                                            setterMoveMethodOnOldPhysical.invoke(oldPhysicalObj,valuesToWrite);
                                            localTm.persistObject2(oldPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));
                                        }
                                    }

                                    progress = 9;

                                    ComputerSystem lwNewPhysicalObj = null;

                                    if(newPhysicalObj instanceof ComputerSystem){

                                        lwNewPhysicalObj = lightWeightCS((ComputerSystem)newPhysicalObj);
                                    }

                                    Method getterMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, getterMethodToFindP);
                                    Method hasserMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, hasserMethodToFindP);

                                    Boolean booleanHasExistingChildren = (Boolean)hasserMoveMethodOnNewPhysical.invoke(newPhysicalObj,(Object[])null);

                                    if(booleanHasExistingChildren.booleanValue()){

                                        Object objArrayOnNewPhysical = getterMoveMethodOnNewPhysical.invoke(newPhysicalObj, (Object[])null);

                                        ModelObject[] childrenOnNewPhysical = (ModelObject[])objArrayOnNewPhysical;

                                        int count2 = childrenOnNewPhysical.length;
                                        // The existing children are copied, and the moved system
                                        // is appended as the last element.
                                        int newSize = count2+1;

                                        Object newChildList2 = Array.newInstance(basicSetterCls ,newSize);

                                        // populate the array with the new child(ren)
                                        for(int j=0; j<count2; j++){

                                            ModelObject childObj2 = childrenOnNewPhysical[j];

                                            Object noLongerProxy = ModelFactory.newInstance(childObj2,1);
                                            if(noLongerProxy instanceof ComputerSystem){

                                                Array.set(newChildList2,j,lightWeightCS((ComputerSystem)noLongerProxy));
                                            }
                                            else{

                                                Array.set(newChildList2,j,noLongerProxy);
                                            }
                                        }

                                        // The moved system is the one sent in by the caller,
                                        // reduced when it is a computer system, not the stored
                                        // copy.
                                        if(inVirtualObj instanceof ComputerSystem){

                                            Array.set(newChildList2,count2,lightWeightCS((ComputerSystem)inVirtualObj));

                                        }else{

                                            Array.set(newChildList2,count2,(ModelObject)inVirtualObj);
                                        }

                                        // new children are all in place set it
                                        // If the new Physical is a Computer System, strip it as well
                                        if(lwNewPhysicalObj != null){

                                            Method setterMoveMethodOnNewPhysical = getAMethod(lwNewPhysicalObj, setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(lwNewPhysicalObj,newChildList2);

                                        }
                                        else{

                                            Method setterMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(newPhysicalObj,newChildList2);
                                        }
                                    }
                                    else{
                                        // logic for new child with no pre-existing children on the new physical system

                                        Object newChildList2 = Array.newInstance(basicSetterCls, 1);
                                        if(inVirtualObj instanceof ComputerSystem){

                                            Array.set(newChildList2,0,lightWeightCS((ComputerSystem)inVirtualObj));
                                        }
                                        else{

                                            Array.set(newChildList2, 0, (ModelObject)inVirtualObj);
                                        }

                                        // new child is all in place set it

                                        if(lwNewPhysicalObj != null){

                                            Method setterMoveMethodOnNewPhysical = getAMethod(lwNewPhysicalObj,setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(lwNewPhysicalObj,newChildList2);

                                        }
                                        else{

                                            Method setterMoveMethodOnNewPhysical = getAMethod(newPhysicalObj, setterMethodToFindP);
                                            setterMoveMethodOnNewPhysical.invoke(newPhysicalObj,newChildList2);
                                        }
                                    }

                                    // Persist the new physical object
                                    if(lwNewPhysicalObj != null){ 

                                        localTm.persistObject2(lwNewPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));

                                    }
                                    else{
                                        localTm.persistObject2(newPhysicalObj,new TopologyRequestContext(0L,null,0,false,mssGuid));
                                    }

                                    progress = 10;
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }
           }
        }
        catch (java.lang.Exception e) {

		 log_.error(e);
        }

        if(!result){

            String defaultString = null;
            String infoMsgDefault = null;
            switch(progress){

                // Each case logs the localized message and uses the English text only when no
                // localized string is found. Cases 4 and 5 share the same English text.
                case 0:
                    defaultString = "Could not get a handle to the topology manager.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1196");
                    if( infoMsgDefault == null ){
                        infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 1:
                    defaultString = "The physical model object passed as a parameter to the move API was null or empty.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1197");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 2:
                    defaultString = "The meta data required to proceed with the move was not found.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1198");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 3:
                    defaultString = "The incoming class information did not match the meta data that was found.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1199");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 4:
                    defaultString = "The physical object passed in did not have a virtual system attached.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1200");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 5:
                    defaultString = "The physical object passed in did not have a virtual system attached.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1201");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 6:
                    defaultString = "Could not locate the object from where the virtual system will be moved.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1202");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 7:
                    defaultString = "The virtual computer system to move was not found on an old physical system.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1203");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 8:
                    defaultString = "The virtual system could not be removed from its previous physical system.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1204");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                case 9:
                    defaultString = "The vitual system could be moved to the new physical system.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.1205");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;

                default:
                    defaultString = "The movement of the virtual system failed for an unknown reason.";
                    infoMsgDefault = null;
                    infoMsgDefault = ProxyApiLocalizedMessages.getString("ApiServer.I.415");
                    if( infoMsgDefault == null ){
                            infoMsgDefault = defaultString;
                    }

                    log_.info(infoMsgDefault);
                break;     
            }
        }

        return result;
    }

    /**
     * Keeps only the text after the last '.', so "interface a.b.C" becomes "C". It returns null
     * for null input or for a string with no '.'.
     */
    private String cleanUpClassString(String classString){

        String retValue = null;

        if(classString != null){
            int idx1 = classString.lastIndexOf(".");
            if( idx1 > -1){

                idx1++;

                retValue = classString.substring(idx1);
            }
        }

        return retValue;
    }
}
