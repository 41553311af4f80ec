/*
 * Builds a storage topology from flat volume records produced by a VolumeParser. extractVolumeInfo
 * must run before getVolumes so that volumes_ and parent_ are set. getVolumes indexes volumes by
 * parent and by name, folds each root into same-named child volumes, and walks the hierarchy
 * depth-first from the remaining roots. A volume with children becomes a StorageVolume linked to
 * its children's extents through BasedOnExtent objects, and a leaf becomes a plain StorageExtent.
 * A name-keyed cache maps a volume reached from several parents to one extent.
 */
package com.seldelor.platform.os.storage;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.AbstractOs;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public class VolumeModeler {
    private static final Logger LOG = LogFactory.getLogger(VolumeModeler.class);   
    
    private VolumeParser parser_;
    /**
     * Child lists keyed by parent name, in parse order.
     */
    private HashMap<String, List<Volume>> volumesByParent_ = new HashMap<String, List<Volume>>();
    /**
     * Volumes that have a parent, keyed by their own name; a later volume with the same name
     * replaces an earlier one.
     */
    private HashMap<String, Volume> volumesByChild_ = new HashMap<String, Volume>();
    /**
     * Volumes with a null parent name; merge removes those that also appear as a child.
     */
    private ArrayList<Volume> rootVolumes_ = new ArrayList<Volume>();
    private Volume[] volumes_;
    private ComputerSystem parent_;
    /**
     * Extents already built, keyed by volume name.
     */
    private HashMap<String, StorageExtent> processedStorageExtents_ = new HashMap<String, StorageExtent>();
    
    public VolumeModeler(VolumeParser volumeParser) {
        parser_ = volumeParser;
    }
    
    /**
     * Each extent's parent becomes the shallow copy of the system, not the system itself.
     */
    public void extractVolumeInfo() throws OsException
    {
        ComputerSystem sys = parser_.getOs().getComputerSystem();
        parent_ = getShallowComputerSystem(sys);
        volumes_ = parser_.parse();
    }
    
    public Volume[] getVolumes_()
    {
        return volumes_;
    }

    public void setVolumes_(Volume[] volumes_)
    {
        this.volumes_ = volumes_;
    }
    
    /**
     * The maps and root list are appended to and never cleared, so a second call adds every volume
     * again. Only roots with children are returned. With roots A (two children) and B (none),
     * result starts at length 2, svIndex ends at 1, and the array is trimmed to A's StorageVolume.
     */
    public StorageVolume[] getVolumes()
    {
        // create the VolumesByParent maps
        for(int i=0; i< volumes_.length; i++){
            LOG.debug("volume "+i+";name "+volumes_[i].getName()+";parent  "+volumes_[i].getParentName());
            if(volumes_[i].getParentName() == null)
                rootVolumes_.add(volumes_[i]);
            else{
                LOG.debug("volumesByChild_");
                volumesByChild_.put(volumes_[i].getName(),volumes_[i]);
                List<Volume> children = volumesByParent_.get(volumes_[i].getParentName());
                if(children == null){
                    children = new ArrayList<Volume>();
                    volumesByParent_.put(volumes_[i].getParentName(), children);
                }
                children.add(volumes_[i]);
            }
        }
       
        merge();
        
        // create domain model
        StorageVolume[] result =new StorageVolume[rootVolumes_.size()];
        
        Iterator<Volume> rootIter = rootVolumes_.iterator();
        int svIndex = 0;
        while(rootIter.hasNext())
        {
            StorageExtent extent = createStorageExtent(rootIter.next());
            if(extent instanceof StorageVolume)
                result[svIndex++] = (StorageVolume)extent;
            else
            {
                try
                {
                    LOG.debug("Skipping root volume without children: "+extent.getName());
                }
                catch (AttributeNotSetException e)
                {
                    LOG.error(e);
                }
            }
        }
        if(svIndex != result.length)
        {
            StorageVolume[] newResult = new StorageVolume[svIndex];
            System.arraycopy(result,0,newResult,0,svIndex);
            result = newResult;
        }
        return result;
    }

    /**
     * A root whose name also appears as a child is merged into that child and dropped from the
     * roots, so it is modeled only beneath its parent. Separately, the first volume with the
     * root's name in every parent's child list also receives mergeIn, whether or not the root was
     * removed.
     */
    private void merge()
    {
        Iterator<Volume> i = rootVolumes_.iterator();
        while(i.hasNext())
        {
            Volume rootVol = i.next();
            String name = rootVol.getName();
            
            // There might be two Volumemgrs volumes with same name 
            Volume childVol = (Volume)volumesByChild_.get(name);
            if(childVol != null)
            {
                childVol.mergeIn(rootVol);
                i.remove();
            }
            
            Collection<List<Volume>> values = volumesByParent_.values();
            Iterator<List<Volume>> valueIter = values.iterator();
            while(valueIter.hasNext())
            {
                List<Volume> children = valueIter.next();
                if(children!= null && children.size() != 0)
                {
                    Iterator<Volume> childIter = children.iterator();
                    while(childIter.hasNext())
                    {
                        Volume childVol2 = childIter.next();
                        if(childVol2.getName().equals(name))
                        {
                            LOG.trace("Merge root: "+name+" with Volume: parent="+childVol2.getParentName()+" name="+childVol2.getName());
                            childVol2.mergeIn(rootVol);
                            break;
                        }
                    }
                }
            }
            
        }
    }
    
  
    
    /**
     * A name built before returns its cached extent. A negative block count or block size, or a
     * null device ID, leaves that attribute unset. Children are built recursively first, each
     * linked by a BasedOnExtent with this extent as source and the child as target, in child-list
     * order. The extent is cached only after its children.
     */
    private StorageExtent createStorageExtent(Volume v)
    {
        StorageExtent extent = processedStorageExtents_.get(v.getName());
        
        if(extent != null)
        {
            LOG.debug("createStorageExtent: found and returned cached StorageExtent: "+v.getName()+";"+extent.getClass().getName());
            return extent;
        }

        
        List<Volume> children = volumesByParent_.get(v.getName());
        boolean hasChildren = (children != null && children.size()>0);
       
        LOG.debug("createStorageExtent name "+v.getName()+";parent  "+v.getParentName()+";hasChildren "+hasChildren);
        if(hasChildren)
        {     
            extent = ModelFactory.newInstance(StorageVolume.class);
            if(v.getType()!=null)
                ((StorageVolume)extent).setType(v.getType());
        }
        else
        {
            extent = ModelFactory.newInstance(StorageExtent.class);
        }
        
        extent.setName(v.getName());
        extent.setParent(parent_);
        if(v.getNumOfBlocks()>=0)
            extent.setNumOfBlocks(v.getNumOfBlocks());
        if(v.getBlockSize()>=0)
            extent.setBlockSize(v.getBlockSize());
        if(v.getDeviceID()!=null)
            extent.setDeviceID(v.getDeviceID());

        
        if(hasChildren)
        {

            BasedOnExtent[] basedOns = new BasedOnExtent[children.size()];
            Iterator<Volume> childrenIter = children.iterator();
            int membersIndex = 0;
            while(childrenIter.hasNext())
            {
                Volume child = childrenIter.next();
                LOG.debug("child for "+v.getName());
                StorageExtent childExtent = createStorageExtent(child);
                
                BasedOnExtent basedOn = ModelFactory.newInstance(BasedOnExtent.class);
                basedOn.setSource(extent);
                basedOn.setTarget(childExtent);
                basedOns[membersIndex] = basedOn;
                membersIndex++;   
            }
            extent.setBasedOn(basedOns);
        }
        
        processedStorageExtents_.put(v.getName(), extent);
        
        return extent;
    }
    
    /**
     * Makes an empty instance of the same model interface as sys and copies only the signature and
     * naming-rule attributes. If an attribute is unset, the error is logged and sys itself is
     * returned.
     */
    private ComputerSystem getShallowComputerSystem(ComputerSystem sys)
    {
        ComputerSystem shallowCS = (ComputerSystem) ModelFactory.newInstance(InterfaceIntrospector.getModelObjectInterface(sys));

        try
        {
            shallowCS.setSignature(sys.getSignature());
            AbstractOs.copyNamingRulesAttributes(sys, shallowCS,false);
        }
        catch (AttributeNotSetException e)
        {
            LOG.error("getShallowComputerSystem exception: "+e.getMessage());
            shallowCS = sys;
        }
        return shallowCS;
    }
    
    /**
     * Builds a StorageVolume or StorageExtent matching the input's kind, holding only name and
     * parent, or returns the input itself when either is unset.
     */
    private StorageExtent getShallowExtent(StorageExtent extent)
    {
        StorageExtent shallowExtent = null;
        if(extent instanceof StorageVolume)
        {
            shallowExtent = ModelFactory.newInstance(StorageVolume.class);
        }
        else
        {
            shallowExtent = ModelFactory.newInstance(StorageExtent.class);
        }

        try
        {
            shallowExtent.setName(extent.getName());
            shallowExtent.setParent(extent.getParent());
        }
        catch (AttributeNotSetException e)
        {
            LOG.error("getShallowExtent exception: "+e.getMessage());
            shallowExtent = extent;
        }

        return shallowExtent;
    }   
}
