/*
 * Holds the fixed vocabulary used to build discovery filters: set operators, data sources, match
 * parts, match operators, actions and operating-system operands. Each value is an internal string
 * or int paired with a localized display string that is fetched once from a message key. Internal
 * and display arrays are kept index-aligned, so a position in a UI list maps to the stored value.
 * Class initialization runs in source order: the constants, then a block that adds extra OS names
 * from a per-line file under the home directory's etc/templates and may drop MacOS, then a block
 * that builds three two-way lookup maps from the results.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class FilterEnums {
	/**
	 * Declared before both static blocks, so it is already set when the first block logs, because
	 * static initializers run top to bottom.
	 */
	protected static final Logger log_=LogFactory.getLogger(FilterEnums.class);
	
    /*
     * Set operators
     */
    public static final int BOOLEAN_AND = 0;
    /**
     * The set-operator codes equal their positions in FILTERSET_OPERATORS, so code 1 is also index
     * 1.
     */
    public static final int BOOLEAN_OR = 1;
    
    public static final int[] FILTERSET_OPERATORS = {

	BOOLEAN_AND,
	BOOLEAN_OR,
	
    };
    
    /*
     * Sources for data
     */
    public static final int SOURCE_PROCESS_PROGNAME = 0;
    public static final int SOURCE_PROCESS_ARGS = 1;
    public static final int SOURCE_PROCESS_ENV = 2;
    public static final int SOURCE_UNAME = 3;
    public static final int SOURCE_SNMP = 4;
    
    /**
     * Data source codes 0 through 4 equal their indexes in this array.
     */
    public static final int[] FILTER_DATA_SOURCES = {

	SOURCE_PROCESS_PROGNAME,
	SOURCE_PROCESS_ARGS,
	SOURCE_PROCESS_ENV,
	SOURCE_UNAME,
	SOURCE_SNMP,
	
    };
    
    /**
     * Internal match-part names, which are the keys of matchPartMap_ and the values handed out by
     * getMatchParts.
     */
    public static final String MATCH_PART_PROGRAM="Program Name";
    public static final String MATCH_PART_WINDOWS_SERVICE="Windows Service Name";
    public static final String MATCH_PART_ARGUMENTS="Argument";
    public static final String MATCH_PART_ENV="Environment";
    /**
     * Each of these two environment parts uses the same literal as its display constant below, so
     * the map entry for each one points to itself.
     */
    public static final String MATCH_PART_ENV_CWD="$PWD";
    public static final String MATCH_PART_ENV_HOME="$HOME";
    public static final String MATCH_PART_PORT="Port";
    public static final String MATCH_PART_OS="Operating System";
    public static final String MATCH_PART_SYSOID="sysOid";
    public static final String MATCH_PART_SYSDESCR="sysDescr";
    
    /**
     * Display names are fetched from the localized messages once, during class initialization, and
     * stay fixed afterward.
     */
    public static final String GUI_MATCH_PART_PROGRAM = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.0");
    public static final String GUI_MATCH_PART_WINDOWS_SERVICE = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.1");
    public static final String GUI_MATCH_PART_ARGUMENTS = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.2");
    public static final String GUI_MATCH_PART_ENV = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.3");
    public static final String GUI_MATCH_PART_ENV_CWD = "$PWD";
    public static final String GUI_MATCH_PART_ENV_HOME = "$HOME";
    public static final String GUI_MATCH_PART_PORT = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.4");
    public static final String GUI_MATCH_PART_OS = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.5");
    public static final String GUI_MATCH_PART_SYS_OID = DiscoverTemplateLocalizedMessages
            .getUIString("FilterEnums.R.28");
    public static final String GUI_MATCH_PART_SYS_DESCRIPTION = DiscoverTemplateLocalizedMessages
            .getUIString("FilterEnums.R.29");
   
    /**
     * Process match parts, paired by position with GUI_MATCH_PARTS, so both arrays must keep the
     * same order. The cwd, home, OS and MIB parts are not listed here, but matchPartMap_ still
     * converts them.
     */
    public static final String[] MATCH_PARTS = {
	
	MATCH_PART_PROGRAM,
	MATCH_PART_WINDOWS_SERVICE,
	MATCH_PART_ARGUMENTS, 
	MATCH_PART_ENV,
	MATCH_PART_PORT,
    };
    
    public static final String[] GUI_MATCH_PARTS = {
	
	GUI_MATCH_PART_PROGRAM,
	GUI_MATCH_PART_WINDOWS_SERVICE,
	GUI_MATCH_PART_ARGUMENTS, 
	GUI_MATCH_PART_ENV,
	GUI_MATCH_PART_PORT,
    };
    
     /**
      * The two MIB parts, paired by position with GUI_MIB_MATCH_PARTS.
      */
     public static final String[] MIB_MATCH_PARTS = {
    	
    	MATCH_PART_SYSOID,
    	MATCH_PART_SYSDESCR,
    	};
  
    public static final String[] GUI_MIB_MATCH_PARTS = {
    	
    	GUI_MATCH_PART_SYS_OID,
    	GUI_MATCH_PART_SYS_DESCRIPTION,
    	};
    
    /**
     * Computer-system templates offer one part, the operating system, and one operator, is (see
     * MATCH_STRING_CS_OPERATORS).
     */
    public static final String[] MATCH_CS_PARTS = {
	    
	MATCH_PART_OS,
    };
    
    
    public static final String[] GUI_MATCH_CS_PARTS = {
	    
	GUI_MATCH_PART_OS,
    };
    
    /* Match operators
     * 
     * */
    
    public static final String MATCH_OPERATOR_IS="is";
    /**
     * Operator tokens are the keys of matchOperatorMap_. Because display strings share that map, a
     * display string equal to a different token would overwrite that token's entry.
     */
    public static final String MATCH_OPERATOR_IS_NOT="is-not";
    public static final String MATCH_OPERATOR_IS_GREATER_THAN="is-greater-than";
    public static final String MATCH_OPERATOR_IS_NOT_GREATER_THAN="is-not-greater-than";
    public static final String MATCH_OPERATOR_IS_LESS_THAN="is-less-than";
    public static final String MATCH_OPERATOR_IS_NOT_LESS_THAN="is-not-less-than";
    public static final String MATCH_OPERATOR_CONTAINS="contains";
    public static final String MATCH_OPERATOR_NOT_CONTAINS="does-not-contain";
    public static final String MATCH_OPERATOR_STARTS_WITH="starts-with";
    public static final String MATCH_OPERATOR_NOT_STARTS_WITH="does-not-start-with";
    public static final String MATCH_OPERATOR_ENDS_WITH="ends-with";
    public static final String MATCH_OPERATOR_NOT_ENDS_WITH="does-not-end-with";
    public static final String MATCH_OPERATOR_REGEX="regular-expression";
    
    /*
     * GUI names for operators
     */
    
    public static final String GUI_MATCH_OPERATOR_IS = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.6");
    public static final String GUI_MATCH_OPERATOR_IS_NOT = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.7");
    public static final String GUI_MATCH_OPERATOR_IS_GREATER_THAN = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.8");
    public static final String GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.9");
    public static final String GUI_MATCH_OPERATOR_IS_LESS_THAN = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.10");
    public static final String GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.11");
    public static final String GUI_MATCH_OPERATOR_CONTAINS = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.12");
    public static final String GUI_MATCH_OPERATOR_NOT_CONTAINS = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.13");
    public static final String GUI_MATCH_OPERATOR_STARTS_WITH = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.14");
    public static final String GUI_MATCH_OPERATOR_NOT_STARTS_WITH = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.15");
    public static final String GUI_MATCH_OPERATOR_ENDS_WITH = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.16");
    public static final String GUI_MATCH_OPERATOR_NOT_ENDS_WITH = DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.17");
    public static final String  GUI_MATCH_OPERATOR_REGEX= DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.18");
 
    /**
     * String operators include every operator except the four ordering comparisons.
     * GUI_MATCH_STRING_OPERATORS lists the same nine in the same order.
     */
    public static final String[] MATCH_STRING_OPERATORS = {
	
	MATCH_OPERATOR_IS,
	MATCH_OPERATOR_IS_NOT,
	MATCH_OPERATOR_CONTAINS,
	MATCH_OPERATOR_NOT_CONTAINS,
	MATCH_OPERATOR_STARTS_WITH,
	MATCH_OPERATOR_NOT_STARTS_WITH,
	MATCH_OPERATOR_ENDS_WITH,
	MATCH_OPERATOR_NOT_ENDS_WITH,
	MATCH_OPERATOR_REGEX,
    };
   
    public static final String[] GUI_MATCH_STRING_OPERATORS = {
	
	GUI_MATCH_OPERATOR_IS,
	GUI_MATCH_OPERATOR_IS_NOT,
	GUI_MATCH_OPERATOR_CONTAINS,
	GUI_MATCH_OPERATOR_NOT_CONTAINS,
	GUI_MATCH_OPERATOR_STARTS_WITH,
	GUI_MATCH_OPERATOR_NOT_STARTS_WITH,
	GUI_MATCH_OPERATOR_ENDS_WITH,
	GUI_MATCH_OPERATOR_NOT_ENDS_WITH,
	GUI_MATCH_OPERATOR_REGEX,
    };
    
    public static final String[] MATCH_STRING_CS_OPERATORS = {
	      
	MATCH_OPERATOR_IS,
    };
    
    public static final String[] GUI_MATCH_STRING_CS_OPERATORS = {
    
    GUI_MATCH_OPERATOR_IS,
    };
    
    /**
     * Numeric operators are equality plus the four ordering comparisons, six in all, index-matched
     * with GUI_MATCH_NUMBER_OPERATORS.
     */
    public static final String[] MATCH_NUMBER_OPERATORS = {
	
	MATCH_OPERATOR_IS,
	MATCH_OPERATOR_IS_NOT,
	MATCH_OPERATOR_IS_GREATER_THAN,
	MATCH_OPERATOR_IS_NOT_GREATER_THAN,
	MATCH_OPERATOR_IS_LESS_THAN,
	MATCH_OPERATOR_IS_NOT_LESS_THAN,
    };
    
    public static final String[] GUI_MATCH_NUMBER_OPERATORS = {
	
	GUI_MATCH_OPERATOR_IS,
	GUI_MATCH_OPERATOR_IS_NOT,
	GUI_MATCH_OPERATOR_IS_GREATER_THAN,
	GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN,
	GUI_MATCH_OPERATOR_IS_LESS_THAN,
	GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN,
    };
    
    public static final String[] MATCH_WINDOWS_OPERATORS = {
	
	MATCH_OPERATOR_CONTAINS,
	MATCH_OPERATOR_NOT_CONTAINS,
    };
    
    public static final String[] GUI_MATCH_WINDOWS_OPERATORS = {
	
	GUI_MATCH_OPERATOR_CONTAINS,
	GUI_MATCH_OPERATOR_NOT_CONTAINS,
    };
    
    /*
     * Filter delimiter
     */
    
    public static final String FILTER_DELIMITER = "|";
    
    public static final int ACTION_IGNORE = 0;
    public static final int ACTION_AGENT = 1;
    
    public static final int[] FILTER_ACTIONS= {
    
    ACTION_IGNORE,
    ACTION_AGENT

	
    };
    
    /* Operating system types of computer systems */
    
 
    public static final String OPERAND_CS_OSTYPE_LINUX = "Linux";
    public static final String OPERAND_CS_OSTYPE_FREEBSD = "FreeBSD";
    public static final String OPERAND_CS_OSTYPE_SUNOS = "SunOS";
    public static final String OPERAND_CS_OSTYPE_AIX = "AIX";
    public static final String OPERAND_CS_OSTYPE_HPUX = "HP-UX";
    public static final String OPERAND_CS_OSTYPE_WINDOWS = "Windows";
    public static final String OPERAND_CS_OSTYPE_OPENVMS = "OpenVMS";
    public static final String OPERAND_CS_OSTYPE_VMWARE = "Vmnix";
    public static final String OPERAND_CS_OSTYPE_MACOS = "MacOS";
    public static final String OPERAND_CS_OSTYPE_TRU64 = "Tru64";
    public static final String OPERAND_CS_OSTYPE_HPNONSTOP = "NONSTOP_KERNEL";

    /**
     * Each display OS name is paired with its internal name by array position in the static block
     * below, not by its message key.
     */
    public static final String GUI_OPERAND_CS_OSTYPE_LINUX=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.19");
    public static final String GUI_OPERAND_CS_OSTYPE_SUNOS=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.20");
    public static final String GUI_OPERAND_CS_OSTYPE_AIX=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.21");
    public static final String GUI_OPERAND_CS_OSTYPE_HPUX=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.22");
    public static final String GUI_OPERAND_CS_OSTYPE_WINDOWS=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.23");
    public static final String GUI_OPERAND_CS_OSTYPE_OPENVMS=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.24");
    public static final String GUI_OPERAND_CS_OSTYPE_MACOS=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.26");
    public static final String GUI_OPERAND_CS_OSTYPE_TRU64=DiscoverTemplateLocalizedMessages
	    .getUIString("FilterEnums.R.27");
    public static final String GUI_OPERAND_CS_OSTYPE_FREEBSD = DiscoverTemplateLocalizedMessages
            .getUIString("FilterEnums.R.30");
    public static final String GUI_OPERAND_CS_OSTYPE_HPNONSTOP = DiscoverTemplateLocalizedMessages
            .getUIString("FilterEnums.R.31");
    
   
    /**
     * Filled by the static block below with the built-in OS names, then any names read from the
     * unames file, minus MacOS unless it is enabled. It is not final because the block assigns it
     * after reading the file.
     */
    public static String[] FILTER_CS_OSTYPE_OPERANDS = null;

    /**
     * Index-aligned with FILTER_CS_OSTYPE_OPERANDS. Names from the unames file appear here
     * unchanged, since they have no localized form.
     */
    public static String[] GUI_FILTER_CS_OSTYPE_OPERANDS =null;

    /**
     * Holds the lines of the unames file. It stays null if reading throws.
     */
    private static  String [] unames=null;
    
    /* This block of code reads a file 'unames'  from agent home
     * append strings in that file to supported OS Types.
     * The format of the file 'unames' is one OSType per line 
     * */
  
    static {
    	
    	// Any IOException, such as a missing home directory or a missing file, is logged at debug
    	// level and leaves unames null. Class initialization then still succeeds with only the
    	// built-in list.
    	try {
    		log_.debug("Getting unames file");
    		// Gets the whole file as one string; the split below turns it into lines.
    		String dnl = getUnameFile("unames");
    		if (dnl != null) {
    			log_.debug("Read unames:"+dnl);
    			// The file is split on newline, with or without a preceding carriage return, so
    			// each line becomes one extra OS type. Trailing
    			// empty lines are dropped by split. A file with no bytes yields a single empty
    			// entry.
    			unames = dnl.split("\r?\n");
    		} else {
    			log_.debug("Unames file is null");
    		}
    	} catch (IOException e) {
    		log_.debug("Exception occured ",e);
    	}
    	
    	// Built-in internal OS names. The order here fixes the index each name keeps in the final
    	// arrays.
    	String[] FILTER_CS_OSTYPE_OPERANDS_SUPPORTED = {
    		
    		OPERAND_CS_OSTYPE_LINUX,
    		OPERAND_CS_OSTYPE_SUNOS,
    		OPERAND_CS_OSTYPE_AIX,
    		OPERAND_CS_OSTYPE_HPUX,
    		OPERAND_CS_OSTYPE_WINDOWS,
    		OPERAND_CS_OSTYPE_OPENVMS,
    		OPERAND_CS_OSTYPE_MACOS,
    		OPERAND_CS_OSTYPE_TRU64,
    		OPERAND_CS_OSTYPE_FREEBSD,
    		OPERAND_CS_OSTYPE_HPNONSTOP,
    		
    		
    	};
    	
    	
    	// Must list the display names in exactly the same order as
    	// FILTER_CS_OSTYPE_OPERANDS_SUPPORTED, because the copy loops and the map-building loop
    	// pair the two lists by index.
    	String[] GUI_FILTER_CS_OSTYPE_OPERANDS_SUPPORTED = {
    		
    		GUI_OPERAND_CS_OSTYPE_LINUX,
    		GUI_OPERAND_CS_OSTYPE_SUNOS,
    		GUI_OPERAND_CS_OSTYPE_AIX,
    		GUI_OPERAND_CS_OSTYPE_HPUX,
    		GUI_OPERAND_CS_OSTYPE_WINDOWS,
    		GUI_OPERAND_CS_OSTYPE_OPENVMS,
    		GUI_OPERAND_CS_OSTYPE_MACOS,
    		GUI_OPERAND_CS_OSTYPE_TRU64,
    		GUI_OPERAND_CS_OSTYPE_FREEBSD,
    		GUI_OPERAND_CS_OSTYPE_HPNONSTOP,
    		
    		
    	};
    	// There are ten built-in names, so names from the file start at index 10.
    	int numSupportedOsTypes=FILTER_CS_OSTYPE_OPERANDS_SUPPORTED.length;
    	if((unames==null)){
    		log_.debug("Unames are null");
    		
    		FILTER_CS_OSTYPE_OPERANDS=FILTER_CS_OSTYPE_OPERANDS_SUPPORTED;
    	    GUI_FILTER_CS_OSTYPE_OPERANDS=GUI_FILTER_CS_OSTYPE_OPERANDS_SUPPORTED;
    	    
    	} else {	
    		log_.debug("Appending external unames to supported unames");
    		// Example: a file with the two lines OSA and OSB splits into two entries, so both
    		// arrays get 12 slots. The built-in names fill indexes 0 to 9, and OSA and OSB fill 10
    		// and 11.
    		FILTER_CS_OSTYPE_OPERANDS = new String[numSupportedOsTypes+unames.length];
    		GUI_FILTER_CS_OSTYPE_OPERANDS = new String[numSupportedOsTypes+unames.length];
    		
    		for(int i=0;i<numSupportedOsTypes;i++){
    			
    			FILTER_CS_OSTYPE_OPERANDS[i] = FILTER_CS_OSTYPE_OPERANDS_SUPPORTED[i];
    			GUI_FILTER_CS_OSTYPE_OPERANDS[i]=GUI_FILTER_CS_OSTYPE_OPERANDS_SUPPORTED[i];
    		}
    		
    		// Each extra name goes into both arrays as the same string. Its display name and
    		// stored name are therefore equal, and the conversion map sends it to itself.
    		for(int i=0;i<unames.length;i++){       	
    			
    			FILTER_CS_OSTYPE_OPERANDS[i+(numSupportedOsTypes)] = unames[i];
    			GUI_FILTER_CS_OSTYPE_OPERANDS[i+(numSupportedOsTypes)]=unames[i];
    		}	
    	}
    	
    	// MacOS is kept only when this system property is the exact string true or Props reports
    	// the sensor enabled. Otherwise it is removed from both lists.
    	if(!"true".equals(System.getProperty("com.seldelor.discover.agent" +
    												".MacOSComputerSystemSensor.enabled")) && 
    		!Props.getEnableMacOSComputerSystemSensor()) {
    		// The list is copied into a Vector because the list from Arrays.asList has a fixed
    		// size and cannot remove. Vector.remove(Object) drops only the first equal entry,
    		// which is the built-in MacOS at index 6, so later entries shift down by one. In the
    		// OSA/OSB example the array shrinks to 11, with OSA and OSB at 9 and 10.
    		Vector<String> operands = new Vector<String>(Arrays.asList(FILTER_CS_OSTYPE_OPERANDS));
    		operands.remove(OPERAND_CS_OSTYPE_MACOS);
    		FILTER_CS_OSTYPE_OPERANDS = operands.toArray(new String[0]);
    		
    		// Removes the localized MacOS string, which sits at the same index 6, so both arrays
    		// keep the same length and their pairs stay aligned.
    		operands = new Vector<String>(Arrays.asList(GUI_FILTER_CS_OSTYPE_OPERANDS));
    		operands.remove(GUI_OPERAND_CS_OSTYPE_MACOS);
    		GUI_FILTER_CS_OSTYPE_OPERANDS = operands.toArray(new String[0]);
    	}
    }
       	   
    /* Initialise HashMap for matchParts , operators and OS types
     * enum values for returning their GUI values.
     */
    
    protected static Map<String, String> matchPartMap_;
    protected static Map<String, String> matchOperatorMap_;
    protected static Map<String, String> matchOsTypeOperandMap_;

    static {
	// Each map holds both directions in one table, internal name to display name and display name
	// back to internal name, so a single lookup converts either way. This holds only while no
	// display string equals a different internal string, because a later put with the same key
	// replaces the earlier one.
	matchPartMap_=new HashMap<String, String>();
	matchOperatorMap_=new HashMap<String, String>();
	matchOsTypeOperandMap_=new HashMap<String, String>();
	
	matchPartMap_.put(MATCH_PART_PROGRAM, GUI_MATCH_PART_PROGRAM);
	matchPartMap_.put(MATCH_PART_WINDOWS_SERVICE, GUI_MATCH_PART_WINDOWS_SERVICE);
	matchPartMap_.put(MATCH_PART_ARGUMENTS, GUI_MATCH_PART_ARGUMENTS);
	matchPartMap_.put(MATCH_PART_ENV, GUI_MATCH_PART_ENV);
	// For $PWD and $HOME the internal and display strings are the same literal, so these puts and
	// the reverse ones below only map each string to itself.
	matchPartMap_.put(MATCH_PART_ENV_CWD, GUI_MATCH_PART_ENV_CWD);
	matchPartMap_.put(MATCH_PART_ENV_HOME, GUI_MATCH_PART_ENV_HOME);
	matchPartMap_.put(MATCH_PART_PORT, GUI_MATCH_PART_PORT);
	matchPartMap_.put(MATCH_PART_OS, GUI_MATCH_PART_OS);
	matchPartMap_.put(MATCH_PART_SYSOID, GUI_MATCH_PART_SYS_OID);	
	matchPartMap_.put(MATCH_PART_SYSDESCR, GUI_MATCH_PART_SYS_DESCRIPTION);

	matchPartMap_.put(GUI_MATCH_PART_PROGRAM,MATCH_PART_PROGRAM );
	matchPartMap_.put(GUI_MATCH_PART_WINDOWS_SERVICE, MATCH_PART_WINDOWS_SERVICE);
	matchPartMap_.put(GUI_MATCH_PART_ARGUMENTS,MATCH_PART_ARGUMENTS );
	matchPartMap_.put(GUI_MATCH_PART_ENV,MATCH_PART_ENV );
	matchPartMap_.put(GUI_MATCH_PART_ENV_CWD,MATCH_PART_ENV_CWD);
	matchPartMap_.put(GUI_MATCH_PART_ENV_HOME,MATCH_PART_ENV_HOME);
	matchPartMap_.put(GUI_MATCH_PART_PORT,MATCH_PART_PORT );
	matchPartMap_.put(GUI_MATCH_PART_OS,MATCH_PART_OS );
	matchPartMap_.put(GUI_MATCH_PART_SYS_OID,MATCH_PART_SYSOID );
	matchPartMap_.put(GUI_MATCH_PART_SYS_DESCRIPTION,MATCH_PART_SYSDESCR );
 
	
	matchOperatorMap_.put(MATCH_OPERATOR_IS,GUI_MATCH_OPERATOR_IS);
	matchOperatorMap_.put(MATCH_OPERATOR_IS_NOT,GUI_MATCH_OPERATOR_IS_NOT);
	matchOperatorMap_.put(MATCH_OPERATOR_IS_GREATER_THAN,GUI_MATCH_OPERATOR_IS_GREATER_THAN);
	matchOperatorMap_.put(MATCH_OPERATOR_IS_NOT_GREATER_THAN,GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN );
	matchOperatorMap_.put(MATCH_OPERATOR_IS_LESS_THAN,GUI_MATCH_OPERATOR_IS_LESS_THAN );
	matchOperatorMap_.put(MATCH_OPERATOR_IS_NOT_LESS_THAN,GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN );
	matchOperatorMap_.put(MATCH_OPERATOR_CONTAINS,GUI_MATCH_OPERATOR_CONTAINS );
	matchOperatorMap_.put(MATCH_OPERATOR_NOT_CONTAINS,GUI_MATCH_OPERATOR_NOT_CONTAINS );
	matchOperatorMap_.put(MATCH_OPERATOR_STARTS_WITH, GUI_MATCH_OPERATOR_STARTS_WITH);
	matchOperatorMap_.put(MATCH_OPERATOR_NOT_STARTS_WITH,GUI_MATCH_OPERATOR_NOT_STARTS_WITH );
	matchOperatorMap_.put(MATCH_OPERATOR_ENDS_WITH, GUI_MATCH_OPERATOR_ENDS_WITH);
	matchOperatorMap_.put(MATCH_OPERATOR_NOT_ENDS_WITH, GUI_MATCH_OPERATOR_NOT_ENDS_WITH);
	matchOperatorMap_.put(MATCH_OPERATOR_REGEX, GUI_MATCH_OPERATOR_REGEX);
	
	
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS,MATCH_OPERATOR_IS);
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_NOT,MATCH_OPERATOR_IS_NOT);
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_GREATER_THAN,MATCH_OPERATOR_IS_GREATER_THAN);
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_NOT_GREATER_THAN,MATCH_OPERATOR_IS_NOT_GREATER_THAN );
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_LESS_THAN,MATCH_OPERATOR_IS_LESS_THAN );
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_IS_NOT_LESS_THAN,MATCH_OPERATOR_IS_NOT_LESS_THAN );
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_CONTAINS,MATCH_OPERATOR_CONTAINS );
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_NOT_CONTAINS,MATCH_OPERATOR_NOT_CONTAINS );
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_STARTS_WITH, MATCH_OPERATOR_STARTS_WITH);
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_NOT_STARTS_WITH,MATCH_OPERATOR_NOT_STARTS_WITH );
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_ENDS_WITH, MATCH_OPERATOR_ENDS_WITH);
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_NOT_ENDS_WITH, MATCH_OPERATOR_NOT_ENDS_WITH);
	matchOperatorMap_.put(GUI_MATCH_OPERATOR_REGEX,MATCH_OPERATOR_REGEX);

	
	// This block runs after the first static block because initializers run in source order. By
	// then FILTER_CS_OSTYPE_OPERANDS holds its final contents, including file names and any MacOS
	// removal. A removed MacOS therefore gets no entry, and converting it returns null.
	for(int i=0;i<FILTER_CS_OSTYPE_OPERANDS.length;i++){
	matchOsTypeOperandMap_.put(FILTER_CS_OSTYPE_OPERANDS[i], GUI_FILTER_CS_OSTYPE_OPERANDS[i]);
	matchOsTypeOperandMap_.put(GUI_FILTER_CS_OSTYPE_OPERANDS[i],FILTER_CS_OSTYPE_OPERANDS[i]);

	}

    }

   
    /**
     * These getters return the shared static arrays themselves, not copies, so a caller that
     * writes into one changes it for every other caller.
     */
    public static int[] getFilterActions() {
	return FILTER_ACTIONS;
    }
    
    public static int[] getFilterDataSources() {
	return FILTER_DATA_SOURCES;
    }
    
    public static int[] getFilterSetOperators() {
	return FILTERSET_OPERATORS;
    }
    
    public static String[] getMatchParts() {
    	return MATCH_PARTS;
    }
    
    public static String[] getGuiMatchParts() {
	return GUI_MATCH_PARTS;
    }

    public  static String[] getGuiMIBMatchParts() {
    	return GUI_MIB_MATCH_PARTS;
    }
    
    public static String[] getMatchStringOperators() {
    	return MATCH_STRING_OPERATORS;
    }
    
    public static String[] getGuiMatchStringOperators() {
	return GUI_MATCH_STRING_OPERATORS;
    }
    
    public static String[] getMatchNumberOperators() {
    	return MATCH_NUMBER_OPERATORS;
    }
    
    public static String[] getGuiMatchNumberOperators() {
	return GUI_MATCH_NUMBER_OPERATORS;
    }

    public static String[] getMatchWindowsOperators() {
    	return MATCH_WINDOWS_OPERATORS;
    }
    
    public static String[] getGuiMatchWindowsOperators() {
	return GUI_MATCH_WINDOWS_OPERATORS;
    }
    
    public static String[] getMatchComputerSystemTemplatesParts() {
    	return MATCH_CS_PARTS;
    }
    
    public static String[] getGuiMatchComputerSystemTemplatesParts() {
	return GUI_MATCH_CS_PARTS;
    }
	
    public static String[] getMatchComputerSystemOsTypeOperators() {
    	return MATCH_STRING_CS_OPERATORS;
    }
    
    public static String[] getGuiMatchComputerSystemOsTypeOperators() {
	return GUI_MATCH_STRING_CS_OPERATORS;
    }
    
    /**
     * Returns the list built at class initialization. Its length is 10 plus the number of file
     * lines, less one when MacOS is removed; with no file that is 10 or 9.
     */
    public static String[] getMatchComputerSystemOsTypeOperands() {
    	return FILTER_CS_OSTYPE_OPERANDS;
    }
    
    public static String[] getGuiMatchComputerSystemOsTypeOperands() {
	 return GUI_FILTER_CS_OSTYPE_OPERANDS;
     }
    
    /**
     * Converts in either direction through the two-way map: an internal name yields its display
     * name and a display name yields the internal one. Returns null for an unknown string or for
     * null, since the map holds no null key.
     */
    public static String getConvertedMatchPart(String matchPart){    	
    	return matchPartMap_.get(matchPart);
    }

    /**
     * Converts operators the same two-way way. For example, is returns GUI_MATCH_OPERATOR_IS, and
     * that display string returns is. Unknown input gives null.
     */
    public static String getConvertedMatchOperator(String matchOperator){    	
    	return matchOperatorMap_.get(matchOperator);
    }
    
    /**
     * Converts OS operands both ways, but only for names that ended up in
     * FILTER_CS_OSTYPE_OPERANDS. A name read from the unames file converts to itself.
     */
    public static String getConvertedMatchOsTypeOperand(String matchOsTypeOperand){    	
    	return matchOsTypeOperandMap_.get(matchOsTypeOperand);
    }
   
    
	/**
	 * Reads the named file from etc/templates under the home directory reported by Props and
	 * decodes its bytes with the platform default charset. Throws IOException when home is null or
	 * empty, and FileNotFoundException, a kind of IOException, when the file is absent or cannot
	 * be opened.
	 */
	protected static String getUnameFile(String fname) throws IOException {
		String home=Props.getHome();
		if((home==null)||(home.length()==0)){
			throw new IOException("Unable to load file:"+fname);
		}	
		// Builds the path home, etc, templates, fname, joined with the platform file separator.
		String unameFileName = Props.getHome() + File.separator + "etc"
				+ File.separator+"templates"+File.separator+fname;

		File file = new File(unameFileName);

		// The buffer is sized from File.length(), which is 0 for a missing file. In that case the
		// stream constructor below throws before the buffer is used.
		long numbytes = file.length();

		FileInputStream fs = null;
		try {
			fs = new FileInputStream(file);
			byte[] bytesread = new byte[(int) numbytes];
			// A single read call fills the buffer. The count it returns is only logged, and the
			// string is built from the full buffer.
			int numread=fs.read(bytesread);
			log_.debug("read uname file = size:"+numread);
			return new String(bytesread);
		} finally {
			if (fs != null) {
				fs.close();
			}
		}
	}

}
