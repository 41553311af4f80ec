/*
 * Collects field checks as entries in a list and runs them later in one pass, showing a single
 * error dialog when one fails. addValidation pairs a Swing component, plain String, ButtonGroup or
 * Calendar with a field name, a check-type constant and an optional numeric bound, and validate
 * reads each component's current value only when it runs. Entries are checked in the order they
 * were added, and the pass stops at the first entry that fails. Static helpers compare password
 * arrays, parse dates, check a server-side time and build preset entry lists.
 */
package com.seldelor.gui.client.util;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.visual.Constants;
import com.ibm.cdb.platform.ip.IPv4Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

public class Validate {
	/**
	 * Shared by every instance and by the static helpers to log failed server calls and date-parse
	 * errors.
	 */
	private static final Logger logger = LogFactory.getSimpleLogger(Validate.class.getSimpleName());
	/**
	 * Returns true only when str holds at least one non-whitespace character; null, "" and "   "
	 * all give false.
	 */
	public static boolean isNull(String str){
	//Check for null and empty combined
		if ((str == null) || (("").equals(str.trim()))) {
			return false;
		}else {
			return true;
		}
	}
	/**
	 * Compares two Password fields.
	 */
    public static boolean doPasswordsMatch(final char[] pass1, final char[] pass2) {
        // A null array on either side counts as a mismatch, so two nulls give false while two
        // empty arrays give true.
        if ((pass1 == null) || (pass2 == null)) return false;
        // passwords don't match
        if (pass1.length != pass2.length) return false;
        // cycle through the passwords, comparing character by character
        for (int i = 0; i < pass1.length; i++) {
            // Lengths are already equal here, so the first differing character decides the result.
            if (pass1[i] != pass2[i]) return false;
        }
        return true;
    }
        
	public void addValidation(Object value, String name, int whatType, Number additionalConstraints){
		// Entries are appended, so the order of addValidation calls sets the order validate checks
		// them in and which message appears first.
		ValidationStruct vs = new ValidationStruct(value, name, whatType, additionalConstraints);		
		componentList.add(vs);
	}	
	/**
	 * Checks that the given time has not already passed according to the server clock.
	 */
	public boolean validateServerTime (GregorianCalendar calendar, String name, long version){
		// Stays null if the server call throws, which ends the method below with false and no
		// dialog.
		GregorianCalendar current = null;
		boolean success = true;
		StringBuffer sBuf = new StringBuffer();
		try {
			DiscoveryRequest dRequest = new DiscoveryRequest(
					"getServerTime");
			// The version value picks which server connection is asked and, further down, which
			// frame owns the error dialog.
			current = (GregorianCalendar) ServerFacade.getInstance().performAction(dRequest, version);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if (current == null) return false;
		long serverTime = current.getTimeInMillis();
		// Each time is moved from epoch milliseconds to local wall-clock milliseconds by adding
		// the offset its own time zone reports, so the two calendars are compared as local times.
		int serverOffset = current.getTimeZone().getOffset(current.get(Calendar.ERA),current.get(Calendar.YEAR), 
				current.get(Calendar.MONTH),current.get(Calendar.DAY_OF_MONTH),
				current.get(Calendar.DAY_OF_WEEK),
				current.get(Calendar.MILLISECOND));		
        long newServerTime = serverTime + serverOffset;		
		long clientTime = calendar.getTimeInMillis();
		int clientOffset = calendar.getTimeZone().getOffset(calendar.get(Calendar.ERA),calendar.get(Calendar.YEAR), 
				calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),
				calendar.get(Calendar.DAY_OF_WEEK),
				calendar.get(Calendar.MILLISECOND));	
        long newClientTime = clientTime + clientOffset;
        // Equal times pass; only a server time strictly later than the requested time is an error.
        if(newServerTime > newClientTime) {
        	logger.debug ("Time trying to save has passed");
			sBuf.append(CommonUtil.getMessages().formatMessage("not.earlier",new Object[]{name})).append(Constants.SEPARATOR);
			success = false;				
        } else
        	logger.debug("Time trying to save as NOT passed");
		if (!success) {
			GuiUtil.showMessageDialog(GuiMain.findFrame(version), sBuf.toString(), JOptionPane.ERROR_MESSAGE);
		}
		return success;
	}	
	
	/**
	 * Reads each entry's live value, checks it by type, and gathers localized messages joined by
	 * Constants.SEPARATOR into one dialog; returns true only if every entry passes.
	 */
	public boolean validate(){
		Iterator it = componentList.iterator();
		StringBuffer sBuf = new StringBuffer();
		boolean success = true;
		// Testing success in the loop condition stops the pass after the first failing entry, so
		// later entries are never read.
		while(it.hasNext() && success){
			ValidationStruct vs = (ValidationStruct)it.next();
			Object component = vs.getComponent();
			Object value = null;
			boolean thisElement = true;
			int type = vs.getType();	
			String name = vs.getName();
			Number add = vs.getAdditionalConstraints();
			
			// Text components give their text, combo boxes their selected item, and a String is
			// checked as it is; other component types go to the ButtonGroup and Calendar branches
			// or are passed without a check.
			if (component instanceof JTextComponent || component instanceof JComboBox || component instanceof String){
				if (component instanceof JTextComponent) {
					value = ((JTextComponent) component).getText();
				}
				else if (component instanceof JComboBox) {
					value = ((JComboBox) component).getSelectedItem();
				}
				else
				    value = component;
		        switch (type){
		            case NOT_NULL:
		                // Only a missing value fails here; an empty string passes, which is what
		                // NOT_EMPTY is for.
		                if (value == null) {
		                	sBuf.append(CommonUtil.getMessages().formatMessage("is.null", new Object[]{name})).append(Constants.SEPARATOR);
		                    success = false;
		                    thisElement = false;
		                }			                
		                break;
		            case NOT_EMPTY:
		                // Whitespace-only text is treated as empty, so "  " fails.
		                if (value == null || String.valueOf(value).trim().equals("")) {
		                	sBuf.append(CommonUtil.getMessages().formatMessage("is.empty", new Object[]{name})).append(Constants.SEPARATOR);
		                    success = false;
		                    thisElement = false;
		                }
		                break;
			        case MAX_SIZE:
			    	    // The bound arrives as a Number and is compared as a double, so a bound of
			    	    // 10 accepts up to ten characters; eleven fail with the greater.max
			    	    // message.
			    	    if (String.valueOf(value).length() > add.doubleValue()) {
			                	sBuf.append(CommonUtil.getMessages().formatMessage("greater.max", new Object[]{name, String.valueOf(add)})).append(Constants.SEPARATOR);
			                    thisElement = false;
			                    success = false;								    	        	
			    	    }
			            break;
			        case MIN_SIZE:
			    	    if (String.valueOf(value).length() < add.doubleValue()) {
			                	sBuf.append(CommonUtil.getMessages().formatMessage("less.min", new Object[]{name, String.valueOf(add)})).append(Constants.SEPARATOR);
			                    success = false;
			                    thisElement = false;								    	        	
			    	    }			        	
			            break;
			        case MAX_NUMBER :
			        	// The value text is parsed as a double, so "12.5" against a bound of 10
			        	// fails.
			        	if (Double.parseDouble(String.valueOf(value)) > add.doubleValue()) {
			                	sBuf.append(CommonUtil.getMessages().formatMessage("greater", new Object[]{name, String.valueOf(add)})).append(Constants.SEPARATOR);
			                    success = false;
			                    thisElement = false;								    	        	
			        	}
			        	break;
			        case MIN_NUMBER :
			        	Double min = new Double(String.valueOf(value));
			    	    if (min < add.doubleValue()) {
			                	sBuf.append(CommonUtil.getMessages().formatMessage("less", new Object[]{name, String.valueOf(add)})).append(Constants.SEPARATOR);
			                    success = false;
			                    thisElement = false;								    	        	
			    	    }	
			    	    break;		    		
			        case POSITIVE_INTEGER:
			        	try {
			        		// Zero passes because only negative numbers are rejected: "-3" gives
			        		// positive.number, "abc" or "1.5" gives valid.number.
			        		int number = Integer.parseInt(String.valueOf(value).trim());
			        		if (number < 0)
			        		{
			        			sBuf.append(CommonUtil.getMessages().formatMessage("positive.number", new Object[]{name})).append(Constants.SEPARATOR);
			        			success = false;
			        			thisElement = false;
			        		}
			        	} catch (Exception e) {
		        			sBuf.append(CommonUtil.getMessages().formatMessage("valid.number", new Object[]{name})).append(Constants.SEPARATOR);
		        			success = false;
		        			thisElement = false;	        		
			        	}
			        	break;
			        case IP_ADDRESS:
			        	if (!IPv4Utils.isValidIP(String.valueOf(value))) {
				                	sBuf.append(CommonUtil.getMessages().formatMessage("valid.ip", new Object[]{name})).append(Constants.SEPARATOR);
				                    success = false;
				                    thisElement = false;					        		
			        	}
			        	break;
			        case CLASS3_NETMASK:
			        	if (!isValidClass3Netmask(String.valueOf(value))){
		                	sBuf.append(CommonUtil.getMessages().formatMessage("only.class3", new Object[]{name})).append(Constants.SEPARATOR);
		                    success = false;
		                    thisElement = false;	        		
			        	} else if (!IPv4Utils.isValidNetmask(String.valueOf(value))) {
			                	sBuf.append(CommonUtil.getMessages().formatMessage("netmask.not.contagious", new Object[]{name})).append(Constants.SEPARATOR);
			                    success = false;
			                    thisElement = false;					        		
			        	}
			        	break;
			        case DATE_TIME_FORMAT:
			        	if (!isValidDate(Constants.DATE_TIME_FORMAT,String.valueOf(value))){
		                	sBuf.append(CommonUtil.getMessages().formatMessage("invalid.date", new Object[]{name})).append(Constants.SEPARATOR);
		                    success = false;
		                    thisElement = false;	        		
			        	}
			        	break;
			        case MATCH_PASSWORD:
			        	// value is expected as "first:second"
			        	StringTokenizer sTok = new StringTokenizer(String.valueOf(value), ":");
			        	String first = sTok.nextToken();
			        	String second = sTok.nextToken();
			        	if (!first.equals(second)) {
			                	sBuf.append(CommonUtil.getMessages().formatMessage("password.not.match", new Object[]{name})).append(Constants.SEPARATOR);
			                    success = false;
			                    thisElement = false;			        		
			        	}
			        	break;
			        case NO_XML_CONTROL_CHARS:
			        	if (value != null){
			        		// Any one of these characters in the text fails the entry.
			        		if (  (String.valueOf(value).indexOf("<") != -1 )||
			        				(String.valueOf(value).indexOf(">") != -1 )||
			        				(String.valueOf(value).indexOf("@") != -1 )||
			        				(String.valueOf(value).indexOf("/>") != -1)||
			        				(String.valueOf(value).indexOf("&")!= -1 )){
					                	sBuf.append(CommonUtil.getMessages().formatMessage("no.xml.control.chars", new Object[]{name})).append(Constants.SEPARATOR);			        				
					                    success = false;
					                    thisElement = false;				        			
			        			}
			        	}
						break;
			        case NO_ISO_CONTROL_CHARS:
			        	if (value != null){
			        		char [] valueChars =  String.valueOf(value).toCharArray();
			        		for (int i = 0; i < valueChars.length; i++) {
			        			// Covers characters such as tab, newline and other characters
			        			// Character.isISOControl reports.
			        			if (Character.isISOControl(valueChars[i])){
			        					sBuf.append(CommonUtil.getMessages().formatMessage("control.chars", new Object[]{name})).append(Constants.SEPARATOR);			        				
			        					success = false;
			        					thisElement = false;				        				
			        			}
			        		}
			        	}
						break;
			        case INVALID_SCOPE_CHARACTERS:
			        	if (value != null){
			        		// A dot, slash or single quote anywhere in the value fails it.
			        		if (  (String.valueOf(value).indexOf(".") != -1 )||
			        				(String.valueOf(value).indexOf("/") != -1)||
			        				(String.valueOf(value).indexOf("\'")!= -1 )){
					                	sBuf.append(CommonUtil.getMessages().formatMessage("no.scope.characters", new Object[]{name})).append(Constants.SEPARATOR);			        				
					                    success = false;
					                    thisElement = false;				        			
			        			}
			        	}
						break;
			        case INVALID_PATH:
			        	if(value != null) {
			        		// a wildcard is only allowed in the last path segment
			        		String path = String.valueOf(value).replace('\\', '/');
			        		if(path.lastIndexOf('/')>path.indexOf('*')&&path.indexOf('*')>-1) {
			        			sBuf.append(CommonUtil.getMessages().formatMessage("invalid.path", new Object[]{name})).append(Constants.SEPARATOR);			        				
			        			success=false;
			        			thisElement=false;
			        		}
			        	}
			        	break;
			        case POSITIVE_LONG:
			        	try {
			        		// Same rules as POSITIVE_INTEGER but with the long range, so values
			        		// past the int limit still parse.
			        		long number = Long.parseLong(String.valueOf(value).trim());
			        		if (number < 0)
			        		{
			        			sBuf.append(CommonUtil.getMessages().formatMessage("positive.number", new Object[]{name})).append(Constants.SEPARATOR);
			        			success = false;
			        			thisElement = false;
			        		}
			        	} catch (Exception e) {
		        			sBuf.append(CommonUtil.getMessages().formatMessage("valid.number", new Object[]{name})).append(Constants.SEPARATOR);
		        			success = false;
		        			thisElement = false;	        		
			        	}
			        	break;
		        }			
			    
			} else if (component instanceof ButtonGroup){
				// A group with no selected button fails with must.select.
				Object selection = ((ButtonGroup)component).getSelection();
	            if (selection == null) {
	            	sBuf.append(CommonUtil.getMessages().formatMessage("must.select", new Object[]{name})).append(Constants.SEPARATOR);
	                success = false;
	                thisElement = false;
	            }				
			} else if (component instanceof Calendar) {
				Calendar current = Calendar.getInstance();
				// Fails when the given Calendar is before the current local time; an equal instant
				// passes.
				if (current.after(component)) {
				    sBuf.append(CommonUtil.getMessages().formatMessage("not.earlier", new Object[]{name})).append(Constants.SEPARATOR);					
				    success = false;
				    thisElement = false;
				}
			}		    
		}
		if (!success) {
			// Unlike validateServerTime, the dialog is always placed on the frame looked up with
			// 0.
			GuiUtil.showMessageDialog(GuiMain.findFrame(0), sBuf.toString(), JOptionPane.ERROR_MESSAGE);
		}
		return success;		
	}
	
	/**
	 * @param stringFormat : declares the date format - 
	 * valid values are those used in SimpleDateFormat class.
	 * @param text : the input form.
	 * @return boolean - whether the format is valid or not.
	 */
	public static boolean isValidDate(String stringFormat, String text){
		// Lenient parsing is switched off, so out-of-range fields such as a month of 13 are
		// rejected instead of being rolled over; SimpleDateFormat.parse still accepts text with
		// extra characters after a full match.
		boolean valid = true;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(stringFormat);
			sdf.setLenient(false);
			sdf.parse(text);
		} catch (Exception e ) {
			logger.error(e.toString(), e);
			valid = false;
		}
		return valid;
	}
	
	private boolean isValidClass3Netmask(String ipString) {
		boolean valid = true;
		StringTokenizer sTok = new StringTokenizer(ipString, ".");
		int nTokens = sTok.countTokens();
		if ( nTokens != 4) {
			valid = false;
		} else {
			int i = 0;
			while (sTok.hasMoreTokens()) {
				String next = sTok.nextToken();
				int no = -1;
				try {
					no = Integer.parseInt(next);
				} catch (Exception e) {
					valid = false;
					break;
				}
				// The first three octets are counted by i; only the fourth may differ from 255.
				if (i<3)
				{
					if (no != 255 )
					{
						valid = false;
						break;							
					}
				} else {
					if (no < 0 || no > 255) {
						valid = false;
						break;
					}	
				}				
				i++;
			}			
		}
        return valid;
    }
	
	/**
	 * Static convenience method to do simple validations on configuration file names
	 * @param value
	 * @param fieldName
	 * @return Validate
	 */
	public static Validate isValidConfigFilePath ( String value, String fieldName)
	{
		// The returned object has not run its check yet; the caller must call validate on it.
		Validate validate = new Validate();
		validate.addValidation(value, fieldName, Validate.INVALID_PATH, null);
		return validate;
	}
	/**
	 * Holds one registered check; because it is an inner class, each entry belongs to one Validate
	 * instance.
	 */
	private class ValidationStruct {
		private Object value;
		private Number additionalConstraints;
		private int type;
		private String name;
		ValidationStruct (Object value, String name, int type,Number aConstraints){
			this.value = value;
			this.name = name;
			this.type = type;
			this.additionalConstraints = aConstraints;			
		}
		public Object getComponent() {
			// Returns the stored object, which validate inspects for its type before reading a
			// value from it.
			return value;
		}
		public void setValue(JComponent component) {
			value = component;
		}
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public Number getAdditionalConstraints() {
			return additionalConstraints;
		}
		public void setAdditionalConstraints(Number maximum) {
			// The stored Number serves as a maximum or a minimum depending on the check type.
			this.additionalConstraints = maximum;
		}
	}
	public static Validate createStandardTextValueValidations (JComponent field, String fieldName)
	{
		// Builds the preset list for a text field that must be filled and free of XML and ISO
		// control characters, including the NO_SPACES entry.
		Validate validate = new Validate();
		validate.addValidation(field, fieldName, Validate.NOT_EMPTY, null);
		validate.addValidation(field, fieldName, Validate.NOT_NULL, null);
		validate.addValidation(field, fieldName, Validate.NO_SPACES, null);
		validate.addValidation(field, fieldName, Validate.NO_XML_CONTROL_CHARS, null);
		validate.addValidation(field, fieldName, Validate.NO_ISO_CONTROL_CHARS, null);
	
		return validate;
	}
	public static Validate createStandardTextValueValidationsWithSpaces (JComponent field, String fieldName)
	{
		// Same preset list as above but without the NO_SPACES entry.
		Validate validate = new Validate();
		validate.addValidation(field, fieldName, Validate.NOT_EMPTY, null);
		validate.addValidation(field, fieldName, Validate.NOT_NULL, null);
		validate.addValidation(field, fieldName, Validate.NO_XML_CONTROL_CHARS, null);
		validate.addValidation(field, fieldName, Validate.NO_ISO_CONTROL_CHARS, null);
	
		return validate;
	}
	public static Validate createStandardTextWithSpacesValidations (JComponent field, String fieldName)
	{
		// Adds the same four checks in the same order as the method above.
		Validate validate = new Validate();
		validate.addValidation(field, fieldName, Validate.NOT_EMPTY, null);
		validate.addValidation(field, fieldName, Validate.NOT_NULL, null);
		validate.addValidation(field, fieldName, Validate.NO_XML_CONTROL_CHARS, null);
		validate.addValidation(field, fieldName, Validate.NO_ISO_CONTROL_CHARS, null);
	
		return validate;
	}	
	/**
	 * Initialized per instance when it is created; the value 5 is only the starting capacity, and
	 * the list grows as entries are added.
	 */
	private  List componentList = new ArrayList(5);
	/**
	 * Check-type codes passed to addValidation and matched in the switch of validate.
	 */
	public static final int NOT_NULL = 0;
	public static final int NOT_EMPTY = 1;
	public static final int MAX_SIZE = 2;
	public static final int MIN_SIZE = 3;
	public static final int MAX_NUMBER = 4;
	public static final int MIN_NUMBER = 5;	
	public static final int POSITIVE_INTEGER = 6;
	public static final int IP_ADDRESS = 7;
	public static final int RADIO_SELECTION = 8;	
	public static final int NOT_BEFORE = 9;
	public static final int CLASS3_NETMASK = 10;
	public static final int DATE_TIME_FORMAT = 11;
	public static final int MATCH_PASSWORD = 12;
	public static final int NO_SPACES = 13;
	public static final int NO_XML_CONTROL_CHARS = 14;
	public static final int NO_ISO_CONTROL_CHARS = 15;
	public static final int INVALID_SCOPE_CHARACTERS = 16;
	public static final int INVALID_PATH = 17;
	public static final int POSITIVE_LONG = 18;
}
