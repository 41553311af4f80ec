/*
 * Checks each model class loaded from a serialized metadata file against naming policies parsed
 * from two naming-rule files, and rewrites that file only when every check passes. For each class,
 * main calls verifyBaseClass. For classes that carry naming rules, it asks the parser for a policy
 * keyed by the short class name, filters that policy's rules down to the class, and compares them
 * index by index with the class's own rules through processNamingRules. On a mismatch it tries one
 * further policy from the parser before recording failures. Any recorded failure prints the list
 * and exits with -1; otherwise every class is written back over the input file, with naming-rule
 * guids taken from the matched rules.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.generator.LoadModelHelper;
import com.ibm.cdb.topomgr.util.MetaSerProcessing;
import com.ibm.tivoli.namereconciliation.service.plugins.cdm.CdmSAXParser;
import com.ibm.tivoli.namereconciliation.service.plugins.cdm.NamingPolicy;
import com.ibm.tivoli.namereconciliation.service.plugins.cdm.NamingRule;
import com.ibm.tivoli.namereconciliation.service.plugins.cdm.NamingRuleIdentifier;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MetaPostProcessor {

	/**
	 * args[0] is the metadata file, which is read and later overwritten; args[1] is the main
	 * naming-rules location; args[2] is an extra rules location passed as the parser's other-rules
	 * list. Fewer than three arguments throw inside the try, so the trace is printed and the run
	 * exits with -1.
	 */
	public static void main(String[] args) {
		
		try {
			
			// Collects failure messages across all classes; whether it is empty at the end decides
			// if the file is rewritten.
			List<String> failedList = new ArrayList<String>();
			
			// open naming rules
			String namingRulesLocation = args[1];
			String taddmRulesLocation = args[2];
			ArrayList<String> otherNamingRules = new ArrayList<String>();
			otherNamingRules.add(taddmRulesLocation);
			CdmSAXParser parser = new CdmSAXParser(namingRulesLocation, otherNamingRules);
	
			String fileName = args[0];
			List<ObjectClass> classes = LoadModelHelper.loadMetaData(fileName);
		
			for (ObjectClass objectClass : classes) {
			
				// Runs for every class, including those without naming rules; it only adds
				// messages and never skips the naming check below.
				verifyBaseClass(objectClass, failedList);
				
				if (objectClass.hasNamingRules() == false) {
					continue;
				}	
				
				String className = objectClass.getName();
				// For example, "a.b.ComputerSystemJdo" becomes "ComputerSystem"; this short name
				// is the key for both the policy lookup and the rule filtering.
				String shortClassName = getShortClassName(className);
				
				NamingPolicy policy = parser.getNamingPolicyForClass(shortClassName);
				
				if (policy == null) {
				
					String message = "FAIL - NO POLICY for " + className;
					
					System.out.println(message);
					failedList.add(message);

					continue;
				}
				
				// get naming rules for this class from the current naming policy
				List<NamingRule> namingRules = policy.getNamingRules();
				namingRules = getNamingRulesForClass(shortClassName, namingRules);
				
				// Messages from the first attempt are kept apart so they reach failedList only
				// when the next policy is missing or also fails; if the second policy matches,
				// they are dropped.
				List<String> namingRulesFailedList = new ArrayList<String>();
				
				// process the naming rules
				boolean correct = processNamingRules(namingRules, objectClass, namingRulesFailedList);

				// if there is no match we will search for the next naming policy
				if (correct == false) {

					System.out.println(shortClassName + ", trying next naming policy");
					
					// next policy
					policy = parser.getNextNamingPolicy(shortClassName);
					if (policy != null) {

						// Marks where the second attempt's messages begin, so the printed list
						// shows both attempts in order.
						namingRulesFailedList.add(shortClassName + ", next policy testing");
					
						// get naming rules for this class from the current naming policy
						namingRules = policy.getNamingRules();
						namingRules = getNamingRulesForClass(shortClassName, namingRules);
						
						// process the naming rules with the new naming policy rules
						correct = processNamingRules(namingRules, objectClass, namingRulesFailedList);
						
						// if the correct flag is still false then we can add failed list messages to failed list
						if (correct == false) {
							
							for (String message : namingRulesFailedList) {
								System.out.println(message);
								failedList.add(message);
							}	
						}
						
					} else {
						
						System.out.println("Next policy is null");
						
						for (String message : namingRulesFailedList) {
							System.out.println(message);
							failedList.add(message);
						}
						
						
						continue;
					}
				}
			}

			// Any failure, including a missing policy or a wrong base class, exits here before
			// anything is written, so the input file stays unchanged.
			if (failedList.isEmpty() == false) {
				System.out.println("FAILED LIST:");
				
				for (String str : failedList) {
					System.out.println(str);
				}
				
				System.exit(-1);
			}
			
			FileOutputStream fio = null;
			ObjectOutputStream oio = null;
			try {
				// Writes to the same path that was read, replacing it; the objects are written one
				// after another in load order, with no count written first.
				fio = new FileOutputStream(fileName);
				oio = new ObjectOutputStream(fio);
				for (ObjectClass objCls : classes) {
					oio.writeObject(objCls);
				}
			} finally {
				if (oio != null) {
					oio.close();
				}

				// The file stream is closed on its own so that it is released even when the
				// ObjectOutputStream constructor throws and oio stays null.
				if (fio != null) {
					fio.close();
				}
			}
			
		} catch (Exception ex) {
			// Any exception, such as a class that Class.forName cannot load in verifyBaseClass,
			// ends the run with -1, and "Done" is not printed.
			ex.printStackTrace();
			
			System.exit(-1);
		}
		
		System.out.println("Done");
	}
	
	/**
	 * Loads the class and its declared base by name, so both must be on the classpath; otherwise
	 * ClassNotFoundException aborts the whole run through main's catch. The base passes only when
	 * it is among the interfaces the class declares directly; interfaces inherited through
	 * superinterfaces or superclasses are not checked.
	 */
	private static void verifyBaseClass(ObjectClass objectClass, List<String> failedList) throws ClassNotFoundException, AttributeNotSetException {
	    
        Class<?> clazzz = Class.forName(objectClass.getName());
        List<Class<?>> interfaces = Arrays.asList(clazzz.getInterfaces());
        
        String baseClassName = null;
        Class<?> baseClazzz = null;
        if (objectClass.hasBaseClass()) {
            baseClassName = objectClass.getBaseClass();
            baseClazzz = Class.forName(baseClassName);
        }
        
        if (baseClassName != null && !interfaces.contains(baseClazzz)) {
            String message = "FAIL - WRONG base class, class: " + clazzz.getName() + ", base: " + baseClassName;
            System.out.println(message);
            failedList.add(message);
        }
	}
	
	/**
	 * Strips the package and a trailing "Jdo", e.g. "x.y.Foo" gives "Foo". A null name or a name
	 * without a dot throws IllegalArgumentException, which main turns into exit -1.
	 */
	private static String getShortClassName(String name) {
		
		if (name != null) {
			int index = name.lastIndexOf('.');
			if (index != -1) {
			
				String result = name.substring(index + 1);
				if (result.endsWith("Jdo")) {
					result = result.substring(0, result.length() - 3);
				}
				
				return result;
			}
		}
		
		throw new IllegalArgumentException();	
	}

	/**
	 * Keeps only rules whose class type equals the short name exactly (case-sensitive), in the
	 * policy's order; processNamingRules relies on that order when it pairs rules by index. Null
	 * rules and null class types are printed but never added to a failure list.
	 */
	private static List<NamingRule> getNamingRulesForClass(String shortClassName, List<NamingRule> namingRules) {
		
		List<NamingRule> filteredNamingRules = new ArrayList<NamingRule>();
		
		for (NamingRule namingRule : namingRules) {

			if (namingRule == null) {
				
				System.out.println("FAIL - null naming rule for class: " + shortClassName);
				
				continue;
			}
			
			if (namingRule.getClassType() == null) {
				
				System.out.println("FAIL - null class type in naming rule for class: " + shortClassName);
				
				continue;
			}
			
			if (namingRule.getClassType().equals( shortClassName) == true) {
				filteredNamingRules.add(namingRule);
			}
		}
		
		return filteredNamingRules;
	}

	/**
	 * Compares policy rules with the class's metadata rules pair by pair and returns false with a
	 * single message at the first difference. A metadata rule's guid is replaced only after its
	 * pair fully matches, so pairs checked before a failure are already updated in memory. Two
	 * empty lists return true.
	 */
	private static boolean processNamingRules(List<NamingRule> filteredNamingRules, ObjectClass objectClass, List<String> failedList) throws Exception {
	
		com.seldelor.platform.model.topology.meta.NamingRule[] metaNamingRules = objectClass.getNamingRules();
		String className = objectClass.getName();
		
		// Equal counts are the precondition for the index loop below; without this check,
		// filteredNamingRules.get(i) could run past the end.
		if (filteredNamingRules.size() != metaNamingRules.length) {
				
			String message = "FAIL - Different number of filtered naming rules " + 
						"NRS: " + filteredNamingRules.size() + ", " + 
						"META: " + metaNamingRules.length + ", class: " + className; 
				
			for (NamingRule nr : filteredNamingRules) 
				message += ("\n  nrfiltered " + nr.getName());
			
			for (com.seldelor.platform.model.topology.meta.NamingRule nr : metaNamingRules ) 
				message += ("\n  nmeta " + new MetaSerProcessing(null, null).logMeta(nr));
				
			// we can add message to failed list
			failedList.add(message);
			
			return false;
		}
		
		for (int i=0; i < metaNamingRules.length; i++) {
			
			NamingRule namingRule = filteredNamingRules.get(i);
			
			List<NamingRuleIdentifier> identifiers = namingRule.getIdentifiers();
			List<String> omittedIdentifiers = namingRule.getOmittedIdentifiers();
			
			com.seldelor.platform.model.topology.meta.NamingRule metaNamingRule = metaNamingRules[i];

			NamingRuleAttribute[] attributes = metaNamingRule.getNamingRuleAttributes();
			List<NamingRuleAttribute> metaIdentifiers = new ArrayList<NamingRuleAttribute>();
			List<String> metaOmittedIdentifiers = new ArrayList<String>();
			
			for (NamingRuleAttribute namingRuleAttribute :  attributes) {
					
				// Example: attributes [a enabled, b disabled, c enabled] give identifiers [a, c]
				// and omitted [b], keeping the metadata array's order.
				if (namingRuleAttribute.getEnabled()) {
					metaIdentifiers.add(namingRuleAttribute);
				} else {
					String attrName = namingRuleAttribute.getAttributeMeta().getName();
					metaOmittedIdentifiers.add(attrName);
				}
			}
				
			//
			// check naming rule identifiers 
			//
			String shortNamingRuleName = namingRule.getName() + "#" + namingRule.getPriority();
				
			// Counts are compared before the per-index loops so that identifiers.get(j) and
			// omittedIdentifiers.get(j) stay in range.
			if (identifiers.size() != metaIdentifiers.size()) {
					
				String message = "FAIL - Different number of attributes " +
					"NRS: " + identifiers.size() + ", " + 
					"META: " + metaIdentifiers.size() + ", " +
					"class: " + className + ", " + shortNamingRuleName; 
					
				failedList.add(message);
					
				return false;
			}
				
			if (omittedIdentifiers.size() != metaOmittedIdentifiers.size()) {
					
				String message = "FAIL - Different number of omitted attributes " +
					"NRS: " + omittedIdentifiers.size() + ", " + 
					"META: " + metaOmittedIdentifiers.size() + ", " +
					"class: " + className + ", " + shortNamingRuleName; 
					
				failedList.add(message);
					
				return false;
			}

			for (int j=0; j < metaIdentifiers.size(); j++) {
					
				NamingRuleAttribute namingRuleAttribute = metaIdentifiers.get(j);
					
				String attributeName = namingRuleAttribute.getAttributeMeta().getName();
				String identifier = identifiers.get(j).getValue();
				
				// Matching ignores case but not position: "Name" matches "name", while metadata
				// [a, c] against policy [c, a] fails.
				if (attributeName.equalsIgnoreCase(identifier) == false) {
					
					String message =  "FAIL - NOT Matched " + 
						attributeName + " " + identifier + ", " + 
						"class: " + className + ", " + shortNamingRuleName;
						
					failedList.add(message);
					
					return false;
				}
			}
			
			//
			// time to check omitted identifiers
			//
			for (int j=0; j < metaOmittedIdentifiers.size(); j++) {
				
				String attributeName = metaOmittedIdentifiers.get(j);
				String identifier = omittedIdentifiers.get(j);
			
				if (attributeName.equalsIgnoreCase(identifier) == false) {
				
					String message =  "FAIL - NOT Matched omitted " + 
					attributeName + " " + identifier + ", " + 
					"class: " + className + ", " + shortNamingRuleName;
					
					failedList.add(message);

					return false;
				}
			}
				
			//
			// we can overwrite the guid now
			//
			metaNamingRule.setGuid(new Guid(namingRule.getGuid()));
		}
		
		return true;
	}
}
