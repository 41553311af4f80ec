/*
 * Holds one configuration value of a declared type and turns text into that type through a
 * converter picked from the class given at construction. initialize maps String and the eight
 * primitive kinds, whether given as primitive or wrapper, to a shared stateless factory, and any
 * other class to no factory. setValue passes the text to that factory: numeric and boolean
 * factories trim first and turn blank text into null, and number parse errors surface as
 * IllegalValueTypeException. The factory is not serialized, so readObject rebuilds it from the
 * stored class after default deserialization.
 */
package com.ibm.cdb.osgi.sensor.configuration.impl;

import com.ibm.cdb.osgi.sensor.configuration.IllegalValueTypeException;
import com.ibm.cdb.osgi.sensor.configuration.Value;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * ValueImpl is the class that implements the generic Value interface.
 */
public class ValueImpl implements Value {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" 
        + "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
        
    /**
     * Converted result, or null after setValue(null) or after blank text for any non-String type.
     */
    private Object value = null;
    private Class<?> valueClass = null;
    /**
     * Transient, so serialization writes only the value and its class; the factory is rebuilt from
     * valueClass when the object is read back.
     */
    private transient ValueFactory valueFactory = null;
    private static final long serialVersionUID = 5374942902737419035L;
    
    /**
     * Creates a value holder for the given type.
     *
     * @param clazz Class object associated with the value
     */
    public ValueImpl(Class<?> clazz) {
        this.valueClass = clazz;
        // Primitive and wrapper classes share a factory, so int.class and Integer.class both yield
        // Integer objects.
        this.initialize(clazz);
    }

    /**
     * Default reading restores value and valueClass; without the following initialize call
     * valueFactory would stay null after deserialization and setValue would have no converter.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.initialize(valueClass);
    }

    /**
     * Matched by equality in a fixed order; for example Long.TYPE and Long.class both select
     * LONG_VALUE_FACTORY.
     */
    private void initialize(Class<?> clazz) {
        if (clazz.equals(String.class)) {
            this.valueFactory = STRING_VALUE_FACTORY;
        }
        else if (clazz.equals(Byte.class) || clazz.equals(Byte.TYPE)) {
            this.valueFactory = BYTE_VALUE_FACTORY;
        }
        else if (clazz.equals(Character.class) || clazz.equals(Character.TYPE)) {
            this.valueFactory = CHAR_VALUE_FACTORY;
        }
        else if (clazz.equals(Short.class) || clazz.equals(Short.TYPE)) {
            this.valueFactory = SHORT_VALUE_FACTORY;
        }
        else if (clazz.equals(Integer.class) || clazz.equals(Integer.TYPE)) {
            this.valueFactory = INT_VALUE_FACTORY;
        }
        else if (clazz.equals(Long.class) || clazz.equals(Long.TYPE)) {
            this.valueFactory = LONG_VALUE_FACTORY;
        }
        else if (clazz.equals(Float.class) || clazz.equals(Float.TYPE)) {
            this.valueFactory = FLOAT_VALUE_FACTORY;
        }
        else if (clazz.equals(Double.class) || clazz.equals(Double.TYPE)) {
            this.valueFactory = DOUBLE_VALUE_FACTORY;
        }
        else if (clazz.equals(Boolean.class) || clazz.equals(Boolean.TYPE)) {
            this.valueFactory = BOOLEAN_VALUE_FACTORY;
        }
        else {
            // Any other class gets no factory; setValue(null) still works for it because the null
            // branch never touches the factory.
            this.valueFactory = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        return this.value;
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(String v) throws IllegalValueTypeException {
        try {
            // Null text clears the value without consulting the factory.
            if (v == null) {
                this.value = null;
            }
            else {
                this.value = valueFactory.create(v);
            }
        }
        catch (NumberFormatException nfe) {
            // Wraps parse errors from the numeric valueOf calls, for example "12a" for Integer or
            // "300" for Byte, which is outside the byte range; the character factory throws
            // IllegalValueTypeException itself.
            throw new IllegalValueTypeException(nfe);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getTypeClassName() {
        // Class.getName gives "int" for a primitive class and "java.lang.Integer" for the wrapper.
        return this.valueClass.getName();
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> getTypeClass() {
        return this.valueClass;
    }
    
    /**
     * Override of <code>toString()</code> method.
     * @return the properties value as a string
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();

        ret.append('[');
        ret.append(this.getClass().getSimpleName());
        ret.append(';');

        ret.append('[');
        // Appending a null value writes "null"; an Integer 42 gives "[ValueImpl;[42]]".
        ret.append(this.value);
        ret.append(']');        
                    
        ret.append(']');

        return ret.toString();
    }

    /**
     * Converts raw text into the declared type; each implementation below is stateless and shared
     * by all instances.
     */
    interface ValueFactory {
        Object create(String s) throws IllegalValueTypeException;
    }
    
    private static final ValueFactory STRING_VALUE_FACTORY = new ValueFactory() {
        public String create(String s) {
            // Text is kept exactly, untrimmed, so blank strings stay blank instead of becoming
            // null.
            return s;
        }
    };

    private static final ValueFactory BYTE_VALUE_FACTORY = new ValueFactory() {
        public Byte create(String s) {
            // Trimming first means " 7 " gives Byte 7, while "   " gives null rather than a parse
            // error.
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            return Byte.valueOf(trimmedString);
        }
    };

    private static final ValueFactory CHAR_VALUE_FACTORY = new ValueFactory() {
        public Character create(String s) throws IllegalValueTypeException {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            // After trimming exactly one character is required: " x " gives 'x', "ab" throws.
            if (trimmedString.length() > 1) {
                throw new IllegalValueTypeException();
            }
            return Character.valueOf(trimmedString.charAt(0));
        }
    };

    private static final ValueFactory SHORT_VALUE_FACTORY = new ValueFactory() {
        public Short create(String s) {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            return Short.valueOf(trimmedString);
        }
    };

    private static final ValueFactory INT_VALUE_FACTORY = new ValueFactory() {
        public Integer create(String s) {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            return Integer.valueOf(trimmedString);
        }
    };

    private static final ValueFactory LONG_VALUE_FACTORY = new ValueFactory() {
        public Long create(String s) {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            return Long.valueOf(trimmedString);
        }
    };

    private static final ValueFactory FLOAT_VALUE_FACTORY = new ValueFactory() {
        public Float create(String s) {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            // Float.valueOf also accepts forms such as "1e3" and "NaN".
            return Float.valueOf(trimmedString);
        }
    };

    private static final ValueFactory DOUBLE_VALUE_FACTORY = new ValueFactory() {
        public Double create(String s) {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            return Double.valueOf(trimmedString);
        }
    };

    private static final ValueFactory BOOLEAN_VALUE_FACTORY = new ValueFactory() {
        public Boolean create(String s) {
            String trimmedString = s.trim();
            if (trimmedString.length() == 0) {
                return null;
            }
            // Boolean.valueOf never throws: "TRUE" or "true" gives true, and any other text such
            // as "yes" gives false.
            return Boolean.valueOf(trimmedString);
        }
    };
}
