package com.seldelor.platform.util;

import java.util.Locale;
import java.util.Stack;

public class LocaleCoordinator {
    /**
     * Only read once, when the class loads. Checked only when com.seldelor.home is set; otherwise
     * the coordinator is always on.
     */
    private static final boolean LOCALE_COORDINATOR_DISABLED = System.getProperty("com.seldelor.home") != null && !Props.getLocaleCoordinatorEnabled();

    // Per-thread stack so that beginLocale can be called multiple times to override it
    private static ThreadLocal localeProxy_ = new ThreadLocal() {
    	@Override
		protected synchronized Object initialValue() {
    		return null;
    	}
    };
    
    /**
     * A child thread created while a stack exists gets its own copy of that Stack, so
     * pushes and pops in one thread do not affect the other.
     */
    private static InheritableThreadLocal inheritableLocaleProxy_ = new InheritableThreadLocal() {
        @Override
		protected synchronized Object initialValue() {
            return null;
        }

        @Override
        protected Object childValue(Object parentValue) {
            if (parentValue == null)
                return null;
            return ((Stack)parentValue).clone();
        }
    };

    public static void beginLocale(Locale locale) {
        _pushLocale(inheritableLocaleProxy_, locale);
    }

    public static void endLocale() {
        _popLocale(inheritableLocaleProxy_);
    }

    /**
     * The Lite stack belongs to its thread alone, and only getCurrentLocaleLite reads it.
     */
    public static void beginLocaleLite(Locale locale)
    {
        _pushLocale(localeProxy_, locale);
    }
    
    public static void endLocaleLite() 
    {
        _popLocale(localeProxy_);
    }

    /**
     * This method tells whether the LocaleCoordinator is being used, that is whether a locale has been defined for the current
     * thread or a parent thread.
     */
    public static boolean isInheritable()
    {
        return _peekLocale(inheritableLocaleProxy_) != null;
    }
    
    /**
     * Returns the locale that was last placed on the top of the stack, which will be the current locale for this thread.
     */
    public static Locale getCurrentLocale() 
    {
        // coordinator disabled: always use the default locale
        if (LOCALE_COORDINATOR_DISABLED)
            return Locale.getDefault();

        Locale locale = null;
        
        locale = _peekLocale(inheritableLocaleProxy_);
        if (locale != null)
            return locale;
            
        return Locale.getDefault();
    }

    public static Locale getCurrentLocaleLite()
    {
        // coordinator disabled: always use the default locale
        if (LOCALE_COORDINATOR_DISABLED)
            return Locale.getDefault();

        Locale locale = null;

        locale = _peekLocale(localeProxy_);
        if (locale != null)
            return locale;
            
        return Locale.getDefault();
    }

    private static void _pushLocale(ThreadLocal tl, Locale locale)
    {
        Stack stack = (Stack)tl.get();
        if (stack == null) {
            stack = new Stack();
            tl.set(stack);
        }
        
        // A null locale is replaced by the default locale.
        if (locale == null)
            locale = Locale.getDefault();
        
        stack.push(locale);
    }

    private static Locale _peekLocale(ThreadLocal tl)
    {
        Stack stack = (Stack)tl.get();
        
        if (stack == null || stack.size() == 0)
            return null;
        else
            return (Locale)stack.peek();
    }

    private static Locale _popLocale(ThreadLocal tl) 
    {
        Stack stack = (Stack)tl.get();
        
        // Popping an empty or missing stack does nothing and gives null.
        if (stack == null || stack.size() == 0)
            return null;
        else
            return (Locale)stack.pop();
    }

    // Drops the top locale and puts the given one at the bottom of the stack.
    private static void _updateCurrentLocale(ThreadLocal tl, Locale locale)
    {
        Stack stack = (Stack)tl.get();

        if (stack == null) {
            stack = new Stack();
            tl.set(stack);
        }
            
        if (stack.size() != 0)
            stack.pop();

        // Placed at the bottom, the locale is shown only once every locale above it has been
        // popped; with one or no entry it becomes the current locale.
        stack.insertElementAt(locale, 0);
    }
}
