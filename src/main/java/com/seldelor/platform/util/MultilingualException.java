package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A multilingual exception. The default locale is English. Exceptions are thrown using local 
 * English messages. New getMessage methods are added to return locale specified messages.
 * 
 */
public class MultilingualException extends Exception
{
    private static final long serialVersionUID = -1110581788462616187L;

    /**
     * null marks a plain message. Any non-null value, even "", marks a multilingual message and
     * serves as its English fallback.
     */
    private String savedMessage = null;

    /**
     * Creates a new multilingual exception with null as its detail message.
     */
    public MultilingualException()
    {
        super();
    }

    /**
     * Constructs a multilingual exception with the specified detail message.
     * @param message the detail message.
     */
    public MultilingualException(String message)
    {
        super(message);
    }
    
    /**
     * Constructs a multilingual exception with the specified detail message and 
     * specified cause.
     * @param message the detail message.
     * @param cause the cause.
     */
    public MultilingualException(String message, Throwable cause)
    {
        super(message, cause);
    }
    
    /**
     * Constructs a multilingual exception with the message resolved from the
     * specified localized message class.
     * @param localizedMessageClass the localized message class.
     * @param key the message key.
     */
    public MultilingualException(final Class<?> localizedMessageClass, final String key)
    {
        super(InterMessageUtils.getString(localizedMessageClass, key));
        //saved message will be in English
        savedMessage = "";
        // savedMessage is set to "" first, so it stays non-null even if this lookup fails, and
        // getMessage still decodes the message.
        generateSavedMessage(localizedMessageClass, key);
    }
    
    /**
     * Constructs a multilingual exception with the message resolved from the
     * specified localized message class and the specified cause.
     * @param localizedMessageClass the localized message class.
     * @param key the message key.
     * @param cause the cause.
     */     
    public MultilingualException(final Class<?> localizedMessageClass, final String key, final Throwable cause)
    {
        super(InterMessageUtils.getString(localizedMessageClass, key), cause);
        savedMessage = "";
        generateSavedMessage(localizedMessageClass, key);
    }

    /**
     * Constructs a multilingual exception with the formatted detail message
     * @param localizedMessageClass
     * @param key resource key used to retrive a formated message
     * @param parms the parameters for the format message
     */     
    public MultilingualException(final Class<?> localizedMessageClass, final String key, final Object[] parms)
    {
        super(InterMessageUtils.getFormattedString(localizedMessageClass, key, parms));
        savedMessage = "";
        generateSavedMessage(localizedMessageClass, key, parms);
    }
  
    /**
     * Constructs a multilingual exception with the formatted detail message
     * @param localizedMessageClass
     * @param key resource key used to retrive a formated message
     * @param parms the parameters for the format message
     * @param cause the cause
     */     
    public MultilingualException(final Class<?> localizedMessageClass, final String key, final Object[] parms, final Throwable cause)
    {
        super(InterMessageUtils.getFormattedString(localizedMessageClass, key, parms), cause);
        savedMessage = "";
        generateSavedMessage(localizedMessageClass, key, parms);
    }    
    
    /**
     * Constructs a exception with the specified multilingual cause and same 
     * detail message as the cause.
     *
     * This constructor is useful for multilingual exceptions that are little more 
     * than wrappers for other throwables.
     * @param cause the multilingal cause.
     */
    public MultilingualException(Throwable cause)
    {
        super(cause);
        // Wrapping a cause that is not multilingual leaves savedMessage null. The message then is
        // the cause's toString.
        if (cause instanceof MultilingualException)
            savedMessage = ((MultilingualException)cause).getSavedMessage();
    }

    /**
     * Generate the saved message of this exception using the English version of 
     * the message.
     * @param localizedMessageClass the localized message class.
     * @param key the message key.
     */
    public void generateSavedMessage(final Class<?> localizedMessageClass, final String key)
    {
        // The message class must declare a static getString(String, Locale). Any reflection
        // failure is logged at debug level and leaves savedMessage unchanged.
        try
        {
            if (localizedMessageClass != null)
            {
                Method method = localizedMessageClass.getMethod(
                    "getString", new Class<?>[] {String.class, Locale.class});
                savedMessage = (String)method.invoke(null, key, Locale.ENGLISH);
            }
        }
        catch (Exception e)
        {
            Logger LOG = LogFactory.getLogger(MultilingualException.class);
            LOG.debug("MultilingualException() - Exception occured", e);
        }
    }

    /**
     * Generate the saved message of this exception using the English version of 
     * the message. If exception parameters are supplied, and their messages are 
     * multilingual as well, then replace parameters with their English message
     * using their saved messages before substitution.
     * @param localizedMessageClass the localized message class.
     * @param key the message key.
     * @param parms the parameters for the format message.
     */
    public void generateSavedMessage(final Class<?> localizedMessageClass, final String key, final Object[] parms)
    {
        Method method = null;
        try
        {
            if (localizedMessageClass != null)
            {
                // This requires a static getFormattedString(String, Object[], Locale). A null
                // parms array throws inside the try and is only logged.
                method = localizedMessageClass.getMethod(
                "getFormattedString", new Class<?>[] { String.class, Object[].class, Locale.class });
                // check parameters
                boolean found = false;
                for (int i = 0; i < parms.length; i++)
                {
                    if (parms[i] instanceof MultilingualException)
                    {
                        found = true;
                    }
                }
                if (!found)
                {
                    savedMessage = (String)method.invoke(null, key, parms, Locale.ENGLISH);
                }
                else
                {
                    // replace multilingual exception parameters with their saved messages
                    List<Object> list = new ArrayList<Object>();
                    for (int i = 0; i < parms.length; i++)
                    {
                        list.add(parms[i]);
                    }
                    // The copy keeps the caller's parms array untouched when nested exceptions are
                    // replaced.
                    Object[] parms2 = list.toArray(new Object[0]);
                    for (int i = 0; i < parms.length; i++)
                    {
                        if (parms[i] instanceof MultilingualException)
                        {
                            // A nested exception is replaced by its English saved message, so the
                            // whole saved message is English. That value may be null.
                            parms2[i] = ((MultilingualException)parms[i]).getSavedMessage();
                        }
                    }
                    // get the formatted message in English
                    savedMessage = (String)method.invoke(null, key, parms2, Locale.ENGLISH);
                }
            }
        }
        catch (Exception e)
        {
            Logger LOG = LogFactory.getLogger(MultilingualException.class);
            LOG.debug("MultilingualException() - Exception occured", e);
        }
    }
        
    /**
     * Returns the detail message in the default locale.
     * @return the detail message in the default locale.
     */
    @Override
    public String getMessage()
    {
        String message = super.getMessage();
        // With no saved message and no "!MSG!" marker, the raw message is returned unchanged.
        if (savedMessage == null && (message == null || message.indexOf("!MSG!") == -1))
        {
            //return message if no saved message and not multilingual
            return message;
        }

        try
        {
            InterMessage interMessage = new InterMessage(message);
            return interMessage.getLocalizedMessage();
        }
        catch (InterMessageException e)
        {
            // If decoding fails, this falls back to the English saved message, which may be "" or
            // null.
            return savedMessage;
        }
    }

    /**
     * Returns the detail message in a specified locale.
     * @param locale the locale.
     * @return the detail message in this locale.
     */
    public String getMessage(Locale locale)
    {
        // Follows the same rules as getMessage(), decoding for the given locale.
        String message = super.getMessage();
        if (savedMessage == null && (message == null || message.indexOf("!MSG!") == -1))
        {
            //return message if no saved message and not multilingual
            return message;
        }

        try
        {
            InterMessage interMessage = new InterMessage(message);
            return interMessage.getLocalizedMessage(locale);
        }
        catch (InterMessageException e)
        {
            return savedMessage;
        }
    }

    /**
     * Returns the unexpanded detail message.
     * @return unexpanded detail message.
     */
    public String getIntactMessage()
    {
        // Returns the raw text, including any markers, without decoding.
        return super.getMessage();
    }
    
    /**
     * Returns the saved message.
     * @return the saved message.
     */
    protected String getSavedMessage()
    {
        return savedMessage;
    }
}
