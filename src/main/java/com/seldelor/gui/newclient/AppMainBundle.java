package com.seldelor.gui.newclient;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/*
 * A <code>AppMainBundle</code> is a <code>ResourceBundle</code> whose
 * contents are (type, key, constructor) triples. A concrete subclass
 * implements the abstract method <code>getContents</code> to
 * return a two-dimensional array containing these triples.
 */
public abstract class AppMainBundle extends ResourceBundle
{
    /**
     * These formatting strings are used to format output to the console 
     * when tracing the internal processes of ResourceBundle.
     * Format strings with substitutable arguments; use
     * String.format(TRACE, arg1, arg2, ...) to generate actual strings.
     */
    private static final String TRACE_1 = ">AppMainBundle.handleGetObject(key='%s')";
    private static final String TRACE_2 = "constructor = %s";
    private static final String TRACE_3 = "class path = %s";
    private static final String TRACE_4 = "<AppMainBundle.handleGetObject() returns %s";
    private static final String TRACE_5 = ">AppMainBundle.getKeyStroke(constructor='%s')";
    private static final String TRACE_6 = "converted token '%s' to keyChar = %s";
    private static final String TRACE_7 = " found ALT modifier";
    private static final String TRACE_8 = " found CTRL modifier";
    private static final String TRACE_9 = " found META modifier";
    private static final String TRACE_10 = " found SHIFT modifier";
    private static final String TRACE_11 = " could not convert token '%s' to a keyCode";
    private static final String TRACE_12 = " could not match token; skipping";
    private static final String TRACE_13 = "<AppMainBundle.getKeyStroke() returns %s";
    private static final String TRACE_14 = ">AppMainBundle.loadContents()";
    private static final String TRACE_15 = "<AppMainBundle.loadContents()";

	private static final boolean TRACE = false;	

    /**
     * An internal map of the type (Object)(key,object), that will be used
     * as a cache to store keys and objects derived from retrieval by the
     * <code>getContents</code> method and parsing these in 
     * <code>handleGetObject</code>. This is to avoid the regeneration
     * of objects that may otherwise be requested from a client class.
     */
    private Hashtable cache;

    /**
     * The contents array that provides the object resource constructors
     */
    private String[][] contents;
    
    /**
     * Set to TRUE to cache non-string objects.
     */
    protected boolean cacheNonStrings;    
    
    /**
     * Tries to obtain the object for the specified key.Typically, 
     * it is not necessary to override this specialized <code>getObject()</code>
     * methods in derived classes; just override <code>getContents</code> to
     * initialize the resource data.
     * @return The resource object to be returned if it was found, otherwise 
     *         <b>null</b> will be returned.
     */
    public final Object handleGetObject(String key)
    {
        // Uses double-checked lookup: an unsynchronized cache read first, then a repeat read under
        // the lock before scanning contents.
        Object object = null;

        // Insure the contents are loaded.
        if (contents == null) loadContents();
        object = cache.get(key);
        
        // If not found, check for the key (only once) in the contents.
        if (object == null)
        {
            synchronized (this)
            {
                object = cache.get(key);
                if (object == null)
                {
                    // Intern the key so it can be matched by identity.
                    String k = key.intern();
                    
                    // Scan for a key match.
                    for (int i = 0; i < contents.length; i++)
                    {
                        // Keys are compared by identity.
                        if (contents[i][1] != k) continue;
                        
                        // At this point, we have a valid resource key match; now
                        // construct the resource based on the type. Determine the
                        // type-specifier string; if there isn't one, we're done here.
                        String type = contents[i][0];
                        // Determine the constructor. This is what we will either use
                        // intrinsically, like as a string, or parse to create an object.
                        String constructor = contents[i][2];
                        
                        // If either a type or constructor wasn't found for the provided
                        // key, just jump out with a "not found".
                        if (type == null || constructor == null) break;

                        // First check for "s" which is good old natural string:
                        if (type == "s") object = constructor;
                        // If making an image, do this and load the image:
                        else if (type == "i") {
                            // These prints run for every image lookup regardless of the TRACE
                            // flag.
                            System.out.println(String.format(TRACE_2, constructor));
                            System.out.println(String.format(TRACE_3, getClass().toString()));
                            URL imageURL = getClass().getResource(constructor);
                            // A missing image resource yields null, so the lookup is not cached
                            // and is repeated on every call.
                            if (imageURL != null) object = new ImageIcon(imageURL);
                        }
                        // If making a character, do this.
                        else if (type == "c") object = new Character(constructor.charAt(0));
                        // If a keystroke, do this:
                        else if (type == "k") object = parseKeyStroke(constructor);
                        // Otherwise, if texts, do this to create a string from the text file:
                        else if (type == "t") {
                            InputStream is = getClass().getResourceAsStream(constructor);
                            if (is != null)
                            {
                                try
                                {
                                    // Read all the text bytes:
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    byte[] b = new byte[1024];
                            		int count = 0;
                                    while ((count = is.read (b)) != -1)
                                    {
                                    	baos.write(b,0,count);
                                    }
                                    // Bytes are decoded with the platform default charset, so
                                    // non-ASCII text may differ between machines.
                                    object = new String(baos.toByteArray());
                                } catch (Throwable t) {  t.printStackTrace(); }
                            }
                        }

                        // Cache the object so we don't have to do it again.
                        if (object != null) cache.put(k,object);
                        
                        // Pull out of the loop that is scanning for the match.
                        break;
                    } // End for
                }
            }
        }
        
        return object;
    }

    /*
     * Returns an enumeration of the keys for the contents table.
     */
    public Enumeration getKeys()
    {
        // Keys from the parent come first, and the set removes duplicates between parent and this
        // bundle.
        if (contents == null) loadContents();

        // Don't forget to process through parents.
        HashSet set = new HashSet();
        if(this.parent != null) {
            Enumeration enumr = this.parent.getKeys();
            while(enumr.hasMoreElements())
                set.add(enumr.nextElement());
        }
        
        // Load the keys.
        for (int i = 0; i < contents.length; i++) set.add(contents[i][1]);
        
        // From the key set, create an enumerator and return it.
        final Iterator iter = set.iterator();
        return new Enumeration() {
                public boolean hasMoreElements() { return iter.hasNext(); }
                public Object nextElement()      { return iter.next();    }
        }; 
    }

    
    /*
     * Return a character or unicode key object from the bundle.
     * 
     * @param key - the name of the resource to get
     * @return - the object resource
     */
    public char getChar(String key) { return ((Character)getObject(key)).charValue();  }
    /**
     * These casts throw ClassCastException if the key holds a different type, and getObject throws
     * MissingResourceException if it is absent.
     */
    public Character getCharacter(String key) { return (Character)getObject(key);  }
    public ImageIcon getIcon(String key)  { return (ImageIcon)getObject(key);  }
    public ImageIcon getImageIcon(String key)  { return (ImageIcon)getObject(key);  }
    public KeyStroke getKeyStroke(String key) { return (KeyStroke)getObject(key); }
    

    /**
     * Returns the contents structure as passed to the bundle at initialization.
     * This is an array of (type,key,constructor) triples that is scanned
     * and parsed into the cache on demand.
     */
    protected abstract String[][] getContents();

    /*
     * Create a <code>KeyStroke</code> object from the 
     * specified <code>String</code> constructor, made of a single key
     * character or a VK_ key code name plus ALT, CTRL, META or SHIFT
     * modifier tokens.
     * @return The keystroke contructed with the specified KeyStroke string. 
     */
    private KeyStroke parseKeyStroke(String constructor)
    {
        int keyCode = 0;
        char keyChar = KeyEvent.CHAR_UNDEFINED; 
        int keyMod = 0;
        KeyStroke ks = null;
        
        // Tokenize out the key stroke string to find the pieces.
        StringTokenizer st = new StringTokenizer(constructor);
        while (st.hasMoreTokens())
        {
            // Isolate the next token to parse, and intern the string
            // to minimize storage size & get lookups on identity test.
            String token = st.nextToken().intern();
            // If the token length is a single character, can
            // safely assume this is the key character:
            if (token.length() == 1) keyChar = token.charAt(0); 
            // Otherwise we have to spend some time and compare each
            // token for basic key modifiers:
            else if (token == "ALT") { 
                keyMod |= KeyEvent.ALT_MASK; 
            }
            else if (token == "CTRL") { 
                keyMod |= KeyEvent.CTRL_MASK;
            }
            else if (token == "META") { 
                keyMod |= KeyEvent.META_MASK; 
            }
            else if (token == "SHIFT") { 
                keyMod |= KeyEvent.SHIFT_MASK;
            }
            // Otherwise, look for the negative case where the specifier says
            // that key code follows, so make a stab at verifying it:
            else if (token.startsWith("VK_")) {
                try {
                    // Look up the key code constant of KeyEvent by name.
                    java.lang.reflect.Field keyBinding = KeyEvent.class.getDeclaredField(token);
                    // Reads the static int field of the same name, for example VK_F1; an unknown
                    // name is silently ignored and keyCode stays 0.
                    keyCode = keyBinding.getInt(KeyEvent.class);
                } catch (Throwable t) { 
                }
            }
        }
        
        // If we found a keycode, construct it in this way:
        if (keyCode != 0) ks = KeyStroke.getKeyStroke(keyCode, keyMod);
        // Otherwise try to construct it in this way (this is the general case):
        else if (keyChar != KeyEvent.CHAR_UNDEFINED) ks = KeyStroke.getKeyStroke(keyChar, keyMod);
        // If this is NULL, somebody has a typo in their resource file!
        
        return ks;
    }
    
    /**
     * Creates the empty object cache and loads the contents array
     * from <code>getContents</code>.
     */
    private synchronized void loadContents()
    {
        if (contents == null)
        {
            // Create an empty hashtable to store our looked objects:
            cache = new Hashtable();
            // Now load up the keys and values.
            contents = getContents();
        }
    }
    /**
     * Returns true if the key is cached or resolves to a resource.
     */
    public boolean containsKey(String key)
    {
        Object test = null;
        boolean retVal = false;
        // Loads contents first so the cache exists before it is read.
        if (contents == null) loadContents();
        test = cache.get(key);
        if(test == null) {
            try {
                test = getStringAllowNull(key, false);
                if( test != null ) {
                    retVal = true;
                }
            }catch(MissingResourceException exp) {
                retVal = false;
            }catch(ClassCastException exp) {
                // A ClassCastException means the key exists but holds a non-string, so it still
                // counts as present.
                retVal = true;
            }
        } else {
            retVal = true;
        }
        return retVal;
    }

    public String getStringAllowNull(String key) {
        return getStringAllowNull(key, true);
    }
    
    public String getStringAllowNull(String key, boolean addToLookupCache) {
        String retVal = null;
        // Null or empty keys return null without touching the cache.
        if (key == null || key.length() == 0)
        {
            return retVal;
        }
        
        if (contents == null) loadContents();
        if(addToLookupCache) {
            // Cache entries can be non-strings from handleGetObject, so this cast may throw
            // ClassCastException.
            retVal = (String)cache.get(key);
        }
        if(retVal == null) {
            try {
                retVal = getStringUnSafe(key, addToLookupCache);
            } catch(MissingResourceException mre) {
                retVal = null;
            }
        }
        if((retVal != null) && addToLookupCache) {
            cache.put(key, retVal);
        }
        return retVal;
    }
    
    public String getStringUnSafe(String key, boolean addToLookupCache) throws MissingResourceException {
        String retVal = null;
        if (contents == null) loadContents();
        if(addToLookupCache) {
            retVal = (String)cache.get(key);
        }
        if(retVal == null) {
            // getString throws MissingResourceException when no bundle in the chain has the key,
            // so nothing is cached in that case.
            retVal = getString(key);
                if(addToLookupCache) {
                    cache.put(key, retVal);
                }
        }
        return retVal;
    }
    
    /**
     * return KeyStroke objects parsed in the standard way
     * from their string resource.
     */
    public KeyStroke getStandardizedKeyStroke(String key)
    throws MissingResourceException
    {
        KeyStroke retVal = null;
        
        // The cache is shared with string entries, so only keystroke entries are read here and
        // an existing string entry is not replaced.
        Object cached = null;
        if(cacheNonStrings) {
            cached = cache.get(key);
            if(cached instanceof KeyStroke) retVal = (KeyStroke)cached;
        }
        
        if(retVal == null) {
            String s = getStringUnSafe(key, false);
            // Uses the standard KeyStroke syntax, for example "ctrl shift A", not the token format
            // of parseKeyStroke; an unparsable string gives null, which is not cached.
            retVal = KeyStroke.getKeyStroke(s);

            if(cacheNonStrings && retVal != null && cached == null) {
                cache.put(key, retVal);
            }
        }
        return retVal;
    }
}
