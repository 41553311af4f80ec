package com.seldelor.proxy.api.common;

import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;

import java.io.Serializable;

/** 
 * This class defines Attribute and its value.
 *
 */
public class AttrNameValue implements Serializable{

	private static final long serialVersionUID = -7005778487989162023L;
	
	/** The attribute name **/
	public String name = "";
	
	
	/** The string value of the attribute. This is also used to set all primitive types. **/
	public String value = "";
	
	/** The category for this attribute **/
	public String category = "";
	
	/** Type name of this attribute, e.g. String, int, short, long, double, float, char or boolean.
	**/	
	public String type = "String";
	
	public UserDataAttributeMeta meta = null;

	/** The string value of the attribute. **/
	private String stringValue = "";

	/** The Int value of the attribute. **/
	private int intValue = Integer.MIN_VALUE;
	
	/** The Short value of the attribute. **/
	private short shortValue = Short.MIN_VALUE;

	/** The Long value of the attribute. **/
	private long longValue = Long.MIN_VALUE;

	/** The Char value of the attribute. **/
	private char charValue = Character.MIN_VALUE;

	/** The Boolean value of the attribute. **/
	private boolean booleanValue = Boolean.FALSE;	

	/** The double value of the attribute. **/
	private double doubleValue = Double.MIN_VALUE;

	/** The float value of the attribute. **/
	private float floatValue = Float.MIN_VALUE;
	
	
	/**
	 * Creates an instance of this class.
	 */
	public AttrNameValue() { }

	/**
	 * Creates an instance of this class.
	 * 
	 * @param name Attribute name.
	 * @param value Value of the attribute.
	 */
	public AttrNameValue(String name, String value, String category) {
	  this.name = name;
	  this.value = value;
	  this.category = category;
	  // Only this constructor and setStringValue fill stringValue, so getStringValue returns ""
	  // after any typed constructor.
	  this.stringValue = value;
	  this.type = "String";
	}

	/**
	 * Creates an instance of this class.
	 * 
	 * @param name Attribute name.
	 * @param value Value of the int attribute.
	 */
	public AttrNameValue(String name, int value, String category) {
	  this.name = name;
	  this.intValue = value;
	  this.category = category;
	  this.value = String.valueOf(value);
	  this.type = int.class.getSimpleName();      
	}

	/**
	 * Creates an instance of this class.
	 * 
	 * @param name Attribute name.
	 * @param value Value of the Short attribute.
	 */
	public AttrNameValue(String name, short value, String category) {
	  this.name = name;
	  this.shortValue = value;
	  this.category = category;
	  // Calls the String overload, which parses the text back and sets type to short; the round
	  // trip cannot fail for a value that came from a short.
	  setShortValue(new Short(value).toString());
	}

	/**
	 * Creates an instance of this class.
	 * 
	 * @param name Attribute name.
	 * @param value Value of the Long attribute.
	 */
	public AttrNameValue(String name, long value, String category) {
	  this.name = name;
	  this.longValue = value;
	  this.category = category;
	  setLongValue(value);
	}

	/**
   * Creates an instance of this class.
   * 
   * @param name Attribute name.
   * @param value Value of the Double attribute.
   */
  public AttrNameValue(String name, double value, String category) {
    this.name = name;
    this.doubleValue = value;
    this.category = category;
    setDoubleValue(value);
  }
	
	/**
   * Creates an instance of this class.
   * 
   * @param name Attribute name.
   * @param value Value of the float attribute.
   */
  public AttrNameValue(String name, float value, String category) {
    this.name = name;
    this.floatValue = value;
    this.category = category;
    setFloatValue(value);
  }

  /**
   * Creates an instance of this class.
   * 
   * @param name Attribute name.
   * @param value Value of the Char attribute.
   */
  public AttrNameValue(String name, char value, String category) {
    this.name = name;
    this.charValue = value;
    this.category = category;
    // Redundant with setCharValue, which also sets value and type.
    this.value = String.valueOf(value);
    setCharValue(value);
  }

  /**
	 * Creates an instance of this class.
	 * 
	 * @param name Attribute name.
	 * @param value Value of the Boolean attribute.
	 */
	public AttrNameValue(String name, boolean value, String category) {
	  this.name = name;
	  this.booleanValue = value;
	  this.category = category;
	  setBooleanValue(value);
	}

	/**
	 * Returns the string value of the attribute.
	 * 
	 * @return the value of the attribute.
	 */
	public String getStringValue() {
		return stringValue;
	}

	/**
	 * Sets the value of the attribute to the string specified.
	 * 
	 * @param stringValue Value of the attribute.
	 */
	public void setStringValue(String stringValue) {
		this.stringValue = stringValue;
		this.value = stringValue;
		this.type = String.class.getSimpleName();      
    }

	/**
	 * Returns the value of the int attribute.
	 * 
	 * @return the value of the attribute.
	 */
	public int getIntValue() {
	  return intValue;
	}

	/**
	 * Sets the value of the int attribute to the int specified.
	 * 
	 * @param intValue Int Value of the attribute.
	 */
	public void setIntValue(int intValue) {
	  this.intValue = intValue;
    this.value = String.valueOf(intValue);
    this.type = int.class.getSimpleName();      
	}

	/**
   * Sets the value of the int attribute to the int specified.
   * 
   * @param intValue String Value of the attribute.
   */
  public void setIntValue(String intValue) {
    // Throws NumberFormatException before any field changes, so a bad string leaves the object as
    // it was. For example, "12a" fails and "12" stores 12 with value "12".
    this.intValue = Integer.parseInt(intValue);
    this.value = intValue;
    this.type = int.class.getSimpleName();      
  }

  /**
	 * Returns the value of the Short attribute.
	 * 
	 * @return the value of the attribute.
	 */
	public short getShortValue() {
	  return shortValue;
	}

	/**
	 * Sets the value of the short attribute to the short specified.
	 * 
	 * @param shortValue Short Value of the attribute.
	 */
	public void setShortValue(short shortValue) {
	  this.shortValue = shortValue;
    this.value = String.valueOf(shortValue);
    this.type = short.class.getSimpleName();
	}

  /**
   * Sets the value of the short attribute to the short specified.
   * 
   * @param shortValue String Value of the attribute.
   */
  public void setShortValue(String shortValue) {
    // Text outside -32768..32767 throws NumberFormatException, and no field is changed.
    this.shortValue = Short.parseShort(shortValue);
    this.value = shortValue;
    this.type = short.class.getSimpleName();
  }

  /**
	 * Returns the long value of the attribute.
	 * 
	 * @return the value of the attribute.
	 */
	public long getLongValue() {
	  return longValue;
	}

	/**
	 * Sets the value of the long attribute to the long specified.
	 * 
	 * @param longValue long Value of the attribute.
	 */
	public void setLongValue(long longValue) {
	  this.longValue = longValue;
    this.value = String.valueOf(longValue);
    this.type = long.class.getSimpleName();
	}

	/**
   * Sets the string value of the long attribute to the long specified.
   * 
   * @param longValue String Value of the attribute.
   */
  public void setLongValue(String longValue) {
    // Keeps the caller's text as value rather than a reformatted one, so " 5" would fail here but
    // "+5" is kept as "+5".
    this.longValue = Long.parseLong(longValue);
    this.value = longValue;    
    this.type = long.class.getSimpleName();      
  }
  
  /**
   * Returns the double value of the attribute.
   * 
   * @return the double value of the attribute.
   */
  public double getDoubleValue() {
    return doubleValue;
  }

  /**
   * Sets the value of the double attribute to the double specified.
   * 
   * @param doubleValue double Value of the attribute.
   */
  public void setDoubleValue(double doubleValue) {
    this.doubleValue = doubleValue;
    this.value = String.valueOf(doubleValue);
    this.type = double.class.getSimpleName();
  }

  /**
   * Sets the string value of the double attribute to the double specified.
   * 
   * @param doubleValue String Value of the attribute.
   */
  public void setDoubleValue(String doubleValue) {
    // Unlike the integer parsers, Double.parseDouble trims whitespace, so " 1.5 " succeeds and
    // value keeps the spaces.
    this.doubleValue = Double.parseDouble(doubleValue);
    this.value = doubleValue;    
    this.type = double.class.getSimpleName();      
  }

  /**
   * Returns the float value of the attribute.
   * 
   * @return the value of the attribute.
   */
  public float getFloatValue() {
    return floatValue;
  }

  /**
   * Sets the value of the float attribute to the float specified.
   * 
   * @param floatValue float Value of the attribute.
   */
  public void setFloatValue(float floatValue) {
    this.floatValue = floatValue;
    this.value = String.valueOf(floatValue);
    this.type = float.class.getSimpleName();
  }

  /**
   * Sets the string value of the float attribute to the float specified.
   * 
   * @param floatValue String Value of the attribute.
   */
  public void setFloatValue(String floatValue) {
    this.floatValue = Float.parseFloat(floatValue);
    this.value = floatValue;
    this.type = float.class.getSimpleName();
  }

  /**
   * Returns the char value of the attribute.
   * 
   * @return the char value of the attribute.
   */
  public char getCharValue() {
    return charValue;
  }

  /**
   * Sets the value of the char attribute to the char specified.
   * 
   * @param charValue char Value of the attribute.
   */
  public void setCharValue(char charValue) {
    this.charValue = charValue;
    this.value = String.valueOf(charValue);
    this.type = char.class.getSimpleName();
  }

  /**
   * Sets the string value of the char attribute to the first char of the string specified.
   * 
   * @param charValue String Value of the attribute.
   */
  public void setCharValue(String charValue) {
    // An empty string throws StringIndexOutOfBoundsException and null throws NullPointerException.
    // Only the first char is stored, but value keeps the whole string, so "yes" gives 'y' with
    // value "yes".
    this.charValue = charValue.charAt(0);
    this.value = charValue;    
    this.type = char.class.getSimpleName();      
  }

  /**
	 * Returns the boolean value of the attribute.
	 * 
	 * @return the value of the attribute.
	 */
	public boolean getBooleanValue() {
	  return booleanValue;
	}

	/**
	 * Sets the value of the boolean attribute to the boolean specified.
	 * 
	 * @param booleanValue boolean Value of the attribute.
	 */
	public void setBooleanValue(boolean booleanValue) {
	  this.booleanValue = booleanValue;
    this.value = String.valueOf(booleanValue);
    this.type = boolean.class.getSimpleName();      
	}

  /**
   * Sets the value of the boolean attribute to the boolean specified.
   * 
   * @param booleanValue String Value of the attribute.
   */
  public void setBooleanValue(String booleanValue) {
    // Any text other than a case-insensitive "true", including null, yields false. Value keeps the
    // raw text, so it may be null here.
    this.booleanValue = booleanValue != null && booleanValue.equalsIgnoreCase(Boolean.TRUE.toString());
    this.value = booleanValue;    
    this.type = boolean.class.getSimpleName();      
  }
}
