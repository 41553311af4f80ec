/*
 * Discovers storage on a Solaris host by running shell commands through the Os session and turning
 * their text output into topology model objects. getLocalDiskVolumes joins the slice-2 links in
 * /dev/dsk with the entries of /etc/path_to_inst to build disk drives, controllers and volumes,
 * and it records the volumes and the fibre-channel adapter IDs in fields. getDiskPartitions and
 * getFibreChannelVolumes read only those fields, so they find nothing until getLocalDiskVolumes
 * has run. getDiskPartitions passes the recorded volumes to prtvtoc in batches and parses the
 * partition maps it prints. getStorageVolumes works on its own: it takes volume-manager volumes
 * from a VolumeModeler and fills in their block counts and sizes from df output.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.os.storage.Volume;
import com.seldelor.platform.os.storage.VolumeModeler;
import com.seldelor.platform.os.storage.emulex.LpUtilCommand;
import com.seldelor.platform.os.storage.solaris.DiskActivityProbe;
import com.seldelor.platform.os.storage.solaris.DiskValidator;
import com.seldelor.platform.os.storage.solaris.SolarisVMVolumeParser;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.PatternParseException;
import com.seldelor.platform.util.PatternParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SolarisStorage implements OsWithStorage {
    
    private static final Logger           LOG                                            = LogFactory.getLogger(SolarisStorage.class);
    
    /**
     * Supplies command execution, the session, the discovery profile and the ComputerSystem that
     * becomes the parent of every disk, volume and controller built here.
     */
    private Os                            os_;
    /**
     * Volumes from the most recent getLocalDiskVolumes call, which getDiskPartitions() passes to
     * prtvtoc; it is null until that call and is replaced by a fresh list on each call, but a
     * virtual-zone call returns before touching it, so it keeps its earlier value.
     */
    private ArrayList                     localDiskVolumes_;

    // <identifier, controllerID>
    private HashMap                       lpfcIDMapping_                                 = new HashMap();

    /**
     * Maps the tag column of a prtvtoc partition line, as text, to a partition type name; a tag
     * not listed here leaves the partition's type unset.
     */
    private static final HashMap          partitionTypeMap_                              = new HashMap();

    // maps a logical disk (slice 2) listed in /dev/dsk to its physical device path
    private static final String           RE_DEVICEMAPPING                               = "^(c[0-9]+t[0-9A-F]+d[0-9]+(s2)) [\\.,/]*devices([^:]+)(:.*)";

    static {
        // Lookup is by exact string, so only the plain decimal forms '0' to '10' are recognised.
        partitionTypeMap_.put("0",  "unassigned");
        partitionTypeMap_.put("1",  "boot");
        partitionTypeMap_.put("2",  "root");
        partitionTypeMap_.put("3",  "swap");
        partitionTypeMap_.put("4",  "usr");
        partitionTypeMap_.put("5",  "backup");
        partitionTypeMap_.put("6",  "stand");
        partitionTypeMap_.put("7",  "var");
        partitionTypeMap_.put("8",  "home");
        partitionTypeMap_.put("9",  "altsctr");
        partitionTypeMap_.put("10", "cache");
    }

    /**
     * getLocalDiskVolumes casts os to SolarisOs, so that method needs a SolarisOs instance; the
     * other methods use only the Os interface.
     */
    public SolarisStorage(Os os)
    {
        super();
        this.os_ = os;
    }

    /**
     * @param volumes A collection of StorageVolume objects
     * @return the partitions found, or null if none
     * @throws OsException
     */
    private Collection getDiskPartitions(List volumes) throws OsException {
        // Runs one partition-table listing for all the given volumes and returns a DiskPartition
        // for each data line that follows a header naming one of them; each partition is based on
        // its volume and shares the volume's parent. It returns null when the command gives no
        // output or the session call fails; an unset device ID while the command is built raises
        // E.114, and a command failure is rewrapped as E.115.
        String pt = null;
        // The profile may override the listing command per uname and host; a missing or empty
        // setting falls back to prtvtoc.
        String ptc = os_.getDiscoveryContext().getProfileProperties().getCommandPartitionTableListing(os_.getUname(), os_.getSession().getHost());
        if (ptc == null || ptc.length() == 0)
            ptc="/usr/sbin/prtvtoc";
        
        try {
            
            // The device IDs are appended in list order. The parser below pairs each partition map
            // header in the output with the volume whose device ID the header names.
            for (Iterator i = volumes.iterator(); i.hasNext();) {
                StorageVolume vol = (StorageVolume)i.next();
                ptc+=" "+vol.getDeviceID();
            }
            // LANG=C keeps the header words that the parser looks for ('bytes/sector', 'partition
            // map') in the untranslated C locale.
            pt = os_.getSession().executeCommand("LANG=C "+ptc);
        } catch (AttributeNotSetException e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.114");
        } catch (OsException e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.115", e);
        } catch (SessionClientException e) {
            // Session errors and interrupts are only logged, so pt stays null and the method
            // returns null below, which callers treat the same as no output.
            LOG.debug("SessionClient error:" + e.getMessage());
            
        } catch (InterruptedException e) {
            LOG.debug("Interrupted exception getting partition information");
        }
        
        if (pt == null || pt.length() == 0) {
            LOG.debug("Unable to find any partition information");
            return null;
        }
        
        String[] partn = pt.split("\n");
        List partitionList = new ArrayList();
        
        /* Parsing each element of partn array */
        
        // start with no partition
        int volumeIndex = -1; 
        StorageVolume volume = null;        
        // Both prefixes are taken from each matched header's device ID and reused for every data
        // line until the next header.
        String partitionNamePrefix = null;
        String deviceNamePrefix = null;
        String sectorSize = "512";        
                
        for (int i = 0; i < partn.length; i++) {
            /*
             * Header lines start with '*'. A '* <n> bytes/sector' line holds the
             * sector size and a '* partition map' line starts the listing of the
             * next volume.
             */
            if (partn[i].startsWith("*")) {
                // the sector size is on a line like '* 512 bytes/sector' so get the size value
                int sizeIndex = partn[i].indexOf("bytes/sector");
                if (sizeIndex > 0) {
                    // For '* 512 bytes/sector' the split gives ['*', '512', 'bytes/sector'], so
                    // words[1] is '512'.
                    String[] words = partn[i].split(" +");
                    // This is the sector size
                    sectorSize = words[1];
                    // sectorSize is not reset at a new header, so a volume whose listing lacks
                    // this line inherits the previous volume's value, or 512 for the first volume.
                    LOG.debug("Setting sector size to:" + words[1]);
                } else if (partn[i].indexOf("partition map") > 0) {
                    // new partition map encountered, find the volume named in its header
                    String[] header = partn[i].split(" +");
                    // For '* /dev/dsk/c0t0d0s2 partition map', header[1] is the path compared with
                    // each device ID; resetting the index first means an unmatched header makes
                    // the data lines after it be skipped instead of being credited to the previous
                    // volume.
                    volumeIndex = -1;
                    for (int v = 0; header.length > 1 && v < volumes.size(); v++) {
                        try {
                            if (header[1].equals(((StorageVolume)volumes.get(v)).getDeviceID())) {
                                volumeIndex = v;
                                break;
                            }
                        } catch (AttributeNotSetException e) {
                            LOG.debug("Unexpected exception, deviceID attribute not set");
                        }
                    }
                    if (volumeIndex == -1) {
                        LOG.debug("No volume matches header " + partn[i]);
                        continue;
                    }
                    volume = (StorageVolume)volumes.get(volumeIndex);
                    
                    String driveName;
                    try {
                        driveName = volume.getDeviceID();
                    } catch (AttributeNotSetException e) {
                        LOG.debug("Unexpected exception, deviceID attribute not set");
                        // Returning null here also discards the partitions already parsed for
                        // earlier volumes of this batch.
                        return null;
                    }
                    LOG.debug("Getting partitions for volume " + driveName);
                    // For '/dev/dsk/c0t0d0s2' the last 's' marks the slice, giving
                    // deviceNamePrefix '/dev/dsk/c0t0d0s' and partitionNamePrefix 'c0t0d0s'; a
                    // name with no 's' gives two empty prefixes.
                    int indexOfS = driveName.lastIndexOf("s");
                    
                    deviceNamePrefix = driveName.substring(0, indexOfS + 1);
                    int indexOfSlash = deviceNamePrefix.lastIndexOf("/");
                    partitionNamePrefix = deviceNamePrefix.substring(indexOfSlash + 1);
                }
            } else {
                // if no partition map has been seen yet, 
                // then skip partition elements until the start of a volume listing
                if (volumeIndex == -1) {
                    LOG.trace("Skipping " + partn[i]);
                } else {

                    LOG.debug("Parsing partition:" + partn[i]);
        
                    // The indices assume an indented line, whose split begins with an empty
                    // element: '       2      5    01          0  8386560  8386559' gives
                    // partition 2, tag 5 ('backup') and 8386560 sectors at index 5.
                    String[] eachPartition = partn[i].split(" +");
                    String sectors = eachPartition[5];
                    String partitionName = eachPartition[1];
                    
                    // get the partition type
                    String partitionTag = eachPartition[2];
                    String partitionType = (String)partitionTypeMap_.get(partitionTag);

                    LOG.debug("Sectors:" + sectors + " partition:" + partitionName + " sectorSize:" + sectorSize);
        
                    DiskPartition partition = ModelFactory.newInstance(DiskPartition.class);
                    // A non-numeric sector field throws NumberFormatException, which is not caught
                    // here and leaves the method.
                    partition.setNumOfBlocks(Long.parseLong(sectors));
                    partition.setBlockSize(Long.parseLong(sectorSize));
                    // Partition 2 of volume /dev/dsk/c0t0d0s2 becomes name c0t0d0s2 and device ID
                    // /dev/dsk/c0t0d0s2.
                    partition.setName(partitionNamePrefix + partitionName);
                    partition.setDeviceID(deviceNamePrefix + partitionName);
                    if (partitionType != null) partition.setPartitionType(partitionType);

                    try {
                        // The partition takes the volume's parent, not the volume itself; a volume
                        // without a parent aborts the whole batch with E.116.
                        partition.setParent(volume.getParent());
                    } catch (AttributeNotSetException e) {
                        throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.116");
                    }
                    
                    // The BasedOnExtent link, with the partition as source and the volume as
                    // target, is what ties each partition back to its disk.
                    BasedOnExtent basedOn = ModelFactory.newInstance(BasedOnExtent.class);
                    basedOn.setSource(partition);
                    basedOn.setTarget(volume);
                    partition.setBasedOn(new BasedOnExtent[]{basedOn});
                    partitionList.add(partition);
                }
            }
        }
        // Output with no matching header gives an empty list, not null.
        return partitionList;
    }
    
    
    /**
     * Splits the df -g output into records at each 'filename length' text and returns the tenth
     * whitespace-separated token of the last record whose second token ends with deviceName, or -1
     * when no record matches.
     */
    private long getNumOfBlocks(String df_g_op, String deviceName)
    {
        // split takes a regular expression, but this one has no special characters, so it cuts at
        // the literal words and removes them.
        String tempTokens[] = df_g_op.split("filename length");
        long numOfBlocks = -1;        
        if(tempTokens == null)
            return numOfBlocks;        
        for (int i = 0; i < tempTokens.length; i++)
        {
            //this string must be within a line
            String line = tempTokens[i];
            // split removed the delimiter from every chunk except the last, so it is put back
            // before the tokens are counted.
            if(i < (tempTokens.length - 1))
                line += "filename length";
            
            StringTokenizer st = new StringTokenizer(line);            
            String token;
            int j = 1;                 
            while (st.hasMoreTokens())
            {
                token = st.nextToken();
                
                // the second token must end with the device name
                if (j == 2)
                {
                    // endsWith lets a full path match a bare volume name, e.g. a token
                    // '/dev/md/dsk/d10' matches deviceName 'd10'.
                    if (token.endsWith(deviceName))
                    {
                        LOG.debug("token=" + token);
                    }
                    else
                    {
                        //drop this line, it has no mounted volume listing
                        break;
                    }
                } // end of if (j == 2)
                
                if (j == 10)
                { //read the 10th token using this counter                
                    LOG.debug("Number of free blocks=" + token);
                    // A non-numeric tenth token throws NumberFormatException out of this method
                    // and out of getStorageVolumes.
                    numOfBlocks = new Long(token).longValue();                    
                    LOG.debug("line=>" + line.trim() + "<=");
                    break;
                } //end of if (j == 10)
                j++;
            }//end of while (st.hasMoreTokens()                                    
        }
        // The outer loop keeps going after a match, so a later matching record overwrites an
        // earlier one.
        return numOfBlocks;
    }
    
    // derives the block size from the total size in KB reported by df -k
    private long getBlockSize(String df_k_op, String deviceName, long numOfBlocks)
    {
        // Returns the block size for the first line whose first field ends with '/'+deviceName, or
        // -1 when no line matches or numOfBlocks is not positive.
        long blockSize = -1;
        String line[] = df_k_op.split("\n");        
        if(line == null)
            return blockSize;        
        for(int i = 0; i < line.length; i++)
        {            
            // The caller pipes df -k through awk '{print $1,$2}', so the fields are separated by a
            // single space and tokens[1] is the kbytes column.
            String tokens[] = line[i].split(" ");
            // The leading '/' stops 'd1' from matching a field that ends in 'd11'.
            if (tokens[0].trim().endsWith("/"+deviceName))
            {
                long tblockSize = new Long(tokens[1].trim()).longValue();
                LOG.debug("TotalBlockSize=" + tblockSize);                
                if(numOfBlocks > 0)
                {                    
                    // Integer arithmetic, guarded above against a zero count: 1024000 KB over
                    // 2048000 blocks gives 1024000 × 1024 / 2048000 = 512, and any remainder is
                    // dropped.
                    blockSize = (tblockSize * 1024) / numOfBlocks;                    
                }
                LOG.debug("BlockSize=" + blockSize);
                return blockSize;
            }            
        }
        LOG.debug("BlockSize=" + blockSize);
        return blockSize;
    }
    
    /**
     * Gets volume-manager volumes from a VolumeModeler driven by SolarisVMVolumeParser, then fills
     * in block counts and sizes from one df -g run and one df -k run shared by all the volumes.
     */
    public StorageVolume[] getStorageVolumes() throws OsException    {
        
    	// first get information from LVM - those will be solaris::Volume objects
    	SolarisVMVolumeParser lvmParser = new SolarisVMVolumeParser(os_);    	
        VolumeModeler lvmModeler = new VolumeModeler(lvmParser);
        lvmModeler.extractVolumeInfo();
        
        LOG.debug("Trying to get numOfBlocks & blockSize for all volumes");
        Volume[] stVolumes = lvmModeler.getVolumes_();
        // With no raw volumes, the df commands are not run and the modeler's own result is
        // returned unchanged.
        if(stVolumes == null)
            return lvmModeler.getVolumes();
        
        LOG.debug("Executing commands for getting number of blocks & blocksize");
        String df_g_op = os_.executeCommand("df -g");   //for number of blocks
        String df_k_op = os_.executeCommand("df -k | awk '{print $1,$2}'"); //for blocksize        
        
        for (int i = 0; i < stVolumes.length; i++)
        {                                    
            String type = stVolumes[i].getType();
            String volumeName = stVolumes[i].getName();
            LOG.debug("Trying volume name=" + volumeName + ", type=" + type);
            
            long numOfBlocks = getNumOfBlocks(df_g_op, volumeName);
            // -1 from either parser means not found. The block size is looked up only after a
            // count is found, because it is computed from that count; a count of 0 is stored, but
            // the block size then stays -1 and is not set.
            if(numOfBlocks >= 0)
            {
                stVolumes[i].setNumOfBlocks_(numOfBlocks);
                long blockSize = getBlockSize(df_k_op, volumeName, numOfBlocks);
                if(blockSize >= 0)
                {
                    stVolumes[i].setBlockSize_(blockSize);
                }
            }   
        }
              
        
        lvmModeler.setVolumes_(stVolumes);
        return lvmModeler.getVolumes();
    }
    
    /**
     * Runs LpUtilCommand once per entry of lpfcIDMapping_ and joins the results; only
     * getLocalDiskVolumes fills the map, so before that call, or when there are no lpfc or
     * fibre-channel disks, the result is an empty array.
     */
    public FCVolume[] getFibreChannelVolumes() throws OsException {
        
        LpUtilCommand command = new LpUtilCommand(os_);
        Iterator iter = lpfcIDMapping_.entrySet().iterator();
        Collection result = new ArrayList();
        
        while(iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            
            // Keys are adapter numbers parsed from device paths, so each adapter appears once,
            // paired with the SCSI bus of the last disk recorded for it.
            int lpfcID = ((Integer)entry.getKey()).intValue();
            // values are stored as Long SCSI bus numbers
            int controllerID = ((Number)entry.getValue()).intValue();
            
            FCVolume[] volumes = command.execute(controllerID, lpfcID);
            
            result.addAll(Arrays.asList(volumes));
        }
        
        return (FCVolume[])result.toArray(new FCVolume[0]);
    }   
    
    /*
     * Main driver of disk data processing; the block size and number of blocks
     * of plain disks are also collected here.
     */
    
    public StorageVolume[] getLocalDiskVolumes()
        throws OsException
    {
        // Passing false skips the DiskActivityProbe, so every disk that passes validation is
        // returned, whether or not it is active on this host.
        return getLocalDiskVolumes(false);
    }
    
    /**
     * Builds one StorageVolume per slice-2 disk found by joining /dev/dsk link targets with
     * /etc/path_to_inst; each volume is realised by a new DiskDrive that is controlled by a new
     * Controller. It returns null in a virtual zone or when no disk qualifies. It also replaces
     * localDiskVolumes_ and adds entries to lpfcIDMapping_, which is never cleared, so entries
     * from earlier calls remain.
     */
    public StorageVolume[] getLocalDiskVolumes(boolean activeOnly)
    throws OsException
{
        LOG.debug("getLocalDiskVolumes");
        
        // Returns before any command runs, leaving both fields as earlier calls left them.
        if (((SolarisOs)os_).isVirtualZone())
        {
            return null;
        }
        
        // awk keeps each link name and its target, e.g. 'c0t0d0s2
        // ../../devices/pci@1f,0/pci@1/scsi@8/sd@0,0:c'.
        String logicalToPhyscalDeviceMapping = os_.executeCommand("ls -al /dev/dsk | awk '{print $9,$11}'");
        
        try {            
            PatternParser parser = new PatternParser(RE_DEVICEMAPPING, logicalToPhyscalDeviceMapping);            
            HashMap physicalToLogicalDeviceMap = new HashMap(20);
                    
            while (parser.hasNext()) {
                parser.next();                
                // For that line, group 3 is '/pci@1f,0/pci@1/scsi@8/sd@0,0' and group 1 is
                // 'c0t0d0s2'. Only slice-2 names with a t part fit RE_DEVICEMAPPING, and the map
                // is keyed by physical path so it can be looked up from path_to_inst.
                physicalToLogicalDeviceMap.put(parser.getGroup(3), parser.getGroup(1));
            }
            LOG.debug("Created logicalDevice to physical device mapping:" + physicalToLogicalDeviceMap.size());
            
            // Non-comment lines read '"<physical path>" <instance> "<driver>"', e.g.
            // '"/pci@1f,0/pci@1/scsi@8/sd@0,0" 0 "sd"'.
            String path_to_install_result = os_.executeCommand("grep -v \"^#\" /etc/path_to_inst");
            String[] physical_devices = path_to_install_result.split("\n");
            
            ComputerSystem parent = os_.getComputerSystem();
            
            DiskValidator validator = new DiskValidator(os_);
            DiskActivityProbe activityProbe = null;
            if (activeOnly)
            {
                activityProbe = new DiskActivityProbe(os_);    
            }
            
            localDiskVolumes_ = new ArrayList();
            LOG.trace("getLocalDiskVolumes.loop.start");
            
            for (int i = 0; i < physical_devices.length; i++) {
                String eachDevice[] = physical_devices[i].trim().split(" ");
                
                /*
                 * Since some of device nodes have quotes around them we get
                 * rid of those here.
                 */
                
                String phydev = eachDevice[0];
                int phylen = phydev.length();
                // Only the leading quote is checked; the last character is dropped too, on the
                // assumption that it is the closing quote.
                if (phylen > 0 && phydev.charAt(0) == '\"') {
                    phydev = phydev.substring(1, phylen-1);
                }
                
                // Paths with no slice-2 link in /dev/dsk find no name here and are skipped.
                String deviceName = (String)physicalToLogicalDeviceMap.get(phydev);
                if (deviceName == null) {
                    LOG.debug("Device does not map to a disk:" + phydev);
                    continue;
                }
                
                String diskName = deviceName;
                // c0t0d0s2 becomes disk name c0t0d0, which is used for the drive, for the volume
                // and by getdiskdata to open slice 2.
                if (diskName.endsWith("s2")) {
                    diskName = diskName.substring(0, diskName.length() - 2);
                }

                // Lines with fewer than three fields skip both the activity check and the validity
                // check and are accepted.
                if (eachDevice.length > 2) {

                    // '"sd"' loses its quotes to give 'sd'; a non-numeric instance field throws
                    // NumberFormatException, which leaves the method.
                    String driver = eachDevice[2].substring(1, eachDevice[2].length() - 1);
                    int deviceID = Integer.parseInt(eachDevice[1]);
                    
                    // activityProbe is null unless activeOnly was requested.
                    if (activityProbe != null && (!activityProbe.activeDisk(driver, deviceID))) {
                        LOG.debug("Device is not active on this host, skipping: " + phydev);
                        continue;
                    }
                
                    LOG.debug("Validating driver: "+driver+" and ID "+deviceID);
                    if (!validator.validateDisk(driver, deviceID)) {
                        LOG.debug("Device does not map to an attached disk, skipping:" + phydev);
                        continue;
                    }
                }

                LOG.debug("Found matching deviceName:" + deviceName + " for:" + phydev);
                
                // The path begins with '/', so element 0 is empty; '/pci@1f,0/pci@1/scsi@8/sd@0,0'
                // gives controllerName 'pci@1', which is extended below to 'pci@1/scsi@8'.
                String deviceTree[] = phydev.split("/");
                String controllerName = deviceTree[2];
                String type = "";
                
                LOG.debug("Controller Name:" + controllerName);
                
                // Element 2 contains no '/', so the '/scsi', '/lpfc' and '/fibre-channel' tests
                // below can only succeed after this pci extension.
                if (deviceTree.length > 3 && controllerName.startsWith("pci")) {
                    controllerName += "/" + deviceTree[3];
                }
                
                if (deviceTree.length > 2)
                    type = deviceTree[2];
                
                // Each disk gets its own DiskDrive and, further down, its own Controller, so disks
                // on one controller produce separate Controller objects with the same name.
                DiskDrive disk = ModelFactory.newInstance(DiskDrive.class);
                disk.setParent(parent);
                disk.setName(diskName);
                disk.setType("Disk");
                
                StorageVolume diskVolume;                
                
                // A name containing 'ide' takes this SCSI branch only when element 2 contains
                // 'sd@'; otherwise it falls through to the plain-volume branch.
                if (controllerName.indexOf("/scsi") > -1 || controllerName.indexOf("/lpfc") > -1 || controllerName.indexOf("/fibre-channel") > -1 ||(controllerName.indexOf("ide") > -1 && type.indexOf("sd@") > -1)) {
                    SCSIVolume scsi = ModelFactory.newInstance(SCSIVolume.class);
                    // 'c1t5d0s2' splits on lower-case letters into ['', '1', '5', '0', '2'],
                    // giving bus 1, target 5 and LUN 0. A target with upper-case hex digits stays
                    // in one piece and fails parseLong, which is logged as E.117 while the volume
                    // is still kept.
                    String[] nums = deviceName.split("[a-z]");
                    if (nums.length >= 4) {
                        try {
                            long scsiBus = Long.parseLong(nums[1]);
                            scsi.setSCSIBus(scsiBus);
                            scsi.setSCSITarget(Long.parseLong(nums[2]));
                            scsi.setSCSILun(Long.parseLong(nums[3]));
                            
                            if (controllerName.indexOf("/lpfc") > -1 || controllerName.indexOf("/fibre-channel") > -1)
                            {
                                // collecting lpfc controller ids
                                String id = "1";
                                // Group 1 is filled by the fibre-channel alternative and group 2
                                // by the lpfc one; for 'pci@1f,0/lpfc@2' the ID is 2, and with no
                                // match the ID stays 1.
                                Pattern  pattern = Pattern.compile(".*fibre-channel@([0-9]*).*|.*lpfc@([0-9]*).*");
                                Matcher matcher = pattern.matcher(controllerName);
                                if (matcher.find())
                                {
                                    String s1 = matcher.group(1);
                                    String s2 = matcher.group(2);
                                    if (s1 != null)
                                    {
                                        id = s1;
                                    }
                                    else
                                    {
                                        id = s2;
                                    }
                                }
                                Integer lpfcID;
                                try
                                {
                                    lpfcID = Integer.valueOf(id);
                                }
                                catch (NumberFormatException ex)
                                {
                                    // An empty digit group, as with 'lpfc@' followed by a
                                    // non-digit, fails to parse and falls back to 1.
                                    lpfcID = Integer.valueOf("1");
                                }
                                LOG.debug("Add controller " + controllerName + " to lpfcIDMapping_ with ID" + lpfcID);
                                // scsiBus is boxed as a Long; a later disk on the same adapter
                                // replaces this entry, so only its bus is kept.
                                lpfcIDMapping_.put(lpfcID, scsiBus);
                            }
                        } catch (NumberFormatException e) {
                            Object[] params = {deviceName};
                            LOG.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.117", params), e);
                        }
                    } else {
                        Object[] params = {deviceName};
                        LOG.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.118", params));
                    }
                    diskVolume = scsi;
                    // The type is set after the parsing, so a SCSI volume is typed 'SCSI disk'
                    // even when its numbers could not be parsed.
                    diskVolume.setType("SCSI disk");
                } else {
                    diskVolume = ModelFactory.newInstance(StorageVolume.class);
                    // With no SCSI match, a controller name that begins with 'ide' gives an IDE
                    // disk and anything else gives a plain 'Disk'.
                    if (controllerName.startsWith("ide")) {
                        diskVolume.setType("IDE disk");                
                    } else {
                        diskVolume.setType("Disk");
                    }
                }
                // get the number of blocks and the block size and set it on the diskVolume
                
                diskVolume.setName(diskName);
                diskVolume.setParent(parent);
                diskVolume.setDeviceID("/dev/dsk/"+deviceName);
                
                try{
                    // Only plain 'Disk' volumes get block data here; SCSI and IDE volumes are left
                    // without block size or count.
                    if("Disk".equals(diskVolume.getType())){                        
                        // Any failure here, including an OsException from getdiskdata or a null
                        // sector size reaching parseLong, is only logged and leaves the block data
                        // unset; getdiskdata returns null when its prtvtoc call failed.
                        try {
                            //"Using prtvtoc method"
                            String[] blockdata = getdiskdata(diskVolume.getName());
                            if (blockdata != null && 1 < blockdata.length) {
                                String blocksize = blockdata[0];
                                String numofblocks = blockdata[1];
                                diskVolume.setBlockSize(Long.parseLong(blocksize));
                                diskVolume.setNumOfBlocks(Long.parseLong(numofblocks));
                            }
                        }catch (Exception e) {
                            LOG.debug("Problems while parsing");
                        }
                    } 
                }catch (AttributeNotSetException ae) {
                    LOG.debug("There is no disk info");
                }                
                
                Controller controller = ModelFactory.newInstance(Controller.class);
                controller.setName(controllerName);            
                controller.setParent(parent);
                                        
                ControlledBy controlledBy = ModelFactory.newInstance(ControlledBy.class);
                controlledBy.setController(controller);
                controlledBy.setDevice(disk);
                controlledBy.setName(controllerName);
                // The drive, not the volume, holds the controller link; the volume reaches the
                // drive through the RealizesExtent set just below.
                disk.setControllers(new ControlledBy[]{controlledBy});
                
                RealizesExtent rextent = ModelFactory.newInstance(RealizesExtent.class);
                rextent.setSource(disk);
                rextent.setTarget(diskVolume);
                
                diskVolume.setRealizedBy(rextent);            
                
                localDiskVolumes_.add(diskVolume);
            }
            
            LOG.trace("getLocalDiskVolumes.return");
            // An empty result returns null, but localDiskVolumes_ still holds the empty list.
            if (localDiskVolumes_.size() > 0) {
                return (StorageVolume[])localDiskVolumes_.toArray(new StorageVolume[0]);
            }
        } catch (PatternParseException e) {
            LOG.debug("PatternParseException:", e);
            Object[] params = {logicalToPhyscalDeviceMapping};
            // E.119 is raised with the whole ls output as its parameter.
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.119", params);
        }
        
        return null;
    }

    /**
     * Passes the volumes from the last getLocalDiskVolumes call to getDiskPartitions(List) ten at
     * a time and merges the results; it returns null when there are no stored volumes or no
     * partitions.
     */
    public DiskPartition[] getDiskPartitions()
    throws OsException {
        Collection partitions = new ArrayList();
        // Arguments that are too large to fit into the command buffer generally causes a 
        // command [too] long message, so the volumes are passed to prtvtoc in batches. 
        // For example:
        // # prtvtoc /dev/dsk/c0t0d0s2 /dev/dsk/c0t1d0s2 /dev/dsk/c1t5d0s2 /dev/dsk/c1t5d0s2 
        // /dev/dsk/c1t8d0s2 /dev/dsk/c1t9d0s2 /dev/dsk/c1t10d0s2 /dev/dsk/c1t11d0s2 /dev/dsk/c1t23d0s2 /dev/dsk/c1t24d0s2 /dev/dsk/c1t25d0s2 /dev/dsk/c1t26d0s2 /dev/dsk/c1t27d0s2
        // prtvtoc: command too long
        
        int batchSize = 10;
        int listSize = 0;
        
        if (localDiskVolumes_  != null) {
            listSize = localDiskVolumes_.size();  
        }
        
        // With 23 volumes the batches are [0,10), [10,20) and [20,23), since end is clamped to the
        // list size.
        for (int start = 0; start < listSize; start += batchSize){
                int end = start + batchSize;
                if (end > listSize) {
                    end = listSize;
                }
                if (localDiskVolumes_ != null) {
                    // subList gives views of the stored list, which getDiskPartitions(List) only
                    // reads.
                    List batch = localDiskVolumes_.subList(start, end);                
                
                    Collection partForDisk = getDiskPartitions(batch);    
                    // A batch whose command fails returns null and is skipped, so the other
                    // batches still contribute.
                    if (partForDisk != null)
                    partitions.addAll(partForDisk);
                }
        }
        
        LOG.debug("Got "+partitions.size()+" partitions from "+(localDiskVolumes_!=null?localDiskVolumes_.size():0)+" local disk volumes");
        if (partitions.size() > 0) {
            return (DiskPartition[])partitions.toArray(new DiskPartition[0]);
        }
        return null;
    }
    
    /**
     * This method parses the partition table returned from 'prtvtoc' command
     * for a partiular disk.
     * 
     * @param diskname is disk name like c1t1d1
     * @return String an array of 2 strings which are having Sector size, and
     * NumOfblocks.
     * @throws OsException
     */
    public String[] getdiskdata(String diskname)
    throws OsException {
        // Runs the fixed /usr/sbin/prtvtoc on slice 2, not the profile command that
        // getDiskPartitions(List) uses.
        String pt = null;
        String result[] = null;

        try {
            pt = os_.getSession().executeCommand(
                    "LANG=C /usr/sbin/prtvtoc /dev/dsk/" + diskname + "s2");
        } catch (OsException e) {
            // OsException is rewrapped as E.115, while session errors and interrupts are logged
            // and give a null result.
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.115", e);
        } catch (SessionClientException e) {
            LOG.debug("SessionClient error:" + e.getMessage());

        } catch (InterruptedException e) {
            LOG.debug("Interrupted exception getting partition information");
        }
        if (null != pt) {
            String[] partn = pt.split("\n");
            String sectorSize = null;
            // Despite the names, sectors holds the block count and sectorSize the bytes per
            // sector: result[0] is null without a 'bytes/sector' line, and result[1] stays '512'
            // unless a line for partition 2 is found.
            String sectors = "512";
            int i;

            for (i = 0; i < partn.length; i++) {
                if (partn[i].startsWith("*")) {
                    // the sector size is on a line like '* 512 bytes/sector' so
                    // get the size value
                    if (partn[i].indexOf("bytes/sector") > 0) {
                        String[] words = partn[i].split(" +");
                        // This is the sector size
                        sectorSize = words[1];
                        LOG.debug("Setting sector size to:" + words[1]);
                    }
                } else {
                    /* Parsing each element of partn array */
                    String[] eachPartition = partn[i].split(" +");
                    // Only the partition numbered 2, the slice this command opened, supplies the
                    // count; if several lines carry that number, the last one wins.
                    if (eachPartition[1].equals("2")) {
                        sectors = eachPartition[5];
                        LOG.debug("Setting sector size to:" + sectors);
                    }
                }
            }
            // result is built even from output with no usable lines, so a non-null return can
            // still hold a null sector size.
            result = new String[2];
            result[0] = sectorSize;
            result[1] = sectors;
            LOG.debug("The msg values are" + sectorSize + sectors);
        }
        return result;
    } // end of getdiskdata

}
