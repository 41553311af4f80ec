package com.seldelor.proxy.viewmgr.relationships.data;

import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class is used as the data object for each row in the relationships table
 */
public class RelRowData implements Serializable {

	/**
	 * Data object for one row of the relationships table; the count is kept apart from the other
	 * fields.
	 */
	private static final long serialVersionUID = -10459347L;
	private String relKey;                         //Relationship Key          (i.e.: rel_label_Service_Invocation_Executables).
	private String targetType;
	private String direction;	//  source or target
	private String displayName;
	private String className;
	private String collationType;
	private String collationSubType;
	/**
	 * Left at zero by the copy constructor, so a copied row starts with no count of its own.
	 */
	private int count=0;                          // Number of row of this relationship
	private int relNo;                            // Same as serial No
	private boolean isSelected = false;           // if this is the relationship selected or not...

	
	
	public static final String SOURCE = "source"; 
	public static final String TARGET = "target"; 
	
	/**
	 * Default Constructor
	 */
	public RelRowData(){
		
	}
	
	
	/**
	 * Copy Constructor, copies all members except 'count'
	 * @param copy
	 */
	public RelRowData(RelRowData copy){

		this.relKey    	   	        = copy.relKey;
		this.relNo     	            = copy.relNo;
		this.direction       	    = copy.direction;
		this.isSelected         	= copy.isSelected;
		this.className		        = copy.className;
		this.collationType          = copy.collationType;
		this.collationSubType       = copy.collationSubType;
		this.displayName         	= copy.displayName;
		this.targetType      		= copy.targetType;
	}
	
	/**
	 * Creates a row whose display name is localized from the direction,
	 * or from the relationship key when no direction is given.
	 */
	public RelRowData(String relKey, String direction, Locale locale, int relNo){
		
		this.relKey        = relKey;
		this.relNo         = relNo;
		this.direction     = direction;
		this.isSelected    = false;
		if (this.direction != null)
		{
			if(direction.equals(SOURCE)){
				this.displayName   = ProxyViewmgrLocalizedMessages.getUIString("label_source", locale); //$NON-NLS-1$
			}
			else {
				this.displayName   = ProxyViewmgrLocalizedMessages.getUIString("label_target", locale); //$NON-NLS-1$
			}
		}
		else if (this.relKey != null)
		{
			displayName = ProxyViewmgrLocalizedMessages.getUIString(relKey,locale);
		}
	}
	
	/**
	 * Target Type getter
	 * @return
	 */
	public String getTargetType(){
		return targetType;
	}
	
	/**
	 * Target Type setter
	 */
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getDirection() {
		return direction;
	}
	/**
	 * Relationship key getter
	 * @return
	 */
	public String getRelKey(){
		return relKey;
	}

	/**
	 * Relationship number getter
	 * @return
	 */
	public int getRelNo(){
		return relNo;
	}

	/**
	 * Display name getter
	 * @return
	 */
	public String getDisplayName(){
		return displayName;
	}

	/**
	 * Class name of column object getter
	 * @return
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Class name of column object setter
	 * @param className
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * Getter.
	 * @return the collationType.
	 */
	public String getCollationType() {
		return collationType;
	}

	/**
	 * Setter.
	 * @param collationType the collationType to set.
	 */
	public void setCollationType(String collationType) {
		this.collationType = collationType;
	}

	/**
	 * Getter.
	 * @return the collationSubType.
	 */
	public String getCollationSubType() {
		return collationSubType;
	}

	/**
	 * Setter.
	 * @param collationSubType the collationSubType to set.
	 */
	public void setCollationSubType(String collationSubType) {
		this.collationSubType = collationSubType;
	}

	/**
	 * Count getter
	 * @return
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Count setter
	 * @param count
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected){
		this.isSelected = isSelected;
	}
	
	@Override
	public String toString() {
		// Displayed as the name followed by the count, for example "Target (3)".
		return displayName + " (" + count + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
