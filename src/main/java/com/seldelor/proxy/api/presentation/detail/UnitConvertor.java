/*
 * Turns a raw attribute value string into a display string with units, choosing a generator by
 * attribute name alone. The static table maps each name to a type code. getValueInUnits looks the
 * name up, feeds the value to the matching date, speed, memory or network speed generator, and
 * takes its toString. Names missing from the table, or codes the switch has no case for, get the
 * value back untouched. The constructor only stores its arguments, so conversion happens at call
 * time.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.MemoryGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.NetworkSpeedGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.SpeedGenerator;

import java.util.HashMap;

public class UnitConvertor {
	
	private Class cls;
	private String attributeName;
	private String value;
	
	@SuppressWarnings({ "rawtypes" }) 
	public UnitConvertor(Class cls, String attributeName, String value) {
		this.cls = cls;
		this.attributeName = attributeName;
		this.value = value;
	}

	/**
	 * The result overwrites the value field, so a second call on the same instance passes the
	 * already converted string to the generator instead of the raw value.
	 */
	public String getValueInUnits() {
		// Lookup is an exact, case-sensitive HashMap match: "cpuSpeed" would miss "CPUSpeed" and
		// come back unchanged.
		Integer type = attributeGeneratorMap.get(attributeName);
		if(type != null) {
			int t = type.intValue();
			// For example, "speed" maps to 8 and goes through NetworkSpeedGenerator, while
			// "CPUSpeed" maps to 5 and goes through SpeedGenerator.
			switch(t) {
			case 11:{
					DateGenerator dateGenerator = new DateGenerator();
					// Each generator receives null as the first setValue argument; only the value
					// string is supplied.
					dateGenerator.setValue(null, value);
					value = dateGenerator.toString();
					break;
				}
			case 5:{
					SpeedGenerator speedGenerator = new SpeedGenerator();
					speedGenerator.setValue(null, value);
					value = speedGenerator.toString();
					break;
				}
			case 6:{
					MemoryGenerator memoryGenerator = new MemoryGenerator();
					memoryGenerator.setValue(null, value);
					value = memoryGenerator.toString();
					break;
				}
			case 8:{
					NetworkSpeedGenerator networkSpeedGenerator = new NetworkSpeedGenerator();
					networkSpeedGenerator.setValue(null, value);
					value = networkSpeedGenerator.toString();
					break;
				}		
			}
		}
		
		return value;
	}

	// Generator type per attribute: 5 speed, 6 memory, 8 network speed, 11 date; other types are left unconverted
	private static HashMap <String, Integer> attributeGeneratorMap = new HashMap<String, Integer>(25);

	static {
	    attributeGeneratorMap.put("CPUSpeed",5);
	    attributeGeneratorMap.put("memorySize",6);
	    attributeGeneratorMap.put("capacity",6);
	    attributeGeneratorMap.put("speed",8);
	    attributeGeneratorMap.put("date",11);
	    attributeGeneratorMap.put("lastModified",11);
	    
	    // A later put replaces an earlier one for the same key, so capacity, first set to 6, ends
	    // mapped to 12; the switch has no case for 12, so capacity values are returned as given.
	    attributeGeneratorMap.put("capacity",12);
	    attributeGeneratorMap.put("affectedTime", 11);
	    attributeGeneratorMap.put("closeDate",11);
        attributeGeneratorMap.put("creationTime", 11);
        // "date" here and "lastModified" below repeat earlier keys with the same code 11, so these
        // puts leave the map unchanged.
        attributeGeneratorMap.put("date",11);
        attributeGeneratorMap.put("dateDeployed",11);
        attributeGeneratorMap.put("dateTimeSaved",11);
        attributeGeneratorMap.put("endDate", 11);
        attributeGeneratorMap.put("expirationDate",11);
        attributeGeneratorMap.put("expirationTime",11);
        attributeGeneratorMap.put("firstSeen", 11);
        attributeGeneratorMap.put("IODFTime", 11);
        attributeGeneratorMap.put("IPLTime", 11);
        // importStatus is mapped to 11, so its value goes through DateGenerator like the time
        // fields around it.
        attributeGeneratorMap.put("importStatus",11);
        attributeGeneratorMap.put("installDate", 11);
        attributeGeneratorMap.put("lastAuditTime",11);
        attributeGeneratorMap.put("lastChangeTime",11);
        attributeGeneratorMap.put("lastContacted", 11);
        attributeGeneratorMap.put("lastFullBackup",11);
        attributeGeneratorMap.put("lastIncrementalBackup", 11);
        attributeGeneratorMap.put("lastLifecycleStateTime", 11);
        attributeGeneratorMap.put("lastMemberChangeTime",11);
        attributeGeneratorMap.put("lastModificationTime", 11);
        attributeGeneratorMap.put("lastModified",11);
        attributeGeneratorMap.put("lastModifiedTime",11);
        attributeGeneratorMap.put("lastRefreshTime",11);
        attributeGeneratorMap.put("lastSeen", 11);
        attributeGeneratorMap.put("lastStarted", 11);
        attributeGeneratorMap.put("lastTripTime",11);
        attributeGeneratorMap.put("manufacturingDate",11);
        attributeGeneratorMap.put("nextScheduledSelfTest", 11);
        attributeGeneratorMap.put("nextScheduledTime", 11);
        attributeGeneratorMap.put("nodeLastUpdateTime", 11);
        attributeGeneratorMap.put("openDate",11);
        attributeGeneratorMap.put("presentTime",11);
        attributeGeneratorMap.put("releaseDate",11);
        attributeGeneratorMap.put("sourceDate",11);
        attributeGeneratorMap.put("startDate",11);
        attributeGeneratorMap.put("startTime",11);
        attributeGeneratorMap.put("subscriptionDate",11);
        
        // These keys differ from one another only in letter case in places, as with
        // sysTableSpaceMaxAlteredTs and sysTableSpaceMaxalteredTs, and each spelling is its own
        // entry because lookup is exact.
        attributeGeneratorMap.put("sysColumnsMaxAlteredTs",11);
        attributeGeneratorMap.put("sysDatabaseMaxAlteredTs",11);
        attributeGeneratorMap.put("sysIndexesMaxAlteredTs",11);
        attributeGeneratorMap.put("sysTableMaxAlteredTs",11);
        attributeGeneratorMap.put("sysTableSpaceMaxAlteredTs",11);
        attributeGeneratorMap.put("sysTableSpaceMaxalteredTs",11);
        attributeGeneratorMap.put("sysTablesMaxAlteredTS",11);

	}

}
